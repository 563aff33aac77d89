/*
 * Shows the programs of one channel and lets the user play them or move, copy and remove checked
 * ones in bulk. initData reads channelId from the Intent, builds a JalleRaListAdapter and attaches
 * its ItemTouchHelper, wires the buttons to ChannelListCallback by index, then refreshes the items
 * and loads the title. initView observes musicsLiveData and titleLiveData. The adapter field is
 * the shared state that the batch action, management mode, check-all and playback paths all read.
 * playChannelList turns the adapter's items into a Playlist, hands it to the PlayerViewModel and
 * opens PlayMusicActivity.
 */
package com.ralterix.radio.ui.mychannel;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mychannel.callbacks.ChannelListCallback;
import app.mychannel.callbacks.PageUpdateCallbackImpl;
import app.mychannel.callbacks.ChannelTransferCallback;

import com.allen.library.shape.ShapeTextView;
import kotlin.LazyKt;
import android.widget.CompoundButton;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.radio.databinding.ActivityChannelListBinding;
import com.ralterix.radio.dialog.AddChannelBottomDialog;
import com.ralterix.radio.dialog.AddChannelDialog;
import com.ralterix.radio.ui.BaseActivity;
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean;
import com.ralterix.radio.ui.mychannel.adapter.JalleRaListAdapter;
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel;
import com.whxm.freemobilephoneradio.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;

import app.radio.channel.ObserverFunctionWrapper;

import app.ui.handlers.ViewModelSupplier;

import snow.player.audio.MusicItem;
import snow.player.lifecycle.PlayerViewModel;
import snow.player.playlist.Playlist;

import app.privacy.MmkvStore;

import app.lazyinit.DelegateSupplier;

import app.mychannel.task.LoadChannelTitleCoroutineKt;

import ui.window.WindowHelper;

import app.utils.system.ConfigStore;
import kotlin.jvm.internal.Intrinsics;
import app.util.FileUtils;
import app.utils.system.DeviceUtils;

public final class ChannelListActivity extends BaseActivity<ActivityChannelListBinding> {
    public static final int defaultValue = 0;
    /**
     * Assigned in initData; before that, every reader except the check-all lambda throws through
     * throwUninitializedPropertyAccessException.
     */
    public JalleRaListAdapter adapter;
    public AddChannelDialog addChannelDialog;
    /**
     * Built by ViewModelSupplier; NONE mode does no locking, so first reads from two threads at
     * once could each create a value.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 2));
    /**
     * Synchronized lazy; DelegateSupplier makes the PlayerViewModel on first read.
     */
    public final Lazy playerViewModel = LazyKt.lazy(new DelegateSupplier(this, 11));
    /**
     * Ticking or clearing checkAll sets every item's check state to match; the lambda reads
     * adapter directly, and initData assigns it before attaching this listener.
     */
    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> adapter.setAllChecked(isChecked);

