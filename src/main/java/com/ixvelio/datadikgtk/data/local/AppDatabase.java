package com.ixvelio.datadikgtk.data.local;

import unnamed.AbsensiDao;
import unnamed.DatabaseCompanion;
import unnamed.RoomBase;

/**
 * Holds the single Room database entry point; the only DAO exposed is for the attendance table.
 */
public abstract class AppDatabase extends RoomBase {

    public abstract AbsensiDao absensiDao();

    // Ini untuk Singleton
    public static volatile AppDatabase INSTANCE;
    /**
     * The singleton instance is volatile so a write from one thread is seen by others that check
     * it.
     */
    public static final DatabaseCompanion Companion = new DatabaseCompanion(14);
}
