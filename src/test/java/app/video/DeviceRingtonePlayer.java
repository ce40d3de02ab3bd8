/*
 * A Robolectric shadow of AudioManager whose getRingtonePlayer returns an in-process
 * IRingtonePlayer, so code asking for ringtones gets a working player object in tests. Every
 * playback method of that player does nothing and isPlaying always reports false. Titles are
 * looked up through Ringtone.getTitle against the test application, and openRingtone returns null.
 */
package app.video;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.IRingtonePlayer;
import android.media.Ringtone;
import android.media.VolumeShaper;
import android.net.Uri;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * Host (test runtime, named in robolectric.properties): the system's ringtone player service, which
 * every device has behind AudioManager.getRingtonePlayer() and Robolectric leaves out, so that
 * RingtoneManager.getRingtone gives a Ringtone as on a device. There is no sound output: it plays
 * nothing.
 */
@Implements(AudioManager.class)
public class DeviceRingtonePlayer extends ShadowAudioManager {
    /**
     * Each call builds a new stub; the stub keeps no state, so separate instances behave the same.
     */
    @Implementation
    protected IRingtonePlayer getRingtonePlayer() {
        // Extending the binder Stub gives an IRingtonePlayer that is called in-process, with no
        // system service behind it.
        return new IRingtonePlayer.Stub() {
            @Override
            public void play(IBinder token, Uri uri, AudioAttributes aa, float volume, boolean looping) {
            }

            @Override
            public void playWithVolumeShaping(IBinder token, Uri uri, AudioAttributes aa, float volume, boolean looping, VolumeShaper.Configuration config) {
            }

            @Override
            public void stop(IBinder token) {
            }

            @Override
            public boolean isPlaying(IBinder token) {
                // Nothing ever plays, so playback is reported as stopped for every token.
                return false;
            }

            @Override
            public void setPlaybackProperties(IBinder token, float volume, boolean looping, boolean hapticGeneratorEnabled) {
            }

            @Override
            public void playAsync(Uri uri, UserHandle user, boolean looping, AudioAttributes aa, float volume) {
            }

            @Override
            public void stopAsync() {
            }

            @Override
            public String getTitle(Uri uri) {
                // Titles are resolved by Ringtone's own lookup, run against the test application's
                // context.
                return Ringtone.getTitle(RuntimeEnvironment.getApplication(), uri, false, false);
            }

            @Override
            public ParcelFileDescriptor openRingtone(Uri uri) {
                // Returns no file descriptor for any URI.
                return null;
            }
        };
    }
}
