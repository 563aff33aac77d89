package app.channel.db;

import androidx.room.RoomDatabase;

/**
 * Link DAO for tb_channel_music. Fields are untyped; the jobs in app.jallera cast them.
 */
public final class AdapterDiffer {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object deleteByChannelStatement;
    public Object deleteByIdStatement;
    public final Object updateAdapter;

    /**
     * Room role: insert, delete and update adapters and the two delete statements for
     * tb_channel_music.
     */
    public AdapterDiffer(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MusicEntityInsertAdapter(this, database, 1);
        this.deleteAdapter = new JalleRaDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new JalleRaDeleteUpdateAdapter(database, 1);
        this.deleteByIdStatement = new JalleRaDeleteStatement(database, 0);
        // Kind 1 deletes by channel_local_music_id: its only caller passes a local music id.
        this.deleteByChannelStatement = new JalleRaDeleteStatement(database, 1);
    }
}
