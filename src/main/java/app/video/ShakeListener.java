package app.video;

/**
 * Called by ShakeDetector once per detected shake, after its sample window has been emptied.
 */
public interface ShakeListener {
    void onShake();
}
