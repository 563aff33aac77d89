/*
 * Dialog fragment variant of the channel picker. onCreateView inflates the layout, sets the title,
 * and adds one divider. It then attaches a fresh adapter, wires the close and item clicks, and
 * starts an async load in the activity's lifecycle scope. Picking the create row opens a name
 * prompt that reports back through AddChannelClickAction code 1. Picking a channel row passes its
 * channelId to callback and dismisses. The adapter and binding are only valid after onCreateView.
 */
package com.ralterix.radio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.utils.system.ConfigStore;
import util.DensityUtils;
import app.util.FileUtils;

import com.ralterix.radio.databinding.FragmentDialogAddChannelBinding;
import com.ralterix.radio.ui.mychannel.adapter.AddChannelAdapter;
import com.ralterix.radio.ui.mychannel.adapter.AddChannelModel;

import app.privacy.Dialogs;
import model.ChannelType;
import com.whxm.freemobilephoneradio.R;

import app.radio.channel.AddChannelClickAction;
import app.radio.channel.AddChannelLoadTask;
import app.radio.channel.TimeUpdateListener;

import decoration.DividerBuilder;

import dimension.DividerSize;

import kotlin.coroutines.Continuation;

public final class AddChannelDialog extends DialogFragment {
    public FragmentDialogAddChannelBinding binding;
    public AddChannelAdapter adapter;
    public final String title;
    /**
     * Gets the picked channelId. If it is null, a pick only dismisses.
     */
    public TimeUpdateListener callback;
    /**
     * The title is held only in a field, not arguments, so it is lost if the system recreates the
     * fragment through the no-argument constructor.
     */
    public AddChannelDialog(final String title) {
        this.title = title;
    }

    public AddChannelDialog() {
        // Delegates with a null title, so tvTitle is set to null text.
        this(null);
    }

    @Override
    public int getTheme() {
        return R.style.DialogFragmentStyle;
    }

    public void loadChannels() {
        final Context context = getContext();
        // The load only starts when the context is a FragmentActivity. Otherwise the list stays
        // empty, and when detached there is no load at all.
        if (context instanceof final FragmentActivity activity) {
            ConfigStore.launch(
                    LifecycleOwnerKt.getLifecycleScope(activity),
                    null,
                    0,
                    (scope, continuation) -> AddChannelLoadTask.INSTANCE.run(this, (Continuation) continuation),
                    3
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated from requireContext rather than the supplied inflater, with no
        // parent container.
        binding = FragmentDialogAddChannelBinding.inflate(LayoutInflater.from(requireContext()));
        binding.tvTitle.setText(title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The guard keeps one divider per RecyclerView in case decorations already exist.
        if (binding.recyclerView.getItemDecorationCount() <= 0) {
            final DividerBuilder divider = new DividerBuilder(requireContext());
            divider.horizontalMargin = new DividerSize(0);
            // Spacing here is 10dp, against 16dp in the bottom-sheet variant.
            divider.verticalMargin = new DividerSize(DensityUtils.dpToPx(10));
            binding.recyclerView.addItemDecoration(divider.build());
        }
        adapter = new AddChannelAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Code DEFAULT_POSITION (0) selects the close behavior. Code 1 is used for the create
        // prompt.
        FileUtils.setOnClick(binding.btnClose, new AddChannelClickAction(this, DEFAULT_POSITION));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onChannelClick(position));
        // Loading must follow the adapter assignment, since the task fills the adapter this method
        // just created.
        loadChannels();
        return binding.getRoot();
    }

    public static final int DEFAULT_POSITION = 0;

    /**
     * The create row asks for a name and adds the channel; a channel row hands its id to the
     * callback and closes the picker.
     */
    public void onChannelClick(int position) {
        // position indexes the adapter's current data and must be in range.
        final AddChannelModel model = adapter.getData().get(position);
        if (model.getType() == ChannelType.CREATE) {
            Dialogs.showCreateChannelDialog(requireActivity(), "新建频道", new AddChannelClickAction(this, 1));
            return;
        }
        if (callback != null) {
            callback.onTimeUpdate(model.getEntity().channelId);
        }
        dismiss();
    }
}
