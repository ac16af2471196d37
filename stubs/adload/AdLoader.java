// Stand-in for the ad SDK's start call: it starts nothing and reports completion, with no error,
// to the callback at once.
package adload;

import android.content.Context;

public final class AdLoader {
    public static void initialize(Context context, LoadCallback callback) {
        callback.onComplete(null);
    }
}
