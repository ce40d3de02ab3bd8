package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

/**
 * A player plugin with a seek bar (R.id.player_seekbar_playheads in its layout) that follows the
 * playback position sent on the player's event bus while attached.
 */
public abstract class BaseSeekBarPlugin extends VideoPlayerPlugin {
    public boolean dragging;

    public BaseSeekBarPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
    }

    public abstract int getLayoutResId();

    public abstract void updateTimeLabels(int position, int duration);

    @Override
    public void onAttach(PlaybackEventBus eventBus) {
        super.onAttach(eventBus);
        eventBus.register(this);
    }

    @Override
    public void onDetach() {
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        super.onDetach();
    }

    /** A playback position from the player: the bar and labels move to it unless being dragged. */
    public void onPosition(int position, int duration) {
        SeekBar seekBar = (SeekBar) findViewById(R.id.player_seekbar_playheads);
        if (dragging || seekBar == null) {
            return;
        }
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        updateTimeLabels(position, duration);
    }
}
