package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Link DAO for tb_channel_music; RadioDatabase_Impl fills the fields and the jobs in app.jallera
 * run them.
 */
public final class ChannelMusicDaoSupport {
    /**
     * These fields are null until they are filled, and nothing here checks for that before use.
     */
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement deleteByIdStatement;
    public SharedSQLiteStatement deleteByChannelStatement;
}
