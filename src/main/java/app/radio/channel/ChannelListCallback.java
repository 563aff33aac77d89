/*
 * Glue for ChannelListDialog. As the playlist callback, it turns each playlist into list rows for
 * the dialog's adapter and marks the currently playing channel. As the item-click listener, it
 * toggles playback at the clicked position and closes the dialog. Both paths read the same
 * PlayerViewModel through the dialog.
 */
package app.radio.channel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.radio.dialog.ChannelListDialog;
import com.ralterix.radio.ui.mychannel.adapter.ChannelListModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import adapter.click.ItemClickListener;
import snow.player.playlist.PlaylistCallback;
import snow.player.audio.MusicItem;
import snow.player.lifecycle.PlayerViewModel;
import snow.player.playlist.Playlist;

public final class ChannelListCallback implements PlaylistCallback, ItemClickListener {
    public final ChannelListDialog dialog;

    public ChannelListCallback(ChannelListDialog channelListDialog) {
        this.dialog = channelListDialog;
    }

    @Override
    public final void onPlaylist(Playlist playlist) {
        int i = ChannelListDialog.DEFAULT_MODE;
        ChannelListDialog channelListDialog = this.dialog;
        // These checks fail fast if the dialog or playlist is null.
        Intrinsics.checkNotNullParameter(channelListDialog, "this$0");
        Intrinsics.checkNotNullParameter(playlist, "it");
        ArrayList arrayList = new ArrayList();
        // Iterates over a copy, so a change to playlist.items during the loop does not disturb it.
        Iterator it = new ArrayList(playlist.items).iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // The index only grows to detect overflow past Integer.MAX_VALUE. It is not otherwise
            // used.
            if (i2 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MusicItem musicItem = (MusicItem) next;
            String str = musicItem.title;
            MusicItem musicItem2 = (MusicItem) ((PlayerViewModel) channelListDialog.playerViewModel.getValue()).getPlayingMusicItem().getValue();
            // A row is marked playing when its title equals the playing item's title. For example,
            // if "Jazz FM" is playing, every row titled "Jazz FM" is marked, duplicates included.
            // If nothing is playing, or the playing title is null, the comparison is against "",
            // so only rows with an empty title match. The playing item is read again for each row.
            arrayList.add(new ChannelListModel(musicItem, Intrinsics.areEqual(str, (musicItem2 == null || musicItem2.title == null) ? "" : musicItem2.title)));
            i2 = i3;
        }
        channelListDialog.getAdapter().setList(arrayList);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = ChannelListDialog.DEFAULT_MODE;
        ChannelListDialog channelListDialog = this.dialog;
        Intrinsics.checkNotNullParameter(channelListDialog, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        PlayerViewModel playerViewModel = (PlayerViewModel) channelListDialog.playerViewModel.getValue();
        if (playerViewModel.initialized) {
            // The clicked adapter position is used as the playlist position. Nothing is played
            // before the view model is initialized.
            playerViewModel.playerClient.playPause(i);
        }
        // The dialog closes even when playback was skipped.
        channelListDialog.dismiss();
    }
}
