/*
 * Tests the repository against StubServer and the attendance DAO against an in-memory database.
 */
package com.ixvelio.datadikgtk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.data.local.AppDatabase;

import java.util.List;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AbsensiDao;
import unnamed.ApiBody;
import unnamed.ApiResult;
import unnamed.AuthRepository;
import unnamed.ProfileModel;
import unnamed.Record;

public class DataLayerTest extends JobTest {
    /**
     * Runs any suspend repository call to completion with runBlocking, so each request finishes
     * before the next line asserts on it. The generic cast is unchecked and is shared by calls
     * whose body is not read as a profile.
     */
    @SuppressWarnings("unchecked")
    private static ApiResult<ApiBody<ProfileModel>> call(Function<Continuation<Object>, Object> body) throws Exception {
        return (ApiResult<ApiBody<ProfileModel>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> body.apply((Continuation<Object>) c));
    }

    @Test
    public void clientLogsInAndReadsBackAStoredChange() throws Exception {
        AuthRepository api = AuthRepository.get();
        // A wrong password must fail at both levels: the transport status and the body's own
        // success flag.
        ApiResult<ApiBody<ProfileModel>> refused = call(c -> api.login("guru1", "salah", c));
        assertFalse(refused.getStatus().isSuccess());
        assertFalse(refused.getBody().isSuccess());
        ProfileModel me = call(c -> api.login("guru1", "rahasia123", c)).getBody().data();
        assertEquals("Sekolah Contoh Nusantara", me.getSchool().getName());
        String id = String.valueOf(me.getId());
        // The profile is changed, then guru1 logs in again, so the new name and email are read
        // back from the server rather than from a local copy.
        call(c -> api.updateProfile(id, "Guru Baru", "", me.getNip(), "baru@contoh.example", "0811", c));
        ProfileModel again = call(c -> api.login("guru1", "rahasia123", c)).getBody().data();
        assertEquals("Guru Baru", again.getFullName());
        assertEquals("baru@contoh.example", again.getEmail());
    }

    @Test
    public void daoKeepsRowsAndQueriesUnsyncedAndNewestFirst() {
        // A new in-memory database per run, so only the three rows inserted below are present.
        AbsensiDao dao = AppDatabase.inMemory(RuntimeEnvironment.getApplication()).absensiDao();
        // The rows differ in timestamp and in the eighth argument, the synced flag. Only b.jpg has
        // flag 0, and the insertion order b, a, c differs from the expected newest-first order c,
        // b, a.
        dao.insert(new Record(0, "1", "20500001", "-7.25", "112.76", "b.jpg", "2026-06-02 07:00:00", 0, 12.5f));
        dao.insert(new Record(0, "1", "20500001", "-7.25", "112.76", "a.jpg", "2026-06-01 07:00:00", 1, 3f));
        dao.insert(new Record(0, "1", "20500001", "-7.25", "112.76", "c.jpg", "2026-06-03 07:00:00", 1, 4f));
        List<Record> unsynced = dao.getUnsynced();
        assertEquals(1, unsynced.size());
        assertEquals("b.jpg", unsynced.get(0).fotoAbsen);
        // Float distance is compared with a tolerance of 0.001.
        assertEquals(12.5f, unsynced.get(0).jarakLokasi, 0.001f);
        List<Record> all = dao.getAll();
        assertEquals("c.jpg", all.get(0).fotoAbsen);
        assertEquals("b.jpg", all.get(1).fotoAbsen);
        assertEquals("a.jpg", all.get(2).fotoAbsen);
    }
}
