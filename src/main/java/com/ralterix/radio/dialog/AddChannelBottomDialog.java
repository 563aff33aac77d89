/*
 * Bottom sheet that lists channels to pick from. The constructor inflates the layout, adds one
 * divider, and sets up the adapter and click handlers. It then starts an async load and makes the
 * sheet's own background transparent. Tapping the create row opens a name prompt wired back to
 * this sheet. Tapping a channel row passes its channelId to listener and dismisses. The close
 * button and the create prompt share AddChannelBottomClickAction, told apart by the codes 0 and 1.
 */
package com.ralterix.radio.dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.utils.system.ConfigStore;
import util.DensityUtils;
import app.util.FileUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralterix.radio.databinding.FragmentDialogAddChannelBinding;
import com.ralterix.radio.ui.mychannel.adapter.AddChannelAdapter;
import com.ralterix.radio.ui.mychannel.adapter.AddChannelModel;

import app.privacy.Dialogs;
import model.ChannelType;

import app.radio.channel.AddChannelBottomClickAction;
import app.radio.channel.AddChannelBottomLoadTask;
import app.radio.channel.TimeListener;

import decoration.DividerBuilder;

import dimension.DividerSize;

import kotlin.coroutines.Continuation;

public final class AddChannelBottomDialog extends BottomSheetDialog {
    public final FragmentActivity activity;
    public final AddChannelAdapter adapter;
    /**
     * Receives the picked channelId. It may be null, in which case a pick just dismisses the
     * sheet.
     */
    public TimeListener listener;
    public AddChannelBottomDialog(final FragmentActivity activity, final String title) {
        super(activity);
        this.activity = activity;
        final FragmentDialogAddChannelBinding binding =
                FragmentDialogAddChannelBinding.inflate(LayoutInflater.from(activity));
        binding.tvTitle.setText(title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The guard keeps a second divider from being added if decorations already exist.
        if (binding.recyclerView.getItemDecorationCount() <= 0) {
            final DividerBuilder divider = new DividerBuilder(activity);
            divider.horizontalMargin = new DividerSize(0);
            // Rows get 16dp of vertical spacing and no horizontal inset.
            divider.verticalMargin = new DividerSize(DensityUtils.dpToPx(16));
            binding.recyclerView.addItemDecoration(divider.build());
        }
        this.adapter = new AddChannelAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Code DEFAULT_VALUE (0) selects the close behavior. onChannelClick uses code 1 for the
        // create prompt.
        FileUtils.setOnClick(binding.btnClose, new AddChannelBottomClickAction(this, DEFAULT_VALUE));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onChannelClick(position));
        // Loading starts before the content view is set. The adapter is already attached, so the
        // task can fill it.
        loadData();
        setContentView(binding.getRoot());
        final Window win = getWindow();
        if (win != null) {
            // design_bottom_sheet is the Material container that wraps the content view. It only
            // exists once setContentView has run, which is why this step comes last.
            final View bottomSheet = win.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
    public void loadData() {
        // The load runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed. The task receives this dialog to fill the adapter.
        ConfigStore.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, (scope, continuation) -> AddChannelBottomLoadTask.INSTANCE.run(
                this, (Continuation) continuation), 3);
    }
    public static final int DEFAULT_VALUE = 0;

    /**
     * The create row asks for a name and adds the channel; a channel row hands its id to the
     * listener and closes the sheet.
     */
    public void onChannelClick(int position) {
        // position indexes the adapter's current data list and must be within its bounds.
        final AddChannelModel model = adapter.getData().get(position);
        if (model.getType() == ChannelType.CREATE) {
            Dialogs.showCreateChannelDialog(activity, "新建频道", new AddChannelBottomClickAction(this, 1));
            return;
        }
        if (listener != null) {
            listener.onTime(model.getEntity().channelId);
        }
        // The sheet closes after a channel pick whether or not a listener is set.
        dismiss();
    }
}
