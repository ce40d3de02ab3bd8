/*
 * Defers delivery of one sound clip to its listener: both are captured at construction and run
 * passes the clip to onSoundEvent, so the call can be posted to any executor.
 */
package app.video;

public final class SoundEventRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.sounds.SoundPlayer$8";
    public final SoundClip sound;
    public final SoundEventListener listener;

    public SoundEventRunnable(SoundClip soundClip, SoundEventListener soundEventListener) {
        this.sound = soundClip;
        this.listener = soundEventListener;
    }

    @Override
    public final void run() {
        this.listener.onSoundEvent(this.sound);
    }
}
