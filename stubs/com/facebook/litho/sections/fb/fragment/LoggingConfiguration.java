package com.facebook.litho.sections.fb.fragment;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** How a list fragment's sections are named and sampled in performance logs. */
public class LoggingConfiguration {
    public final String name, tag, extra;
    public final int sampleRate, markerId, eventId;
    public final boolean enabled;

    public LoggingConfiguration(String name, int sampleRate, String tag, boolean enabled, String extra,
            int markerId, int eventId) {
        this.name = name;
        this.sampleRate = sampleRate;
        this.tag = tag;
        this.enabled = enabled;
        this.extra = extra;
        this.markerId = markerId;
        this.eventId = eventId;
    }

    /** A builder for the named fragment's configuration. */
    public static Builder A00(String name) {
        return new Builder(name);
    }

    public static class Builder {
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public LoggingConfiguration A00() {
            return new LoggingConfiguration(name, 0, null, false, null, 0, 0);
        }
    }
}
