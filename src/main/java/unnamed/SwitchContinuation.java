/*
 * Packs many small callbacks into one Function1, where kind selects the branch of invoke and state
 * is the object that branch acts on. Each branch casts state and the incoming result to the types
 * it expects, so a kind paired with the wrong state or result fails with ClassCastException.
 * Branches that work only by side effect return Unit.INSTANCE. Kinds 0 to 21 have their own
 * branches, and any other kind uses the default branch, which releases a list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CaptureResult;
import android.location.Location;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.AbsenActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;
import com.ixvelio.datadikgtk.ui.view.notifikasi.NotifikasiFragment;
import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatAbsensiFragment;
import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.collections.ArrayDeque;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchContinuation implements Function1<Object, Object> {

    public final int kind;
    public final Object state;

    /**
     * Builds a branch-9 callback with the signal as state.
     */
    public SwitchContinuation(CompletionSignal signal, CompletionSource source) {
        kind = 9;
        state = signal;
    }

    @Override
    public final Object invoke(Object result) {
        // kind picks the behaviour; state holds the object that branch acts on.
        switch (kind) {

            // Handles a location fix for attendance. It stores the coordinates as strings on the
            // activity, compares the distance to the school's coordinates from the session
            // profile, and enables capture only within 30 m.
            case 0: {
                AbsenActivity activity = (AbsenActivity) state;
                Location location = (Location) result;
                Object unit = null;

                if (location != null) {
                    activity.latitude = String.valueOf(location.getLatitude());
                    activity.longitude = String.valueOf(location.getLongitude());
                    ProfileModel user = activity.getSession().getProfile();
                    double targetLat;
                    School school;
                    Double lat;
                    // A missing profile, school or latitude makes the target latitude 0.0;
                    // longitude below falls back the same way.
                    if (user != null && (school = user.getSchool()) != null && (lat = school.getLatitude()) != null) {
                        targetLat = lat;
                    } else {
                        targetLat = 0.0;
                    }
                    double targetLng = 0.0;
                    if (user != null) {
                        School schoolForLng = user.getSchool();
                        if (schoolForLng != null) {
                            Double lng = schoolForLng.getLongitude();
                            if (lng != null) {
                                targetLng = lng;
                            }
                        }
                    }
                    String schoolName;
                    School schoolForName;
                    // With no school name in the profile, a fixed placeholder name is shown
                    // instead.
                    if (user == null || (schoolForName = user.getSchool()) == null || (schoolName = schoolForName.getName()) == null) {
                        schoolName = "Sekolah Contoh Nusantara";
                    }
                    ((ActivityAbsenBinding) activity.getBinding()).tvLocationCamera.setText("\ud83d\udccd ".concat(schoolName));

                    // Hitung Jarak
                    float[] results = new float[1];
                    // distanceBetween writes the distance in meters into results[0].
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(), targetLat, targetLng, results);
                    float distance = results[0];
                    activity.distanceMeters = distance;
                    if (Float.isNaN(distance)) {
                        Errors.throwIllegalArgument("Cannot round NaN value.");
                        return unit;
                    }
                    // Rounding is for display only; the 30 m check uses the unrounded distance, so
                    // 29.6 m shows as 30m and capture stays enabled.
                    int rounded = Math.round(distance);

                    if (distance <= 30.0F) {
                        ((ActivityAbsenBinding) activity.getBinding()).btnCapture.setEnabled(true);
                        ((ActivityAbsenBinding) activity.getBinding()).btnCapture.setAlpha(1.0F);
                        ((ActivityAbsenBinding) activity.getBinding()).tvDistanceInfo.setText("\u2705 Area Sekolah Terdeteksi (" + rounded + "m)");
                        ((ActivityAbsenBinding) activity.getBinding()).tvDistanceInfo.setTextColor(Color.GREEN);
                    } else {
                        // Diluar Radius 30 meter
                        ((ActivityAbsenBinding) activity.getBinding()).btnCapture.setEnabled(false);
                        ((ActivityAbsenBinding) activity.getBinding()).btnCapture.setAlpha(0.4F);
                        ((ActivityAbsenBinding) activity.getBinding()).tvDistanceInfo.setText("\u274c Diluar Radius: " + rounded + "m (Maks 30m)");
                        ((ActivityAbsenBinding) activity.getBinding()).tvDistanceInfo.setTextColor(Color.RED);
                        Toast.makeText(
                                activity,
                                "Anda harus berada dalam radius 30m dari sekolah!",
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                } else {
                    // Without a fix only a toast is shown; the button state and distance text are
                    // left as they were.
                    Toast.makeText(
                            activity,
                            "Gagal mengunci GPS. Pastikan anda di luar ruangan.",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                unit = Unit.INSTANCE;
                return unit;
            }

            case 1:
                // Renders an element for a collection's string form, writing a placeholder when
                // the element is the collection itself so it does not print itself recursively.
                return result == (kotlin.collections.AbstractCollection) state ? "(this Collection)" : String.valueOf(result);

            case 2: {
                ElementKey target = (ElementKey) state;
                // Tests reference identity with the captured key, not equals.
                return ((ElementHolder) result).element == target;
            }

            case 3: {
                // Passes a completion outcome on to the Completer: null completes with null, a
                // CancellationException cancels, and any other throwable fails it.
                CallbackToFutureAdapter.Completer continuation = (CallbackToFutureAdapter.Completer) state;
                Throwable cause = (Throwable) result;
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        continuation.setCancelled();
                    } else {
                        continuation.setException(cause);
                    }
                } else {
                    continuation.set(null);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ProducerContext producer = (ProducerContext) state;
                ProducerInput input = (ProducerInput) result;
                // Wraps the producer and its input into a branch-1 PairedSwitchFunction.
                return new PairedSwitchFunction(1, producer, input);
            }

            case 5: {
                CallbackHolder ref = (CallbackHolder) state;
                Void it = (Void) result;
                // The Void result is ignored; the callback just hands back the value held in the
                // holder.
                return ref.value;
            }

            case 6: {
                MainActivity controller = (MainActivity) state;
                NavOptionsSpec options = (NavOptionsSpec) result;
                Object unit = Unit.INSTANCE;
                // Configures navigation with slide transitions, single-top launch, and popping up
                // to the graph's start destination with state saved and later restored.
                TransitionAnims anim = options.anim;
                anim.enterAnim = R.anim.slide_in_right;
                anim.exitAnim = R.anim.slide_out_left;
                anim.popEnterAnim = R.anim.slide_in_left;
                anim.popExitAnim = R.anim.slide_out_right;
                options.singleTop = true;
                options.restoreState = true;
                options.popUpToId = controller.getNavController().getGraph().getStartDestinationId();
                options.saveState = true;
                return unit;
            }

            case 7: {
                IndexedSource stateValue = (IndexedSource) state;
                return stateValue.get((Integer) result);
            }

            case 8: {
                CalendarConfig config = (CalendarConfig) state;
                int monthOffset = (Integer) result;
                YearMonth yearMonth = config.startMonth;
                DayOfWeek firstDayOfWeek = config.firstDayOfWeek;
                OutDateStyle outDateStyle = config.outDateStyle;
                YearMonth newYearMonth = yearMonth.plusMonths(monthOffset);
                LocalDate firstDay = newYearMonth.atDay(1);
                DayOfWeek dayOfWeek = firstDay.getDayOfWeek();
                // Counts the leading empty cells before day 1. A month starting on Wednesday with
                // Monday as first weekday gives (2-0+7)%7=2; with Sunday first it gives
                // (2-6+7)%7=3.
                int gridStart = (dayOfWeek.ordinal() - firstDayOfWeek.ordinal() + 7) % 7;
                int cellCount = newYearMonth.lengthOfMonth() + gridStart;
                int remainder = cellCount % 7;
                // A 31-day month with gridStart 2 has 33 cells, remainder 5, so 2 trailing cells
                // complete 5 rows.
                int gridEndPadding = remainder != 0 ? 7 - remainder : 0;
                // Unless the style is EndOfRow, whole padding rows are added until there are 6
                // rows. In the example, 35 cells is 5 rows, so (6-5)*7=7 more cells give 42 in
                // total.
                int endPadding = outDateStyle != OutDateStyle.EndOfRow ? (6 - (cellCount + gridEndPadding) / 7) * 7 : 0;
                return new MonthLayout(newYearMonth, gridStart, gridEndPadding + endPadding).days;
            }

            case 9: {
                CompletionSignal ref = (CompletionSignal) state;
                Throwable cause = (Throwable) result;
                // Completes the signal with null whatever the throwable is.
                ref.complete(null);
                return Unit.INSTANCE;
            }

            case 10: {
                // Handles a tap on a notification. It marks the first list entry with the same id
                // as read, refreshes the shown category, then either offers an update or toasts
                // the title.
                NotifikasiFragment fragment = (NotifikasiFragment) state;
                NotificationItem item = (NotificationItem) result;
                String url = item.reference;
                ArrayList currentList = fragment.notifications;
                int index = -1;
                int sizeCL = currentList.size();

                int i = 0;
                while (i < sizeCL) {
                    if (Objects.equals(((NotificationItem) currentList.get(i)).id, item.id)) {
                        index = i;
                        break;
                    }
                    ++i;
                }

                if (index != -1) {
                    ((NotificationItem) currentList.get(index)).read = true;
                }

                fragment.showCheckedCategory();
                // Only system-category items with a non-empty reference open the update dialog.
                // The item message is used as the change notes, the reference goes to the positive
                // button's listener, and the negative button only dismisses.
                if (item.category == NotifikasiCategory.SISTEM && url != null && url.length() != 0) {
                    String changelog = item.message;
                    Context context = fragment.requireContext();
                    DialogBuilder builder = new DialogBuilder(context);
                    DialogParams params = (DialogParams) builder.params;
                    params.title = "Konfirmasi Pembaruan";
                    params.message = Strings.concat("Catatan Perbaikan:\n", changelog, "\n\nApakah Anda ingin mengunduh sekarang?");
                    UpdateClickListener listener = new UpdateClickListener(fragment, url);
                    params.positiveText = "Update Sekarang";
                    params.positiveListener = listener;
                    params.negativeText = "Nanti";
                    params.negativeListener = null;
                    builder.show();
                } else {
                    Toast.makeText(
                            fragment.getContext(),
                            "Membuka: " + item.title,
                            Toast.LENGTH_SHORT
                    ).show();
                }

                return Unit.INSTANCE;
            }

            case 11: {
                QueueHolder holder = (QueueHolder) state;
                ((ArrayDeque) holder.queue).addLast(result);
                return Unit.INSTANCE;
            }

            case 12: {
                // Completes the call with Unit; the throwable is not inspected.
                Completable call = (SuspendItemCall) state;
                Throwable it = (Throwable) result;
                Object unit = Unit.INSTANCE;
                call.complete(unit);
                return unit;
            }

            case 13: {
                JobHandle handle = (JobHandle) state;
                Throwable it = (Throwable) result;
                Object unit = Unit.INSTANCE;
                // Completes the job's completion with Unit regardless of the throwable.
                handle.completion.complete(unit);
                return unit;
            }

            case 14: {
                RecordingSession session = (RecordingSession) state;
                RecordEvent event = (RecordEvent) result;
                ChannelPair channels = session.channels;
                // Wraps each recording event and offers it to the session's sink.
                RecordEventWrapper recordResult = new RecordEventWrapper(event);
                ((EventSink) channels.sink).offer(recordResult);
                return Unit.INSTANCE;
            }

            case 15: {
                ChannelPair channels = (ChannelPair) state;
                ((ArrayDeque) channels.pending).addLast(result);
                return Unit.INSTANCE;
            }

            case 16: {
                // Returns true only when, for every key in the map, the capture result's value for
                // that key is among the allowed values. It stops at the first mismatch, and an
                // empty map yields true.
                Map map = (Map) state;
                CaptureResultData data = (CaptureResultData) result;
                boolean allMatch = true;
                Iterator iterator = map.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry element = (Map.Entry) iterator.next();
                    CaptureResult.Key key = (CaptureResult.Key) element.getKey();
                    List value = (List) element.getValue();
                    if (!CollectionUtils.contains(value, data.values.get(key))) {
                        allMatch = false;
                        break;
                    }
                }

                return allMatch;
            }

            case 17: {
                BaseFragment holder = (RiwayatAbsensiFragment) state;
                AttendanceRecord record = (AttendanceRecord) result;
                // Only shows a toast naming the record's date.
                Toast.makeText(
                        holder.getContext(),
                        "Mengirim ulang absen tanggal " + record.getDate(),
                        Toast.LENGTH_SHORT
                ).show();
                return Unit.INSTANCE;
            }

            case 18: {
                ValueSlot slot = (ValueSlot) state;
                AttachedValue it = (AttachedValue) result;
                // Stores the attached value in the slot, replacing whatever it held.
                slot.value = it;
                return Unit.INSTANCE;
            }

            case 19: {
                ValueProvider provider = (ValueProvider) state;
                // Ignores the result and returns whatever the provider currently supplies.
                return provider.get();
            }

            case 20: {
                JobOwner owner = (JobOwner) state;
                Throwable it = (Throwable) result;
                // Clears the owner's job reference once the job finishes, whatever the throwable.
                owner.job = null;
                return Unit.INSTANCE;
            }

            case 21: {
                CameraGraphOwner owner = (CameraGraphOwner) state;
                GraphConfig config = (GraphConfig) result;
                CameraGraphFactory factory = owner.factory;
                CameraGraphHandle handle;
                // Checking closed, taking a name and creating the graph all happen under the
                // factory lock, so no graph is created after close. A closed factory throws
                // IllegalStateException. A counter holding 4 names the new graph CameraGraph-5.
                synchronized (factory.lock) {
                    if (factory.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    IdCounter counter = GraphId.counter;
                    String name = "CameraGraph-" + IdCounter.UPDATER.incrementAndGet(counter);
                    handle = factory.create(config, new GraphId(name));
                }
                return handle;
            }

            // Any kind without its own case treats state as a list of releasables and releases
            // each in order, ignoring the result.
            default: {
                List list = (List) state;
                Throwable cancellationException = (Throwable) result;
                for (Releasable element : (List<Releasable>) list) {
                    element.release();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; the kind must match the types of state and of the results this function
     * will receive.
     */
    public SwitchContinuation(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
