/*
 * Checks the rich document video player's sound setting, how play hands on waiting events,
 * playback snapshots, and the back action.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.video.plugins.VideoPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichDocumentVideoPlayerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static IntHolder sound(Integer value) {
        return new IntHolder(value);
    }

    @Test
    public void theSoundSettingMutesUnmutesOrKeepsTheLastChoice() {
        RichDocumentVideoPlayer player = new RichDocumentVideoPlayer(app);
        // The setting is wrapped in an IntHolder. ENABLED and AUTOMATIC both leave the player
        // muted.
        player.applyPlayerSettings(sound(ComponentType.ENABLED));
        assertTrue(player.isMuted());
        player.applyPlayerSettings(sound(ComponentType.AUTOMATIC));
        assertTrue(player.isMuted());
        // A null setting leaves the mute state as it was.
        player.applyPlayerSettings(null);
        assertTrue(player.isMuted());
        // Of the values tried, only DISABLED unmutes.
        player.applyPlayerSettings(sound(ComponentType.DISABLED));
        assertFalse(player.isMuted());
    }

    @Test
    public void playingHandsTheWaitingEventsOnOnce() {
        RichDocumentVideoPlayer player = new RichDocumentVideoPlayer(app);
        // The counter is fetched from the service locator for the player's view, using 1 and
        // 26421.
        PendingEventCounter waiting = (PendingEventCounter) ServiceLocator.getService(1, 26421, player.videoPlayerView);
        waiting.count = 3;
        player.play(AdBreakReason.AUTOPLAY, 0);
        // Playing twice still ends at zero, so the 3 waiting events are handed on once and are not
        // counted down again.
        player.play(AdBreakReason.AUTOPLAY, 0);
        assertEquals(0, waiting.count);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aSnapshotPausesThePlayerAndRemembersWhetherItPlayed() {
        WatchAndMoreVideoPlayer player = new WatchAndMoreVideoPlayer(app);
        player.play(AdBreakReason.AUTOPLAY, 0);
        // Taking a snapshot records that the player was playing and pauses it, so a second
        // snapshot sees it as not playing.
        assertTrue(new PlaybackSnapshot(player).wasPlaying);
        assertEquals(PlaybackState.PAUSED, player.asPlayer().getPlaybackState());
        assertFalse(new PlaybackSnapshot(player).wasPlaying);
    }

    @Test
    public void backGoesFullscreenAndTellsTheListener() {
        RichDocumentVideoPlayer player = new RichDocumentVideoPlayer(app);
        int[] backs = {0};
        // The listener counts back calls so the test can check that it runs once for a single
        // back.
        player.listener = () -> backs[0]++;
        player.onBack();
        assertTrue(player.isFullscreen());
        assertEquals(1, backs[0]);
    }
}