    /**
     * action 0 moves the checked items, 1 copies them, 2 removes them; any other value
     * does nothing.
     */
    public static final void performBatchAction(ChannelListActivity channelListActivity, int action) {
        JalleRaListAdapter jalleRaListAdapter = channelListActivity.adapter;
        if (jalleRaListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // An empty list shows a toast and returns before anything is collected, whatever the
        // action.
        if (jalleRaListAdapter.getData().isEmpty()) {
            WindowHelper.showToast(channelListActivity, "暂无内容");
            return;
        }
        ArrayList arrayList = new ArrayList();
        JalleRaListAdapter jalleRaListAdapter2 = channelListActivity.adapter;
        if (jalleRaListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Each key of checkedStates is used as a position into the adapter data; for example, keys
        // 0 and 2 collect the first and third items, in key order.
        SparseBooleanArray sparseBooleanArray = jalleRaListAdapter2.checkedStates;
        int size = sparseBooleanArray.size();
        for (int index = 0; index < size; index++) {
            int keyAt = sparseBooleanArray.keyAt(index);
            sparseBooleanArray.valueAt(index);
            JalleRaListAdapter jalleRaListAdapter3 = channelListActivity.adapter;
            if (jalleRaListAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            arrayList.add(jalleRaListAdapter3.getData().get(keyAt));
        }
        // The list has data but nothing was collected, so a toast is shown and no dialog opens.
        if (arrayList.isEmpty()) {
            WindowHelper.showToast(channelListActivity, "请选择节目");
            return;
        }
        // ChannelTransferCallback in mode 0 receives the collected items; the move itself happens
        // through that callback once a target is picked in the dialog.
        if (action == 0) {
            AddChannelBottomDialog addChannelBottomDialog = new AddChannelBottomDialog(channelListActivity, "移动到");
            ChannelTransferCallback channelTargetListener = new ChannelTransferCallback(channelListActivity, arrayList, 0);
            addChannelBottomDialog.listener = channelTargetListener;
            addChannelBottomDialog.show();
            return;
        }
        // Any action other than 0, 1 and 2 returns here with no effect.
        if (action != 1) {
            if (action != 2) {
                return;
            }
            // Only the remove action clears the checks right away; move and copy leave them
            // until a target is chosen.
            channelListActivity.getViewModel().removeMusic(channelListActivity, arrayList);
            JalleRaListAdapter jalleRaListAdapter4 = channelListActivity.adapter;
            if (jalleRaListAdapter4 != null) {
                jalleRaListAdapter4.setAllChecked(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        // The same flow as moving, but with the copy title and ChannelTransferCallback mode 1.
        AddChannelBottomDialog addChannelBottomDialog2 = new AddChannelBottomDialog(channelListActivity, "复制到");
        ChannelTransferCallback channelTargetListener2 = new ChannelTransferCallback(channelListActivity, arrayList, 1);
        addChannelBottomDialog2.listener = channelTargetListener2;
        addChannelBottomDialog2.show();
    }

    /**
     * Switches the list and the bottom bars between browsing and management mode; the adapter's
     * editMode change is redrawn through notifyDataSetChanged.
     */
    public static final void setManagementMode(ChannelListActivity channelListActivity, boolean managementMode) {
        channelListActivity.getClass();
        JalleRaListAdapter jalleRaListAdapter = channelListActivity.adapter;
        if (jalleRaListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        jalleRaListAdapter.editMode = managementMode;
        jalleRaListAdapter.notifyDataSetChanged();
        // In management mode llPlayAll becomes INVISIBLE (4) and keeps its space; leaving the mode
        // hides llCheck and llManagement with GONE (8), so they take no space.
        if (managementMode) {
            ((ActivityChannelListBinding) channelListActivity.getDataBinding()).llPlayAll.setVisibility(4);
            View view = ((ActivityChannelListBinding) channelListActivity.getDataBinding()).llCheck;
            view.setVisibility(0);
            View view2 = ((ActivityChannelListBinding) channelListActivity.getDataBinding()).llManagement;
            view2.setVisibility(0);
            return;
        }
        View view3 = ((ActivityChannelListBinding) channelListActivity.getDataBinding()).llPlayAll;
        view3.setVisibility(0);
        View view4 = ((ActivityChannelListBinding) channelListActivity.getDataBinding()).llCheck;
        view4.setVisibility(8);
        View view5 = ((ActivityChannelListBinding) channelListActivity.getDataBinding()).llManagement;
        view5.setVisibility(8);
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_channel_list;
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initView() {
        // Both observers follow this activity's lifecycle; ChannelListCallback 0 receives the item
        // list and 1 receives the title.
        getViewModel().musicsLiveData.observe(this, new ObserverFunctionWrapper(5, new ChannelListCallback(this, 0)));
        getViewModel().titleLiveData.observe(this, new ObserverFunctionWrapper(5, new ChannelListCallback(this, 1)));
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(((ActivityChannelListBinding) getDataBinding()).topLayout);
        immersionBar.init();
        DeviceUtils.initPlayerViewModel(this, (PlayerViewModel) this.playerViewModel.getValue());
        // A missing extra gives channelId 0; the id is set before refreshChannels and the title
        // load below.
        getViewModel().channelId = getIntent().getLongExtra("channelId", 0L);
        ActivityChannelListBinding activityChannelListBinding = (ActivityChannelListBinding) getDataBinding();
        ImageView imageView = activityChannelListBinding.ivBack;
        FileUtils.setOnClick(imageView, new ChannelListCallback(this, 9));
        RecyclerView recyclerView = activityChannelListBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.getItemDecorationCount();
        JalleRaListAdapter jalleRaListAdapter = new JalleRaListAdapter();
        this.adapter = jalleRaListAdapter;
        recyclerView.setAdapter(jalleRaListAdapter);
        JalleRaListAdapter jalleRaListAdapter2 = this.adapter;
        if (jalleRaListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The helper is attached after the adapter is set on the same RecyclerView.
        jalleRaListAdapter2.itemTouchHelper.attachToRecyclerView(recyclerView);
        ActivityChannelListBinding activityChannelListBinding2 = (ActivityChannelListBinding) getDataBinding();
        AppCompatTextView appCompatTextView = activityChannelListBinding2.btnPlayAll;
        FileUtils.setOnClick(appCompatTextView, new ChannelListCallback(this, 2));
        ShapeTextView shapeTextView = activityChannelListBinding2.btnManagementModel;
        FileUtils.setOnClick(shapeTextView, new ChannelListCallback(this, 3));
        ShapeTextView shapeTextView2 = activityChannelListBinding2.btnManagement;
        FileUtils.setOnClick(shapeTextView2, new ChannelListCallback(this, 4));
        AppCompatTextView appCompatTextView2 = activityChannelListBinding2.btnFinish;
        FileUtils.setOnClick(appCompatTextView2, new ChannelListCallback(this, 5));
        activityChannelListBinding2.checkAll.setOnCheckedChangeListener(this.onCheckedChangeListener);
        // These three buttons are looked up by id and get a listener only if found, so a layout
        // without them just has no handler and nothing fails.
        View findViewById = activityChannelListBinding2.getRoot().findViewById(R.id.btn_music_move);
        if (findViewById != null) {
            FileUtils.setOnClick(findViewById, new ChannelListCallback(this, 6));
        }
        View findViewById2 = activityChannelListBinding2.getRoot().findViewById(R.id.btn_music_add);
        if (findViewById2 != null) {
            FileUtils.setOnClick(findViewById2, new ChannelListCallback(this, 7));
        }
        View findViewById3 = activityChannelListBinding2.getRoot().findViewById(R.id.btn_music_delete);
        if (findViewById3 != null) {
            FileUtils.setOnClick(findViewById3, new ChannelListCallback(this, 8));
        }
        JalleRaListAdapter jalleRaListAdapter3 = this.adapter;
        if (jalleRaListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // A tap plays the whole list, starting at the tapped position.
        jalleRaListAdapter3.setOnItemClickListener((baseQuickAdapter, view, position) -> playChannelList(position, false));
        jalleRaListAdapter3.selectionListener = new PageUpdateCallbackImpl(this, 0);
        // Both loads run after channelId is set; the title load is a coroutine launched through
        // ConfigStore.launch in the view model's viewModelScope.
        getViewModel().refreshChannels();
        ChannelListViewModel viewModel = getViewModel();
        viewModel.getClass();
        ConfigStore.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> LoadChannelTitleCoroutineKt.loadChannelTitle(viewModel, (Continuation) continuation), 3);
    }

    public final ChannelListViewModel getViewModel() {
        return (ChannelListViewModel) this.viewModel.getValue();
    }

    /**
     * When fromStart is true, position is ignored and play starts at index 0; otherwise it starts
     * at position.
     */
    public final void playChannelList(int position, boolean fromStart) {
        ArrayList arrayList = new ArrayList();
        JalleRaListAdapter jalleRaListAdapter = this.adapter;
        if (jalleRaListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The playlist keeps the adapter's current data order, and each entry comes from the
        // item's local music entity.
        for (JalleRaBean jalleRaBean : (List<JalleRaBean>) jalleRaListAdapter.getData()) {
            String musicId = String.valueOf(jalleRaBean.getLocalMusicEntity().localMusicId);
            String title = jalleRaBean.getLocalMusicEntity().localMusicName;
            String subtitle = jalleRaBean.getLocalMusicEntity().localMusicSinger;
            // Divided by 1000 with truncation, so 185500 becomes 185; a negative result is clamped
            // to 0 below.
            int duration = jalleRaBean.getLocalMusicEntity().localMusicDuration / 1000;
            String path = jalleRaBean.getLocalMusicEntity().localMusicPath;
            // getClass() throws NullPointerException on null, so title, singer and path must be
            // non-null; musicId comes from String.valueOf and is never null.
            musicId.getClass();
            title.getClass();
            subtitle.getClass();
            if (duration < 0) {
                duration = 0;
            }
            path.getClass();
            MusicItem musicItem = new MusicItem();
            musicItem.musicId = musicId;
            musicItem.title = title;
            musicItem.artist = subtitle;
            // Album and icon are empty strings; only the id, title, artist, uri and duration come
            // from the entity.
            musicItem.album = "";
            musicItem.uri = path;
            musicItem.iconUri = "";
            if (duration < 0) {
                duration = 0;
            }
            musicItem.duration = duration;
            arrayList.add(musicItem);
        }
        // Stores the channel title ("null" before it has loaded) as the player dialog title.
        MmkvStore.putValue(String.valueOf(getViewModel().titleLiveData.getValue()), "CHANNEL_LIST_DIALOG_TITLE_KEY");
        Playlist playlist = new Playlist(arrayList);
        if (fromStart) {
            PlayerViewModel playerViewModel = (PlayerViewModel) this.playerViewModel.getValue();
            // If the PlayerViewModel is not initialized, no playlist is set, yet PlayMusicActivity
            // is still started below.
            if (playerViewModel.initialized) {
                playerViewModel.playerClient.setPlaylist(playlist, 0, true);
            }
        } else {
            PlayerViewModel playerViewModel2 = (PlayerViewModel) this.playerViewModel.getValue();
            if (playerViewModel2.initialized) {
                playerViewModel2.playerClient.setPlaylist(playlist, position, true);
            }
        }
        // Reached in both branches, whether or not a playlist was set.
        startActivity(new Intent(this, (Class<?>) PlayMusicActivity.class));
    }
}
