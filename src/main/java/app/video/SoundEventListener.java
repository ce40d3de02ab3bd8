/*
 * Callback that receives a SoundClip when a sound event is delivered, for instance by
 * SoundEventRunnable.
 */
package app.video;

public interface SoundEventListener {
    void onSoundEvent(SoundClip soundClip);
}
