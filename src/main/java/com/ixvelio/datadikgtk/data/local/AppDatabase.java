package com.ixvelio.datadikgtk.data.local;

import android.content.Context;

import androidx.room.Room;
import unnamed.AbsensiDao;
import unnamed.DatabaseCompanion;
import androidx.room.RoomDatabase;

/**
 * Holds the single Room database entry point; the only DAO exposed is for the attendance table.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract AbsensiDao absensiDao();

    // Ini untuk Singleton
    public static volatile AppDatabase instance;
    /**
     * The singleton instance is volatile so a write from one thread is seen by others that check
     * it.
     */
    public static final DatabaseCompanion Companion = new DatabaseCompanion(14);
    /** The lock the singleton is built under (the companion, as Kotlin's synchronized(this)). */
    public static final Object instanceLock = Companion;

    /** The app's database "absensi_database", built once; a schema change without a migration wipes it. */
    public static AppDatabase getDatabase(Context context) {
        AppDatabase db = instance;
        if (db == null) {
            synchronized (instanceLock) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "absensi_database")
                            .fallbackToDestructiveMigration(true)
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    /** A private in-memory database (tests); queries may run on the calling thread. */
    public static AppDatabase inMemory(Context context) {
        return Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }
}
