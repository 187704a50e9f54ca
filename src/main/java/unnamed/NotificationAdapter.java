/*
 * RecyclerView adapter that works in one of two modes, fixed by the constructor used. In mode 0 it
 * shows notifications from an AsyncListDiffer, which diffs submitted lists on a shared two-thread
 * pool using NOTIFICATION_DIFF and reports the changes back through AdapterListUpdateCallback.
 * Each card shows the title, summary, date, read state and a category icon, and opens a
 * ClickListener on tap. In mode 1 it shows attendance records from a plain List, with a formatted
 * date, check-in and check-out times and a resend button. Both modes inflate their row layout and
 * check every required child view before building the holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.ixvelio.datadikgtk.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

public final class NotificationAdapter extends
        RecyclerView.Adapter {
    // 0: notification list, 1: attendance history list
    public final int mode;
    /**
     * Set by both constructors and never changed afterwards.
     */
    public final Function1<Object, Object> listener;
    /**
     * In mode 0 this is the AsyncListDiffer; in mode 1 it is a List of AttendanceRecord that
     * starts as EmptyList.INSTANCE.
     */
    public Object items;
    // Mode 0: the list differ (the same object as items); null in mode 1.
    public AsyncListDiffer differ;

    /**
     * Notifications are the same item when their ids match. An item compared with itself counts as
     * changed, since marking read changes the item in place.
     */
    public static final DiffUtil.ItemCallback NOTIFICATION_DIFF = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Objects.equals lets two null ids match.
            return java.util.Objects.equals(((NotificationItem) oldItem).id, ((NotificationItem) newItem).id);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            NotificationItem a = (NotificationItem) oldItem;
            NotificationItem b = (NotificationItem) newItem;
            // Apart from the identity check, every field the row displays is compared, so a change
            // to any of them rebinds that row.
            return a != b && a.read == b.read && a.category == b.category
                    && java.util.Objects.equals(a.title, b.title) && java.util.Objects.equals(a.summary, b.summary)
                    && java.util.Objects.equals(a.date, b.date) && java.util.Objects.equals(a.reference, b.reference);
        }
    };

    public NotificationAdapter(SwitchContinuation listener) {
        super();
        this.mode = 0;
        this.listener = listener;
        AdapterListUpdateCallback observer = new AdapterListUpdateCallback(this);
        // The pool is created once under ExecutorHolder.LOCK and then shared by every mode 0
        // adapter, so two adapters built at the same time cannot each create their own.
        synchronized (ExecutorHolder.LOCK) {
            if (ExecutorHolder.executor == null) {
                ExecutorHolder.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService workTasks = ExecutorHolder.executor;
        // Diffing runs on that pool, and the differ posts the results back to this adapter through
        // the observer.
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(NOTIFICATION_DIFF).setBackgroundThreadExecutor(workTasks).build();
        items = new AsyncListDiffer(observer, config);
        differ = (AsyncListDiffer) items;
    }

    /**
     * The byte argument only selects this overload for mode 1; differ stays null.
     */
    public NotificationAdapter(SwitchContinuation listener, byte marker) {
        super();
        this.mode = 1;
        this.items = EmptyList.INSTANCE;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Any mode other than 0 is treated as the list mode.
        switch (mode) {
            case 0:
                return ((AsyncListDiffer) items).getCurrentList().size();
            default:
                return ((List) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                NotificationViewHolder notificationViewHolder =
                        (NotificationViewHolder) holder;

                // Reads from the differ's current list, the same list that getItemCount counts.
                Object item = ((AsyncListDiffer) items).getCurrentList().get(position);
                NotificationItem notif = (NotificationItem) item;

                NotificationItemBinding binding = notificationViewHolder.binding;
                MaterialCardView cvRootNotif = binding.root;

                View viewUnread = binding.viewIndikatorBelumDibaca;

                ImageView ivIkonKategori = binding.imgIkonKategori;

                Context context = cvRootNotif.getContext();

                binding.tvJudulNotifikasi.setText(notif.title);
                binding.tvRingkasanNotifikasi.setText(notif.summary);

                // A new formatter is made for each bind, using an Indonesian pattern of day, short
                // month and year.
                DateFormat dateFormatOutput = new SimpleDateFormat("dd MMM yyyy", new Locale("id", "ID"));
                binding.tvWaktuNotifikasi.setText(dateFormatOutput.format(notif.date));

                ConstraintLayout layoutKonten = binding.layoutKonten;
                if (notif.read) {
                    // Sudah dibaca (Warna normal)
                    layoutKonten.setBackgroundColor(Color.WHITE);
                    viewUnread.setVisibility(View.GONE);
                } else {
                    // Belum dibaca (Highlight warna kuning muda)
                    layoutKonten.setBackgroundColor(Color.parseColor("#F0F4C3"));
                    viewUnread.setVisibility(View.VISIBLE);
                }

                // The icon depends on the category's ordinal: 0 is a blue calendar, 1 an orange
                // book, and 2 a shield whose tint depends on whether a reference is set. The
                // padding of 8 is in pixels.
                int category = notif.category.ordinal();

                if (category == 0) {
                    ivIkonKategori.setImageResource(R.drawable.ic_calendar_clock);
                    ivIkonKategori.setPadding(8, 8, 8, 8);
                    ivIkonKategori.setImageTintList(
                            ColorStateList.valueOf(context.getColor(R.color.blue_800))
                    );
                } else {
                    if (category == 1) {
                        ivIkonKategori.setImageResource(R.drawable.ic_book_2);
                        ivIkonKategori.setPadding(8, 8, 8, 8);
                        ivIkonKategori.setImageTintList(
                                ColorStateList.valueOf(Color.parseColor("#E65100"))
                        );
                    } else {
                        // Any other ordinal ends in Unreachable.fail; if that call returns, the
                        // row is left without a click listener.
                        if (category != 2) {
                            Unreachable.fail();
                            return;
                        }

                        String ref = notif.reference;
                        // An empty reference is treated the same as no reference.
                        if (ref == null || ref.length() == 0) {
                            // Notifikasi Umum (Abu-abu/Biru)
                            ivIkonKategori.setImageResource(R.drawable.ic_shield);
                            ivIkonKategori.setPadding(8, 8, 8, 8);
                            ivIkonKategori.setImageTintList(
                                    ColorStateList.valueOf(context.getColor(R.color.blue_grey_500))
                            );
                        } else {
                            // Notifikasi dengan referensi (Hijau)
                            ivIkonKategori.setImageResource(R.drawable.ic_shield);
                            ivIkonKategori.setPadding(8, 8, 8, 8);
                            ivIkonKategori.setImageTintList(
                                    ColorStateList.valueOf(Color.parseColor("#2E7D32"))
                            );
                        }
                    }
                }

                // A new click handler is built on every bind, holding the holder's adapter and
                // this row's item.
                binding.card.setOnClickListener(
                        new ClickListener(1, notificationViewHolder.adapter, notif));
                return;
            }
            default: {
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                // Mode 1 rows are read directly from the list.
                AttendanceRecord record = (AttendanceRecord) ((List) items).get(position);
                HistoryItemBinding binding = historyViewHolder.binding;
                TextView tvTanggal = binding.tvTanggal;
                View btnResend = binding.btnResend;
                String tanggal = record.getDate();
                // Turns a year-month-day date into a long Indonesian form with the weekday and
                // full month name. Any exception, such as an unparsable string, keeps the raw
                // text, and so does a null parse result.
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(tanggal);
                    DateFormat dateFormatOutput = new SimpleDateFormat("EEEE, d MMMM yyyy", new Locale("id", "ID"));
                    String formatted;
                    if (date != null) {
                        formatted = dateFormatOutput.format(date);
                    } else {
                        formatted = tanggal;
                    }
                    tanggal = formatted;
                } catch (Exception e) {
                    // unparsable date: show the raw text
                }
                tvTanggal.setText(tanggal);
                String jamMasuk = record.getCheckInTime();
                // A missing check-in or check-out time is shown as --:--.
                binding.tvJamMasuk.setText("Masuk: ".concat(jamMasuk == null ? "--:--" : jamMasuk));
                String jamPulang = record.getCheckOutTime();
                binding.tvJamPulang.setText("Pulang: ".concat(jamPulang != null ? jamPulang : "--:--"));
                // The resend button is shown on every row, and its handler receives this adapter
                // and the record.
                btnResend.setVisibility(View.VISIBLE);
                btnResend.setOnClickListener(new ClickListener(4, this, record));
                return;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (mode) {
            case 0: {
                // The view is inflated without attaching it, because RecyclerView adds the view
                // itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifikasi, parent, false);
                MaterialCardView card = (MaterialCardView) view;
                // missingId always names the view about to be looked up, so the error reports the
                // first child that is absent.
                int missingId = R.id.imgIkonKategori;
                ImageView imgIkonKategori = (ImageView) ViewFinder.findChildViewById(view, R.id.imgIkonKategori);
                if (imgIkonKategori != null) {
                    missingId = R.id.layoutKonten;
                    ConstraintLayout layoutKonten = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layoutKonten);
                    if (layoutKonten != null) {
                        missingId = R.id.tvJudulNotifikasi;
                        TextView tvJudulNotifikasi = (TextView) ViewFinder.findChildViewById(view, R.id.tvJudulNotifikasi);
                        if (tvJudulNotifikasi != null) {
                            missingId = R.id.tvRingkasanNotifikasi;
                            TextView tvRingkasanNotifikasi = (TextView) ViewFinder.findChildViewById(view, R.id.tvRingkasanNotifikasi);
                            if (tvRingkasanNotifikasi != null) {
                                missingId = R.id.tvWaktuNotifikasi;
                                TextView tvWaktuNotifikasi = (TextView) ViewFinder.findChildViewById(view, R.id.tvWaktuNotifikasi);
                                if (tvWaktuNotifikasi != null) {
                                    missingId = R.id.viewIndikatorBelumDibaca;
                                    View viewIndikatorBelumDibaca = ViewFinder.findChildViewById(view, R.id.viewIndikatorBelumDibaca);
                                    if (viewIndikatorBelumDibaca != null) {
                                        // The root card is passed twice, as both the root and the
                                        // card field of the binding.
                                        NotificationItemBinding binding = new NotificationItemBinding(card, card, imgIkonKategori,
                                                layoutKonten, tvJudulNotifikasi, tvRingkasanNotifikasi, tvWaktuNotifikasi,
                                                viewIndikatorBelumDibaca);
                                        return new NotificationViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
                // If Errors.throwNullPointer returns, null is returned as the holder.
                Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return holder;
            }
            default: {
                // Runs the same lookup chain for the history row, whose root is cast to CardView.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_riwayat, parent, false);
                int missingId = R.id.btnResend;
                ImageButton btnResend = (ImageButton) ViewFinder.findChildViewById(view, R.id.btnResend);
                if (btnResend != null) {
                    missingId = R.id.tvJamMasuk;
                    TextView tvJamMasuk = (TextView) ViewFinder.findChildViewById(view, R.id.tvJamMasuk);
                    if (tvJamMasuk != null) {
                        missingId = R.id.tvJamPulang;
                        TextView tvJamPulang = (TextView) ViewFinder.findChildViewById(view, R.id.tvJamPulang);
                        if (tvJamPulang != null) {
                            missingId = R.id.tvTanggal;
                            TextView tvTanggal = (TextView) ViewFinder.findChildViewById(view, R.id.tvTanggal);
                            if (tvTanggal != null) {
                                HistoryItemBinding binding = new HistoryItemBinding((CardView) view, btnResend,
                                        tvJamMasuk, tvJamPulang, tvTanggal, 5);
                                return new HistoryViewHolder(binding);
                            }
                        }
                    }
                }
                // Reports the first history-row child that could not be found.
                Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return holder;
            }
        }
    }

}
