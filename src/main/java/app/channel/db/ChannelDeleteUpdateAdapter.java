/*
 * Room adapter for ChannelEntity rows in tb_channel. kind 0 deletes by channel_id and any other
 * kind updates both columns; OR ABORT makes a constraint violation fail the statement. Room calls
 * createQuery once and then bind for each entity, and bind hands the cast entity to bindEntity.
 */
package app.channel.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import music.entity.ChannelEntity;

public final class ChannelDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: delete, otherwise update
    public final int kind;

    public ChannelDeleteUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `tb_channel` WHERE `channel_id` = ?";
            default:
                return "UPDATE OR ABORT `tb_channel` SET `channel_id` = ?,`channel_name` = ? WHERE `channel_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (ChannelEntity) entityObj);
                return;
            default:
                bindEntity(statement, (ChannelEntity) entityObj);
                return;
        }
    }

    /**
     * Placeholders are filled in the order the SQL lists them. Delete binds only the id. Update
     * binds the id at 1, the name at 2 (NULL when null) and the id again at 3 for WHERE, so the id
     * is rewritten to its own value.
     */
    public final void bindEntity(SupportSQLiteStatement statement, ChannelEntity entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, entity.channelId);
                return;
            default:
                statement.bindLong(1, entity.channelId);
                if (entity.channelName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.channelName);
                }
                statement.bindLong(3, entity.channelId);
                return;
        }
    }
}
