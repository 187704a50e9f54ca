package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.ixvelio.datadikgtk.data.local.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

// Creates, drops and checks AppDatabase's schema (version 1, the one table tbl_absensi).
public final class OpenHelperImpl extends RoomOpenDelegate {
    public static final String IDENTITY_HASH = "3f0c6a0e9b1d4c2a8e5f7b6d1a2c3e4f";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `tbl_absensi` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_user` TEXT NOT NULL, `npsn` TEXT NOT NULL, "
            + "`latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `foto_absen` TEXT NOT NULL, "
            + "`waktu_absen` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `jarak_lokasi` REAL NOT NULL)";

    public final AppDatabase_Impl database;

    public OpenHelperImpl(AppDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, CREATE_TABLE);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_absensi`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id_user", new TableInfo.Column("id_user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("npsn", new TableInfo.Column("npsn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("foto_absen", new TableInfo.Column("foto_absen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("waktu_absen", new TableInfo.Column("waktu_absen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("jarak_lokasi", new TableInfo.Column("jarak_lokasi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("tbl_absensi", columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(connection, "tbl_absensi");
        if (!expected.equals(found)) {
            return new ValidationResult(false, "tbl_absensi(Record).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }
}
