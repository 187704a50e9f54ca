/*
 * Feeds a CalendarView with one view per month: positions map to CalendarMonth objects through
 * monthCache, and item ids come from each month's YearMonth hash. onCreateViewHolder builds a
 * vertical LinearLayout of optional header, six seven-day week rows and optional footer,
 * optionally wrapped in a custom ViewGroup named by class. Full binding fills the rows from the
 * month's weekDays and hides unused rows, while payload binding refreshes only the matching days.
 * notifyMonthScrolled reports the first visible month to the scroll listener once per change, and
 * defers through an ItemRunnable while item animations run.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.OutDateStyle;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.DaySize;
import com.kizitonwose.calendar.view.MarginValues;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One item per month, from startMonth through endMonth inclusive. Each CalendarMonth is produced
 * on demand through monthCache, keyed by adapter position.
 */
public final class CalendarMonthAdapter extends RecyclerView.Adapter {
   public final CalendarView calendarView;
   /**
    * Computes each CalendarMonth lazily from its adapter position through an IndexedFunction bound
    * to this adapter.
    */
   public final IntKeyCacheMap monthCache;
   /**
    * Last month passed to the scroll listener; notifyMonthScrolled compares against it so a month
    * is reported only when it changes.
    */
   public CalendarMonth selectedMonth;
   public OutDateStyle outDateStyle;
   public YearMonth startMonth;
   public DayOfWeek firstDayOfWeek;
   /**
    * Number of months from startMonth to endMonth, both included.
    */
   public int monthCount;

   public CalendarMonthAdapter(CalendarView calendarView, OutDateStyle outDateStyle, YearMonth startMonth, YearMonth endMonth) {
      this.calendarView = calendarView;
      this.outDateStyle = outDateStyle;
      this.startMonth = startMonth;
      this.firstDayOfWeek = DayOfWeek.SUNDAY;
      // One is added so the end month also gets a position: if monthsBetween counts January to
      // March as 2, the adapter shows 3 months.
      this.monthCount = MonthUtil.monthsBetween(startMonth, endMonth) + 1;
      this.monthCache = new IntKeyCacheMap(new IndexedFunction(8, this));
      // Stable ids let RecyclerView match holders to months across data changes; getItemId
      // supplies them.
      this.setHasStableIds(true);
   }

   @Override
   public final int getItemCount() {
      return this.monthCount;
   }

   @Override
   public final long getItemId(int position) {
      // Fetches or computes the month for this position, then uses its YearMonth hash widened to
      // long as the id.
      return ((CalendarMonth) this.monthCache.get(position)).getYearMonth().hashCode();
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // Posted rather than run inline, so it executes on a later turn of the UI thread's message
      // queue instead of during attachment.
      CalendarRunnable runnable = new CalendarRunnable(23, this);
      this.calendarView.post(runnable);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CalendarView calendarView = this.calendarView;
      MarginValues monthMargins = calendarView.getMonthMargins();
      DaySize daySize = calendarView.getDaySize();
      Context context = calendarView.getContext();
      int dayViewResource = calendarView.getDayViewResource();
      int monthHeaderResource = calendarView.getMonthHeaderResource();
      int monthFooterResource = calendarView.getMonthFooterResource();
      String monthViewClass = calendarView.getMonthViewClass();
      MonthDayBinder dayBinder = calendarView.getDayBinder();
      // A day binder is required; without one, creating a holder fails here with
      // NullPointerException.
      Objects.requireNonNull(dayBinder);
      LinearLayout rootLayout = new LinearLayout(context);
      ViewGroup monthLayout = rootLayout;
      // Header, six weeks and footer stack top to bottom.
      rootLayout.setOrientation(LinearLayout.VERTICAL);
      View headerView;
      // A zero resource means no header, so headerView stays null and nothing is added.
      if (monthHeaderResource != 0) {
         headerView = ViewUtil.inflate(rootLayout, monthHeaderResource);
         monthLayout.addView(headerView);
      } else {
         headerView = null;
      }

      // Six week rows, each holding seven day cells.
      DayHolderConfig dayHolderConfig = new DayHolderConfig(daySize, dayViewResource, dayBinder);
      // Six rows cover any month, because a month can span six calendar weeks; rows a month does
      // not use are hidden at bind time.
      ArrayList weeks = new ArrayList<>(6);
      for (int week = 0; week < 6; week++) {
         ArrayList dayContainers = new ArrayList<>(7);
         for (int day = 0; day < 7; day++) {
            dayContainers.add(new DayContainer(dayHolderConfig));
         }
         DaySize weekDaySize = dayHolderConfig.daySize;
         weeks.add(new CalendarWeek(weekDaySize, dayContainers));
      }

      DaySize rectangle = DaySize.Rectangle;
      int weekCount = weeks.size();
      int weekCursor = 0;
      while (weekCursor < weekCount) {
         Object item = weeks.get(weekCursor);
         weekCursor++;
         CalendarWeek week = (CalendarWeek) item;
         ArrayList dayContainers = week.dayContainers;
         Context weekContext = monthLayout.getContext();
         WeekLayout weekLayout = new WeekLayout(Objects.requireNonNull(weekContext));
         week.weekContainer = weekLayout;
         DaySize weekDaySize = week.daySize;
         // Rectangle weeks get zero height and weight 1, so they split the month's height evenly.
         int width = weekDaySize != DaySize.FreeForm ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
         int height = weekDaySize == rectangle ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
         float weight = weekDaySize == rectangle ? 1.0F : 0.0F;
         weekLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
         // Days sit side by side.
         weekLayout.setOrientation(LinearLayout.HORIZONTAL);
         // Square rows are told their column count, seven here; every other size passes zero.
         weekLayout.squareColumnCount = weekDaySize == DaySize.Square ? dayContainers.size() : 0;
         int dayCount = dayContainers.size();
         int dayCursor = 0;
         while (dayCursor < dayCount) {
            Object dayItem = dayContainers.get(dayCursor);
            dayCursor++;
            DayContainer dayContainer = (DayContainer) dayItem;
            DayHolderConfig config = dayContainer.config;
            int dayViewRes = config.dayViewResource;
            DaySize containerDaySize = config.daySize;
            View dayView = ViewUtil.inflate(weekLayout, dayViewRes);
            dayContainer.view = dayView;
            ViewGroup.LayoutParams layoutParams = dayView.getLayoutParams();
            LinearLayout.LayoutParams params;
            // Copying from MarginLayoutParams keeps the inflated view's margins; plain params keep
            // only width and height.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
               params = new LinearLayout.LayoutParams(marginParams);
            } else {
               params = new LinearLayout.LayoutParams(layoutParams);
            }
            // Days that are not free-form get zero width and weight 1, so the seven cells split
            // the row width equally.
            if (containerDaySize != DaySize.FreeForm) {
               params.width = 0;
               params.weight = 1.0F;
            }
            // Ordinals 0 and 1 make the day fill the row height, and ordinals 2 and 3 keep the
            // inflated height; any other value reaches noBranchMatched, and creation returns null.
            int ordinal = containerDaySize.ordinal();
            if (ordinal != 0 && ordinal != 1) {
               if (ordinal != 2 && ordinal != 3) {
                  WhenUtil.noBranchMatched();
                  return null;
               }
            } else {
               params.height = -1;
            }
            dayView.setLayoutParams(params);
            weekLayout.addView(dayView);
         }
         monthLayout.addView(weekLayout);
      }

