package app.video;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Writes when an event takes place: its start, or its start to its end, with the time of day
 * unless it lasts all day.
 */
public final class EventDateFormatter {
    private final Context context;

    public EventDateFormatter(Context context) {
        this.context = context;
    }

    /** end may be null (a start only). */
    public String formatDateRange(boolean allDay, Date start, Date end) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL | (allDay ? 0 : DateUtils.FORMAT_SHOW_TIME);
        return DateUtils.formatDateRange(context, start.getTime(), end == null ? start.getTime() : end.getTime(), flags);
    }
}
