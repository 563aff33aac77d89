/*
 * Shows the device's local music as a list and lets the user either play it or switch to a
 * management mode where items are picked and then sent to a channel dialog or a sync coroutine.
 * initData builds the adapter and wires each button to a LocalMusicCallback whose integer code
 * picks the action, then asks LocalMusicViewModel to load. Results come back through
 * localMusicLiveData, which initView observes. The static helpers and playPlaylist all read
 * mAdapter, and they throw UninitializedPropertyAccessException if initData has not yet assigned
 * it. Playing converts the adapter's entities into a snow.player Playlist, hands it to the shared
 * PlayerViewModel and opens PlayMusicActivity.
 */
package com.ralterix.radio.ui.mychannel;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mychannel.callbacks.ChannelTransferCallback;
import app.mychannel.callbacks.LocalMusicCallback;
import app.mychannel.callbacks.PageUpdateCallbackImpl;
import app.mychannel.callbacks.LocalMusicTask;
import app.mychannel.task.LocalMusicSyncCoroutineKt;
import music.entity.LocalMusicEntity;
import app.ui.handlers.ViewModelSupplier;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.radio.channel.ObserverFunctionWrapper;
import app.privacy.MmkvStore;
import app.utils.system.ConfigStore;
import kotlin.jvm.internal.Intrinsics;
import app.util.FileUtils;
import app.utils.system.DeviceUtils;
import ui.window.WindowHelper;

import com.allen.library.shape.ShapeTextView;
import kotlin.LazyKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.widget.CompoundButton;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.radio.databinding.ActivityLocalMusicBinding;
import com.ralterix.radio.dialog.AddChannelBottomDialog;
import com.ralterix.radio.dialog.AddChannelDialog;
import com.ralterix.radio.ui.BaseActivity;
import com.ralterix.radio.ui.mychannel.adapter.LocalMusicAdapter;
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel;
import com.whxm.freemobilephoneradio.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import snow.player.audio.MusicItem;
import snow.player.lifecycle.PlayerViewModel;
import snow.player.playlist.Playlist;

public final class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> {
    public static final int $stable;
    public static final int defaultValue = 0;
    /**
     * Assigned only in initData. Until then, every reader below treats null as unset and throws
     * UninitializedPropertyAccessException.
     */
    public LocalMusicAdapter mAdapter;

