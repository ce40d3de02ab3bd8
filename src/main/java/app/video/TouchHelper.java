package app.video;

import android.widget.SeekBar;

/**
 * Lets a seek-bar plugin's bar be dragged: while the user drags, the time labels follow the
 * thumb instead of the playback position.
 */
public final class TouchHelper implements SeekBar.OnSeekBarChangeListener {
    private final BaseSeekBarPlugin plugin;

    public TouchHelper(BaseSeekBarPlugin plugin) {
        this.plugin = plugin;
        SeekBar seekBar = (SeekBar) plugin.findViewById(R.id.player_seekbar_playheads);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            plugin.updateTimeLabels(progress, seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        plugin.dragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        plugin.dragging = false;
    }
}
