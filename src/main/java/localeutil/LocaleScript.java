package localeutil;

import java.util.Locale;

public final class LocaleScript {
    // The locale's script subtag, such as "Latn" for sr-Latn-RS, or "" when it has none.
    public static String getScript(Locale locale) {
        return locale.getScript();
    }
}