      View footerView;
      if (monthFooterResource != 0) {
         footerView = ViewUtil.inflate(rootLayout, monthFooterResource);
         monthLayout.addView(footerView);
      } else {
         footerView = null;
      }

      // The labeled block lets a successfully built custom ViewGroup skip the default params
      // assignment below.
      customLayout: {
         if (monthViewClass != null) {
            Object result;
            try {
               // The named class needs a constructor taking a single Context. Any failure while
               // loading, constructing or casting is captured as a ResultFailure instead of being
               // thrown.
               Object instance = Class.forName(monthViewClass).getDeclaredConstructor(Context.class)
                     .newInstance(monthLayout.getContext());
               result = (ViewGroup) instance;
            } catch (Throwable error) {
               result = new ResultFailure(error);
            }
            Throwable error = ResultUtil.exceptionOrNull(result);
            // A failed load is only logged, and the month falls back to the plain layout.
            if (error != null) {
               Log.e("Calendar",
                     "Failure loading custom class " + monthViewClass + ", check that " + monthViewClass
                     + " is a ViewGroup and the single argument context constructor is available. For an example on how to use a custom class, see: https://github.com/kizitonwose/Calendar/blob/3dfb2d2e91d5e443b540ff411113a05268e4b8d2/sample/src/main/java/com/kizitonwose/calendar/sample/view/Example6Fragment.kt#L29",
                     error);
            }
            ViewGroup customView = (ViewGroup) (result instanceof ResultFailure ? null : result);
            if (customView != null) {
               // The wrapper gets the sizing the plain layout would have had, with every margin
               // zeroed, and the month layout is added inside it.
               int width = daySize != DaySize.FreeForm ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
               int height = daySize == rectangle ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
               ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
               params.bottomMargin = 0;
               params.topMargin = 0;
               params.setMarginStart(0);
               params.setMarginEnd(0);
               customView.setLayoutParams(params);
               customView.addView(monthLayout);
            } else {
               customView = null;
            }
            if (customView != null) {
               // From here on, the custom ViewGroup is the holder's root view.
               monthLayout = customView;
               break customLayout;
            }
         }
         // Reached when no class is named or it failed to load: the plain layout gets full width
         // unless days are free-form, and full height only for Rectangle days.
         int width = daySize != DaySize.FreeForm ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
         int height = daySize == rectangle ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
         ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
         params.bottomMargin = 0;
         params.topMargin = 0;
         params.setMarginStart(0);
         params.setMarginEnd(0);
         monthLayout.setLayoutParams(params);
      }
      calendarView.getMonthHeaderBinder();
      calendarView.getMonthFooterBinder();
      return new CalendarMonthViewHolder(monthLayout, headerView, footerView, weeks);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CalendarMonthViewHolder monthHolder = (CalendarMonthViewHolder) holder;
      CalendarMonth month = (CalendarMonth) this.monthCache.get(position);
      if (monthHolder.headerView != null) {
         throw null;
      }
      ArrayList weeks = monthHolder.weeks;
      int weekCount = weeks.size();
      int weekIndex = 0;
      int cursor = 0;
      while (cursor < weekCount) {
         Object item = weeks.get(cursor);
         cursor++;
         int nextWeekIndex = weekIndex + 1;
         // Guards the row counter against int overflow before it is used as an index.
         if (weekIndex < 0) {
            IndexUtil.throwIndexOverflow();
            throw null;
         }
         CalendarWeek week = (CalendarWeek) item;
         // Rows past the end of the month's week list get null, which becomes an empty list so the
         // row hides.
         List days = (List) ListUtil.getOrNull(weekIndex, month.getWeekDays());
         if (days == null) {
            days = EmptyList.INSTANCE;
         }
         View weekContainer = week.weekContainer;
         if (weekContainer == null) {
            NullChecks.throwUninitialized("weekContainer");
            throw null;
         }
         // Empty rows take no space.
         weekContainer.setVisibility(days.isEmpty() ? View.GONE : View.VISIBLE);
         Iterator iterator = days.iterator();
         int dayIndex = 0;
         while (iterator.hasNext()) {
            Object day = iterator.next();
            int nextDayIndex = dayIndex + 1;
            if (dayIndex < 0) {
               IndexUtil.throwIndexOverflow();
               throw null;
            }
            ((DayContainer) week.dayContainers.get(dayIndex)).bind(day);
            dayIndex = nextDayIndex;
         }
         weekIndex = nextWeekIndex;
      }
      if (monthHolder.footerView != null) {
         throw null;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      CalendarMonthViewHolder monthHolder = (CalendarMonthViewHolder) holder;
      // An empty payload list means a full rebind of the month.
      if (payloads.isEmpty()) {
         this.onBindViewHolder(monthHolder, position);
         return;
      }
      payloadLoop:
      for (Object payload : payloads) {
         // Each payload must be a CalendarDay; any other type throws ClassCastException.
         CalendarDay day = (CalendarDay) payload;
         ArrayList weeks = monthHolder.weeks;
         int weekCount = weeks.size();
         int weekCursor = 0;
         while (weekCursor < weekCount) {
            Object week = weeks.get(weekCursor);
            weekCursor++;
            ArrayList dayContainers = ((CalendarWeek) week).dayContainers;
            if (dayContainers.isEmpty()) {
               continue;
            }
            int dayCount = dayContainers.size();
            int dayCursor = 0;
            while (dayCursor < dayCount) {
               Object item = dayContainers.get(dayCursor);
               dayCursor++;
               DayContainer dayContainer = (DayContainer) item;
               // Containers are matched by the day they currently hold, so only days already bound
               // can be refreshed; a payload with no match is ignored.
               if (day.equals(dayContainer.day)) {
                  dayContainer.bind(day);
                  // Stops at the first matching container and moves on to the next payload.
                  continue payloadLoop;
               }
            }
         }
      }
   }

