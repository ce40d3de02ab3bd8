/*
 * Seek bar plugin that shows elapsed and remaining playback time. The constructor resolves the
 * dimension, locale and visibility services, attaches a touch listener to the seek bar, and sizes
 * the labels and margins. It also removes its first child and keeps it as videoView.
 * updateTimeLabels truncates to whole seconds and caches the last pair it wrote, so formatTime and
 * setText run only when a displayed second changes.
 */
package app.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.util.Formatter;
import java.util.Locale;
import android.widget.TextView;

public final class VideoSeekBarPlugin extends BaseSeekBarPlugin {
    /**
     * Holds the remaining seconds last written, not the duration. Both caches start at -1, so the
     * first call with non-negative times always writes the labels.
     */
    private int lastDuration = -1;
    private int lastSecond = -1;
    public TextView currentTimeText;
    public TextView durationText;
    public DimensionProvider dimensions;
    public ViewVisibilityTracker eventBus;
    public Locale locale;
    public TouchHelper touchHelper;
    public final VideoSurfaceView videoView;

    public VideoSeekBarPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        DimensionProvider dimensionProvider = DimensionProvider.getInstance(locator);
        LocaleContext localeContext = AnalyticsProvider2.getInstance(locator);
        ViewVisibilityTracker visibilityTracker = ViewVisibilityTracker.getInstance(locator);
        this.dimensions = dimensionProvider;
        this.locale = localeContext.getLocale();
        this.eventBus = visibilityTracker;
        SeekBar seekBar = (SeekBar) findViewById(R.id.player_seekbar_playheads);
        if (seekBar != null) {
            // Touches on the seek bar are reported to the visibility tracker, tagged as video
            // controls.
            seekBar.setOnTouchListener(new SeekBarTouchListener(this.eventBus, ViewListener.VIDEO_CONTROLS));
        }
        int seekbarPadding = this.dimensions.getDimensionPixelSize(R.dimen.video_seekbar_padding);
        int timeTextSize = this.dimensions.getDimensionPixelSize(R.dimen.video_time_text_size);
        this.currentTimeText = (TextView) this.findViewById(2131363874);
        this.durationText = (TextView) this.findViewById(2131368356);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size from the dimension provider is
        // used without further scaling.
        this.currentTimeText.setTextSize(0, (float) timeTextSize);
        this.durationText.setTextSize(0, (float) timeTextSize);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) seekBar.getLayoutParams();
        // Left and right margins take the padding, while the top and bottom margins are kept.
        layoutParams.setMargins(seekbarPadding, layoutParams.topMargin, seekbarPadding, layoutParams.bottomMargin);
        // On API 17 and later, start and end margins take precedence in right-to-left layouts, so
        // they are set to the same padding.
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.setMarginStart(seekbarPadding);
            layoutParams.setMarginEnd(seekbarPadding);
        }
        // After the margins are applied, the parent stops clipping its children and padding, so
        // the seek bar may draw outside its own bounds.
        seekBar.setLayoutParams(layoutParams);
        ((ViewGroup) seekBar.getParent()).setClipChildren(false);
        ((ViewGroup) seekBar.getParent()).setClipToPadding(false);
        // The first child is taken as the video view and removed from this layout; the cast throws
        // unless it is a VideoSurfaceView.
        this.videoView = (VideoSurfaceView) this.getChildAt(0);
        this.removeView(this.videoView);
    }

    @Override
    public final String getName() {
        return "VideoSeekBarPlugin";
    }

    private String formatTime(int position) {
        StringBuilder stringBuilder = new StringBuilder();
        // The formatter uses the injected locale, so digits follow that locale.
        Formatter formatter = new Formatter(stringBuilder, this.locale);
        stringBuilder.setLength(0);
        // Splits milliseconds into hours, minutes within the hour and seconds within the minute;
        // hours are not wrapped.
        int position_in_seconds = position / 1000;
        position_in_seconds %= 60;
        int position_in_minutes = (position / 1000 / 60) % 60;
        int position_in_hours = position / 1000 / 3600;
        // For example, 3723000 ms gives 1:02:03, 605000 gives 10:05, and 65000 gives 1:05.
        return (position_in_hours > 0 ? formatter.format("%d:%02d:%02d", Integer.valueOf(position_in_hours), Integer.valueOf(position_in_minutes), Integer.valueOf(position_in_seconds)) : formatter.format(position_in_minutes > 9 ? "%2d:%02d" : "%d:%02d", Integer.valueOf(position_in_minutes), Integer.valueOf(position_in_seconds))).toString();
    }

    @Override
    public final void onAttach(PlaybackEventBus playbackEventBus) {
        // Created before super.onAttach, so it is already set during that call.
        this.touchHelper = new TouchHelper(this);
        super.onAttach(playbackEventBus);
    }

    public final int getLayoutResId() {
        return R.layout.video_seek_bar_plugin;
    }

    public final int getThumbResId() {
        return 2132216419;
    }

    public final void updateTimeLabels(int position, int duration) {
        int duration_seconds = duration / 1000;
        int position_seconds = position / 1000;
        // For example, position 61500 and duration 185000 give 61 and 124 seconds, shown as 1:01
        // and 2:04. A later tick at 61900 changes neither value, so nothing is redrawn.
        int time_remaining = duration_seconds - position_seconds;
        if (position_seconds != this.lastSecond || time_remaining != this.lastDuration) {
            String timeText;
            String timeRemainingText;
            this.lastSecond = position_seconds;
            this.lastDuration = time_remaining;
            // Whole seconds are scaled back to milliseconds because formatTime takes milliseconds.
            timeText = this.formatTime(position_seconds * 1000);
            timeRemainingText = formatTime(time_remaining * 1000);
            this.currentTimeText.setText(timeText);
            this.durationText.setText(timeRemainingText);
        }
    }

    /**
     * Does nothing with the attached child.
     */
    public final void onChildAttached(ViewGroup viewGroup) {
    }
}
