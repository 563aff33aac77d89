/*
 * Holds the audio focus state that the focus listener reads and updates, and releases focus held
 * by this app, choosing the release call by platform version.
 */
package app.audio;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.bytedance.pangle.wrapper.AudioCompat;

public final class AudioFocusHelper {
    public AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    public AudioManager.OnAudioFocusChangeListener focusChangeListener;
    public FocusTarget target;
    public boolean resumeOnGain;
    public boolean ducking;
    public boolean hasFocus;

    public final void abandonFocus() {
        AudioManager localAudioManager = this.audioManager;
        // Clearing hasFocus first turns a repeated call into a no-op, and nothing is released when
        // no manager is set.
        if (localAudioManager != null && this.hasFocus) {
            this.hasFocus = false;
            // API 26+ releases focus through the stored request, older versions through the listener.
            if (Build.VERSION.SDK_INT >= 26) {
                AudioCompat.abandonAudioFocusRequest(localAudioManager, this.focusRequest);
            } else {
                localAudioManager.abandonAudioFocus(this.focusChangeListener);
            }

        }
    }
}
