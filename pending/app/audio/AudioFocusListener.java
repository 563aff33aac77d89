/*
 * Reacts to audio focus changes by updating the helper's resumeOnGain and ducking flags and the
 * target player's playingBeforeLoss, so that a later gain can undo what the loss did: resume after
 * a transient loss, or end the quiet mode after a duck. The helper's target must be a
 * PlayerHolder, or each handled change throws a ClassCastException.
 */
package app.audio;

import android.media.AudioManager;

import app.dialog.DialogHolder;
import app.player.PlayerHolder;

import snow.player.BasePlayer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusHelper controller;

    public AudioFocusListener(AudioFocusHelper audioFocusHelper) {
        this.controller = audioFocusHelper;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusHelper audioFocusHelper = this.controller;
        FocusTarget focusTarget;
        BasePlayer player;
        boolean resumeOnGain;
        boolean ducking;
        // -3: transient loss that allows ducking, -2: transient loss, -1: loss, 1: gain
        switch (focusChange) {
            case -3:
                audioFocusHelper.ducking = true;
                PlayerHolder playerHolder = (PlayerHolder) audioFocusHelper.target;
                player = playerHolder.player;
                // Remember whether playback was running, so the gain branch knows whether there is
                // anything to restore.
                player.playingBeforeLoss = player.isPlaying();
                if (player.isPlaying()) {
                    ((DialogHolder) player.quietTarget).dialog.quiet();
                }
                break;
            case -2:
                audioFocusHelper.resumeOnGain = true;
                PlayerHolder playerHolder2 = (PlayerHolder) audioFocusHelper.target;
                player = playerHolder2.player;
                // Read before pause(), so the saved value reflects the state before pausing.
                boolean b = player.isActive();
                player.pause();
                player.playingBeforeLoss = b;
                break;
            case -1:
                focusTarget = audioFocusHelper.target;
                player = ((PlayerHolder) focusTarget).player;
                // A permanent loss clears every restore flag, so a later gain resumes nothing.
                player.playingBeforeLoss = false;
                player.pause();
                audioFocusHelper.resumeOnGain = false;
                audioFocusHelper.ducking = false;
                break;
            case 1:
                focusTarget = audioFocusHelper.target;
                resumeOnGain = audioFocusHelper.resumeOnGain;
                ducking = audioFocusHelper.ducking;
                player = ((PlayerHolder) focusTarget).player;
                // resumeOnGain wins over ducking: after a transient loss the player restarts, and
                // the quiet dialog is dismissed only after a duck while the player is still
                // playing.
                if (player.playingBeforeLoss) {
                    if (resumeOnGain) {
                        player.play();
                    } else if (player.quietTarget != null && ducking && player.isPlaying()) {
                        DialogHolder dialogHolder = (DialogHolder) player.quietTarget;
                        dialogHolder.dialog.dismissQuiet();
                    }
                }
                audioFocusHelper.resumeOnGain = false;
                audioFocusHelper.ducking = false;
                break;
            default:
                break;
        }

    }
}
