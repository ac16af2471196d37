/*
 * Creates a Handler for the given looper whose messages are posted as asynchronous.
 */
package app.util.compat;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
