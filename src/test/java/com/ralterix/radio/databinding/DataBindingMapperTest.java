/*
 * Inflates two layouts with an inflater themed with AppTheme. It checks that each gives its
 * generated Impl class, with the binding's fields on the views of the expected ids and the binding
 * registered on its root. One layout is inflated through DataBindingUtil directly; the other is
 * inflated plainly and bound afterwards from its root view.
 */
package com.ralterix.radio.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whxm.freemobilephoneradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The plain Application, not App, hosts these tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingMapperTest {
    /**
     * The theme wrapper makes the layouts' theme attributes resolve against AppTheme rather than
     * the plain Application's theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflateGivesTheLayoutsImplWithItsViewsBound() {
        ActivityChannelListBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_channel_list, null, false);

        assertTrue(binding instanceof ActivityChannelListBindingImpl);
        assertEquals(R.id.btn_check_all, binding.checkAll.getId());
        assertEquals(R.id.tv_music_check_count, binding.count.getId());
        assertEquals(R.id.tv_music_count, binding.tvCount.getId());
        assertEquals(R.id.rcv_view, binding.recyclerView.getId());
        assertEquals(R.id.rl_top, binding.topLayout.getId());
        // getBinding on the root returns this same instance, so later lookups from the view find
        // it instead of making a new binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void bindFindsTheLayoutFromTheRootTag() {
        // List adapters inflate item_ad plainly and bind it afterwards by its layout tag.
        View view = inflater.inflate(R.layout.item_ad, null, false);

        ViewDataBinding binding = DataBindingUtil.bind(view);

        assertTrue(binding instanceof ItemAdBindingImpl);
        // For item_ad the card view is the root itself, so the field and the inflated view are the
        // same object.
        assertSame(view, ((ItemAdBinding) binding).cardView);
        assertSame(binding, DataBindingUtil.getBinding(view));
    }
}
