package app.video;

/**
 * A sound the sound player plays; its listeners are told about it by SoundEventRunnable.
 */
public final class SoundClip {
}
