/*
 * createQuery is fixed by kind, and bind forwards each entity to bindEntity, which fills the
 * placeholders in the column order of that SQL. OR ABORT in the update makes a constraint
 * violation fail the statement.
 */
package app.channel.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import music.entity.JalleRaEntity;

/**
 * Deletes or updates tb_channel_music by channel_music_id, chosen by kind. The entity must be a
 * JalleRaEntity.
 */
public final class JalleRaDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: delete, otherwise update
    public final int kind;

    public JalleRaDeleteUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `tb_channel_music` WHERE `channel_music_id` = ?";
            default:
                return "UPDATE OR ABORT `tb_channel_music` SET `channel_music_id` = ?,`channel_local_music_id` = ?,`channel_id` = ?,`channel_music_sort_id` = ? WHERE `channel_music_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (JalleRaEntity) entityObj);
                return;
            default:
                bindEntity(statement, (JalleRaEntity) entityObj);
                return;
        }
    }

    /**
     * Update example: an entity with id 7, local music 12, channel 3 and sort 4 binds 7, 12, 3, 4
     * and then 7 again at 5. That sets the row's columns and matches WHERE channel_music_id = 7.
     * Delete binds only the id at 1.
     */
    public final void bindEntity(SupportSQLiteStatement statement, JalleRaEntity entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, entity.jalleRaId);
                return;
            default:
                statement.bindLong(1, entity.jalleRaId);
                statement.bindLong(2, entity.localMusicId);
                statement.bindLong(3, entity.channelId);
                statement.bindLong(4, entity.jalleRaSortId);
                statement.bindLong(5, entity.jalleRaId);
                return;
        }
    }
}
