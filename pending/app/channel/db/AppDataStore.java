package app.channel.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import music.entity.ChannelEntity;

/**
 * Channel DAO for tb_channel. Fields are untyped; the jobs in app.jallera cast them.
 */
public final class AppDataStore {
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public final Object updateAdapter;
    public Object deleteByIdStatement;

    /**
     * Room role: holds the insert, delete and update adapters and the delete-by-id statement for
     * tb_channel.
     */
    public AppDataStore(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MusicEntityInsertAdapter(this, database, 0);
        this.deleteAdapter = new ChannelDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new ChannelDeleteUpdateAdapter(database, 1);
        this.deleteByIdStatement = new ChannelDeleteStatement(this, database, 0);
    }

    /**
     * Returns the first matching channel, or null. A null name binds NULL, and "= NULL" matches no
     * row in SQL, so that also returns null.
     */
    public final ChannelEntity findChannelByName(String channelName) {
        ChannelEntity entityChannel;
        RoomSQLiteQuery roomSQLite = RoomSQLiteQuery.acquire("SELECT * FROM tb_channel where channel_name = ? ", 1);
        if (channelName == null) {
            roomSQLite.bindNull(1);
        } else {
            roomSQLite.bindString(1, channelName);
        }
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        RoomDatabase database = (RoomDatabase) this.database;
        Cursor cursor = DBUtil.query(database, roomSQLite, false, null);
        try {
            entityChannel = null;
            // Throws IllegalArgumentException if either column is absent from the result.
            int cindex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int cindex2 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            if (cursor.moveToFirst()) {
                long cindex3 = cursor.getLong(cindex);
                String cindex44 = (cursor.isNull(cindex2) ? null : cursor.getString(cindex2));
                entityChannel =
                        new ChannelEntity(cindex3, cindex44);
            }
        } finally {
            // Closes the cursor and returns the query object to Room's pool even if reading
            // throws.
            cursor.close();
            roomSQLite.release();
        }
        return entityChannel;
    }
}
