/*
 * Checks how the editor store merges its saved and pending maps. A snapshot holds every saved key,
 * with pending values taking precedence, returned as parallel key and value lists. Pruning clears
 * pending entries that equal the saved value and reports whether a real change remained.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorConfigStoreTest {
    @Test
    public void pendingChoicesOverrideSavedOnesAndUnchangedOnesArePruned() {
        EditorConfigStore store = EditorConfigStore.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // The store is fetched as a shared instance, so both maps are emptied first to start from
        // known contents.
        store.savedValues.clear();
        store.pendingValues.clear();
        store.savedValues.put("hair", "short");
        store.savedValues.put("eyes", "brown");
        store.pendingValues.put("eyes", "green");

        ListPair snapshot = store.buildSnapshot();
        // Keys and values are parallel lists, so each value is found at its key's index whatever
        // the order.
        List keys = (List) snapshot.keys;
        List values = (List) snapshot.values;
        assertEquals(2, keys.size());
        assertEquals("green", values.get(keys.indexOf("eyes")));
        assertEquals("short", values.get(keys.indexOf("hair")));
        assertEquals(2, store.getCallInputs().size());

        // Pending eyes is green against a saved brown, which is a real change, so this returns
        // true.
        assertTrue(store.prunePending());
        store.pendingValues.put("eyes", "brown");
        // A pending value equal to the saved one is no change.
        assertFalse(store.prunePending());
        assertTrue(store.pendingValues.isEmpty());
    }
}
