/*
 * Reads and writes tb_channel through Room. The constructor builds one insert adapter and two
 * ChannelDeleteUpdateAdapter instances on the same database, which differ only by their flag.
 * findChannel runs a lookup by name and maps the first matching row to a ChannelEntity.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.channel.db.ChannelDeleteUpdateAdapter;
import app.channel.db.MusicEntityInsertAdapter;

import music.entity.ChannelEntity;

/**
 * Channel DAO for tb_channel; the jobs in app.jallera run its adapters.
 */
public final class AppDataStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public AppDataStore(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MusicEntityInsertAdapter(this, database, 0);
        this.deleteAdapter = new ChannelDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new ChannelDeleteUpdateAdapter(database, 1);
    }

    /**
     * Returns the first channel with this name, or null.
     */
    public final ChannelEntity findChannel(String channelName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_channel where channel_name = ? ", 1);
        // A null name binds as NULL, and SQL's "= NULL" is never true, so a null name always
        // yields null.
        if (channelName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelName);
        }
        // Room throws here if this thread holds a suspending transaction, because this query
        // blocks.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // With duplicate names only the first row is read, and with no ORDER BY, which row
            // comes first is up to SQLite.
            if (!cursor.moveToFirst()) {
                return null;
            }
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            return new ChannelEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "channel_id")),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
        } finally {
            // This runs on every path, including the early null return, so the cursor is closed
            // before the pooled query is released.
            cursor.close();
            query.release();
        }
    }
}
