/*
 * Reads and writes tb_local_music through Room. The constructor builds one insert adapter and two
 * LocalMusicDeleteUpdateAdapter instances over one database, which differ only by their flag.
 * findLocalMusic looks up a track by exact name and maps the first matching row to a
 * LocalMusicEntity.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.channel.db.LocalMusicDeleteUpdateAdapter;
import app.channel.db.MusicEntityInsertAdapter;

import music.entity.LocalMusicEntity;

/**
 * Local music DAO for tb_local_music; the jobs in app.jallera run its adapters.
 */
public final class LocalMusicDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public LocalMusicDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MusicEntityInsertAdapter(this, database, 2);
        this.deleteAdapter = new LocalMusicDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new LocalMusicDeleteUpdateAdapter(database, 1);
    }

    /**
     * Returns the first track with this name, or null.
     */
    public final LocalMusicEntity findLocalMusic(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_local_music WHERE local_music_name = ?", 1);
        // A null name binds as NULL, and "= NULL" matches no row, so the result is then null.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty result gives null. With duplicate names, the first row SQLite returns wins,
            // as there is no ORDER BY.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Arguments follow the order id, name, singer, path, size, duration, with duration
            // read as an int. LocalMusicFragment.playMusic later divides that duration by 1000, so
            // 215000 becomes 215 seconds.
            return new LocalMusicEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "local_music_id")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "local_music_name")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "local_music_singer")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "local_music_path")),
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "local_music_size")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "local_music_duration")));
        } finally {
            // The cursor is closed and the query released back to Room's pool on every path,
            // including the early return.
            cursor.close();
            query.release();
        }
    }
}
