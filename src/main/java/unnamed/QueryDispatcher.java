/*
 * Implements one ResultCallback2 whose behaviour is picked by the kind fixed at construction.
 * dispatch switches on kind and treats its argument as whatever that branch needs, from an SQL
 * connection or statement to a Context, View, Resources or request object, so an argument of the
 * wrong type for the kind throws ClassCastException. Some kinds read tbl_absensi into Record
 * lists; others unwrap contexts, walk view or request parents, format arrays or map entries, log,
 * or return constants. Any kind without its own case falls to the default, which steps an
 * SQLiteStatement.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixvelio.datadikgtk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class QueryDispatcher implements ResultCallback2 {
    public final int kind;

    /**
     * Ignores source and fixes kind 24, so every dispatch on such an instance throws
     * IllegalStateException.
     */
    public QueryDispatcher(ThrowingSource source) {
        this.kind = 24;
    }

    public QueryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object dispatch(Object db) {
        int length;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Only rows with is_synced = 0 are read; no matching rows gives an empty list.
                SQLiteStatement returnExpression = ((SQLiteConnection) db).prepare("SELECT * FROM tbl_absensi WHERE is_synced = 0");
                try {
                    // Column positions are resolved once by name before stepping, so the mapping
                    // does not depend on the order SELECT * returns the columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(returnExpression, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(returnExpression, "id_user");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(returnExpression, "npsn");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(returnExpression, "latitude");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(returnExpression, "longitude");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(returnExpression, "foto_absen");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(returnExpression, "waktu_absen");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(returnExpression, "is_synced");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(returnExpression, "jarak_lokasi");
                    ArrayList arrayList = new ArrayList();
                    while (returnExpression.step()) {
                        // id and is_synced are read as long and narrowed to int, and jarak_lokasi
                        // as double narrowed to float; longs outside int range wrap.
                        arrayList.add(new Record(
                            (int) returnExpression.getLong(columnIndexOrThrow),
                            returnExpression.getText(columnIndexOrThrow2),
                            returnExpression.getText(columnIndexOrThrow3),
                            returnExpression.getText(columnIndexOrThrow4),
                            returnExpression.getText(columnIndexOrThrow5),
                            returnExpression.getText(columnIndexOrThrow6),
                            returnExpression.getText(columnIndexOrThrow7),
                            (int) returnExpression.getLong(columnIndexOrThrow8),
                            (float) returnExpression.getDouble(columnIndexOrThrow9)
                        ));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    returnExpression.close();
                }
            case 1:
                // Same Record mapping as kind 0 but over every row, ordered by waktu_absen
                // descending.
                SQLiteStatement returnExpression2 = ((SQLiteConnection) db).prepare("SELECT * FROM tbl_absensi ORDER BY waktu_absen DESC");
                try {
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "id_user");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "npsn");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "latitude");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "longitude");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "foto_absen");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "waktu_absen");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "is_synced");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(returnExpression2, "jarak_lokasi");
                    ArrayList arrayList2 = new ArrayList();
                    while (returnExpression2.step()) {
                        arrayList2.add(new Record(
                            (int) returnExpression2.getLong(columnIndexOrThrow10),
                            returnExpression2.getText(columnIndexOrThrow11),
                            returnExpression2.getText(columnIndexOrThrow12),
                            returnExpression2.getText(columnIndexOrThrow13),
                            returnExpression2.getText(columnIndexOrThrow14),
                            returnExpression2.getText(columnIndexOrThrow15),
                            returnExpression2.getText(columnIndexOrThrow16),
                            (int) returnExpression2.getLong(columnIndexOrThrow17),
                            (float) returnExpression2.getDouble(columnIndexOrThrow18)
                        ));
                    }
                    return arrayList2;
                } finally {
                    returnExpression2.close();
                }
            case 2:
                // Unwraps only one level: a ContextWrapper yields its base context, and any other
                // Context yields null.
                Context context2 = (Context) db;
                if ((context2 instanceof ContextWrapper)) {
                    return ((ContextWrapper) context2).getBaseContext();
                }
                return null;
            case 3:
                return Boolean.TRUE;
            case 4:
                CoroutineContext.Element element = (CoroutineContext.Element) db;
                // Null unless the element is a CoroutineDispatcher.
                if (element instanceof CoroutineDispatcher) {
                    return element;
                }
                return null;
            case 5:
                // Non-arrays go through String.valueOf, including null and primitive arrays such
                // as int[], which are not Object[].
                if (!(db instanceof Object[])) {
                    return String.valueOf(db);
                }
                Object[] objArr = (Object[]) db;
                // A fresh kind-5 dispatcher formats each element, so nested Object arrays render
                // recursively; for example {1, {2, 3}} becomes [1, [2, 3]].
                QueryDispatcher elementFormatter = new QueryDispatcher(5);
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                length = objArr.length;
                int count = 0;
                for (int index = 0; index < length; index++) {
                    Object obj = objArr[index];
                    int next = count + 1;
                    // next exceeds 1 from the second element on, so separators fall only between
                    // elements; an empty array gives [].
                    if (next > 1) {
                        sb.append(", ");
                    }
                    sb.append((String) elementFormatter.dispatch(obj));
                    count = next;
                }
                sb.append("]");
                return sb.toString();
            case 6:
                // The message is logged only when GlobalRegistry.isLoggable("CXCP") returns true;
                // Unit is returned either way.
                if (GlobalRegistry.isLoggable("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return unit;
            case 7:
                if (GlobalRegistry.isLoggable("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return unit;
            case 8:
                return new HostFactory.Builder();
            case 9:
                PersistentMapEntry entry = (PersistentMapEntry) db;
                GlobalRegistry node = entry.parent;
                // The parent is returned only when it is itself a PersistentMapEntry; otherwise
                // null.
                if (node instanceof PersistentMapEntry) {
                    return (PersistentMapEntry) node;
                }
                return null;
            case 10:
                PersistentMapEntry x2 = (PersistentMapEntry) db;
                Object key = x2.key;
                Object value = x2.value;
                // Appends key and value as StringBuilder renders them, so key a with value 1 gives
                // a=1 and a null prints as null.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(key);
                sb2.append('=');
                sb2.append(value);
                return sb2.toString();
            case 11:
                Host parent2 = (Host) db;
                return new Option(CoroutineLauncher.resolve(parent2));
            case 12:
                // Same one-level unwrap as kind 2.
                Context context = (Context) db;
                if ((context instanceof ContextWrapper)) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 13:
                Request request = (Request) db;
                ActiveRequest activeRequest = request.parent;
                if (activeRequest == null) {
                    return null;
                }
                // The parent is returned only when its state's startId matches this request's
                // info.id; a missing parent or a different id gives null. Kind 14 repeats this
                // check.
                if (activeRequest.state.startId == request.info.id) {
                    return activeRequest;
                }
                return null;
            case 14:
                Request request2 = (Request) db;
                ActiveRequest parentRequest = request2.parent;
                if (parentRequest == null) {
                    return null;
                }
                if (parentRequest.state.startId == request2.info.id) {
                    return parentRequest;
                }
                return null;
            case 15:
                Request request3 = (Request) db;
                return request3.info.id;
            case 16:
                return new Controller();
            case 17:
                Request request4 = (Request) db;
                return request4.parent;
            case 18:
                Request receiver = (Request) db;
                if (receiver instanceof ActiveRequest) {
                    // Only an ActiveRequest is searched, keyed by its own state's startId; any
                    // other Request gives null.
                    return ((ActiveRequest) receiver).find(((ActiveRequest) receiver).state.startId);
                }
                return null;
            case 19:
                View view = (View) db;
                Object parent4 = view.getParent();
                // getParent returns a ViewParent, which at the root of the hierarchy is not a
                // View, so the top yields null.
                if (parent4 instanceof View) {
                    return (View) parent4;
                }
                return null;
            case 20:
                View tagged = (View) db;
                Object tag = tagged.getTag(R.id.nav_controller_view_tag);
                // The tag may hold the NavController directly or through a WeakReference; the
                // reference yields null once cleared, and any other tag gives null.
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                if (tag instanceof NavController) {
                    return (NavController) tag;
                }
                return null;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return unit;
            case 23:
                return Boolean.TRUE;
            case 24:
                throw new IllegalStateException();
            case 25:
                // Boolean true exactly when the argument is null.
                return db == null;
            case 26:
                // Masks uiMode with UI_MODE_NIGHT_MASK and compares it to UI_MODE_NIGHT_YES, so
                // both the not-night and undefined modes give false.
                return Boolean.valueOf(((((Resources)db).getConfiguration().uiMode) & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
            case 27:
                return unit;
            default:
                // Every kind not listed, negative ones included, casts its argument to
                // SQLiteStatement and returns whether step advanced to a row.
                return ((SQLiteStatement) db).step();
        }
    }
}
