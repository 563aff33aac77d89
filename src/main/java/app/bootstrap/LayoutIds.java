/*
 * Fills a static map at class load with the app's layout resources, handing over each layout id
 * together with a name string of the form "layout/<resource name>_0". All the work happens in one
 * static initializer through MapUtils.putLayoutPair, two layouts per call, so the map is complete
 * before any code reads layoutNames.
 */
package app.bootstrap;

import com.whxm.freemobilephoneradio.R;

import java.util.HashMap;

import util.MapUtils;

public abstract class LayoutIds {
    /**
     * The initial capacity of 36 matches the 18 calls below at two layouts each; HashMap rounds it
     * up to a table of 64 with a resize threshold of 48 at the default load factor, so 36 entries
     * fit without resizing.
     */
    public static final HashMap layoutNames = new HashMap(36);

    static {
        // Arguments go as first id, target map, first name, then second id and second name, and
        // each name must match its own R.layout reference, so renaming a layout resource means
        // changing both the reference and its string here.
        MapUtils.putLayoutPair(R.layout.activity_about, layoutNames, "layout/activity_about_0",
                R.layout.activity_channel_list, "layout/activity_channel_list_0");
        MapUtils.putLayoutPair(R.layout.activity_feedback, layoutNames, "layout/activity_feedback_0",
                R.layout.activity_local_music, "layout/activity_local_music_0");
        MapUtils.putLayoutPair(R.layout.activity_main, layoutNames, "layout/activity_main_0",
                R.layout.activity_play_music, "layout/activity_play_music_0");
        MapUtils.putLayoutPair(R.layout.activity_simple_browser, layoutNames, "layout/activity_simple_browser_0",
                R.layout.activity_teenage, "layout/activity_teenage_0");
        MapUtils.putLayoutPair(R.layout.activity_teenage_lock_screen, layoutNames,
                "layout/activity_teenage_lock_screen_0", R.layout.activity_teenage_password,
                "layout/activity_teenage_password_0");
        MapUtils.putLayoutPair(R.layout.activity_timed_off, layoutNames, "layout/activity_timed_off_0",
                R.layout.dialog_create_channel, "layout/dialog_create_channel_0");
        MapUtils.putLayoutPair(R.layout.dialog_delete_channel, layoutNames, "layout/dialog_delete_channel_0",
                R.layout.dialog_manager, "layout/dialog_manager_0");
        MapUtils.putLayoutPair(R.layout.dialog_my_channel_more, layoutNames, "layout/dialog_my_channel_more_0",
                R.layout.dialog_reject_permission_tips, "layout/dialog_reject_permission_tips_0");
        MapUtils.putLayoutPair(R.layout.dialog_timed_off, layoutNames, "layout/dialog_timed_off_0",
                R.layout.fragment_bottom_bar, "layout/fragment_bottom_bar_0");
        MapUtils.putLayoutPair(R.layout.fragment_dialog_add_channel, layoutNames,
                "layout/fragment_dialog_add_channel_0", R.layout.fragment_dialog_channel_list,
                "layout/fragment_dialog_channel_list_0");
        MapUtils.putLayoutPair(R.layout.fragment_local_music, layoutNames, "layout/fragment_local_music_0",
                R.layout.fragment_main, "layout/fragment_main_0");
        MapUtils.putLayoutPair(R.layout.fragment_my, layoutNames, "layout/fragment_my_0",
                R.layout.fragment_my_cnannel, "layout/fragment_my_cnannel_0");
        MapUtils.putLayoutPair(R.layout.fragment_sound_line_test, layoutNames, "layout/fragment_sound_line_test_0",
                R.layout.fragment_wheel_game, "layout/fragment_wheel_game_0");
        MapUtils.putLayoutPair(R.layout.item_ad, layoutNames, "layout/item_ad_0", R.layout.item_add_channel,
                "layout/item_add_channel_0");
        MapUtils.putLayoutPair(R.layout.item_channel_list, layoutNames, "layout/item_channel_list_0",
                R.layout.item_channel_music_list, "layout/item_channel_music_list_0");
        MapUtils.putLayoutPair(R.layout.item_local_layout, layoutNames, "layout/item_local_layout_0",
                R.layout.item_local_music, "layout/item_local_music_0");
        MapUtils.putLayoutPair(R.layout.item_main_tab, layoutNames, "layout/item_main_tab_0",
                R.layout.item_my_channel, "layout/item_my_channel_0");
        // Any further layout goes in as another pair, with its name built in the same
        // "layout/..._0" form.
        MapUtils.putLayoutPair(R.layout.item_timed_off, layoutNames, "layout/item_timed_off_0",
                R.layout.layout_empty, "layout/layout_empty_0");
    }
}
