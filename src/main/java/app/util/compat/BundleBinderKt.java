/*
 * Stores a binder in a bundle under the given key through a static helper.
 */
package app.util.compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderKt {
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
