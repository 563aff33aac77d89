/*
 * Room adapter for LocalMusicEntity rows in tb_local_music. kind 0 deletes by local_music_id and
 * any other kind rewrites all six columns; OR ABORT makes a constraint violation fail the
 * statement. Room calls createQuery once and then bind for each entity, and bind casts the entity
 * and delegates to bindEntity. Placeholders are filled in the order the SQL lists its columns,
 * with the id repeated last for WHERE.
 */
package app.channel.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import music.entity.LocalMusicEntity;

public final class LocalMusicDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: delete, otherwise update
    public final int kind;

    public LocalMusicDeleteUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `tb_local_music` WHERE `local_music_id` = ?";
            default:
                return "UPDATE OR ABORT `tb_local_music` SET `local_music_id` = ?,`local_music_name` = ?,`local_music_singer` = ?,`local_music_path` = ?,`local_music_size` = ?,`local_music_duration` = ? WHERE `local_music_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (LocalMusicEntity) entityObj);
                return;
            default:
                bindEntity(statement, (LocalMusicEntity) entityObj);
                return;
        }
    }

    /**
     * Delete binds only the id at 1. Update binds id, name, singer, path, size and duration at 1
     * to 6, then the id at 7 for WHERE.
     */
    public final void bindEntity(SupportSQLiteStatement statement, LocalMusicEntity entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, entity.localMusicId);
                return;
            default:
                statement.bindLong(1, entity.localMusicId);
                // Null text fields are bound as SQL NULL; an empty string is stored as empty text.
                if (entity.localMusicName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.localMusicName);
                }
                if (entity.localMusicSinger == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.localMusicSinger);
                }
                if (entity.localMusicPath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.localMusicPath);
                }
                statement.bindLong(5, entity.localMusicSize);
                statement.bindLong(6, entity.localMusicDuration);
                // The id is bound twice because it appears both in SET and in WHERE, so an
                // existing row keeps its id.
                statement.bindLong(7, entity.localMusicId);
                return;
        }
    }
}
