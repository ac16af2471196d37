/*
 * Stores a locale list in plain Java for devices without android.os.LocaleList. The constructor
 * drops duplicates, keeps first-seen order, clones each kept locale, and precomputes the
 * comma-joined tag string that toLanguageTags returns. The remaining methods only read the
 * resulting array.
 */
package app.util.compat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LocaleListBase implements LocaleListBackend {
    /**
     * Shared by every empty list so no array is allocated per instance.
     */
    public static final Locale[] EMPTY_LOCALES = new Locale[0];
    public final Locale[] locales;
    public final String languageTags;

    static {
        new Locale("en", "XA");
        new Locale("ar", "XB");
        CompatLocaleList.createEnLatnLocale();
    }

    public LocaleListBase(Locale... list) {
        if (list.length == 0) {
            locales = EMPTY_LOCALES;
            languageTags = "";
        } else {
            final List<Locale> localeList = new ArrayList<>();
            // Duplicates are found with Locale.equals, so [fr, en, fr] keeps only the first fr and
            // gives "fr,en".
            final Set<Locale> seenLocales = new HashSet<>();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.length; i++) {
                final Locale l = list[i];
                // A null entry aborts the whole construction, with its index in the message.
                if (l == null) {
                    throw new NullPointerException("list[" + i + "] is null");
                } else if (!seenLocales.contains(l)) {
                    // Commas go between kept entries, so [en_US, fr] gives "en-US,fr".
                    if (!localeList.isEmpty()) {
                        sb.append(',');
                    }
                    final Locale copy = (Locale) l.clone();
                    localeList.add(copy);
                    // Tags carry only language and country; script and variant are left out, so a
                    // Serbian Latin-script locale for RS is written "sr-RS".
                    sb.append(copy.getLanguage());
                    final String country = copy.getCountry();
                    if (country != null && !country.isEmpty()) {
                        sb.append('-');
                        sb.append(copy.getCountry());
                    }
                    seenLocales.add(copy);
                }
            }
            locales = localeList.toArray(new Locale[0]);
            languageTags = sb.toString();
        }
    }

    @Override
    public Locale get(int index) {
        // Out-of-range indexes, including negatives, return null instead of throwing.
        if (index >= 0 && index < locales.length) {
            return locales[index];
        } else {
            return null;
        }
    }

    @Override
    public boolean isEmpty() {
        return locales.length == 0;
    }

    @Override
    public int size() {
        return locales.length;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only another LocaleListBase can be equal, so a platform-backed list never matches even
        // with the same locales.
        if (!(other instanceof LocaleListBase)) {
            return false;
        }
        final Locale[] otherLocales = ((LocaleListBase) other).locales;
        if (locales.length != otherLocales.length) {
            return false;
        }
        // Order matters: [en, fr] and [fr, en] are not equal.
        for (int i = 0; i < locales.length; i++) {
            if (!locales[i].equals(otherLocales[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as Arrays.hashCode over the locales, so equal lists
        // hash equally.
        int result = 1;
        for (Locale locale : locales) {
            result = 31 * result + locale.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < locales.length; i++) {
            // Locale.toString uses underscores, so a list of en-GB and de prints "[en_GB,de]"
            // while its tags read "en-GB,de".
            sb.append(locales[i]);
            if (i < locales.length - 1) {
                sb.append(',');
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public String toLanguageTags() {
        return languageTags;
    }

    @Override
    public Object getLocaleList() {
        // No platform list sits behind this backend, so it reports null.
        return null;
    }
}
