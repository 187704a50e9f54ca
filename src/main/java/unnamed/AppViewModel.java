/*
 * Builds the data path for the attendance screens. It creates the shared Room database on first
 * use while holding a lock, then wraps its DAO, the auth repository and the application in a
 * GlobalHook. It turns the hook's data flow into a LiveData that collects on the main-immediate
 * dispatcher. Attendance submissions go to that hook together with the view model's own coroutine
 * scope.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ixvelio.datadikgtk.data.local.AppDatabase;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class AppViewModel extends AndroidViewModel {
    public final GlobalHook repository;

    public AppViewModel(Application application) {
        super(application);
        application.getClass();
        // The static instance is read first without the lock. It is built only inside the
        // synchronized block and then stored back in the static field, so later view models reuse
        // it.
        AppDatabase instance = AppDatabase.instance;
        if (instance == null) {
            synchronized (AppDatabase.instanceLock) {
                Context applicationContext = application.getApplicationContext();
                applicationContext.getClass();
                // The database name is a fixed literal that is not blank, so this guard never
                // throws on this path.
                if (StringUtil.isBlank("absensi_database")) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                RoomDatabaseBuilder builder = new RoomDatabaseBuilder(applicationContext);
                builder.migrationRequired = false;
                builder.destructiveFallback = true;
                instance = (AppDatabase) builder.build();
                AppDatabase.instance = instance;
            }
        }

        AbsensiDao absensiDao = instance.absensiDao();
        AuthRepository authRepository = AuthRepository.get();
        this.repository = new GlobalHook(absensiDao, authRepository, application);
        Flow flow = this.repository.dataFlow;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        flow.getClass();
        // The flow is wrapped as the block that the LiveData's runner collects.
        TaskCoroutine task = new TaskCoroutine(flow, null, 12);
        FlowLiveData liveData = new FlowLiveData();
        liveData.sources = new LinkedHashMap<>();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
        dispatcher.getClass();
        // The scope combines Main.immediate with a SupervisorJob, so one failing child does not
        // cancel the scope or its siblings.
        CoroutineScope scope = ScopeFactory.create(ContextUtils.combine(dispatcher, emptyContext).plus(job));
        IndexedRunnable onDone = new IndexedRunnable(9, liveData);
        liveData.blockRunner = new BlockRunner(liveData, task, scope, onDone);
        // A state-holding flow already has a current value, so it is pushed at once and observers
        // get data before collection starts. LiveData.setValue must run on the main thread, so
        // other threads use postValue instead.
        if ((Object) flow instanceof StateDataFlow) {
            if (TaskExecutor.getInstance().isMainThread()) {
                liveData.setValue(((StateDataFlow) (Object) flow).getValue());
            } else {
                liveData.postValue(((StateDataFlow) (Object) flow).getValue());
            }
        }
    }

    /**
     * Keeps the attendance row in tbl_absensi and sends it with the photo and status; onDone gets
     * (success, message) on the main thread. The work stops if the view model is cleared.
     */
    public void submitAttendance(Record row, String status, File photo, Function2<Boolean, String, Unit> onDone) {
        repository.submitAttendance(ViewModelKt.getViewModelScope(this), row, status, photo, onDone);
    }
}
