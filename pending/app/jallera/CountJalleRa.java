package app.jallera;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dao.ChannelMusicDaoSupport;

import i8.b0_2;

/**
 * Counts the tracks linked to one channel.
 */
public final class CountJalleRa extends s7.i_2 implements z7.p_2 {

    public final long channelId;

    public CountJalleRa(long channelId, q7.e_2 continuation) {
        super(2, continuation);
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public final q7.e_2 create(Object obj, @NonNull q7.e_2 continuation) {
        return new CountJalleRa(channelId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountJalleRa) create((b0_2) p1, (q7.e_2) p2)).invokeSuspend(m7.l.a);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        com.bumptech.glide.e_2.n(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        daoSupport.getClass();
        // count(*) always returns one row, so 0 for an empty channel.
        RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("SELECT count(*) FROM tb_channel_music where channel_id = ? ", 1);
        acquired.bindLong(1, channelId);
        RoomDatabase room = (RoomDatabase) daoSupport.database;
        room.assertNotSuspendingTransaction();
        // Fallback if no row is read.
        int i = 0;
        Cursor cursor = DBUtil.query(room, acquired, false, null);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
        } finally {
            // Releasing the query returns it to Room's shared pool; it must not be used
            // afterwards.
            cursor.close();
            acquired.release();
        }
        return i;
    }
}
