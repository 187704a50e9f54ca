package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

// Queries on tbl_absensi; the blocking ones must run off the main thread.
public interface AbsensiDao {
    /**
     * Returns the new row id.
     */
    long insert(Record record);

    List<Record> getUnsynced();

    // newest waktu_absen first
    List<Record> getAll();

    // getAll, emitted again on every change of the table
    Flow<List<Record>> observeAll();

    /**
     * Sets is_synced to 1 for that id. An id with no row changes nothing.
     */
    void markSynced(int id);
}
