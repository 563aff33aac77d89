/*
 * Drives the bottom playback bar from a PlayerViewModel produced by DelegateSupplier. initView
 * subscribes three observers, each a BottomBarCallback, to the playback state, to a
 * PlayerStateMapper view of that state, and to the playing item. initData calls
 * DeviceUtils.initPlayerViewModel, attaches the play, next, previous and menu click handlers, and
 * starts the rotate animation on ivRotate. initView throws unless the model already reports
 * initialized, so it depends on that having happened before it runs.
 */
package com.ralterix.radio.ui.mychannel;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.mychannel.callbacks.BottomBarCallback;
import app.mychannel.callbacks.PlaybackControlListener;

import kotlin.LazyKt;
import com.ralterix.radio.databinding.FragmentBottomBarBinding;
import com.ralterix.radio.ui.BaseFragment;
import com.whxm.freemobilephoneradio.R;

import kotlin.Lazy;

import mapping.PlayerStateMapper;

import app.radio.channel.ObserverFunctionWrapper;

import snow.player.lifecycle.PlayerViewModel;

import app.lazyinit.DelegateSupplier;

import app.util.FileUtils;
import app.utils.system.DeviceUtils;

public final class BottomBarFragment extends BaseFragment<FragmentBottomBarBinding> {
    public static final int defaultValue = 0;
    public final Lazy playerViewModel$delegate = LazyKt.lazy(new DelegateSupplier(this, 10));

    @Override // com.ralterix.radio.ui.BaseFragment
    public final int getLayoutId() {
        return R.layout.fragment_bottom_bar;
    }

    @Override // com.ralterix.radio.ui.BaseFragment
    public final void initView() {
        PlayerViewModel playerViewModel = getPlayerViewModel();
        // Checked before playbackState is touched, so setup fails fast with IllegalStateException
        // when the model is not yet initialized.
        if (!playerViewModel.initialized) {
            throw new IllegalStateException("PlayerViewModel not initialized yet.");
        }
        // Transformations.map applies the mapper to each playbackState value, and only while the
        // mapped LiveData has an active observer.
        LiveData mapped = Transformations.map(playerViewModel.playbackState, new PlayerStateMapper(playerViewModel, 2));
        // Each observer is tied to this fragment's lifecycle, so callbacks stop once it is
        // destroyed.
        mapped.observe(this, new ObserverFunctionWrapper(4, new BottomBarCallback(this, 0)));
        PlayerViewModel playerViewModel2 = getPlayerViewModel();
        // getPlayerViewModel returns the same lazy instance, so this repeats the earlier check on
        // the same object.
        if (!playerViewModel2.initialized) {
            throw new IllegalStateException("PlayerViewModel not initialized yet.");
        }
        playerViewModel2.playbackState.observe(this, new ObserverFunctionWrapper(4, new BottomBarCallback(this, 1)));
        getPlayerViewModel().getPlayingMusicItem().observe(this, new ObserverFunctionWrapper(4, new BottomBarCallback(this, 2)));
    }

    @Override // com.ralterix.radio.ui.BaseFragment
    public final void initData() {
        Context requireContext = requireContext();
        DeviceUtils.initPlayerViewModel(requireContext, getPlayerViewModel());
        FragmentBottomBarBinding fragmentBottomBarBinding = (FragmentBottomBarBinding) getDataBinding();
        // Play and next get PlaybackControlListener as plain click listeners, while previous and
        // menu are wired through FileUtils.setOnClick with BottomBarCallback.
        fragmentBottomBarBinding.ivPlay.setOnClickListener(new PlaybackControlListener(this, 0));
        fragmentBottomBarBinding.btnNext.setOnClickListener(new PlaybackControlListener(this, 1));
        AppCompatImageView appCompatImageView = fragmentBottomBarBinding.btnPrevious;
        FileUtils.setOnClick(appCompatImageView, new BottomBarCallback(this, 3));
        AppCompatImageView appCompatImageView2 = fragmentBottomBarBinding.btnMenu;
        FileUtils.setOnClick(appCompatImageView2, new BottomBarCallback(this, 4));
        // The animation is started once per initData call; nothing in this class stops it.
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim);
        ((FragmentBottomBarBinding) getDataBinding()).ivRotate.startAnimation(loadAnimation);
    }

    public final PlayerViewModel getPlayerViewModel() {
        return (PlayerViewModel) this.playerViewModel$delegate.getValue();
    }

    @Override // com.ralterix.radio.ui.BaseFragment
    public final void lazyLoad() {
    }

    @Override // com.ralterix.radio.ui.BaseFragment
    public final boolean isImmersionBarEnabled() {
        return false;
    }
}
