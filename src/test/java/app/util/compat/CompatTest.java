/*
 * Checks the compat helpers under Robolectric: locale lists through CompatLocaleList and the
 * LocaleListBase backend, locale matching in LocaleHelper, the API level checks, the Bundle put
 * helpers, an async Handler and OneShotRunner. Each test builds its own objects, so the tests do
 * not depend on their order.
 */
package app.util.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.util.SizeF;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.util.compat.CompatLocaleList.LocaleHelper;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {

    @Test
    public void localeListsOnThePlatform() {
        CompatLocaleList list = CompatLocaleList.create(Locale.US, Locale.FRENCH);
        assertEquals(2, list.size());
        assertEquals(Locale.US, list.get(0));
        assertEquals("en-US,fr", list.toLanguageTags());
        assertEquals(list, CompatLocaleList.forLanguageTags("en-US,fr"));
        // forLanguageTags returns the shared EMPTY instance for both null and an empty string, not
        // a new empty list.
        assertSame(CompatLocaleList.EMPTY, CompatLocaleList.forLanguageTags(null));
        assertSame(CompatLocaleList.EMPTY, CompatLocaleList.forLanguageTags(""));
        assertTrue(CompatLocaleList.EMPTY.isEmpty());
    }

    @Test
    public void preApi24Backend() {
        // The repeated Locale.US is dropped and first-seen order is kept, so the size is 2.
        LocaleListBase list = new LocaleListBase(Locale.US, Locale.FRENCH, Locale.US);
        assertEquals(2, list.size());
        assertEquals("en-US,fr", list.toLanguageTags());
        // toString joins the Locale.toString forms, hence the underscores, while toLanguageTags
        // uses hyphens.
        assertEquals("[en_US,fr]", list.toString());
        // Out-of-range indexes give null instead of throwing.
        assertNull(list.get(-1));
        assertNull(list.get(5));
        assertEquals(new LocaleListBase(Locale.US, Locale.FRENCH), list);
        // Equality depends on the order of the locales, not only on which locales are present.
        assertNotEquals(new LocaleListBase(Locale.FRENCH, Locale.US), list);
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new LocaleListBase(Locale.US, null));
        assertEquals("list[1] is null", e.getMessage());
    }

    @Test
    public void localeMatching() {
        // A missing country matches any country, but two different countries or two different
        // scripts do not, and an en-XA locale does not match plain English.
        assertTrue(LocaleHelper.isEquivalentLocale(Locale.ENGLISH, Locale.US));
        assertFalse(LocaleHelper.isEquivalentLocale(Locale.US, Locale.UK));
        assertFalse(LocaleHelper.isEquivalentLocale(Locale.forLanguageTag("en-Latn"), Locale.forLanguageTag("en-Cyrl")));
        assertTrue(LocaleHelper.isEquivalentLocale(Locale.forLanguageTag("en-Latn"), Locale.forLanguageTag("en-Latn-US")));
        assertFalse(LocaleHelper.isEquivalentLocale(new Locale("en", "XA"), Locale.ENGLISH));
        assertTrue(LocaleHelper.isPseudoLocale(new Locale("ar", "XB")));
        assertFalse(LocaleHelper.isPseudoLocale(Locale.US));
    }

    @Test
    public void versionChecks() {
        // These hold at the API level this Robolectric run uses; at that level the codename check
        // for S is false.
        assertTrue(VersionCompat.isAtLeastApi31());
        assertTrue(VersionCompat.isAtLeastApi33());
        assertFalse(VersionCompat.isCodenameAtLeast("S"));
    }

    @Test
    public void bundleHelpers() {
        Bundle bundle = new Bundle();
        Binder binder = new Binder();
        // Each helper is checked by reading the value back with Bundle's own getters.
        BundleBinderKt.putBinder(bundle, "binder", binder);
        BundleSizeKt.putSize(bundle, "size", new Size(2, 3));
        BundleSizeKt.putSizeF(bundle, "sizeF", new SizeF(1.5f, 2.5f));
        assertSame(binder, bundle.getBinder("binder"));
        assertEquals(new Size(2, 3), bundle.getSize("size"));
        assertEquals(new SizeF(1.5f, 2.5f), bundle.getSizeF("sizeF"));
    }

    @Test
    public void asyncHandlerRunsOnItsLooper() {
        Looper[] ranOn = new Looper[1];
        Handler handler = AsyncHandlerFactory.createAsync(Looper.getMainLooper());
        handler.post(() -> ranOn[0] = Looper.myLooper());
        // The posted runnable runs only when the main looper is idled, and then it runs on that
        // looper.
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper(), ranOn[0]);
    }

    @Test
    public void oneShotRunner() {
        int[] runs = new int[1];
        OneShotRunner runner = new OneShotRunner();
        runner.action = () -> runs[0]++;
        runner.runOnce();
        runner.runOnce();
        assertEquals(1, runs[0]);

        OneShotRunner empty = new OneShotRunner();
        // A call with no action still uses up the runner, so the action set afterwards never runs.
        empty.runOnce();
        empty.action = () -> runs[0]++;
        empty.runOnce();
        assertEquals(1, runs[0]);

        OneShotRunner failing = new OneShotRunner();
        failing.action = () -> {
            throw new IllegalStateException("boom");
        };
        // The action's exception reaches the caller, running is reset to false, and a second call
        // returns without throwing.
        assertThrows(IllegalStateException.class, failing::runOnce);
        assertFalse(failing.running);
        failing.runOnce();
    }
}
