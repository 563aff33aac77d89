/*
 * Gives Room's open helper the schema of three tables and the hooks it calls when the database is
 * created, opened and migrated. createAllTables builds the tables and stores the identity hash,
 * then onCreate runs the registered create callbacks. onOpen binds the connection to the
 * RadioDatabase_Impl before its invalidation tracker starts and its open callbacks run.
 * dropAllTables and onValidateSchema serve migrations: the first wipes the tables for a
 * destructive rebuild, and the second checks that the live tables match the shape written in
 * createAllTables.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralterix.radio.database.RadioDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class RadioDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final RadioDatabase_Impl database;

    public RadioDatabaseOpenHelperDelegate(RadioDatabase_Impl database) {
        // Schema version handed to Room. A changed table layout needs a higher number and a
        // migration path; otherwise Room rejects the file or rebuilds it.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is NOT NULL and every table has an autoincrement integer key. No foreign
        // keys or indices are declared, so ids stored in tb_channel_music are not checked against
        // the other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_local_music` (`local_music_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local_music_name` TEXT NOT NULL, `local_music_singer` TEXT NOT NULL, `local_music_path` TEXT NOT NULL, `local_music_size` INTEGER NOT NULL, `local_music_duration` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_channel` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_name` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_channel_music` (`channel_music_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_local_music_id` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, `channel_music_sort_id` INTEGER NOT NULL)");
        // Room's bookkeeping table holds one fixed row, and the open helper reads its hash to
        // check that the stored schema is the one it expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row even if this runs on a file that already has
        // one; the hash must change whenever the table definitions above change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae3f8965bd55829d9c61f558b6be3117')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets a partly built or empty database be dropped without error.
        db.execSQL("DROP TABLE IF EXISTS `tb_local_music`");
        db.execSQL("DROP TABLE IF EXISTS `tb_channel`");
        db.execSQL("DROP TABLE IF EXISTS `tb_channel_music`");
        // The callback list can be null when none are registered, hence the check; they are told
        // only after all three tables are gone.
        List<? extends RoomDatabase.Callback> mCallbacks = RadioDatabase_Impl.getDropCallbacks(database);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback mCallback : mCallbacks) {
                mCallback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so create callbacks can already use the
        // tables.
        List<? extends RoomDatabase.Callback> mCallbacks = RadioDatabase_Impl.getCreateCallbacks(database);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback mCallback : mCallbacks) {
                mCallback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Binding comes first so that the invalidation tracker and the open callbacks below work
        // through a database object that already points at this connection.
        RadioDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> mCallbacks = RadioDatabase_Impl.getOpenCallbacks(database);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback mCallback : mCallbacks) {
                mCallback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any Room FTS content-sync triggers before migrations run; none of these three
        // tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Nothing to restore after migrating, since no FTS triggers or views are defined.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked by building the expected TableInfo and comparing it with the live
        // one, and the first mismatch is returned. Column arguments are name, type, not-null,
        // primary-key position, default and origin; local_music_id is at position 1, and 0 marks a
        // column outside the key.
        final HashMap<String, TableInfo.Column> _columnsTbLocalMusic = new HashMap<String, TableInfo.Column>(6);
        _columnsTbLocalMusic.put("local_music_id", new TableInfo.Column("local_music_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMusic.put("local_music_name", new TableInfo.Column("local_music_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMusic.put("local_music_singer", new TableInfo.Column("local_music_singer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMusic.put("local_music_path", new TableInfo.Column("local_music_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMusic.put("local_music_size", new TableInfo.Column("local_music_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMusic.put("local_music_duration", new TableInfo.Column("local_music_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLocalMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLocalMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbLocalMusic = new TableInfo("tb_local_music", _columnsTbLocalMusic, _foreignKeysTbLocalMusic, _indicesTbLocalMusic);
        // Reads the live table's columns, keys and indices; a missing table yields no columns and
        // so fails the comparison.
        final TableInfo _existingTbLocalMusic = TableInfo.read(db, "tb_local_music");
        if (!_infoTbLocalMusic.equals(_existingTbLocalMusic)) {
            // Room turns a false result into an exception that carries this text, with the
            // expected and found shapes side by side.
            return new RoomOpenHelper.ValidationResult(false, "tb_local_music(com.ralterix.radio.database.entity.LocalMusicEntity).\n"
                    + " Expected:\n" + _infoTbLocalMusic + "\n"
                    + " Found:\n" + _existingTbLocalMusic);
        }
        final HashMap<String, TableInfo.Column> _columnsTbChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsTbChannel.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannel.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChannel = new TableInfo("tb_channel", _columnsTbChannel, _foreignKeysTbChannel, _indicesTbChannel);
        final TableInfo _existingTbChannel = TableInfo.read(db, "tb_channel");
        if (!_infoTbChannel.equals(_existingTbChannel)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_channel(com.ralterix.radio.database.entity.ChannelEntity).\n"
                    + " Expected:\n" + _infoTbChannel + "\n"
                    + " Found:\n" + _existingTbChannel);
        }
        // Four NOT NULL integer columns, with channel_music_id as the only key column; it must
        // stay identical to the third CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTbJalleRa = new HashMap<String, TableInfo.Column>(4);
        _columnsTbJalleRa.put("channel_music_id", new TableInfo.Column("channel_music_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJalleRa.put("channel_local_music_id", new TableInfo.Column("channel_local_music_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJalleRa.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJalleRa.put("channel_music_sort_id", new TableInfo.Column("channel_music_sort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbJalleRa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbJalleRa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbJalleRa = new TableInfo("tb_channel_music", _columnsTbJalleRa, _foreignKeysTbJalleRa, _indicesTbJalleRa);
        final TableInfo _existingTbJalleRa = TableInfo.read(db, "tb_channel_music");
        if (!_infoTbJalleRa.equals(_existingTbJalleRa)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_channel_music(com.ralterix.radio.database.entity.JalleRaEntity).\n"
                    + " Expected:\n" + _infoTbJalleRa + "\n"
                    + " Found:\n" + _existingTbJalleRa);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
