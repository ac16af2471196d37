/*
 * Answers whether the device runs at least a given Android release. Preview builds one level below
 * also count when their codename sorts at or after the target codename.
 */
package app.util.compat;

import android.os.Build;

import java.util.Locale;

public final class VersionCompat {

    // Release builds report "REL"; preview builds report their codename.
    public static boolean isCodenameAtLeast(String codename) {
        String currentCodename = Build.VERSION.CODENAME;
        if ("REL".equals(currentCodename)) {
            return false;
        }
        // The comparison is case-insensitive string order, so a preview codename "Tiramisu"
        // checked against "S" gives true because T sorts after S.
        return currentCodename.toUpperCase(Locale.ROOT).compareTo(codename.toUpperCase(Locale.ROOT)) >= 0;
    }

    @Deprecated
    public static boolean isAtLeastApi31() {
        boolean atLeast = Build.VERSION.SDK_INT >= 31;
        // An API 30 device running a preview whose codename sorts at or after "S" counts as API
        // 31.
        if (!atLeast && Build.VERSION.SDK_INT >= 30) {
            atLeast = isCodenameAtLeast("S");
        }
        return atLeast;
    }

    public static boolean isAtLeastApi33() {
        boolean atLeast = Build.VERSION.SDK_INT >= 33;
        if (!atLeast && Build.VERSION.SDK_INT >= 32) {
            atLeast = isCodenameAtLeast("Tiramisu");
        }
        return atLeast;
    }
}
