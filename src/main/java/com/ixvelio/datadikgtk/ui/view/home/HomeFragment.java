/*
 * Renders the home screen. It inflates fragment_home and checks that all the views it needs exist,
 * styles the system bars, starts a clock task on the main thread, and observes the LiveData fields
 * of HomeViewModel. Data starts from the profile held in MainActivity's session. setupViews fills
 * the header and avatar. loadHomeData then either shows shimmer and starts view-model coroutines,
 * or binds both lists directly when they are already cached. Refresh gestures and the profile,
 * menu and btnAbsenMandiri taps are handed to listener objects that hold this fragment. The clock
 * task posted in setupViews is removed in onDestroyView, so those two steps must stay paired.
 */
package com.ixvelio.datadikgtk.ui.view.home;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.DetailArtikelActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import unnamed.AnnouncementAdapter;
import unnamed.AnnouncementSyncContinuation;
import unnamed.ApiConfig;
import unnamed.AttendanceRecord;
import unnamed.ArticleSyncContinuation;
import unnamed.AttendanceFetchContinuation;
import unnamed.BaseFragment;
import unnamed.BindingHolder;
import unnamed.ClickHandler;
import unnamed.ClickableListAdapter;
import unnamed.ClockTask;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import unnamed.Errors;
import unnamed.FactoryProvider;
import unnamed.HomeFragmentBinding;
import unnamed.HomeListener;
import unnamed.HomeUiUpdater;
import unnamed.HomeViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObserverWrapper;
import unnamed.OwnerAccessor;
import unnamed.ProfileModel;
import kotlin.jvm.internal.Reflection;
import unnamed.School;
import unnamed.StoreSupplier;
import unnamed.ViewFinder;
import androidx.lifecycle.ViewModelLazy;

/**
 * The binding type is HomeFragmentBinding. It is built by inflateBinding, and the inherited
 * binding field is cast to it wherever a view is needed.
 */
public final class HomeFragment extends BaseFragment<HomeFragmentBinding> {
   /**
    * Fixed at true in the constructor and returned unchanged by isToolbarEnabled.
    */
   public final boolean toolbarEnabled;
   /**
    * Nothing is created at construction. The view model is resolved on the first getValue call in
    * getHomeViewModel, and that same instance is returned afterwards.
    */
   public final ViewModelLazy homeViewModel;
   /**
    * Locale.US keeps the digits and separators of the yyyy-MM-dd string the same whatever the
    * device language is. The string is sent as the attendance date.
    */
   public final SimpleDateFormat dateFormat;
   /**
    * The Indonesian locale makes EEEE and MMMM produce Indonesian day and month names.
    */
   public final SimpleDateFormat longDateFormat;
   public final SimpleDateFormat timeFormat;
   /**
    * Bound to the main looper, so anything posted here runs on the UI thread, where views may be
    * touched.
    */
   public final Handler mainHandler;
   /**
    * Stays null until setupViews runs. It is kept so onDestroyView can remove exactly the runnable
    * that was posted.
    */
   public ClockTask clockTask;

   public HomeFragment() {
      this.toolbarEnabled = true;
      final OwnerAccessor ownerAccessor = new OwnerAccessor(0, this);
      final OwnerAccessor ownerProducer = new OwnerAccessor(1, ownerAccessor);
      // NONE means no locking. This is correct only while the lazy owner is read from the main
      // thread, as the fragment lifecycle calls here are.
      final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
      this.homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new FactoryProvider(ownerLazy, 0), new StoreSupplier(8), new FactoryProvider(ownerLazy, 1));
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      this.longDateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", new Locale("id", "ID"));
      this.timeFormat = new SimpleDateFormat("HH:mm:ss", new Locale("id", "ID"));
      // Created once per fragment instance, so the handler survives view recreation while the
      // posted task does not.
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   @Override
   public final void onDestroyView() {
      // clockTask can still be null if the view was torn down before setupViews ran. The check
      // avoids passing null to removeCallbacks.
      ClockTask clockTaskLoc = this.clockTask;
      if (clockTaskLoc != null) {
         // This drops any pending post of the task from the main queue. Without it, a queued run
         // could fire after the view and its binding are gone.
         this.mainHandler.removeCallbacks(clockTaskLoc);
      }

      // The callback is removed before the base class tears down the view, so no clock run can
      // slip in between.
      super.onDestroyView();
   }

