/*
 * Room's concrete database for AppDatabase, built around a single table, "tbl_absensi". That table
 * is the one watched by the invalidation tracker and the one emptied by clearAllTables. No
 * auto-migrations or migration specs are declared, and schema opening is handed to OpenHelperImpl.
 * The DAO is created through a Kotlin Lazy, so DaoFactory runs once on the first absensiDao() call
 * and the same object is returned afterward.
 */
package com.ixvelio.datadikgtk.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AbsensiDao;
import kotlin.jvm.internal.Reflection;
import unnamed.DaoFactory;
import unnamed.EmptyValues;
import unnamed.OpenHelperImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public final Lazy _absensiDao;

  public AppDatabase_Impl() {
    DaoFactory factory = new DaoFactory(1, this);
    // Nothing is built here; the factory runs the first time _absensiDao.getValue() is read.
    _absensiDao = LazyKt.lazy(factory);
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap viewTables = new LinkedHashMap<>();
    // Both maps are empty, so only the real table "tbl_absensi" is tracked, with no shadow or view
    // tables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "tbl_absensi");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new OpenHelperImpl(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    LinkedHashMap typeConvertersMap = new LinkedHashMap<>();
    // Room is told the DAO class needs whatever converter classes EmptyValues.LIST holds.
    typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AbsensiDao.class), EmptyValues.LIST);
    return typeConvertersMap;
  }

  @Override
  public final AbsensiDao absensiDao() {
    // The cast holds because DaoFactory was created with this database and its value is read as
    // the DAO.
    return (AbsensiDao) _absensiDao.getValue();
  }

  @Override
  public final void clearAllTables() {
    performClear(false, "tbl_absensi");
  }

  /** Called by the open delegate when a connection opens, so table-change tracking works. */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }
}
