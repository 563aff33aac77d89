/*
 * Reusable Room delete on tb_channel_music. kind 0 matches channel_music_id and any other kind
 * matches channel_local_music_id, so one local track can clear all its channel links. The caller
 * binds the single id.
 */
package app.channel.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class JalleRaDeleteStatement extends SharedSQLiteStatement {
    // 0: delete by channel music id, otherwise by local music id
    public final int kind;

    public JalleRaDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM tb_channel_music WHERE channel_music_id=?";
            default:
                return "DELETE FROM tb_channel_music WHERE channel_local_music_id=?";
        }
    }
}
