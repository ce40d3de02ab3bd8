package app.video;

import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Formats times for display (service 10527): a length of time (ComponentType.DURATION, in
 * milliseconds, e.g. "1 hour, 30 minutes") or, in the other styles, how long ago a moment in epoch
 * milliseconds was, as the presence status words it (the style is its mode: LAST_ACTIVE is
 * MODE_LONG, "Active 5 minutes ago").
 */
public final class TimeFormatter {
    private final InjectorContext injector;

    public TimeFormatter(InjectorContext injector) {
        this.injector = injector;
    }

    public String format(Integer style, long time) {
        if (!ComponentType.DURATION.equals(style)) {
            return ActiveTimeFormatter.getInstance(this.injector).formatElapsed(time, style);
        }
        // Days, hours and minutes that are not zero, largest first.
        long minutes = time / DateUtils.MINUTE_IN_MILLIS;
        List<Measure> parts = new ArrayList<>();
        if (minutes >= 1440) {
            parts.add(new Measure(minutes / 1440, MeasureUnit.DAY));
        }
        if (minutes % 1440 >= 60) {
            parts.add(new Measure(minutes % 1440 / 60, MeasureUnit.HOUR));
        }
        if (minutes % 60 > 0 || parts.isEmpty()) {
            parts.add(new Measure(minutes % 60, MeasureUnit.MINUTE));
        }
        return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE).formatMeasures(parts.toArray(new Measure[0]));
    }
}
