/*
 * Shows the user's channels plus a local-music entry with its item count, along with header icons,
 * an ad slot and a bottom bar. MyChannelViewModel supplies channelsLiveData and
 * localMusicCountLiveData. Each is observed through a MyChannelFragmentLambda whose integer code
 * selects the handler, and view clicks go to other codes of the same class. onResume refreshes the
 * count through a coroutine and reloads the channel list every time the fragment resumes, and
 * lazyLoad fills the ad container. mAdapter is set in initData, and reading it while still null
 * throws UninitializedPropertyAccessException.
 */
package com.ralterix.radio.ui.mychannel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import app.mychannel.callbacks.MyChannelFragmentLambda;
import app.mychannel.callbacks.MyChannelItemClickListener;
import app.mychannel.callbacks.MyChannelNavAction;
import app.mychannel.task.LoadChannelCountKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.radio.channel.ObserverFunctionWrapper;
import app.localmusic.FragmentProvider;
import app.localmusic.LazyViewModelProvider;
import app.utils.system.ConfigStore;
import kotlin.jvm.internal.Intrinsics;
import app.util.FileUtils;
import app.utils.system.DeviceUtils;
import ui.window.WindowHelper;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.LazyKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.radio.databinding.FragmentMyCnannelBinding;
import com.ralterix.radio.ui.BaseFragment;
import com.ralterix.radio.ui.mychannel.adapter.MyChannelAdapter;
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel;
import com.whxm.freemobilephoneradio.R;

import snow.player.lifecycle.PlayerViewModel;

import kotlin.coroutines.Continuation;

public final class MyChannelFragment extends BaseFragment<FragmentMyCnannelBinding> {
    public static final int $stable;
    public static final int defaultValue = 0;
    public MyChannelAdapter mAdapter;

    public final Lazy viewModel$delegate;
    public final Lazy playerViewModel$delegate;

    static {
        $stable = 0;
    }

    public MyChannelFragment() {
        FragmentProvider viewModelProducer = new FragmentProvider(this, 1);
        // Both lazies are created in the constructor, so getViewModel works from any lifecycle
        // callback. The view model is built on first read through LazyViewModelProvider with
        // viewModelProducer, and without locking.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyViewModelProvider(this, viewModelProducer, 1));
        // A synchronized lazy, first resolved in initData.
        this.playerViewModel$delegate = LazyKt.lazy(new MyChannelNavAction(this, 4));
    }

