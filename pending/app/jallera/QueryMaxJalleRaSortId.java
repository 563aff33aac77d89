package app.jallera;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dao.ChannelMusicDaoSupport;

import i8.b0_2;

/**
 * Returns the highest sort id in a channel so a new entry can be placed after it.
 */
public final class QueryMaxJalleRaSortId extends s7.i_2 implements z7.p_2 {

    public final long channelId;

    public QueryMaxJalleRaSortId(long channelId, q7.e_2 continuation) {
        super(2, continuation);
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public final q7.e_2 create(Object obj, @NonNull q7.e_2 continuation) {
        return new QueryMaxJalleRaSortId(channelId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueryMaxJalleRaSortId) create((b0_2) p1, (q7.e_2) p2)).invokeSuspend(m7.l.a);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        com.bumptech.glide.e_2.n(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        daoSupport.getClass();
        // COALESCE turns an empty channel into 0 instead of NULL, so a first entry gets sort id 0
        // + 1 if callers add one.
        RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(channel_music_sort_id),0) FROM tb_channel_music where channel_id = ?", 1);
        acquired.bindLong(1, channelId);
        RoomDatabase room = (RoomDatabase) daoSupport.database;
        room.assertNotSuspendingTransaction();
        // Stays 0 if the cursor has no row.
        int i = 0;
        Cursor cursor = DBUtil.query(room, acquired, false, null);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading throws.
            cursor.close();
            acquired.release();
        }
        return i;
    }
}
