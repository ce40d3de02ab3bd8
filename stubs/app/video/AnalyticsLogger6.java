package app.video;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics backend (a server that collects the app's events): keeps every
 * logged event, with its params, in memory and writes it to android.util.Log.
 */
public class AnalyticsLogger6 {
    private final List<AnalyticsEvent> logged = new ArrayList<>();

    public AnalyticsEvent newEvent(String name) {
        return new AnalyticsEvent(name, this);
    }

    public AnalyticsEvent createEvent(String name) {
        return newEvent(name);
    }

    public synchronized void log(AnalyticsEvent event) {
        logged.add(event);
        Log.i("Analytics", event.name + " " + event.params);
    }

    /** The events logged so far, oldest first. */
    public synchronized List<AnalyticsEvent> getLogged() {
        return new ArrayList<>(logged);
    }
}
