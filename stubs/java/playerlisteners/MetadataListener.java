package playerlisteners;

import snow.player.PlayerClient;
import snow.player.audio.MusicItem;
import snow.player.lifecycle.PlayerViewModel;

/**
 * Stand-in for a listener of the snow.player library's PlayerViewModel: the library isn't served.
 * Shows the playing item, with the unknown texts for its empty fields.
 */
public final class MetadataListener implements PlayerClient.Listener {
    private final PlayerViewModel viewModel;

    public MetadataListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged() {
        PlayerClient client = viewModel.playerClient;
        MusicItem item = client.getPlayingMusicItem();
        viewModel.playingMusicItem.setValue(item);
        viewModel.title.setValue(item == null || item.title.isEmpty() ? viewModel.unknownTitle : item.title);
        viewModel.artist.setValue(item == null || item.artist.isEmpty() ? viewModel.unknownArtist : item.artist);
        viewModel.album.setValue(item == null || item.album.isEmpty() ? viewModel.unknownAlbum : item.album);
        viewModel.iconUri.setValue(item == null ? "" : item.iconUri);
        viewModel.duration.setValue(client.getPlayingMusicItemDuration() / 1000);
        viewModel.syncPlayProgress();
    }
}
