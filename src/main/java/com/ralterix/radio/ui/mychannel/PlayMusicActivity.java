/*
 * Player screen for whatever the shared snow.player PlayerViewModel is playing. initView
 * subscribes PlayMusicLambda handlers (codes 0 to 7) to the current item, playback state, play
 * mode, progress and duration, three of them through Transformations.map with a PlayerStateMapper.
 * initData wires the back, add-to-channel, timer, list, previous, next and play buttons to codes 8
 * to 14, along with the seek bar, a spinning cover and the play-mode icon. initView throws
 * IllegalStateException unless the view model already reports initialized. changePlayMode cycles
 * through the first three PlayMode constants.
 */
package com.ralterix.radio.ui.mychannel;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import snow.player.PlayMode;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.mychannel.callbacks.PlayMusicProgressCallback;
import app.mychannel.callbacks.PlayMusicLambda;
import app.mychannel.callbacks.PlayMusicSeekBarListener;
import app.ui.handlers.ViewModelSupplier;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.lazyinit.DelegateSupplier;
import mapping.PlayerStateMapper;
import app.radio.channel.ObserverFunctionWrapper;
import app.util.FileUtils;
import app.utils.system.DeviceUtils;

import kotlin.LazyKt;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.radio.databinding.ActivityPlayMusicBinding;
import com.ralterix.radio.dialog.AddChannelDialog;
import com.ralterix.radio.ui.BaseActivity;
import com.whxm.freemobilephoneradio.R;

import snow.player.lifecycle.PlayerViewModel;

