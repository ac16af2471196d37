package app.util.compat;

import java.util.Locale;

/**
 * The storage behind a CompatLocaleList: LocaleListWrapper on API 24 and above, LocaleListBase
 * before.
 */
public interface LocaleListBackend {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    // The platform android.os.LocaleList, or null when there is none.
    Object getLocaleList();
}
