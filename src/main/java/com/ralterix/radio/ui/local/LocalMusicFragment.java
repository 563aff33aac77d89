package com.ralterix.radio.ui.local;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.ralterix.radio.databinding.FragmentLocalMusicBinding;
import com.ralterix.radio.ui.BaseFragment;
import com.ralterix.radio.ui.adapter.BaseListAdAdapterScrollListener;
import com.ralterix.radio.ui.adapter.BaseListAdAdapterSpanSizeLookup;
import com.ralterix.radio.ui.local.adapter.LocalAdapter;
import com.ralterix.radio.ui.mychannel.BottomBarFragment;
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel;
import com.whxm.freemobilephoneradio.R;

import java.util.ArrayList;

import ads.AdHelper;
import app.localmusic.FragmentProvider;
import app.localmusic.LazyViewModelProvider;
import app.localmusic.LocalMusicAction;
import app.localmusic.LocalMusicHandler;
import app.localmusic.LocalMusicPairHandler;
import app.mychannel.task.ImportLocalMusicCoroutineKt;
import app.privacy.MmkvStore;
import app.radio.channel.ObserverFunctionWrapper;
import app.util.FileUtils;
import app.utils.system.ConfigStore;
import app.utils.system.DeviceUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import music.entity.LocalMusicEntity;
import snow.player.audio.MusicItem;
import snow.player.lifecycle.PlayerViewModel;
import snow.player.playlist.Playlist;

/**
 * The "本地音乐" tab: the local music list with ad slots once the audio permission is granted, the
 * permission view with its scan button until then, and the mini player bar below.
 */
public final class LocalMusicFragment extends BaseFragment<FragmentLocalMusicBinding> {
    public LocalAdapter mAdapter;

    /**
     * Created on first use. NONE takes no lock, so it must only be read from the main thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyViewModelProvider(this, new FragmentProvider(this, 0), 0));
    /**
     * Default lazy mode: the first read is synchronized.
     */
    public final Lazy playerViewModel$delegate = LazyKt.lazy(new LocalMusicAction(this, 2));

    public final LocalMusicViewModel getViewModel() {
        return (LocalMusicViewModel) viewModel$delegate.getValue();
    }

    public final PlayerViewModel getPlayerViewModel() {
        return (PlayerViewModel) playerViewModel$delegate.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_local_music;
    }

    @Override
    public final void initData() {
        // The player view model is connected before any row can be tapped. playMusic plays nothing
        // until it reports initialized.
        DeviceUtils.initPlayerViewModel(requireContext(), getPlayerViewModel());
        FragmentLocalMusicBinding binding = requireBinding();
        RecyclerView recyclerView = binding.recyclerView;
        mAdapter = new LocalAdapter(requireActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1);
        // The span lookup comes from the ad adapter, because the list mixes music rows, ad slots
        // and the empty row.
        layoutManager.setSpanSizeLookup(new BaseListAdAdapterSpanSizeLookup(mAdapter));
        recyclerView.setLayoutManager(layoutManager);
        // The empty row shows this placeholder when there is no local music.
        mAdapter.setHeaderView(getLayoutInflater().inflate(R.layout.layout_empty, recyclerView, false));
        mAdapter.setRecyclerView(recyclerView);
        // A row plays the list from its own entry, found among the music entries without the ads.
        mAdapter.setItemClickListener((item, view) -> {
            // indexOf looks in dataList, not adapterList, so ad rows do not shift the position. It
            // gives -1 for an item not in dataList.
            new LocalMusicPairHandler(this, 0).invoke(item, mAdapter.getDataList().indexOf(item));
            return Unit.INSTANCE;
        });
        recyclerView.addOnScrollListener(new BaseListAdAdapterScrollListener(mAdapter, recyclerView));
        recyclerView.setAdapter(mAdapter);
        FileUtils.setOnClick(binding.tvPlayHome, new LocalMusicHandler(this, 3));
        FileUtils.setOnClick(binding.llStartScanning, new LocalMusicHandler(this, 2));
        // replace, not add, so running initData again does not stack a second bottom bar.
        getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new BottomBarFragment()).commit();
    }

    @Override
    public final void initView() {
        // Tied to the view's lifecycle: the observers stop when the view is destroyed and are not
        // doubled when it is re-created.
        getViewModel().localMusicLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(0, new LocalMusicHandler(this, 0)));
        getPlayerViewModel().getPlayingMusicItem().observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(0, new LocalMusicHandler(this, 1)));
    }

    @Override
    public final void lazyLoad() {
        AdHelper.showAd(requireActivity(), requireBinding().flAd);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a permission granted in system settings shows the list on
        // return.
        showMusicOrPermission();
    }

    /**
     * With the audio permission the list shows and is loaded; without it the permission view with
     * the scan button shows instead.
     */
    public final void showMusicOrPermission() {
        // API 33 and up uses READ_MEDIA_AUDIO. Older releases ask for WRITE_EXTERNAL_STORAGE,
        // which also grants read access.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.WRITE_EXTERNAL_STORAGE";
        boolean granted = PermissionX.isGranted(requireContext(), permission);
        requireBinding().llMusicList.setVisibility(granted ? View.VISIBLE : View.GONE);
        requireBinding().llNoPer.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) {
            // Runs on every resume while granted, not only on the first.
            getViewModel().loadLocalMusic();
        }
    }

    // Once the permission is granted: the list replaces the permission view, and the device's audio
    // is imported into it.
    public static void importLocalMusic(LocalMusicFragment fragment) {
        fragment.showMusicOrPermission();
        LocalMusicViewModel viewModel = fragment.getViewModel();
        // Runs in the view model's scope: the import keeps going if the fragment's view goes away,
        // and stops when the view model is cleared.
        ConfigStore.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> ImportLocalMusicCoroutineKt.importLocalMusic(fragment.requireActivity(), viewModel, (Continuation) continuation), 3);
    }

    // Plays the local music entries as one playlist, from the first entry or from the given one.
    public static void playMusic(LocalMusicFragment fragment, int position, boolean fromStart) {
        ArrayList<MusicItem> musicList = new ArrayList<>();
        // Every dataList entry must be a LocalMusicEntity or the cast throws. Index i here is
        // playlist position i.
        for (Object item : fragment.mAdapter.getDataList()) {
            LocalMusicEntity entity = (LocalMusicEntity) item;
            MusicItem musicItem = new MusicItem();
            // The numeric id is kept as text, e.g. 42 becomes "42".
            musicItem.musicId = String.valueOf(entity.localMusicId);
            musicItem.title = entity.localMusicName;
            musicItem.artist = entity.localMusicSinger;
            musicItem.uri = entity.localMusicPath;
            // Stored durations are in milliseconds and the item takes seconds.
            musicItem.duration = Math.max(entity.localMusicDuration / 1000, 0);
            musicList.add(musicItem);
        }
        // The playlist dialog shows this title for the list.
        MmkvStore.putValue("本地节目", "CHANNEL_LIST_DIALOG_TITLE_KEY");
        PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
        // Before initialization the list is still built, but nothing plays and the tap is dropped.
        if (playerViewModel.initialized) {
            // With fromStart, playback starts at entry 0 whatever position says.
            playerViewModel.playerClient.setPlaylist(new Playlist(musicList), fromStart ? 0 : position, true);
        }
    }
}