   @Override
   public final HomeFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      // attachToRoot is false because the fragment machinery attaches the returned root to the
      // container itself.
      View rootView = inflater.inflate(R.layout.fragment_home, container, false);
      // missingId is updated before each lookup. When a lookup fails, it therefore holds the id of
      // the first absent view, and the error message names that view.
      int missingId = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout != null) {
         missingId = R.id.btnAbsenMandiri;
         MaterialButton btnAbsenMandiri = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.btnAbsenMandiri);
         if (btnAbsenMandiri != null) {
            missingId = R.id.cardAbsensi;
            // cardAbsensi, gridKategori and several other views are never passed to the binding,
            // but they are still required. Removing one from the layout sends inflation down the
            // failure path.
            MaterialCardView cardAbsensi = (MaterialCardView) ViewFinder.findChildViewById(rootView, R.id.cardAbsensi);
            if (cardAbsensi != null) {
               missingId = R.id.gridKategori;
               GridLayout gridKategori = (GridLayout) ViewFinder.findChildViewById(rootView, R.id.gridKategori);
               if (gridKategori != null) {
                  missingId = R.id.homeNestedScroll;
                  NestedScrollView homeNestedScroll = (NestedScrollView) ViewFinder.findChildViewById(rootView, R.id.homeNestedScroll);
                  if (homeNestedScroll != null) {
                     missingId = R.id.ivHeaderBackground;
                     ImageView ivHeaderBackground = (ImageView) ViewFinder.findChildViewById(rootView, R.id.ivHeaderBackground);
                     if (ivHeaderBackground != null) {
                        missingId = R.id.ivMenuOption;
                        ImageView ivMenuOption = (ImageView) ViewFinder.findChildViewById(rootView, R.id.ivMenuOption);
                        if (ivMenuOption != null) {
                           missingId = R.id.ivProfile;
                           ShapeableImageView ivProfile = (ShapeableImageView) ViewFinder.findChildViewById(rootView, R.id.ivProfile);
                           if (ivProfile != null) {
                              missingId = R.id.layoutInfoJam;
                              LinearLayout layoutInfoJam = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutInfoJam);
                              if (layoutInfoJam != null) {
                                 missingId = R.id.menu_doa;
                                 LinearLayout menuDoa = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.menu_doa);
                                 if (menuDoa != null) {
                                    missingId = R.id.menu_kiblat;
                                    LinearLayout menuKiblat = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.menu_kiblat);
                                    if (menuKiblat != null) {
                                       missingId = R.id.menu_quran;
                                       LinearLayout menuQuran = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.menu_quran);
                                       if (menuQuran != null) {
                                          missingId = R.id.menu_sholat;
                                          LinearLayout menuSholat = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.menu_sholat);
                                          if (menuSholat != null) {
                                             missingId = R.id.rvBerita;
                                             RecyclerView rvBerita = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rvBerita);
                                             if (rvBerita != null) {
                                                missingId = R.id.rvPengumuman;
                                                RecyclerView rvPengumuman = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rvPengumuman);
                                                if (rvPengumuman != null) {
                                                   missingId = R.id.shimmerBerita;
                                                   ShimmerFrameLayout shimmerBerita = (ShimmerFrameLayout) ViewFinder.findChildViewById(rootView, R.id.shimmerBerita);
                                                   if (shimmerBerita != null) {
                                                      missingId = R.id.shimmerPengumuman;
                                                      ShimmerFrameLayout shimmerPengumuman = (ShimmerFrameLayout) ViewFinder.findChildViewById(rootView, R.id.shimmerPengumuman);
                                                      if (shimmerPengumuman != null) {
                                                         missingId = R.id.swipeRefresh;
                                                         SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.swipeRefresh);
                                                         if (swipeRefresh != null) {
                                                            missingId = R.id.tvBeritaTitle;
                                                            TextView tvBeritaTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvBeritaTitle);
                                                            if (tvBeritaTitle != null) {
                                                               missingId = R.id.tvJamMasuk;
                                                               TextView tvJamMasuk = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvJamMasuk);
                                                               if (tvJamMasuk != null) {
                                                                  missingId = R.id.tvJamPulang;
                                                                  TextView tvJamPulang = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvJamPulang);
                                                                  if (tvJamPulang != null) {
                                                                     missingId = R.id.tvKategoriTitle;
                                                                     TextView tvKategoriTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvKategoriTitle);
                                                                     if (tvKategoriTitle != null) {
                                                                        missingId = R.id.tvNamaSekolah;
                                                                        TextView tvNamaSekolah = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvNamaSekolah);
                                                                        if (tvNamaSekolah != null) {
                                                                           missingId = R.id.tvPengumumanTitle;
                                                                           TextView tvPengumumanTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvPengumumanTitle);
                                                                           if (tvPengumumanTitle != null) {
                                                                              missingId = R.id.tvStatusAbsen;
                                                                              TextView tvStatusAbsen = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvStatusAbsen);
                                                                              if (tvStatusAbsen != null) {
                                                                                 missingId = R.id.tvStatusKehadiran;
                                                                                 TextView tvStatusKehadiran = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvStatusKehadiran);
                                                                                 if (tvStatusKehadiran != null) {
                                                                                    missingId = R.id.tvTimeDigital;
                                                                                    TextView tvTimeDigital = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvTimeDigital);
                                                                                    if (tvTimeDigital != null) {
                                                                                       missingId = R.id.tvTodayDate;
                                                                                       TextView tvTodayDate = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvTodayDate);
                                                                                       if (tvTodayDate != null) {
                                                                                          missingId = R.id.tvUserStatus;
                                                                                          TextView tvUserStatus = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvUserStatus);
                                                                                          if (tvUserStatus != null) {
                                                                                             missingId = R.id.viewDivider;
                                                                                             View viewDivider = ViewFinder.findChildViewById(rootView, R.id.viewDivider);
                                                                                             if (viewDivider != null) {
                                                                                                missingId = R.id.viewLineBerita;
                                                                                                View viewLineBerita = ViewFinder.findChildViewById(rootView, R.id.viewLineBerita);
                                                                                                if (viewLineBerita != null) {
                                                                                                   missingId = R.id.viewLineKategori;
                                                                                                   View viewLineKategori = ViewFinder.findChildViewById(rootView, R.id.viewLineKategori);
                                                                                                   if (viewLineKategori != null) {
                                                                                                      missingId = R.id.viewLinePengumuman;
                                                                                                      View viewLinePengumuman = ViewFinder.findChildViewById(rootView, R.id.viewLinePengumuman);
                                                                                                      if (viewLinePengumuman != null) {
                                                                                                         // The root view of fragment_home must be a
                                                                                                         // CoordinatorLayout, or this cast throws
                                                                                                         // ClassCastException.
                                                                                                         return new HomeFragmentBinding((CoordinatorLayout)rootView, appBarLayout, btnAbsenMandiri, homeNestedScroll, ivMenuOption, ivProfile, rvBerita, rvPengumuman, shimmerBerita, shimmerPengumuman, swipeRefresh, tvJamMasuk, tvJamPulang, tvNamaSekolah, tvTimeDigital, tvTodayDate, tvUserStatus );
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the id into its package:type/name form for the message. The return
      // after it is reached only if that call returns.
      Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final boolean isToolbarEnabled() {
      return this.toolbarEnabled;
   }

   @Override
   public final void setupViews() {
      // The fragment must be hosted by MainActivity, or this cast throws. The profile may be null,
      // and each use below checks for that.
      ProfileModel profile = ((MainActivity)this.requireActivity()).getSession().getProfile();
      School school;
      if (profile != null) {
         school = profile.getSchool();
      } else {
         school = null;
      }

      if (profile != null) {
         Integer.valueOf(profile.getId()).toString();
      }

      if (profile != null) {
         profile.getName();
      }

      String avatarFileName;
      if (profile != null) {
         avatarFileName = profile.getPhoto();
      } else {
         avatarFileName = null;
      }

      Window window = this.requireActivity().getWindow();
      window.getDecorView();
      // Pick the insets controller implementation matching the platform level
      WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
      // Passing false lets content draw behind the status and navigation bars. The insets listener
      // set on appBarLayout below receives the bar sizes.
      WindowCompat.setDecorFitsSystemWindows(window, false);
      // Colour 0 is fully transparent ARGB, so the header image shows through the status bar.
      window.setStatusBarColor(0);
      // false requests light status-bar icons, which suit the dark header behind them.
      insetsController.setAppearanceLightStatusBars(false);
      window.setNavigationBarColor(this.requireContext().getColor(R.color.blue_800));
      // Both contrast setters exist only from API 29. Without the guard, older devices would fail
      // when these methods are called.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         window.setStatusBarContrastEnforced(false);
         window.setNavigationBarContrastEnforced(false);
      }
      BindingHolder holder = this.binding;
      // Calling getClass on the binding works as a null check. It throws NullPointerException if
      // the view is not inflated or has already been destroyed.
      holder.getClass();
      AppBarLayout appBarLayout = ((HomeFragmentBinding)holder).appBarLayout;
      HomeListener insetsListener = new HomeListener(this);
      ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, insetsListener);
      this.clockTask = new ClockTask(12,this);
      // The task is posted once here. Any further runs depend on ClockTask itself, and
      // onDestroyView removes whatever is still queued.
      this.mainHandler.post(this.clockTask);
      // Every observer is tied to getViewLifecycleOwner, so it is removed when the view is
      // destroyed. A recreated view does not stack duplicate observers on the same LiveData.
      LiveData liveValue = this.getHomeViewModel().attendance;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      HomeUiUpdater updaterLoc = new HomeUiUpdater(this,5);
      // Each LiveData gets its own HomeUiUpdater bound to this fragment. The integer argument
      // differs per field: 5, 6, 7, 0, 1 and 2 here, and 3 for article clicks in loadHomeData.
      liveValue.observe(owner, new ObserverWrapper(0, updaterLoc));

      liveValue = this.getHomeViewModel().clockIn;
      owner = this.getViewLifecycleOwner();
      updaterLoc = new HomeUiUpdater(this,6);
      liveValue.observe(owner, new ObserverWrapper(0, updaterLoc));

      liveValue = this.getHomeViewModel().clockOut;
      owner = this.getViewLifecycleOwner();
      updaterLoc = new HomeUiUpdater(this,7);
      liveValue.observe(owner, new ObserverWrapper(0, updaterLoc));

      liveValue = this.getHomeViewModel().announcements;
      owner = this.getViewLifecycleOwner();
      updaterLoc = new HomeUiUpdater(this,0);
      liveValue.observe(owner, new ObserverWrapper(0, updaterLoc));

      liveValue = this.getHomeViewModel().articles;
      owner = this.getViewLifecycleOwner();
      updaterLoc = new HomeUiUpdater(this,1);
      liveValue.observe(owner, new ObserverWrapper(0, updaterLoc));

      liveValue = this.getHomeViewModel().loadingState;
      owner = this.getViewLifecycleOwner();
      updaterLoc = new HomeUiUpdater(this,2);
      liveValue.observe(owner, new ObserverWrapper(0, updaterLoc));

      // false means cached lists in the view model are reused when both are present, and only
      // attendance is reloaded.
      this.loadHomeData(false);
      if (profile != null) {
         holder = this.binding;
         holder.getClass();
         ((HomeFragmentBinding)holder).tvUserStatus.setText(profile.getName());
         holder = this.binding;
         holder.getClass();
         TextView schoolNameView = ((HomeFragmentBinding)holder).tvNamaSekolah;
         // With a profile but no school or school name, the label reads the pin and "Nama Sekolah",
         // as on the profile screen.
         String schoolName = "Nama Sekolah";
         if (school != null) {
            String name = school.getName();
            if (name != null) {
               // Locale.ROOT gives the same uppercase result on every device language. For
               // example, "abc school" becomes "ABC SCHOOL" even under a locale with special
               // casing rules.
               schoolName = name.toUpperCase(Locale.ROOT);
            }
         }

         schoolNameView.setText("\ud83d\udccd " + schoolName);
      } else {
         // Without a profile, both header labels get fixed text and no school lookup happens.
         holder = this.binding;
         holder.getClass();
         ((HomeFragmentBinding)holder).tvUserStatus.setText("SAMPLE STUDIO");
         holder = this.binding;
         holder.getClass();
         ((HomeFragmentBinding)holder).tvNamaSekolah.setText("Sample Studio Tenants");
      }

      // A null value, an empty string or the literal text "null" all fall back to the bundled
      // avatar. For example, a photo field holding "null" loads avatar_default instead of
      // requesting a URL.
      if (avatarFileName != null && avatarFileName.length() != 0 && !avatarFileName.equals("null")) {
         // ApiConfig.profilePhotoUrl builds the full address from the file name. darker_gray is
         // shown both while loading and when the request fails.
         RequestBuilder avatarRequest = Glide.with(this)
                 .load(ApiConfig.profilePhotoUrl(avatarFileName))
                 .placeholder(android.R.color.darker_gray)
                 .error(android.R.color.darker_gray);

         holder = this.binding;
         holder.getClass();
         avatarRequest.into(((HomeFragmentBinding)holder).ivProfile);
      } else {
         // Loaded through Glide as well, so any earlier remote request into ivProfile is replaced
         // rather than left to finish over the default image.
         RequestBuilder avatarRequest = Glide.with(this).load(R.drawable.avatar_default);
         holder = this.binding;
         holder.getClass();
         avatarRequest.into(((HomeFragmentBinding)holder).ivProfile);
      }

      // The refresh spinner cycles through these three colours in the order given.
      holder = this.binding;
      holder.getClass();
      ((HomeFragmentBinding)holder).swipeRefresh
              .setColorSchemeResources(R.color.colorPrimary,
                      android.R.color.holo_red_dark,
                      android.R.color.holo_green_dark);
      // This is a second HomeListener instance. The same class serves as both the insets listener
      // and the refresh listener.
      holder = this.binding;
      holder.getClass();
      ((HomeFragmentBinding)holder).swipeRefresh.setOnRefreshListener(new HomeListener(this));
      // The three ClickHandler instances differ only by the integers 0, 1 and 2, paired with
      // ivProfile, ivMenuOption and btnAbsenMandiri in that order.
      holder = this.binding;
      holder.getClass();
      ((HomeFragmentBinding)holder).ivProfile.setOnClickListener(new ClickHandler(this, 0));
      holder = this.binding;
      holder.getClass();
      ((HomeFragmentBinding)holder).ivMenuOption.setOnClickListener(new ClickHandler(this, 1));
      holder = this.binding;
      holder.getClass();
      ((HomeFragmentBinding)holder).btnAbsenMandiri.setOnClickListener(new ClickHandler(this, 2));
   }


   /**
    * Copies four fields of the tapped item into extras. DetailArtikelActivity must read these
    * exact EXTRA_ key strings, or the values are lost.
    */
   public final void openArticleDetail(AttendanceRecord item) {
      Intent intent = new Intent(this.requireContext(), DetailArtikelActivity.class);
      intent.putExtra("EXTRA_JUDUL", item.getTitle());
      intent.putExtra("EXTRA_KONTEN", item.getContent());
      intent.putExtra("EXTRA_GAMBAR", item.getImage());
      intent.putExtra("EXTRA_AUTHOR", item.getAuthor());
      this.startActivity(intent);
   }

   /**
    * The first call creates or fetches the view model through ViewModelLazy and caches it. Later
    * calls return the same object.
    */
   public final HomeViewModel getHomeViewModel() {
      return (HomeViewModel)this.homeViewModel.getValue();
   }

   /**
    * Loads attendance and refills the announcement and article lists for today. With forceRefresh
    * true, all three requests are restarted. With false, cached lists are reused when both exist,
    * and a list is fetched only when it is missing or was never marked loaded.
    */
   public final void loadHomeData(boolean forceRefresh) {
      ProfileModel profile = ((MainActivity)this.requireActivity()).getSession().getProfile();
      if (profile != null) {
         String userId = String.valueOf(profile.getId());
         // Calendar.getInstance and SimpleDateFormat both use the device's default time zone. Near
         // midnight, the date sent is therefore the local calendar date.
         Date today = Calendar.getInstance().getTime();
         String currentDate = this.dateFormat.format(today);
         // If either list has no value yet, the loading path runs. For example, announcements
         // cached and articles still null means shimmer is shown, even though announcements exist.
         if (this.getHomeViewModel().announcements.getValue() == null
                 || this.getHomeViewModel().articles.getValue() == null
                 || forceRefresh) {
            // Lists are hidden and both shimmer layouts are shown and started before any request
            // starts, so the screen never shows stale lists during loading.
            BindingHolder holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).rvPengumuman.setVisibility(View.GONE);
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).rvBerita.setVisibility(View.GONE);
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerPengumuman.setVisibility(View.VISIBLE);
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerBerita.setVisibility(View.VISIBLE);
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerPengumuman.startShimmer();
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerBerita.startShimmer();
            // The forced path always launches all three coroutines in viewModelScope. They belong
            // to the view model and keep running if only the view is destroyed.
            if (forceRefresh) {
               HomeViewModel viewModel = this.getHomeViewModel();
               currentDate.getClass();
               userId.getClass();
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AttendanceFetchContinuation(viewModel, userId, currentDate, null, 1), 3);
               viewModel = this.getHomeViewModel();
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AnnouncementSyncContinuation(viewModel, null, 1), 3);
               viewModel = this.getHomeViewModel();
               // refreshing is set to true before the article sync launches, so the flag is
               // already up when that coroutine begins.
               viewModel.refreshing.setValue(Boolean.TRUE);
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ArticleSyncContinuation(viewModel, null, 1), 3);
            } else {
               // Attendance is reloaded on every call. Announcements and articles are each checked
               // separately against their loaded flag and current value.
               HomeViewModel viewModel = this.getHomeViewModel();
               currentDate.getClass();
               viewModel.loadAttendance(userId, currentDate);
               viewModel = this.getHomeViewModel();
               boolean upToDate;
               // Both conditions are needed. A true announcementsLoaded flag with a null value
               // still triggers a sync.
               if (viewModel.announcementsLoaded && viewModel.announcements.getValue() != null) {
                  upToDate = true;
               } else {
                  upToDate = false;
               }

               if (!upToDate) {
                  // Trace with announcementsLoaded false and a list present: upToDate is false, so
                  // the sync launches. The announcement value may then change while this screen is
                  // shown.
                  CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AnnouncementSyncContinuation(viewModel, null, 0), 3);
               }

               viewModel = this.getHomeViewModel();
               // Same rule as announcements: a missing flag or a null value makes upToDate false.
               if (!viewModel.articlesLoaded || viewModel.articles.getValue() == null) {
                  upToDate = false;
               } else {
                  upToDate = true;
               }

               if (!upToDate) {
                  // refreshing is raised only when an article sync actually starts. The
                  // announcement-only path leaves it unchanged.
                  viewModel.refreshing.setValue(Boolean.TRUE);
                  CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ArticleSyncContinuation(viewModel, null, 0), 3);
               }
            }
         } else {
            // Reached only when both lists are cached and no refresh is forced. The RecyclerViews
            // of a recreated view start without adapters, so the cached lists are bound here.
            BindingHolder holder = this.binding;
            holder.getClass();
            RecyclerView recyclerView = ((HomeFragmentBinding)holder).rvPengumuman;
            Object announcementList = this.getHomeViewModel().announcements.getValue();
            announcementList.getClass();
            // A new adapter wraps the current list each time, so it reflects whatever the view
            // model holds at this moment.
            recyclerView.setAdapter(new AnnouncementAdapter((List)announcementList));
            holder = this.binding;
            holder.getClass();
            recyclerView = ((HomeFragmentBinding)holder).rvBerita;
            Object articleList = this.getHomeViewModel().articles.getValue();
            articleList.getClass();
            // Tag 3 gives article taps their own handler. openArticleDetail is the method in this
            // fragment that takes a tapped item and opens its details.
            HomeUiUpdater itemClickHandler = new HomeUiUpdater(this, 3);
            recyclerView.setAdapter(new ClickableListAdapter((List)articleList, itemClickHandler));
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).rvPengumuman.setVisibility(View.VISIBLE);
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).rvBerita.setVisibility(View.VISIBLE);
            // Shimmer is stopped before it is hidden, so no animation keeps running on an
            // invisible layout.
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerPengumuman.stopShimmer();
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerBerita.stopShimmer();
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerPengumuman.setVisibility(View.GONE);
            holder = this.binding;
            holder.getClass();
            ((HomeFragmentBinding)holder).shimmerBerita.setVisibility(View.GONE);
            // Even with cached lists, attendance is fetched again for today's date, so the
            // attendance observers get fresh data on each call.
            HomeViewModel viewModel = this.getHomeViewModel();
            currentDate.getClass();
            viewModel.loadAttendance(userId, currentDate);
         }
      } else {
         // With no profile, nothing is loaded, no shimmer is shown, and the user only gets a short
         // toast asking them to log in again.
         Toast.makeText(this.requireContext(), "Sesi tidak valid, silakan login ulang.", Toast.LENGTH_SHORT).show();
      }
   }
}
