/*
 * Discards the load outcome; the shared INSTANCE serves as a callback that does nothing.
 */
package app.quiz.click;

import adload.LoadCallback;
import adload.LoadError;

public final class MainQuizCallback implements LoadCallback {
    public static final MainQuizCallback INSTANCE = new MainQuizCallback();

    @Override
    public final void onComplete(LoadError errorCode) {
        // Nothing to do once loading completes.
    }
}
