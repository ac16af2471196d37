/*
 * Ignores the outcome of a load, so callers share one no-op callback through the single INSTANCE.
 */
package app.quiz.click;

import adload.LoadCallback;
import adload.LoadError;

public final class MainActivityCallback implements LoadCallback {
    public static final MainActivityCallback INSTANCE = new MainActivityCallback();

    @Override
    public final void onComplete(LoadError errorCode) {
        // Nothing to do once loading completes.
    }
}
