/*
 * Adapts an android.os.LocaleList to the backend interface by forwarding every query to the
 * wrapped list.
 */
package app.util.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListBackend {

    public final LocaleList platformList;

    /**
     * Any argument that is not a LocaleList fails this cast with ClassCastException.
     */
    public LocaleListWrapper(Object locales) {
        platformList = (LocaleList) locales;
    }

    @Override
    public Locale get(int index) {
        return platformList.get(index);
    }

    @Override
    public boolean isEmpty() {
        return platformList.isEmpty();
    }

    @Override
    public int size() {
        return platformList.size();
    }

    @Override
    public boolean equals(Object other) {
        // Compares against the other backend's raw platform list, so a LocaleListBase, which
        // reports null, never matches. Any object that is not a LocaleListBackend makes the cast
        // throw.
        return platformList.equals(((LocaleListBackend) other).getLocaleList());
    }

    @Override
    public int hashCode() {
        return platformList.hashCode();
    }

    @Override
    public String toString() {
        return platformList.toString();
    }

    @Override
    public String toLanguageTags() {
        return platformList.toLanguageTags();
    }

    @Override
    public Object getLocaleList() {
        return platformList;
    }
}