    /**
     * Created on the first getViewModel call. LazyThreadSafetyMode.NONE skips locking, so first
     * reads must not race across threads.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 3));
    /**
     * Uses the default synchronized lazy, so initData and playPlaylist share one PlayerViewModel
     * instance.
     */
    public final Lazy playerViewModel$delegate = LazyKt.lazy(new LocalMusicTask(this, 2));
    public final AddChannelDialog addChannelDialog = new AddChannelDialog("添加到");
    /**
     * Ticking or unticking the select-all box sets every row's check state at once. It reads
     * mAdapter when fired, which is why initData attaches it only after the adapter exists.
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> mAdapter.setAllChecked(isChecked);

    static {
        $stable = 0;
    }

    // Collects the selected items and either offers them for a channel or passes them to the view model.
    public static final void addCheckedMusic(LocalMusicActivity activity, boolean showChannelDialog) {
        BaseQuickAdapter adapter = activity.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // With no rows at all, a toast is shown and nothing is collected or sent.
        if (adapter.getData().isEmpty()) {
            WindowHelper.showToast(activity, "暂无内容");
        } else {
            ArrayList list = new ArrayList<>();
            LocalMusicAdapter selectionAdapter = activity.mAdapter;
            if (selectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // checkedStates maps adapter positions to booleans, and each stored key is used as an
            // index into getData(). SparseBooleanArray keeps its keys sorted, so recorded
            // positions 5 and 2 yield data[2] and then data[5].
            SparseBooleanArray selectedPositions = selectionAdapter.checkedStates;
            int size = selectedPositions.size();
            for (int i = 0; i < size; i++) {
                int keyAt = selectedPositions.keyAt(i);
                selectedPositions.valueAt(i);
                BaseQuickAdapter dataAdapter = activity.mAdapter;
                if (dataAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                list.add(dataAdapter.getData().get(keyAt));
            }
            // Rows exist but none are recorded as selected, so a different toast asks the user to
            // choose.
            if (list.isEmpty()) {
                WindowHelper.showToast(activity, "请选择节目");
            } else if (showChannelDialog) {
                AddChannelBottomDialog dialog = new AddChannelBottomDialog(activity, "添加到");
                // The collected list travels with the listener, so the channel picked in the
                // bottom dialog is handled by ChannelTransferCallback with code 2.
                dialog.listener = new ChannelTransferCallback(activity, list, 2);
                dialog.show();
            } else {
                LocalMusicViewModel model = activity.getViewModel();
                // The sync runs in the view model's coroutine scope, so it is cancelled if that
                // view model is cleared. It receives the collected list, this activity and the
                // model.
                ConfigStore.launch(ViewModelKt.getViewModelScope(model), null, 0, (scope, continuation) -> LocalMusicSyncCoroutineKt.localMusicSyncCoroutine(list, activity, model, (Continuation) continuation), 3);
                LocalMusicAdapter resetAdapter = activity.mAdapter;
                if (resetAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Selection is cleared right after launching, without waiting for the sync. The
                // coroutine was handed its own ArrayList, built before this call.
                resetAdapter.setAllChecked(false);
            }
        }
    }

    // Switches the list between playing mode and management mode.
    public static final void setManagementMode(LocalMusicActivity activity, boolean manageMode) {
        LocalMusicAdapter adapter = activity.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.editMode = manageMode;
        // notifyDataSetChanged rebinds every row after editMode is flipped, rather than a single
        // position.
        adapter.notifyDataSetChanged();
        if (manageMode) {
            View llPlayAll = ((ActivityLocalMusicBinding) activity.getDataBinding()).llPlayAll;
            // INVISIBLE keeps the play-all bar's space, so the rows below do not shift on entering
            // management mode. When the mode ends, the management views become GONE and take no
            // space.
            llPlayAll.setVisibility(View.INVISIBLE);
            View llCheck = ((ActivityLocalMusicBinding) activity.getDataBinding()).llCheck;
            llCheck.setVisibility(View.VISIBLE);
            View llManagement = ((ActivityLocalMusicBinding) activity.getDataBinding()).llManagement;
            llManagement.setVisibility(View.VISIBLE);
            View btnAddMusic = ((ActivityLocalMusicBinding) activity.getDataBinding()).btnAddMusic;
            btnAddMusic.setVisibility(View.VISIBLE);
        } else {
            View llPlayAll = ((ActivityLocalMusicBinding) activity.getDataBinding()).llPlayAll;
            llPlayAll.setVisibility(View.VISIBLE);
            View llCheck = ((ActivityLocalMusicBinding) activity.getDataBinding()).llCheck;
            llCheck.setVisibility(View.GONE);
            View llManagement = ((ActivityLocalMusicBinding) activity.getDataBinding()).llManagement;
            llManagement.setVisibility(View.GONE);
            View btnAddMusic = ((ActivityLocalMusicBinding) activity.getDataBinding()).btnAddMusic;
            btnAddMusic.setVisibility(View.GONE);
        }
    }

    public final LocalMusicAdapter getAdapter() {
        return mAdapter;
    }

    public final LocalMusicViewModel getViewModel() {
        return (LocalMusicViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_local_music;
    }

    @Override
    public final void initView() {
        // Each emission is handed to LocalMusicCallback code 0 through ObserverFunctionWrapper.
        // Observation ends with this activity's lifecycle.
        LiveData liveData = getViewModel().localMusicLiveData;
        LocalMusicCallback localMusicCallback = new LocalMusicCallback(this, 0);
        Observer observer = new ObserverFunctionWrapper(6, localMusicCallback);
        liveData.observe(this, observer);
    }

    @Override
    public final void initData() {
        // Pads the title bar for the immersive status bar before the rest of the screen is set up.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View view = ((ActivityLocalMusicBinding) getDataBinding()).titleBar;
        immersionBar.titleBar(view);
        immersionBar.init();
        // Passes the lazily created PlayerViewModel to DeviceUtils.initPlayerViewModel with this
        // activity. playPlaylist later sets a playlist only when that view model reports
        // initialized.
        DeviceUtils.initPlayerViewModel(this, (PlayerViewModel) playerViewModel$delegate.getValue());
        ActivityLocalMusicBinding binding = (ActivityLocalMusicBinding) getDataBinding();
        ImageView ivBack = binding.ivBack;
        FileUtils.setOnClick(ivBack, new LocalMusicCallback(this, 8));
        // The adapter must exist before the wiring below, since checkedChangeListener and the
        // static helpers dereference mAdapter.
        mAdapter = new LocalMusicAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        LocalMusicAdapter localMusicAdapter = mAdapter;
        if (localMusicAdapter != null) {
            recyclerView.setAdapter(localMusicAdapter);
            ActivityLocalMusicBinding binding2 = (ActivityLocalMusicBinding) getDataBinding();
            AppCompatTextView btnPlayAll = binding2.btnPlayAll;
            // Each button gets its own LocalMusicCallback instance. The integer code (1 to 8 in
            // this method, 0 for the LiveData observer) tells the shared callback class which
            // action to run.
            FileUtils.setOnClick(btnPlayAll, new LocalMusicCallback(this, 1));
            ShapeTextView btnManagementModel = binding2.btnManagementModel;
            FileUtils.setOnClick(btnManagementModel, new LocalMusicCallback(this, 2));
            AppCompatTextView btnAddMusic = binding2.btnAddMusic;
            FileUtils.setOnClick(btnAddMusic, new LocalMusicCallback(this, 3));
            ShapeTextView btnManagement = binding2.btnManagement;
            FileUtils.setOnClick(btnManagement, new LocalMusicCallback(this, 4));
            AppCompatTextView btnFinish = binding2.btnFinish;
            FileUtils.setOnClick(btnFinish, new LocalMusicCallback(this, 5));
            binding2.checkAll.setOnCheckedChangeListener(checkedChangeListener);
            // These two buttons are looked up by id and wired only when the inflated layout
            // contains them. A missing view is skipped rather than failing.
            View btnMusicAdd = binding2.getRoot().findViewById(R.id.btn_music_add);
            if (btnMusicAdd != null) {
                FileUtils.setOnClick(btnMusicAdd, new LocalMusicCallback(this, 6));
            }
            View btnMusicDelete = binding2.getRoot().findViewById(R.id.btn_music_delete);
            if (btnMusicDelete != null) {
                FileUtils.setOnClick(btnMusicDelete, new LocalMusicCallback(this, 7));
            }
            LocalMusicAdapter adapter = mAdapter;
            if (adapter != null) {
                // Tapping a row plays the whole list starting at that row; for example, position 3
                // starts at the fourth item.
                OnItemClickListener itemClickListener = (baseQuickAdapter, view1, position) -> playPlaylist(position, false);
                adapter.setOnItemClickListener(itemClickListener);
                // Selection changes in the adapter are reported back through
                // PageUpdateCallbackImpl code 1.
                PageUpdateCallbackImpl selectionChangedListener = new PageUpdateCallbackImpl(this, 1);
                adapter.selectionListener = selectionChangedListener;
                LocalMusicViewModel viewModel = getViewModel();
                // Loading starts only after the adapter and every listener are in place.
                viewModel.loadLocalMusic();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
    }

    // Builds a playlist from all local items and opens the player screen.
    public final void playPlaylist(int startIndex, boolean forceSingle) {
        // Rebuilt on each call from the adapter's current data. An empty adapter yields an empty
        // playlist, and the player screen still opens.
        ArrayList musicList = new ArrayList();
        BaseQuickAdapter baseQuickAdapter = mAdapter;
        if (baseQuickAdapter != null) {
            List<LocalMusicEntity> items = baseQuickAdapter.getData();
            for (LocalMusicEntity item : items) {
                String id = String.valueOf(item.localMusicId);
                String name = item.localMusicName;
                // Integer division truncates, so 185400 becomes 185 and 999 becomes 0. A negative
                // result is clamped to 0 just below.
                int duration = item.localMusicDuration / 1000;
                String path = item.localMusicPath;
                // Each getClass() call acts as a null check: a null name, singer or path throws
                // NullPointerException before that entry's MusicItem is built. id comes from
                // String.valueOf, so it is never null.
                id.getClass();
                name.getClass();
                String singer = item.localMusicSinger;
                singer.getClass();
                if (duration < 0) {
                    duration = 0;
                }
                path.getClass();
                MusicItem musicItem = new MusicItem();
                musicItem.musicId = id;
                musicItem.title = name;
                musicItem.artist = singer;
                // Album and icon URI are left empty, and uri is the entity's stored file path.
                musicItem.album = "";
                musicItem.uri = path;
                musicItem.iconUri = "";
                if (duration < 0) {
                    musicItem.duration = 0;
                } else {
                    musicItem.duration = duration;
                }
                musicList.add(musicItem);
            }
            String title = "本地节目";
            String storageMMKV_KEY = "CHANNEL_LIST_DIALOG_TITLE_KEY";
            // The list title is passed to MmkvStore with the CHANNEL_LIST_DIALOG_TITLE_KEY key
            // before the playlist is handed over.
            MmkvStore.putValue(title, storageMMKV_KEY);
            Playlist playlist = new Playlist(musicList);
            Lazy lazyPlayerViewModel = playerViewModel$delegate;
            // forceSingle ignores startIndex and always starts at index 0. Otherwise playback
            // starts at startIndex, for example 3 for the fourth row.
            if (forceSingle) {
                PlayerViewModel playerViewModel = (PlayerViewModel) lazyPlayerViewModel.getValue();
                // If the player view model is not initialized, no playlist is set, yet the player
                // screen below still opens.
                if (playerViewModel.initialized) {
                    playerViewModel.playerClient.setPlaylist(playlist, 0, true);
                }
            } else {
                PlayerViewModel playerViewModel2 = (PlayerViewModel) lazyPlayerViewModel.getValue();
                if (playerViewModel2.initialized) {
                    playerViewModel2.playerClient.setPlaylist(playlist, startIndex, true);
                }
            }
            Intent intent = new Intent(this, PlayMusicActivity.class);
            startActivity(intent);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
    }
}
