/*
 * Bottom sheet that shows the player's current playlist as channels. The view model and adapter
 * are created lazily on first access. onCreateView first initializes the view model with the
 * context, then inflates the layout and attaches the adapter. Next it wires the close button and
 * observes the playing item. Finally it requests the playlist asynchronously. The view model must
 * be initialized before the playlist request, or an IllegalStateException is thrown. Item clicks
 * are routed to a ChannelListCallback.
 */
package com.ralterix.radio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.FileUtils;
import app.utils.system.DeviceUtils;

import kotlin.LazyKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralterix.radio.databinding.FragmentDialogChannelListBinding;
import com.ralterix.radio.ui.mychannel.adapter.ChannelListAdapter;
import com.whxm.freemobilephoneradio.R;

import app.lazyinit.DelegateSupplier;

import kotlin.Lazy;

import app.radio.channel.ChannelListAdapterFactory;
import app.radio.channel.ChannelListCallback;
import app.radio.channel.ChannelListSelectAction;
import app.radio.channel.ObserverFunctionWrapper;

import snow.player.lifecycle.PlayerViewModel;

public final class ChannelListDialog extends BottomSheetDialogFragment {
    @Override
    public int getTheme() {
        return R.style.DialogFragmentStyle;
    }
    /**
     * The player view model is created on first getValue through DelegateSupplier and reused after
     * that.
     */
    public final Lazy playerViewModel = LazyKt.lazy(
            new DelegateSupplier(this, 3));
    /**
     * The adapter is built by ChannelListAdapterFactory on first access and then cached.
     */
    public final Lazy adapter = LazyKt.lazy(
            ChannelListAdapterFactory.INSTANCE);
    public FragmentDialogChannelListBinding binding;

    public ChannelListAdapter getAdapter() {
        return (ChannelListAdapter) adapter.getValue();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final Context context = requireContext();
        // Initializes the player view model with the context before any of its state is read
        // below.
        DeviceUtils.initPlayerViewModel(context, (PlayerViewModel) playerViewModel.getValue());
        binding = FragmentDialogChannelListBinding.inflate(
                LayoutInflater.from(requireContext())
        );
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext())
        );
        if (binding.recyclerView.getItemDecorationCount() <= 0) {}
        binding.recyclerView.setAdapter(getAdapter());
        // The close button uses ChannelListSelectAction with mode DEFAULT_MODE (0). The
        // playing-item observer that follows uses the same class with mode 1. That observer is
        // bound to the fragment's own lifecycle, not the view's.
        FileUtils.setOnClick(binding.btnClose, new ChannelListSelectAction(
                this, DEFAULT_MODE));
        ((PlayerViewModel) playerViewModel.getValue()).getPlayingMusicItem().observe(
                this, new ObserverFunctionWrapper(0,
                        new ChannelListSelectAction(this, 1)));
        final PlayerViewModel viewModel = (PlayerViewModel) playerViewModel.getValue();
        // Precondition: playerClient may only be used once the view model is initialized.
        // Otherwise this throws instead of querying the playlist.
        if (!viewModel.initialized) {
            throw new IllegalStateException("PlayerViewModel not initialized yet.");
        }
        // The playlist arrives asynchronously through ChannelListCallback, which holds this
        // fragment.
        viewModel.playerClient.getPlaylist(new ChannelListCallback(this));
        // A separate ChannelListCallback instance handles item taps through its onItemClick.
        getAdapter().setOnItemClickListener(new ChannelListCallback(this)::onItemClick);
        return binding.getRoot();
    }

    public static final int DEFAULT_MODE = 0;
}
