/*
 * Loads a channel's track list. Each tb_channel_music row for the channel is joined to its
 * tb_local_music row and turned into a JalleRaBean that pairs a LocalMusicEntity with a
 * JalleRaEntity. Like the other lambdas, invoke makes a copy holding the channel id and runs
 * invokeSuspend synchronously. The result is an ArrayList ordered by channel_music_sort_id
 * ascending, and it is empty when the channel has no joined rows.
 */
package app.jallera;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean;

import dao.ChannelMusicDaoSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import music.entity.JalleRaEntity;
import music.entity.LocalMusicEntity;

import java.util.ArrayList;

public final class QueryJalleRaWithLocal extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long channelId;

    public QueryJalleRaWithLocal(long channelId, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new QueryJalleRaWithLocal(channelId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((QueryJalleRaWithLocal) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        daoSupport.getClass();
        // The inner join leaves out channel rows whose local track row is absent. The ORDER BY
        // puts the lowest sort id first; for example, sort ids 3, 1, 2 come back as 1, 2, 3.
        RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("\n        SELECT tb_local_music.*, tb_channel_music.*\n        FROM tb_local_music\n        INNER JOIN tb_channel_music ON tb_local_music.local_music_id = tb_channel_music.channel_local_music_id\n        WHERE tb_channel_music.channel_id = ?\n        ORDER BY tb_channel_music.channel_music_sort_id ASC\n    ", 1);
        acquired.bindLong(1, channelId);
        RoomDatabase room = (RoomDatabase) daoSupport.database;
        room.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(room, acquired, false, null);
        try {
            // Both tables are selected with *, so each index is looked up once by name before the
            // loop; a missing column throws before any row is read.
            int localMusicId = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_id");
            int localMusicName = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_name");
            int localMusicSinger = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_singer");
            int localMusicPath = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_path");
            int localMusicSize = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_size");
            int localMusicDuration = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_duration");
            int jalleRaId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_music_id");
            int channelLocalMusicId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_local_music_id");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int jalleRaSortId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_music_sort_id");
            // The cursor count only presizes the list; the loop adds exactly one bean per row.
            ArrayList<JalleRaBean> list = new ArrayList<>(cursor.getCount());
            // moveToNext starts from before the first row, so every row is visited, including the
            // first.
            while (cursor.moveToNext()) {
                long localId = cursor.getLong(localMusicId);
                // For the three text columns, SQL NULL is kept as a Java null instead of being
                // read as a string.
                String localName = cursor.isNull(localMusicName) ? null : cursor.getString(localMusicName);
                String localSinger = cursor.isNull(localMusicSinger) ? null : cursor.getString(localMusicSinger);
                String localPath = cursor.isNull(localMusicPath) ? null : cursor.getString(localMusicPath);
                long localSize = cursor.getLong(localMusicSize);
                int localDuration = cursor.getInt(localMusicDuration);
                // The local-track half of the bean is built from the tb_local_music columns.
                LocalMusicEntity localMusic = new LocalMusicEntity(localId, localName, localSinger, localPath, localSize, localDuration);
                long cmId = cursor.getLong(jalleRaId);
                long cmLocalId = cursor.getLong(channelLocalMusicId);
                long cmChannelId = cursor.getLong(channelIdIndex);
                int cmSortId = cursor.getInt(jalleRaSortId);
                // The link half of the bean is built from the tb_channel_music columns.
                JalleRaEntity jalleRa = new JalleRaEntity(cmId, cmLocalId, cmChannelId, cmSortId);
                JalleRaBean bean = new JalleRaBean(localMusic, jalleRa);
                list.add(bean);
            }
            // The finally block still runs after this return, so the cursor is closed and the
            // query released once the list is built.
            return list;
        } finally {
            cursor.close();
            acquired.release();
        }
    }
}
