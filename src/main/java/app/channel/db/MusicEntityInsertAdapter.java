/*
 * Room insertion adapter for three tables, chosen by kind: 0 for tb_channel, 1 for
 * tb_channel_music, and any other value for tb_local_music. createQuery returns the matching
 * INSERT OR REPLACE, and bind casts the entity to the matching type and fills the placeholders in
 * column order. The entity class must match kind, or the cast throws ClassCastException. payload
 * is only stored; the shown constructors pass the creating store object.
 */
package app.channel.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import music.entity.ChannelEntity;
import music.entity.JalleRaEntity;
import music.entity.LocalMusicEntity;

public final class MusicEntityInsertAdapter extends EntityInsertionAdapter {
    // 0: tb_channel, 1: tb_channel_music, otherwise tb_local_music
    public final int kind;
    public final Object payload;

    public MusicEntityInsertAdapter(Object payload, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL in the id column. Any other id makes OR
                // REPLACE delete an existing row with that id and insert the new values.
                return "INSERT OR REPLACE INTO `tb_channel` (`channel_id`,`channel_name`) VALUES (nullif(?, 0),?)";
            case 1:
                return "INSERT OR REPLACE INTO `tb_channel_music` (`channel_music_id`,`channel_local_music_id`,`channel_id`,`channel_music_sort_id`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_local_music` (`local_music_id`,`local_music_name`,`local_music_singer`,`local_music_path`,`local_music_size`,`local_music_duration`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        switch (this.kind) {
            case 0:
                ChannelEntity channel = (ChannelEntity) entityObj;
                // For example, a ChannelEntity with id 0 and name "Rock" binds 0 and "Rock". The
                // SQL then stores NULL as channel_id, and a null name is stored as NULL.
                statement.bindLong(1, channel.channelId);
                if (channel.channelName == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, channel.channelName);
                    return;
                }
            case 1:
                JalleRaEntity cm = (JalleRaEntity) entityObj;
                // The four values follow the column list: id, local music id, channel id and sort
                // id.
                statement.bindLong(1, cm.jalleRaId);
                statement.bindLong(2, cm.localMusicId);
                statement.bindLong(3, cm.channelId);
                statement.bindLong(4, cm.jalleRaSortId);
                return;
            default:
                LocalMusicEntity lm = (LocalMusicEntity) entityObj;
                statement.bindLong(1, lm.localMusicId);
                if (lm.localMusicName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, lm.localMusicName);
                }
                if (lm.localMusicSinger == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, lm.localMusicSinger);
                }
                if (lm.localMusicPath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lm.localMusicPath);
                }
                // Unlike the update adapter, there is no WHERE clause, so six placeholders are
                // bound and the id is not repeated.
                statement.bindLong(5, lm.localMusicSize);
                statement.bindLong(6, lm.localMusicDuration);
                return;
        }
    }
}