    public final MyChannelViewModel getViewModel() {
        return (MyChannelViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_cnannel;
    }

    @Override
    public final void initView() {
        LiveData liveData = getViewModel().channelsLiveData;
        MyChannelFragmentLambda myChannelFragmentLambda = new MyChannelFragmentLambda(this, 0);
        Observer observer = new ObserverFunctionWrapper(7, myChannelFragmentLambda);
        // Observed with the fragment itself as lifecycle owner, so the observer stays until the
        // fragment is destroyed, not just its view.
        liveData.observe(this, observer);

        LiveData liveData2 = getViewModel().localMusicCountLiveData;
        MyChannelFragmentLambda statusObserver = new MyChannelFragmentLambda(this, 1);
        Observer observer2 = new ObserverFunctionWrapper(7, statusObserver);
        // Code 1 handles the local-music count, separate from code 0 for channels.
        liveData2.observe(this, observer2);
    }

    @Override
    public final boolean isImmersionBarEnabled() {
        // Turns off the base fragment's immersion-bar handling for this screen.
        return false;
    }

    @Override
    public final void initData() {
        // Header icons are looked up by id and wired only if present. Codes 6, 7 and 8 pick their
        // actions.
        View searchView = ((FragmentMyCnannelBinding) getDataBinding()).getRoot().findViewById(R.id.iv_main_radio);
        if (searchView != null) {
            FileUtils.setOnClick(searchView, new MyChannelFragmentLambda(this, 6));
        }
        View settingView = ((FragmentMyCnannelBinding) getDataBinding()).getRoot().findViewById(R.id.iv_main_class);
        if (settingView != null) {
            FileUtils.setOnClick(settingView, new MyChannelFragmentLambda(this, 7));
        }
        View byebyeAdsView = ((FragmentMyCnannelBinding) getDataBinding()).getRoot().findViewById(R.id.iv_main_radar);
        if (byebyeAdsView != null) {
            FileUtils.setOnClick(byebyeAdsView, new MyChannelFragmentLambda(this, 8));
        }
        Context requireContext = requireContext();
        // The first read of the shared PlayerViewModel, which is passed with the context to
        // DeviceUtils.initPlayerViewModel.
        DeviceUtils.initPlayerViewModel(requireContext, (PlayerViewModel) playerViewModel$delegate.getValue());
        FragmentMyCnannelBinding channelBinding = (FragmentMyCnannelBinding) getDataBinding();
        mAdapter = new MyChannelAdapter();
        RecyclerView recyclerView = channelBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        MyChannelAdapter myChannelAdapter = mAdapter;
        if (myChannelAdapter != null) {
            recyclerView.setAdapter(myChannelAdapter);
            FragmentMyCnannelBinding binding = (FragmentMyCnannelBinding) getDataBinding();
            ShapeLinearLayout btnLocal = binding.btnLocal;
            FileUtils.setOnClick(btnLocal, new MyChannelFragmentLambda(this, 2));
            ShapeLinearLayout btnLocalAdd = binding.btnLocalAdd;
            // btnLocal uses code 2 and btnLocalAdd uses code 5.
            FileUtils.setOnClick(btnLocalAdd, new MyChannelFragmentLambda(this, 5));
            BaseQuickAdapter baseQuickAdapter = mAdapter;
            if (baseQuickAdapter != null) {
                MyChannelItemClickListener myChannelItemListener2 = new MyChannelItemClickListener(this);
                baseQuickAdapter.setOnItemClickListener(myChannelItemListener2);
                int[] iArr = {R.id.btn_channel_more};
                int childViewId = iArr[0];
                // Registering btn_channel_more as a child-click view makes taps on that button
                // inside a row reach the child listener below, instead of counting as an ordinary
                // row tap.
                baseQuickAdapter.addChildClickViewIds(childViewId);
                BaseQuickAdapter baseQuickAdapter2 = mAdapter;
                if (baseQuickAdapter2 != null) {
                    MyChannelItemClickListener myChannelItemListener = new MyChannelItemClickListener(this);
                    // Row taps and more-button taps go to two separate MyChannelItemClickListener
                    // instances built the same way.
                    baseQuickAdapter2.setOnItemChildClickListener(myChannelItemListener);
                    // replace removes whatever is already in fl_bottom, so repeated calls leave
                    // one BottomBarFragment rather than a stack. commit is asynchronous, so the
                    // bar appears once the transaction runs.
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_bottom, new BottomBarFragment()).commit();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
    }

    @Override
    public final void lazyLoad() {
        FragmentActivity requireActivity = requireActivity();
        CardView flAd = ((FragmentMyCnannelBinding) getDataBinding()).flAd;
        // The ad goes into the flAd card only when lazyLoad is invoked, not during initData.
        AdHelper.showAd(requireActivity, flAd);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MyChannelViewModel viewModel = getViewModel();
        // Both refreshes run on every resume. The count load runs in the view model's scope, and
        // the channel reload starts right after it without waiting.
        ConfigStore.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> LoadChannelCountKt.loadChannelCount(viewModel, (Continuation) continuation), 3);
        getViewModel().loadMyChannels();
    }

    // Opens the address in a browser, or tells the user that none is installed.
    public static final void openUrl(MyChannelFragment fragment, String url) {
        // Uri.parse does not validate the string, so the resolve check below decides whether
        // anything opens.
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // A null result means no installed activity accepts the intent. In that case a toast is
        // shown instead of calling startActivity, which would throw ActivityNotFoundException.
        if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivity(intent);
        } else {
            WindowHelper.showFragmentToast(fragment, "没有浏览器应用");
        }
    }
}
