/*
 * Reusable Room delete statement. kind 0 deletes a tb_channel row by channel_id; any other kind
 * deletes a tb_local_music row by local_music_id. The caller binds the single id to placeholder 1
 * before executing.
 */
package app.channel.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChannelDeleteStatement extends SharedSQLiteStatement {
    // 0: delete channel, otherwise delete local music
    public final int kind;
    public final Object arg;

    public ChannelDeleteStatement(Object arg, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM tb_channel WHERE channel_id=?";
            default:
                return "DELETE FROM tb_local_music WHERE local_music_id=?";
        }
    }
}
