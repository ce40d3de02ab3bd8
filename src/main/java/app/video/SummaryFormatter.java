package app.video;

import android.icu.text.ListFormatter;

import java.util.List;

/**
 * Joins names or titles into one summary line in the device's language ("A, B and C").
 */
public final class SummaryFormatter {
    public static SummaryFormatter getInstance(InjectorLike injector) {
        return new SummaryFormatter();
    }

    public String format(List<String> texts) {
        return ListFormatter.getInstance().format(texts);
    }
}
