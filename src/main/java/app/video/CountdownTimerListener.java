package app.video;

/** Told when a checkout countdown has run out. */
public interface CountdownTimerListener {
    void onCountdownFinished();
}
