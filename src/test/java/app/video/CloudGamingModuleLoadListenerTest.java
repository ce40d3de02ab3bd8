/*
 * Feeds module load results to the listener and checks the playerLoaded flag on the player state
 * it was given. A loaded module sets the flag. An exception, or a module reported as not loaded,
 * clears it, and the exception case also logs the module name.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CloudGamingModuleLoadListenerTest {
    @Test
    public void loadOutcomeSetsPlayerLoaded() {
        // The test reads playerLoaded straight from this state object after each result it feeds
        // in.
        CloudGamingPlayerState state = CloudGamingPlayerState.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        CloudGamingModuleLoadListener listener = new CloudGamingModuleLoadListener(state);

        listener.onResult(new ModuleLoadResult(new ModuleInfo("cgnativeplayer", true), null));
        assertTrue(state.playerLoaded);

        // A null module with an exception is the failure case, and it must reset the flag that the
        // previous call set.
        listener.onResult(new ModuleLoadResult(null, new IOException("no network")));
        assertFalse(state.playerLoaded);
        // ShadowLog collects android.util.Log output, so the failure is matched by its message
        // text.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).contains("Failed to load module cgnativeplayer")));
    }

    @Test
    public void moduleNotLoadedCountsAsFailure() {
        CloudGamingPlayerState state = CloudGamingPlayerState.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // Setting the flag first shows that a not-loaded module clears it, rather than just
        // leaving it false.
        state.playerLoaded = true;
        new CloudGamingModuleLoadListener(state).onResult(new ModuleLoadResult(new ModuleInfo("cgnativeplayer", false), null));
        assertFalse(state.playerLoaded);
    }
}
