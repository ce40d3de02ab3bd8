package app.video;

import java.util.Locale;

/**
 * How far a timed load has got; its value ends the load timer's key (LoadTimerKey).
 */
public enum LoadPhase {
    UNINITIALIZED,
    START;

    public final String mValue = name().toLowerCase(Locale.US);
}