   public final void notifyMonthScrolled() {
      CalendarView calendarView = this.calendarView;
      // Does nothing unless this adapter is the one attached to the calendar view.
      if (calendarView.getAdapter() == this) {
         RecyclerView.ItemAnimator pendingAnimator = calendarView.getItemAnimator();
         if (pendingAnimator != null && pendingAnimator.isRunning()) {
            RecyclerView.ItemAnimator itemAnimator = calendarView.getItemAnimator();
            if (itemAnimator != null) {
               ItemRunnable runnable = new ItemRunnable(this);
               if (!itemAnimator.isRunning()) {
                  runnable.run();
                  return;
               }
               // Registers the runnable with the animator, which runs it once the current
               // animations finish.
               itemAnimator.isRunning(runnable);
               return;
            }
         } else {
            RecyclerView.LayoutManager layoutManager = calendarView.getLayoutManager();
            // The first visible position is the month reported, and -1 means none is visible; the
            // layout manager must be a MonthCalendarLayoutManager or the cast fails.
            int visiblePosition = ((MonthCalendarLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (visiblePosition != -1) {
               CalendarMonth month = (CalendarMonth) this.monthCache.get(visiblePosition);
               if (!Intrinsics.areEqual(month, this.selectedMonth)) {
                  this.selectedMonth = month;
                  Function1 monthScrollListener = calendarView.getMonthScrollListener();
                  if (monthScrollListener != null) {
                     monthScrollListener.invoke(month);
                  }
                  // A paged calendar whose height is WRAP_CONTENT (-2) lays out the newly shown
                  // month again, so the view can take that month's height.
                  if (calendarView.getScrollPaged() && calendarView.getLayoutParams().height == -2) {
                     RecyclerView.ViewHolder holder = calendarView.findViewHolderForAdapterPosition(visiblePosition);
                     if (holder != null) {
                        holder.itemView.requestLayout();
                     }
                  }
               }
            }
         }
      }
   }
}
