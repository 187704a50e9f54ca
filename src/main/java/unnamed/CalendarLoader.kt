/*
 * Loads one of three calendar sections into a KalenderFragment from inside a coroutine, chosen by
 * caseIndex: 0 for kaldik, 1 for jadwal, and any other value for holidays. Each loader fetches
 * from the API returned by AuthRepository.get(), stores the data on the fragment, runs the
 * fragment's filter for the current month or day, and then shows that section's list. Whatever the
 * outcome, the section's shimmer placeholder is stopped and hidden in a finally block.
 */
package unnamed

import android.util.Log
import android.view.View
import com.ixvelio.datadikgtk.databinding.FragmentKalenderBinding
import com.ixvelio.datadikgtk.ui.view.kalender.KalenderFragment
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

class CalendarLoader(private val fragment: KalenderFragment, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The binding is read from the fragment on every access, so it reflects the fragment's current
     * binding rather than one captured at construction.
     */
    private val binding: FragmentKalenderBinding
        get() = fragment.binding

    /** The shape Java launch sites use: fragment, an unused continuation slot, case index. */
    constructor(fragment: KalenderFragment, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(fragment, caseIndex)

    /** Body of the launched coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Any index other than 0 or 1, including a negative one, falls through to loadHolidays.
        when (caseIndex) {
            0 -> loadKaldik()
            1 -> loadJadwal()
            else -> loadHolidays()
        }
    }

    private suspend fun loadKaldik() {
        try {
            val api = AuthRepository.get()
            val response = api.kaldik()
            val body = response.body
            // Both a successful HTTP status and a non-null body are required, and body.isSuccess()
            // then checks the API-level result separately.
            if (response.status.isSuccess && body != null) {
                if (body.isSuccess()) {
                    fragment.kaldikItems = body.data()
                    fragment.filterKaldikForMonth(YearMonth.now())
                    binding.kaldikList.visibility = View.VISIBLE
                } else {
                    Log.e("Kaldik", "Gagal: ${body.message()}")
                }
            } else {
                Log.e("Kaldik", "Error HTTP: ${response.status.message}")
            }
        } catch (e: Exception) {
            // Catching Exception keeps network failures from escaping the coroutine, and a log
            // entry is the only record of them.
            Log.e("Kaldik", "Sinyal/Koneksi bermasalah: ${e.message}")
        } finally {
            binding.kaldikShimmer.stopShimmer()
            binding.kaldikShimmer.visibility = View.GONE
        }
    }

    private suspend fun loadJadwal() {
        try {
            val api = AuthRepository.get()
            val response = api.jadwal()
            val body = response.body
            // Unlike the other two loaders, this one logs nothing when the HTTP status or the body
            // reports failure; only exceptions are logged.
            if (response.status.isSuccess && body != null) {
                if (body.isSuccess()) {
                    fragment.jadwalItems = body.data()
                    fragment.filterJadwalForDay(LocalDate.now())
                    binding.jadwalList.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Log.e("Jadwal", "Gagal ambil jadwal: ${e.message}")
        } finally {
            binding.jadwalShimmer.stopShimmer()
            binding.jadwalShimmer.visibility = View.GONE
        }
    }

    private suspend fun loadHolidays() {
        try {
            val api = AuthRepository.get()
            val response = api.holidays()
            val body = response.body
            if (response.status.isSuccess && body != null) {
                if (body.isSuccess()) {
                    fragment.holidayItems = body.data()
                    fragment.filterHolidaysForMonth(YearMonth.now())
                    // The adapter is told to redraw after filtering, and the call is skipped when
                    // no adapter is set.
                    binding.holidayList.adapter?.notifyDataSetChanged()
                    binding.holidayContainer.visibility = View.VISIBLE
                } else {
                    Log.e("Hari Besar", "Gagal: ${body.message()}")
                }
            }
        } catch (e: Exception) {
            Log.e("Hari Besar", "Sinyal/Koneksi bermasalah: ${e.message}")
        } finally {
            binding.holidayShimmer.stopShimmer()
            binding.holidayShimmer.visibility = View.GONE
        }
    }
}
