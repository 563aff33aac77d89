/*
 * Maps Android layout resource ids to generated data-binding classes, so the data binding runtime
 * can build a binding for an inflated view. A static table turns each R.layout id into a local
 * index from 1 to 36. getDataBinder looks up that index, checks the root view's tag against the
 * single string expected for the layout, and constructs the matching BindingImpl class. Ids not in
 * the table yield null, and collectDependencies supplies the base adapters mapper for the runtime
 * to consult as well. getLayoutId and convertBrIdToString do reverse lookups, by tag and by id,
 * through the LayoutIds and BindingIdNames tables.
 */
package com.ralterix.radio;

import app.bootstrap.BindingIdNames;
import app.bootstrap.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.radio.databinding.ActivityAboutBindingImpl;
import com.ralterix.radio.databinding.ActivityChannelListBindingImpl;
import com.ralterix.radio.databinding.ActivityFeedbackBindingImpl;
import com.ralterix.radio.databinding.ActivityLocalMusicBindingImpl;
import com.ralterix.radio.databinding.ActivityMainBindingImpl;
import com.ralterix.radio.databinding.ActivityPlayMusicBindingImpl;
import com.ralterix.radio.databinding.ActivitySimpleBrowserBindingImpl;
import com.ralterix.radio.databinding.ActivityTeenageBindingImpl;
import com.ralterix.radio.databinding.ActivityTeenageLockScreenBindingImpl;
import com.ralterix.radio.databinding.ActivityTeenagePasswordBindingImpl;
import com.ralterix.radio.databinding.ActivityTimedOffBindingImpl;
import com.ralterix.radio.databinding.DialogCreateChannelBindingImpl;
import com.ralterix.radio.databinding.DialogDeleteChannelBindingImpl;
import com.ralterix.radio.databinding.DialogManagerBindingImpl;
import com.ralterix.radio.databinding.DialogMyChannelMoreBindingImpl;
import com.ralterix.radio.databinding.DialogRejectPermissionTipsBindingImpl;
import com.ralterix.radio.databinding.DialogTimedOffBindingImpl;
import com.ralterix.radio.databinding.FragmentBottomBarBindingImpl;
import com.ralterix.radio.databinding.FragmentDialogAddChannelBindingImpl;
import com.ralterix.radio.databinding.FragmentDialogChannelListBindingImpl;
import com.ralterix.radio.databinding.FragmentLocalMusicBindingImpl;
import com.ralterix.radio.databinding.FragmentMainBindingImpl;
import com.ralterix.radio.databinding.FragmentMyBindingImpl;
import com.ralterix.radio.databinding.FragmentMyCnannelBindingImpl;
import com.ralterix.radio.databinding.FragmentSoundLineTestBindingImpl;
import com.ralterix.radio.databinding.FragmentWheelGameBindingImpl;
import com.ralterix.radio.databinding.ItemAdBindingImpl;
import com.ralterix.radio.databinding.ItemAddChannelBindingImpl;
import com.ralterix.radio.databinding.ItemChannelListBindingImpl;
import com.ralterix.radio.databinding.ItemJalleRaListBindingImpl;
import com.ralterix.radio.databinding.ItemLocalLayoutBindingImpl;
import com.ralterix.radio.databinding.ItemLocalMusicBindingImpl;
import com.ralterix.radio.databinding.ItemMainTabBindingImpl;
import com.ralterix.radio.databinding.ItemMyChannelBindingImpl;
import com.ralterix.radio.databinding.ItemTimedOffBindingImpl;
import com.ralterix.radio.databinding.LayoutEmptyBindingImpl;
import com.whxm.freemobilephoneradio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is final, so subclasses cannot change how lookups work. All state is static and
 * filled once when the class loads, so every instance shares the same table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 and run without gaps up to 36, one per mapped layout. 0 is left
     * unused because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
     * treats 0 as not mapped. A new layout needs three things to reach a binding: a fresh index
     * above 36, a put in the static block and a case in the switch.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYCHANNELLIST = 2;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 3;
    private static final int LAYOUT_ACTIVITYLOCALMUSIC = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYPLAYMUSIC = 6;
    private static final int LAYOUT_ACTIVITYSIMPLEBROWSER = 7;
    private static final int LAYOUT_ACTIVITYTEENAGE = 8;
    private static final int LAYOUT_ACTIVITYTEENAGELOCKSCREEN = 9;
    private static final int LAYOUT_ACTIVITYTEENAGEPASSWORD = 10;
    private static final int LAYOUT_ACTIVITYTIMEDOFF = 11;
    private static final int LAYOUT_DIALOGCREATECHANNEL = 12;
    private static final int LAYOUT_DIALOGDELETECHANNEL = 13;
    private static final int LAYOUT_DIALOGMANAGER = 14;
    private static final int LAYOUT_DIALOGMYCHANNELMORE = 15;
    private static final int LAYOUT_DIALOGREJECTPERMISSIONTIPS = 16;
    private static final int LAYOUT_DIALOGTIMEDOFF = 17;
    private static final int LAYOUT_FRAGMENTBOTTOMBAR = 18;
    private static final int LAYOUT_FRAGMENTDIALOGADDCHANNEL = 19;
    private static final int LAYOUT_FRAGMENTDIALOGCHANNELLIST = 20;
    private static final int LAYOUT_FRAGMENTLOCALMUSIC = 21;
    private static final int LAYOUT_FRAGMENTMAIN = 22;
    private static final int LAYOUT_FRAGMENTMY = 23;
    private static final int LAYOUT_FRAGMENTMYCNANNEL = 24;
    private static final int LAYOUT_FRAGMENTSOUNDLINETEST = 25;
    private static final int LAYOUT_FRAGMENTWHEELGAME = 26;
    private static final int LAYOUT_ITEMAD = 27;
    private static final int LAYOUT_ITEMADDCHANNEL = 28;
    private static final int LAYOUT_ITEMCHANNELLIST = 29;
    /**
     * The index is named after the layout item_channel_music_list, while its case constructs
     * ItemJalleRaListBindingImpl; both names refer to this same entry.
     */
    private static final int LAYOUT_ITEMCHANNELMUSICLIST = 30;
    private static final int LAYOUT_ITEMLOCALLAYOUT = 31;
    private static final int LAYOUT_ITEMLOCALMUSIC = 32;
    private static final int LAYOUT_ITEMMAINTAB = 33;
    private static final int LAYOUT_ITEMMYCHANNEL = 34;
    private static final int LAYOUT_ITEMTIMEDOFF = 35;
    /**
     * 36 is the highest index and also the number of mapped layouts, which matches the capacity
     * passed to the map below.
     */
    private static final int LAYOUT_LAYOUTEMPTY = 36;
    /**
     * Keyed by R.layout id and valued by local index. The 36 is only an initial capacity, so the
     * map can still grow past it if more entries are put.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(36);

    static {
        // Runs once when the class loads, before any method can read the map, so getDataBinder
        // never sees a partly filled table. Each R.layout id must appear once here, since a second
        // put with the same key would replace the earlier index.
        layoutIdMap.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIdMap.put(R.layout.activity_channel_list, LAYOUT_ACTIVITYCHANNELLIST);
        layoutIdMap.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        layoutIdMap.put(R.layout.activity_local_music, LAYOUT_ACTIVITYLOCALMUSIC);
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
        layoutIdMap.put(R.layout.activity_simple_browser, LAYOUT_ACTIVITYSIMPLEBROWSER);
        layoutIdMap.put(R.layout.activity_teenage, LAYOUT_ACTIVITYTEENAGE);
        layoutIdMap.put(R.layout.activity_teenage_lock_screen, LAYOUT_ACTIVITYTEENAGELOCKSCREEN);
        layoutIdMap.put(R.layout.activity_teenage_password, LAYOUT_ACTIVITYTEENAGEPASSWORD);
        layoutIdMap.put(R.layout.activity_timed_off, LAYOUT_ACTIVITYTIMEDOFF);
        layoutIdMap.put(R.layout.dialog_create_channel, LAYOUT_DIALOGCREATECHANNEL);
        layoutIdMap.put(R.layout.dialog_delete_channel, LAYOUT_DIALOGDELETECHANNEL);
        layoutIdMap.put(R.layout.dialog_manager, LAYOUT_DIALOGMANAGER);
        layoutIdMap.put(R.layout.dialog_my_channel_more, LAYOUT_DIALOGMYCHANNELMORE);
        layoutIdMap.put(R.layout.dialog_reject_permission_tips, LAYOUT_DIALOGREJECTPERMISSIONTIPS);
        layoutIdMap.put(R.layout.dialog_timed_off, LAYOUT_DIALOGTIMEDOFF);
        layoutIdMap.put(R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
        layoutIdMap.put(R.layout.fragment_dialog_add_channel, LAYOUT_FRAGMENTDIALOGADDCHANNEL);
        layoutIdMap.put(R.layout.fragment_dialog_channel_list, LAYOUT_FRAGMENTDIALOGCHANNELLIST);
        layoutIdMap.put(R.layout.fragment_local_music, LAYOUT_FRAGMENTLOCALMUSIC);
        layoutIdMap.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIdMap.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        layoutIdMap.put(R.layout.fragment_my_cnannel, LAYOUT_FRAGMENTMYCNANNEL);
        layoutIdMap.put(R.layout.fragment_sound_line_test, LAYOUT_FRAGMENTSOUNDLINETEST);
        layoutIdMap.put(R.layout.fragment_wheel_game, LAYOUT_FRAGMENTWHEELGAME);
        layoutIdMap.put(R.layout.item_ad, LAYOUT_ITEMAD);
        layoutIdMap.put(R.layout.item_add_channel, LAYOUT_ITEMADDCHANNEL);
        layoutIdMap.put(R.layout.item_channel_list, LAYOUT_ITEMCHANNELLIST);
        // Sends item_channel_music_list to index 30, and the case for index 30 builds
        // ItemJalleRaListBindingImpl.
        layoutIdMap.put(R.layout.item_channel_music_list, LAYOUT_ITEMCHANNELMUSICLIST);
        layoutIdMap.put(R.layout.item_local_layout, LAYOUT_ITEMLOCALLAYOUT);
        layoutIdMap.put(R.layout.item_local_music, LAYOUT_ITEMLOCALMUSIC);
        layoutIdMap.put(R.layout.item_main_tab, LAYOUT_ITEMMAINTAB);
        layoutIdMap.put(R.layout.item_my_channel, LAYOUT_ITEMMYCHANNEL);
        layoutIdMap.put(R.layout.item_timed_off, LAYOUT_ITEMTIMEDOFF);
        // Last entry; after it the map holds 36 pairs, provided no two R.layout ids are equal.
        layoutIdMap.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    }

    /**
     * Tells the data binding runtime which other mappers to consult alongside this one. Here there
     * is exactly one: the base adapters mapper from the androidx data binding library.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added, and a new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. Example: R.layout.activity_main gives index 5
     * from the map. The root's tag must then equal layout/activity_main_0, and if it does, a new
     * ActivityMainBindingImpl is returned for that view and component.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put into the map comes back as 0, which skips the whole block and
        // ends in null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only the positive indexes were assigned by this class, so this guard separates this
        // table's layouts from any other id the runtime passes in.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an untagged view of an unmapped layout
            // causes no exception here.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to any case string, so the
            // call fails with a RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 36 has a case, and every case either returns a binding or
            // throws. Control leaves the switch without doing either only for an index outside
            // that range.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // The match is exact and case-sensitive. Putting the constant on the left lets
                    // a tag of any type be compared through equals without a cast, so a tag that
                    // is not a String simply fails to match.
                    if("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(view, component);
                    }
                    // Reached when a tag is present but differs, for example
                    // layout/activity_about_1. The message includes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANNELLIST: {
                    if("layout/activity_channel_list_0".equals(tag)) {
                        return new ActivityChannelListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_channel_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCALMUSIC: {
                    if("layout/activity_local_music_0".equals(tag)) {
                        return new ActivityLocalMusicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYMUSIC: {
                    if("layout/activity_play_music_0".equals(tag)) {
                        return new ActivityPlayMusicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMPLEBROWSER: {
                    if("layout/activity_simple_browser_0".equals(tag)) {
                        return new ActivitySimpleBrowserBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_simple_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGE: {
                    if("layout/activity_teenage_0".equals(tag)) {
                        return new ActivityTeenageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGELOCKSCREEN: {
                    if("layout/activity_teenage_lock_screen_0".equals(tag)) {
                        return new ActivityTeenageLockScreenBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenage_lock_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGEPASSWORD: {
                    if("layout/activity_teenage_password_0".equals(tag)) {
                        return new ActivityTeenagePasswordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenage_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTIMEDOFF: {
                    if("layout/activity_timed_off_0".equals(tag)) {
                        return new ActivityTimedOffBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_timed_off is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCREATECHANNEL: {
                    if("layout/dialog_create_channel_0".equals(tag)) {
                        return new DialogCreateChannelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_create_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETECHANNEL: {
                    if("layout/dialog_delete_channel_0".equals(tag)) {
                        return new DialogDeleteChannelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMANAGER: {
                    if("layout/dialog_manager_0".equals(tag)) {
                        return new DialogManagerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMYCHANNELMORE: {
                    if("layout/dialog_my_channel_more_0".equals(tag)) {
                        return new DialogMyChannelMoreBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_my_channel_more is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREJECTPERMISSIONTIPS: {
                    if("layout/dialog_reject_permission_tips_0".equals(tag)) {
                        return new DialogRejectPermissionTipsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reject_permission_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTIMEDOFF: {
                    if("layout/dialog_timed_off_0".equals(tag)) {
                        return new DialogTimedOffBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_timed_off is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMBAR: {
                    if("layout/fragment_bottom_bar_0".equals(tag)) {
                        return new FragmentBottomBarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALOGADDCHANNEL: {
                    if("layout/fragment_dialog_add_channel_0".equals(tag)) {
                        return new FragmentDialogAddChannelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_add_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALOGCHANNELLIST: {
                    if("layout/fragment_dialog_channel_list_0".equals(tag)) {
                        return new FragmentDialogChannelListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_channel_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCALMUSIC: {
                    if("layout/fragment_local_music_0".equals(tag)) {
                        return new FragmentLocalMusicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local_music is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                // The spelling cnannel is the same in the layout name, the index, the tag and the
                // binding class. All four must stay in step for this case to be reached and
                // matched.
                case  LAYOUT_FRAGMENTMYCNANNEL: {
                    if("layout/fragment_my_cnannel_0".equals(tag)) {
                        return new FragmentMyCnannelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_cnannel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOUNDLINETEST: {
                    if("layout/fragment_sound_line_test_0".equals(tag)) {
                        return new FragmentSoundLineTestBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sound_line_test is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHEELGAME: {
                    if("layout/fragment_wheel_game_0".equals(tag)) {
                        return new FragmentWheelGameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wheel_game is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAD: {
                    if("layout/item_ad_0".equals(tag)) {
                        return new ItemAdBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDCHANNEL: {
                    if("layout/item_add_channel_0".equals(tag)) {
                        return new ItemAddChannelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_add_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHANNELLIST: {
                    if("layout/item_channel_list_0".equals(tag)) {
                        return new ItemChannelListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_list is invalid. Received: " + tag);
                }
                // Index 30, where the layout name item_channel_music_list is checked against the
                // tag but ItemJalleRaListBindingImpl is the class built.
                case  LAYOUT_ITEMCHANNELMUSICLIST: {
                    if("layout/item_channel_music_list_0".equals(tag)) {
                        return new ItemJalleRaListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_music_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCALLAYOUT: {
                    if("layout/item_local_layout_0".equals(tag)) {
                        return new ItemLocalLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_local_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCALMUSIC: {
                    if("layout/item_local_music_0".equals(tag)) {
                        return new ItemLocalMusicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_local_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINTAB: {
                    if("layout/item_main_tab_0".equals(tag)) {
                        return new ItemMainTabBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYCHANNEL: {
                    if("layout/item_my_channel_0".equals(tag)) {
                        return new ItemMyChannelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_my_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTIMEDOFF: {
                    if("layout/item_timed_off_0".equals(tag)) {
                        return new ItemTimedOffBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_timed_off is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEMPTY: {
                    if("layout/layout_empty_0".equals(tag)) {
                        return new LayoutEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the id; this covers any id
        // absent from layoutIdMap.
        return null;
    }

    /**
     * Overload for a layout whose root is made of several views. After its checks it returns null
     * on every path, so no layout in the map gets a binding through it, and a caller must handle
     * null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array ends the call before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: an unmapped id gives 0 and skips the tag
        // check.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view path, a known layout whose first view has no tag throws
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unmapped ids and for mapped ids whose first view has a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id. It goes through LayoutIds.layoutNames, not
     * layoutIdMap.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, meaning "no layout". A tag missing from LayoutIds.layoutNames also
        // yields 0.
        if (tag == null) {
            return 0;
        }
        // The stored value is cast to Integer, so the table must hold Integer values for this cast
        // to succeed.
        Integer tmpVal = (Integer) LayoutIds.layoutNames.get(tag);
        // tmpVal is compared with null before it is unboxed, because unboxing null would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the id directly in BindingIdNames.idToName and casts the result to String, so the
     * table must hold String values for the call to return normally.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // This returns null when the id has no entry in BindingIdNames.idToName.
        return (String) BindingIdNames.idToName.get(localId);
    }

}
