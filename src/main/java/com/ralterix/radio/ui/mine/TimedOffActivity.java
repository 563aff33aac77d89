/*
 * Lets the user pick a sleep timer for the player. initData fills TimedOffViewModel.options with
 * six TimedOffBean entries whose times are 0, 1, 5, 10, 30 and 0, and initView observes that list
 * with a TimedOffClickListener. A tap goes through onOptionClick, which stores the position in
 * MmkvStore and then cancels the timer, opens TimedOffDialog, or passes the entry's time to a
 * ListenerDispatch. The sleepTimerStarted observer is attached 300 ms after initView, through a
 * runnable posted on the root view.
 */
package com.ralterix.radio.ui.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.radio.databinding.ActivityTimedOffBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.ralterix.radio.ui.mine.adapter.TimedOffAdapter;
import com.ralterix.radio.ui.mine.adapter.TimedOffBean;
import com.ralterix.radio.ui.mine.viewmodel.TimedOffViewModel;
import com.whxm.freemobilephoneradio.R;

import app.privacy.MmkvStore;
import app.ui.callbacks.ListenerDispatch;
import app.ui.callbacks.TimedOffClickListener;
import com.ralterix.radio.dialog.TimedOffDialog;

import decoration.DividerBuilder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.radio.channel.ObserverFunctionWrapper;

import app.ui.handlers.ViewModelSupplier;

import org.koin.core.component.KoinComponent;

import snow.player.lifecycle.PlayerViewModel;

import org.koin.core.Koin;

import app.lazyinit.DelegateSupplier;

import org.koin.core.context.GlobalContext;
import util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.FileUtils;
import app.utils.system.DeviceUtils;

import values.IntProvider;

public final class TimedOffActivity extends BaseActivity<ActivityTimedOffBinding> implements KoinComponent {
    public static final int defaultValue = 0;
    public TimedOffAdapter adapter;
    /**
     * Built by ViewModelSupplier on first getValue; NONE mode does no locking, so first reads from
     * two threads at once could each create a value.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 1));
    /**
     * Default synchronized lazy; DelegateSupplier produces the PlayerViewModel on the first
     * getPlayerViewModel call.
     */
    public final Lazy playerViewModel = LazyKt.lazy(new DelegateSupplier(this, 9));

    @Override
    public final Koin getKoin() {
        // Every call returns the global Koin instance held by GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_timed_off;
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initView() {
        ((TimedOffViewModel) this.viewModel.getValue()).options.observe(this, new ObserverFunctionWrapper(3, new TimedOffClickListener(this, 0)));
        ((ActivityTimedOffBinding) getDataBinding()).getRoot().postDelayed(this::observeSleepTimer, 300L);
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(((ActivityTimedOffBinding) getDataBinding()).topLayout);
        immersionBar.init();
        // Runs before any click listener is set, so no tap can reach the PlayerViewModel ahead of
        // this call.
        DeviceUtils.initPlayerViewModel(this, getPlayerViewModel());
        ActivityTimedOffBinding activityTimedOffBinding = (ActivityTimedOffBinding) getDataBinding();
        ImageView imageView = activityTimedOffBinding.backView;
        FileUtils.setOnClick(imageView, new TimedOffClickListener(this, 2));
        RecyclerView recyclerView = activityTimedOffBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 1 dp #F6F6F6 divider is added only when the list has no decoration yet, so a second
        // initData run does not stack dividers.
        if (recyclerView.getItemDecorationCount() <= 0) {
            DividerBuilder dividerBuilder = new DividerBuilder(this);
            dividerBuilder.size = new IntProvider(DensityUtils.dpToPx(1));
            dividerBuilder.color = new IntProvider(Color.parseColor("#F6F6F6"));
            recyclerView.addItemDecoration(dividerBuilder.build());
        }
        TimedOffAdapter timedOffAdapter = new TimedOffAdapter();
        this.adapter = timedOffAdapter;
        recyclerView.setAdapter(timedOffAdapter);
        // The adapter was assigned just above, so the null branch is not reached on this path.
        BaseQuickAdapter timedOffAdapter2 = this.adapter;
        if (timedOffAdapter2 != null) {
            timedOffAdapter2.setOnItemClickListener(this::onOptionClick);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Setting the LiveData value hands the six options to the observer registered in initView.
        TimedOffViewModel timedOffViewModel = (TimedOffViewModel) this.viewModel.getValue();
        timedOffViewModel.getClass();
        ArrayList options = new ArrayList<>();
        // The first and last entries both carry time 0; onOptionClick never reads their time,
        // because it cancels the timer or opens the dialog for those positions instead.
        options.add(new TimedOffBean("\u5173\u95ed", 0));
        options.add(new TimedOffBean("1\u5206\u949f", 1));
        options.add(new TimedOffBean("5\u5206\u949f", 5));
        options.add(new TimedOffBean("10\u5206\u949f", 10));
        options.add(new TimedOffBean("30\u5206\u949f", 30));
        options.add(new TimedOffBean("\u81ea\u5b9a\u4e49", 0));
        timedOffViewModel.options.setValue(options);
    }

    public final PlayerViewModel getPlayerViewModel() {
        return (PlayerViewModel) this.playerViewModel.getValue();
    }

    public final TimedOffAdapter getMAdapter() {
        // Null until initData assigns it.
        return adapter;
    }

    /**
     * A tap on an option keeps its position as TIMED_TYPE_KEY: the first (关闭) stops the sleep
     * timer, the last (自定义) asks for hours and minutes, the others start the timer with theirs.
     */
    public final void onOptionClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position is stored, not the time; for example, tapping the entry with time 10 stores
        // 3.
        MmkvStore.putValue(position, "TIMED_TYPE_KEY");
        // Created on every tap but only used by the dialog branch and the preset branch.
        ListenerDispatch setTimer = new ListenerDispatch(position, 0, this);
        if (position == 0) {
            getPlayerViewModel().cancelSleepTimer();
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        } else if (position == baseQuickAdapter.getData().size() - 1) {
            new TimedOffDialog(this, setTimer).show();
        } else {
            // For example, position 3 passes getTime() = 10 to the dispatch.
            setTimer.invoke(((TimedOffBean) baseQuickAdapter.getData().get(position)).getTime());
        }
    }

    /** Shows 关闭 checked again whenever the sleep timer is off, as when it has run out. */
    public final void observeSleepTimer() {
        // The observer follows this activity's lifecycle and is only registered once the 300 ms
        // delay from initView has passed.
        getPlayerViewModel().sleepTimerStarted.observe(this, new ObserverFunctionWrapper(3, new TimedOffClickListener(this, 1)));
    }
}
