/*
 * Robolectric tests of SharedPrefsImpl, the store read and written through ConfigKey paths. They
 * check that committed values read back at once, that listeners are called on the main looper only
 * for real changes, and that values reach the Android SharedPreferences file named "prefs". They
 * also check that unset or removed keys give the caller's default and that getAll returns a
 * prefix's keys in sorted order. Every test uses the one store that prefs() fetches, so a test
 * that sets a global key removes it again before it ends.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsImplTest {
    /**
     * Most test keys hang under this prefix, which keeps them apart from the app's own paths; the
     * notification sound key is the one exception.
     */
    private static final ConfigKey ROOT = ConfigStore.ROOT.extend("test/");

    /**
     * Looks the store up in the ServiceLocator through the application's locator and initializes
     * it only when isInitialized says it is not, so a repeat call does not initialize it twice.
     */
    private static SharedPrefsImpl prefs() {
        SharedPrefsImpl prefs = (SharedPrefsImpl) ServiceLocator.get(34166, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        if (!prefs.isInitialized()) {
            prefs.initialize();
        }
        return prefs;
    }

    /**
     * Opens the backing file through Android's own API, so a test can check what was persisted
     * apart from the store's in-memory view.
     */
    private static SharedPreferences file() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void committedValuesAreReadBackTheirListenersToldAndTheFileWritten() throws Exception {
        SharedPrefsImpl prefs = prefs();
        ConfigKey sound = NotificationPrefKeys.SOUND_ENABLED;
        List<ConfigKey> told = new ArrayList<>();
        // The cast fixes which listener interface the lambda implements; it records every key it
        // is told about.
        prefs.addListener(sound, (ValueListener) (p, key) -> told.add(key));

        prefs.edit().putBoolean(sound, false).putString(ROOT.extend("name"), "Ann").commit();

        assertFalse(prefs.getBoolean(sound, true));
        assertEquals("Ann", prefs.getString(ROOT.extend("name"), null));
        // Listener calls are posted to the main looper, so the looper is run until idle before
        // told is checked; only the sound key has a listener, so only it appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(sound), told);
        // The file may be written after commit returns, so this polls up to 100 times, 20 ms apart
        // (about 2 s at most), until the key shows up.
        for (int i = 0; i < 100 && !file().contains(sound.getPath()); i++) {
            Thread.sleep(20);
        }
        assertFalse(file().getBoolean(sound.getPath(), true));
        assertEquals("Ann", file().getString(ROOT.extend("name").getPath(), null));
    }

    @Test
    public void unsetKeysGiveTheDefaultAndRemovalsTakeValuesAway() {
        FbSharedPreferences prefs = prefs();
        ConfigKey count = ROOT.extend("count");
        // An unset key returns the caller's default of 7, and contains reports it absent.
        assertEquals(7, prefs.getInt(count, 7));
        assertFalse(prefs.contains(count));

        prefs.edit().putInt(count, 3).commit();
        assertTrue(prefs.contains(count));
        prefs.edit().remove(count).commit();
        assertFalse(prefs.contains(count));
        // After the removal the default of 7 comes back, not the 3 that was stored.
        assertEquals(7, prefs.getInt(count, 7));
    }

    @Test
    public void getAllGivesEveryKeyUnderAPrefixInOrder() {
        FbSharedPreferences prefs = prefs();
        ConfigKey dir = ROOT.extend("dir/");
        // "b" is put before "a", and a sibling is added outside dir/, so the checks below cover
        // both sorting and prefix filtering.
        prefs.edit().putLong(dir.extend("b"), 2L).putLong(dir.extend("a"), 1L).putLong(ROOT.extend("other"), 9L).commit();

        Map all = prefs.getAll(dir);
        assertEquals(List.of(dir.extend("a"), dir.extend("b")), new ArrayList<>(all.keySet()));
        assertEquals(2L, all.get(dir.extend("b")));
        // A prefix that matches nothing gives an empty map rather than null.
        assertTrue(prefs.getAll(ROOT.extend("none/")).isEmpty());
    }

    @Test
    public void aWriteThatChangesNothingTellsNoListener() {
        SharedPrefsImpl prefs = prefs();
        ConfigKey flag = ROOT.extend("flag");
        prefs.edit().putBoolean(flag, true).commit();
        List<ConfigKey> told = new ArrayList<>();
        // The listener is added after the first write, so only the second, identical write could
        // reach it.
        prefs.addListener(flag, (ValueListener) (p, key) -> told.add(key));

        prefs.edit().putBoolean(flag, true).commit();
        // The looper is drained so that any posted call would have landed before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told.isEmpty());
    }

    @Test
    public void scopedKeysStayAtTheirPathWhileTheOverrideGatekeeperIsOff() {
        SharedPrefsImpl prefs = prefs();
        // The scoped key takes the plain path test/scoped, so the plain ConfigKey read below can
        // hit the same entry.
        ScopedConfigKey scoped = new ScopedConfigKey(ROOT.extend("scoped").getPath());
        // The override prefix "p/" and the scoped value go into one commit.
        prefs.edit().putString(ConfigStore.OVERRIDE_PREFIX_KEY, "p/").putInt(scoped, 5).commit();

        assertEquals(5, prefs.getInt(scoped, 0));
        // The plain key at the same path reads 5, which shows the "p/" prefix was not applied to
        // the scoped key.
        assertEquals(5, prefs.getInt(new ConfigKey(scoped.getPath()), 0));
        // The override prefix is removed so later tests on the shared store do not see it.
        prefs.edit().remove(ConfigStore.OVERRIDE_PREFIX_KEY).commit();
    }
}
