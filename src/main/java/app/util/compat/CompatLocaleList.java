/*
 * Provides a locale list that works across API levels. create picks a wrapper around the platform
 * LocaleList on API 24 and above, or an in-process list otherwise, and every query delegates to
 * that backend. forLanguageTags splits a comma-separated string and parses each tag before
 * building the list. LocaleHelper adds pseudo-locale detection and a loose equivalence test
 * between two locales.
 */
package app.util.compat;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class CompatLocaleList {
    /**
     * Built with no locales; forLanguageTags returns this shared instance for null or empty input.
     */
    public static final CompatLocaleList EMPTY = create();
    public final LocaleListBackend impl;

    public CompatLocaleList(LocaleListBackend localeList) {
        this.impl = localeList;
    }

    public static CompatLocaleList create(Locale... localeList) {
        // android.os.LocaleList exists only from API 24, so older devices get LocaleListBase
        // instead.
        if (Build.VERSION.SDK_INT >= 24) {
            return new CompatLocaleList(new LocaleListWrapper(Api24Impl.newLocaleList(localeList)));
        }
        return new CompatLocaleList(new LocaleListBase(localeList));
    }

    // Builds a locale from the fixed tag "en-Latn" by splitting it on dashes.
    public static Locale createEnLatnLocale() {
        // Splitting gives ["en", "Latn"], so the two-part branch runs and "Latn" is passed as the
        // country argument, not as a script.
        String[] parts = "en-Latn".split("-", -1);
        if (parts.length > 2) {
            return new Locale(parts[0], parts[1], parts[2]);
        }
        if (parts.length > 1) {
            return new Locale(parts[0], parts[1]);
        }
        if (parts.length != 1) {
            throw new IllegalArgumentException("Can not parse language tag: [en-Latn]");
        }
        return new Locale(parts[0]);
    }

    public static CompatLocaleList forLanguageTags(String list) {
        if (list != null && !list.isEmpty()) {
            // The -1 limit keeps empty entries, so "en,,fr" yields three tags and three locales
            // rather than two.
            String[] tags = list.split(",", -1);
            int length = tags.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                locales[i] = LocaleHelper.parseLanguageTag(tags[i]);
            }
            return create(locales);
        }
        return EMPTY;
    }

    /**
     * Out-of-range handling depends on the backend; LocaleListBase returns null for a bad index.
     */
    public final Locale get(int index) {
        return impl.get(index);
    }

    public final boolean isEmpty() {
        return impl.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing both defer to the backend, so two lists match only when their
        // backends treat each other as equal.
        return other instanceof CompatLocaleList && impl.equals(((CompatLocaleList) other).impl);
    }

    public final int size() {
        return impl.size();
    }

    public final String toLanguageTags() {
        return impl.toLanguageTags();
    }

    @Override
    public final int hashCode() {
        return impl.hashCode();
    }

    @Override
    public final String toString() {
        return impl.toString();
    }

    /**
     * Groups the direct calls to android.os.LocaleList, which is available from API 24.
     */
    public static final class Api24Impl {
        public static LocaleList newLocaleList(Locale... textLocales) {
            return new LocaleList(textLocales);
        }

        /**
         * getAdjustedDefault moves the default locale to the front of the list, while getDefault
         * returns the user's list as set.
         */
        public static LocaleList getAdjustedDefaultList() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefaultList() {
            return LocaleList.getDefault();
        }
    }

    public static final class LocaleHelper {
        /**
         * en-XA and ar-XB are the platform's accented and right-to-left pseudo-locales.
         */
        public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

        public static Locale parseLanguageTag(String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }

        // Returns true if the Locale is considered a pseudo-Locale.
        public static boolean isPseudoLocale(Locale locale) {
            for (Locale pseudoLocale : PSEUDO_LOCALES) {
                if (pseudoLocale.equals(locale)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Two locales count as equivalent when they are equal, or when all of these hold: they
         * share a language, neither is a pseudo-locale, and the scripts match (or, when the first
         * has no script, its country is empty or matches). The test is not symmetric: (en, en-GB)
         * gives true, but (en-GB, en) gives false because "GB" does not match an empty country.
         */
        public static boolean isEquivalentLocale(Locale locale1, Locale locale2) {
            if (locale1.equals(locale2)) {
                return true;
            }
            if (!locale1.getLanguage().equals(locale2.getLanguage())) {
                return false;
            }
            if (isPseudoLocale(locale1) || isPseudoLocale(locale2)) {
                return false;
            }
            final String script1 = locale1.getScript();
            if (script1.isEmpty()) {
                final String country1 = locale1.getCountry();
                return country1.isEmpty() || country1.equals(locale2.getCountry());
            }
            return script1.equals(locale2.getScript());
        }
    }
}