public final class PlayMusicActivity extends BaseActivity<ActivityPlayMusicBinding> {
    public static final int $stable;
    /**
     * A synchronized lazy, so getPlayerViewModel returns the same instance on every call and the
     * repeated lookups in initView all see one object.
     */
    public final Lazy playerViewModel$delegate = LazyKt.lazy(new DelegateSupplier(this, 12));
    public final Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 4));
    /**
     * Built with a title at field init; initData attaches its callback.
     */
    public final AddChannelDialog addChannelDialog = new AddChannelDialog("添加到");

    public static final int defaultValue = 0;

    static {
        $stable = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_play_music;
    }

    @Override
    public final void initView() {
        // The current-item observer is attached before any initialized check. If the check below
        // fails, this one observer stays registered and the rest are skipped.
        LiveData liveData = getPlayerViewModel().getPlayingMusicItem();
        PlayMusicLambda playMusicLambda = new PlayMusicLambda(this, 0);
        Observer observer = new ObserverFunctionWrapper(8, playMusicLambda);
        liveData.observe(this, observer);

        PlayerViewModel playerViewModel = getPlayerViewModel();
        // Each later stream sits behind its own initialized check. The first failing check throws
        // IllegalStateException and stops further registration.
        if (playerViewModel.initialized) {
            // Transformations.map computes only while observed, so observing here is what starts
            // PlayerStateMapper code 2 converting each playback state.
            LiveData liveData2 = Transformations.map(playerViewModel.playbackState, new PlayerStateMapper(playerViewModel, 2));
            PlayMusicLambda playMusicLambda2 = new PlayMusicLambda(this, 1);
            Observer observer2 = new ObserverFunctionWrapper(8, playMusicLambda2);
            liveData2.observe(this, observer2);

            PlayerViewModel playerViewModel2 = getPlayerViewModel();
            if (playerViewModel2.initialized) {
                LiveData liveData3 = playerViewModel2.playbackState;
                PlayMusicLambda playMusicLambda3 = new PlayMusicLambda(this, 2);
                Observer observer3 = new ObserverFunctionWrapper(8, playMusicLambda3);
                // Playback state feeds two handlers: the mapped value goes to code 1 and the raw
                // state to code 2.
                liveData3.observe(this, observer3);

                PlayerViewModel playerViewModel3 = getPlayerViewModel();
                if (playerViewModel3.initialized) {
                    LiveData liveData4 = playerViewModel3.playMode;
                    PlayMusicLambda playMusicLambda4 = new PlayMusicLambda(this, 3);
                    Observer observer4 = new ObserverFunctionWrapper(8, playMusicLambda4);
                    liveData4.observe(this, observer4);

                    PlayerViewModel playerViewModel4 = getPlayerViewModel();
                    if (playerViewModel4.initialized) {
                        // Progress is likewise observed both mapped (mapper 4, code 4) and raw
                        // (code 5). Duration follows the same pattern with codes 6 and 7, using
                        // mapper 3.
                        LiveData liveData5 = Transformations.map(playerViewModel4.playProgress, new PlayerStateMapper(playerViewModel4, 4));
                        PlayMusicLambda playMusicLambda5 = new PlayMusicLambda(this, 4);
                        Observer observer5 = new ObserverFunctionWrapper(8, playMusicLambda5);
                        liveData5.observe(this, observer5);

                        PlayerViewModel playerViewModel5 = getPlayerViewModel();
                        if (playerViewModel5.initialized) {
                            LiveData liveData6 = playerViewModel5.playProgress;
                            PlayMusicLambda playMusicLambda6 = new PlayMusicLambda(this, 5);
                            Observer observer6 = new ObserverFunctionWrapper(8, playMusicLambda6);
                            liveData6.observe(this, observer6);

                            PlayerViewModel playerViewModel6 = getPlayerViewModel();
                            if (playerViewModel6.initialized) {
                                LiveData liveData7 = playerViewModel6.duration;
                                PlayMusicLambda playMusicLambda7 = new PlayMusicLambda(this, 6);
                                Observer observer7 = new ObserverFunctionWrapper(8, playMusicLambda7);
                                liveData7.observe(this, observer7);

                                PlayerViewModel playerViewModel7 = getPlayerViewModel();
                                if (playerViewModel7.initialized) {
                                    LiveData liveData8 = Transformations.map(playerViewModel7.duration, new PlayerStateMapper(playerViewModel7, 3));
                                    PlayMusicLambda playMusicLambda8 = new PlayMusicLambda(this, 7);
                                    Observer observer8 = new ObserverFunctionWrapper(8, playMusicLambda8);
                                    liveData8.observe(this, observer8);
                                } else {
                                    throw new IllegalStateException("PlayerViewModel not initialized yet.");
                                }
                            } else {
                                throw new IllegalStateException("PlayerViewModel not initialized yet.");
                            }
                        } else {
                            throw new IllegalStateException("PlayerViewModel not initialized yet.");
                        }
                    } else {
                        throw new IllegalStateException("PlayerViewModel not initialized yet.");
                    }
                } else {
                    throw new IllegalStateException("PlayerViewModel not initialized yet.");
                }
            } else {
                throw new IllegalStateException("PlayerViewModel not initialized yet.");
            }
        } else {
            throw new IllegalStateException("PlayerViewModel not initialized yet.");
        }
    }

    @Override
    public final boolean shouldUseImmersionBar() {
        // The immersion bar is instead configured by hand for titleBar in initData.
        return false;
    }

    public final PlayerViewModel getPlayerViewModel() {
        return (PlayerViewModel) playerViewModel$delegate.getValue();
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View view = ((ActivityPlayMusicBinding) getDataBinding()).titleBar;
        immersionBar.titleBar(view);
        immersionBar.init();
        PlayerViewModel playerViewModel = getPlayerViewModel();
        // The view model goes to DeviceUtils.initPlayerViewModel before any button that talks to
        // the player is wired.
        DeviceUtils.initPlayerViewModel(this, playerViewModel);
        ActivityPlayMusicBinding binding = (ActivityPlayMusicBinding) getDataBinding();

        ImageView ivBack = binding.ivBack;
        FileUtils.setOnClick(ivBack, new PlayMusicLambda(this, 14));

        // rotate_anim starts once on iv_cover. That view is looked up from the root and assumed
        // present, unlike iv_type below.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        View view2 = binding.getRoot();

        View ivCover = view2.findViewById(R.id.iv_cover);
        ivCover.startAnimation(animation);

        View ivType = (ImageView) findViewById(R.id.iv_type);
        if (ivType != null) {
            // After 500 ms, the play-mode handler (code 3, the same one that observes playMode)
            // runs once with the value held at that moment, even if no new emission arrives.
            ivType.postDelayed(() -> new PlayMusicLambda(this, 3).invoke(getPlayerViewModel().playMode.getValue()), 500);
            // Tapping the mode icon calls changePlayMode directly rather than going through a
            // PlayMusicLambda code.
            ivType.setOnClickListener(v -> changePlayMode());
        }

        ActivityPlayMusicBinding binding2 = (ActivityPlayMusicBinding) getDataBinding();

        AppCompatTextView btnAddChannel = binding2.btnAddChannel;
        FileUtils.setOnClick(btnAddChannel, new PlayMusicLambda(this, 8));

        AppCompatTextView btnTimerOff = binding2.btnTimerOff;
        FileUtils.setOnClick(btnTimerOff, new PlayMusicLambda(this, 9));

        AppCompatImageView btnMusicList = binding2.btnMusicList;
        FileUtils.setOnClick(btnMusicList, new PlayMusicLambda(this, 10));

        AppCompatImageView btnPrevious = binding2.btnPrevious;
        FileUtils.setOnClick(btnPrevious, new PlayMusicLambda(this, 11));

        AppCompatImageView btnNext = binding2.btnNext;
        FileUtils.setOnClick(btnNext, new PlayMusicLambda(this, 12));

        AppCompatImageView btnPlay = binding2.ivPlay;
        FileUtils.setOnClick(btnPlay, new PlayMusicLambda(this, 13));

        PlayMusicSeekBarListener seekBarChangeListener = new PlayMusicSeekBarListener(this);
        SeekBar seekBar = binding2.seekBar;
        // Seek bar changes are handled by PlayMusicSeekBarListener bound to this activity.
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        PlayMusicProgressCallback dialogCallback = new PlayMusicProgressCallback(this);
        AddChannelDialog addChannelDialog = this.addChannelDialog;
        // The dialog gets its callback only here, after its construction at field init.
        addChannelDialog.callback = dialogCallback;
    }

    /** Moves on to the next play mode: sequential, single, random, and round again. */
    public final void changePlayMode() {
        PlayerViewModel playerViewModel = getPlayerViewModel();
        // If the view model is not initialized, the tap does nothing.
        if (playerViewModel.initialized) {
            PlayMode mode = playerViewModel.playMode.getValue();
            // The next mode is the ordinal plus one, wrapped by modulo 3: 0 goes to 1, 1 goes to
            // 2, and 2 wraps to 0. This method only asks playerClient for the new mode and updates
            // no view itself.
            playerViewModel.playerClient.setPlayMode(PlayMode.values()[(mode.ordinal() + 1) % 3]);
        }
    }
}
