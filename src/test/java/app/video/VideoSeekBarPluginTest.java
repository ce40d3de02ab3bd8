/*
 * Checks that playback positions posted on the event bus set the seek bar's maximum and progress
 * and fill the elapsed and remaining labels. Positions are ignored while the bar is being dragged
 * and after the plugin is detached.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoSeekBarPluginTest {

    /**
     * Reads the text of the label with the given id inside the plugin.
     */
    private static String text(VideoSeekBarPlugin plugin, int id) {
        return ((TextView) plugin.findViewById(id)).getText().toString();
    }

    @Test
    public void playbackPositionsMoveTheBarAndTheLabels() {
        VideoSeekBarPlugin plugin = new VideoSeekBarPlugin(RuntimeEnvironment.getApplication(), null, 0);
        PlaybackEventBus bus = new PlaybackEventBus();
        plugin.onAttach(bus);

        // 61500 ms truncates to 61 s, shown as 1:01. The remaining label shows 1:04, that is 64 s,
        // which equals 125 s minus the 61 s shown.
        bus.postPosition(61500, 125000);
        SeekBar bar = (SeekBar) plugin.findViewById(R.id.player_seekbar_playheads);
        assertEquals(125000, bar.getMax());
        assertEquals(61500, bar.getProgress());
        // The second label is the time remaining.
        assertEquals("1:01", text(plugin, R.id.video_current_time));
        assertEquals("1:04", text(plugin, R.id.video_time_remaining));

        // 3725000 ms is 3725 s, which is 1 h 2 min 5 s, so the label gains an hours field.
        bus.postPosition(3725000, 7200000);
        assertEquals("1:02:05", text(plugin, R.id.video_current_time));
    }

    @Test
    public void aDraggedBarOrADetachedPluginIgnoresPositions() {
        VideoSeekBarPlugin plugin = new VideoSeekBarPlugin(RuntimeEnvironment.getApplication(), null, 0);
        PlaybackEventBus bus = new PlaybackEventBus();
        plugin.onAttach(bus);
        bus.postPosition(1000, 10000);

        // While dragging, the label keeps 0:01 from the earlier 1000 ms position.
        plugin.dragging = true;
        bus.postPosition(5000, 10000);
        assertEquals("0:01", text(plugin, R.id.video_current_time));

        plugin.dragging = false;
        plugin.onDetach();
        bus.postPosition(7000, 10000);
        // Progress is still 1000, so neither the position posted while dragging nor the one after
        // detaching moved the bar.
        assertEquals(1000, ((SeekBar) plugin.findViewById(R.id.player_seekbar_playheads)).getProgress());
    }
}
