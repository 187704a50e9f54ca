package com.ixvelio.datadikgtk.ui.view.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BaseFragment;
import unnamed.Errors;
import unnamed.ApiConfig;
import unnamed.BindingHolder;
import unnamed.EditProfileListener;
import unnamed.FragmentClickListener;
import unnamed.OffsetListener;
import unnamed.ProfileBinding;
import unnamed.ProfileClickListener;
import unnamed.ProfileModel;
import unnamed.ProfileStore;
import unnamed.School;
import unnamed.TaskDispatcher;
import unnamed.ViewFinder;

public final class ProfileFragment extends BaseFragment<ProfileBinding> {

    // Launcher hasil activity, didaftarkan saat fragment dibuat
    public final ActivityResultLauncher<String> resultLauncher;

    public ProfileFragment() {
        TaskDispatcher callback = new TaskDispatcher(16, this);
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), callback);
    }

    @Override
    public final BindingHolder inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.btnEditProfile;
            ImageView btnEditProfile = (ImageView) ViewFinder.findChildViewById(view, R.id.btnEditProfile);
            if (btnEditProfile != null) {
                id = R.id.btnGantiPassword;
                MaterialButton btnGantiPassword = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnGantiPassword);
                if (btnGantiPassword != null) {
                    id = R.id.buttonLogout;
                    MaterialButton buttonLogout = (MaterialButton) ViewFinder.findChildViewById(view, R.id.buttonLogout);
                    if (buttonLogout != null) {
                        id = R.id.collapsingToolbar;
                        if (ViewFinder.findChildViewById(view, R.id.collapsingToolbar) != null) {
                            id = R.id.containerToolbarContent;
                            ConstraintLayout containerToolbarContent = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.containerToolbarContent);
                            if (containerToolbarContent != null) {
                                id = R.id.ivHeaderBackground;
                                if (ViewFinder.findChildViewById(view, R.id.ivHeaderBackground) != null) {
                                    id = R.id.ivProfilePicture;
                                    ShapeableImageView ivProfilePicture = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.ivProfilePicture);
                                    if (ivProfilePicture != null) {
                                        id = R.id.ivToolbarProfile;
                                        ShapeableImageView ivToolbarProfile = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.ivToolbarProfile);
                                        if (ivToolbarProfile != null) {
                                            id = R.id.toolbar;
                                            if (ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                                                id = R.id.tvAlmtSekolah;
                                                TextView tvAlmtSekolah = (TextView) ViewFinder.findChildViewById(view, R.id.tvAlmtSekolah);
                                                if (tvAlmtSekolah != null) {
                                                    id = R.id.tvKelasJabatan;
                                                    TextView tvKelasJabatan = (TextView) ViewFinder.findChildViewById(view, R.id.tvKelasJabatan);
                                                    if (tvKelasJabatan != null) {
                                                        id = R.id.tvKoordSekolah;
                                                        TextView tvKoordSekolah = (TextView) ViewFinder.findChildViewById(view, R.id.tvKoordSekolah);
                                                        if (tvKoordSekolah != null) {
                                                            id = R.id.tvNPSN;
                                                            TextView tvNPSN = (TextView) ViewFinder.findChildViewById(view, R.id.tvNPSN);
                                                            if (tvNPSN != null) {
                                                                id = R.id.tvNmSekolah;
                                                                TextView tvNmSekolah = (TextView) ViewFinder.findChildViewById(view, R.id.tvNmSekolah);
                                                                if (tvNmSekolah != null) {
                                                                    id = R.id.tvProfileEmail;
                                                                    TextView tvProfileEmail = (TextView) ViewFinder.findChildViewById(view, R.id.tvProfileEmail);
                                                                    if (tvProfileEmail != null) {
                                                                        id = R.id.tvProfileName;
                                                                        TextView tvProfileName = (TextView) ViewFinder.findChildViewById(view, R.id.tvProfileName);
                                                                        if (tvProfileName != null) {
                                                                            id = R.id.tvProfileNip;
                                                                            TextView tvProfileNip = (TextView) ViewFinder.findChildViewById(view, R.id.tvProfileNip);
                                                                            if (tvProfileNip != null) {
                                                                                id = R.id.tvProfileNis;
                                                                                if (ViewFinder.findChildViewById(view, R.id.tvProfileNis) != null) {
                                                                                    id = R.id.tvProfilePhone;
                                                                                    TextView tvProfilePhone = (TextView) ViewFinder.findChildViewById(view, R.id.tvProfilePhone);
                                                                                    if (tvProfilePhone != null) {
                                                                                        id = R.id.tvProfileRole;
                                                                                        TextView tvProfileRole = (TextView) ViewFinder.findChildViewById(view, R.id.tvProfileRole);
                                                                                        if (tvProfileRole != null) {
                                                                                            id = R.id.tvToolbarNamaSekolah;
                                                                                            TextView tvToolbarNamaSekolah = (TextView) ViewFinder.findChildViewById(view, R.id.tvToolbarNamaSekolah);
                                                                                            if (tvToolbarNamaSekolah != null) {
                                                                                                id = R.id.tvToolbarNamaUser;
                                                                                                TextView tvToolbarNamaUser = (TextView) ViewFinder.findChildViewById(view, R.id.tvToolbarNamaUser);
                                                                                                if (tvToolbarNamaUser != null) {
                                                                                                    return new ProfileBinding((CoordinatorLayout) view, appBarLayout,
                                                                                                            btnEditProfile, btnGantiPassword, buttonLogout, containerToolbarContent,
                                                                                                            ivProfilePicture, ivToolbarProfile, tvAlmtSekolah, tvKelasJabatan,
                                                                                                            tvKoordSekolah, tvNPSN, tvNmSekolah, tvProfileEmail, tvProfileName,
                                                                                                            tvProfileNip, tvProfilePhone, tvProfileRole, tvToolbarNamaSekolah,
                                                                                                            tvToolbarNamaUser);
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
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        Integer defaultAvatar = Integer.valueOf(R.drawable.avatar_default);
        MainActivity activity = (MainActivity) requireActivity();
        ProfileStore profileStore = activity.getSession();
        ProfileModel model = profileStore.getProfile();
        School schoolObj = (model != null) ? model.getSchool() : null;

        String id;
        if (model == null || (id = Integer.valueOf(model.getId()).toString()) == null) {
            id = "";
        }

        String userRole;
        if (model == null || (userRole = model.getRole()) == null) {
            userRole = "";
        }

        String userName;
        if (model == null || (userName = model.getName()) == null) {
            userName = "Nama Pengguna";
        }

        String fullAvatarUrl = null;
        if (model != null) {
            fullAvatarUrl = model.getAvatar();
        }

        // 1. Logika Muat Gambar Profil
        if (fullAvatarUrl == null || fullAvatarUrl.length() == 0) {
            Glide.with(this).load(defaultAvatar).into(this.binding.ivToolbarProfile);
            Glide.with(this).load(defaultAvatar).into(this.binding.ivProfilePicture);
        } else if (fullAvatarUrl.equals("null")) {
            Glide.with(this).load(defaultAvatar).into(this.binding.ivToolbarProfile);
            Glide.with(this).load(defaultAvatar).into(this.binding.ivProfilePicture);
        } else {
            String avatarUrl = ApiConfig.profilePhotoUrl(fullAvatarUrl);

            // Untuk Foto Kecil di dalam Toolbar
            Glide.with(this).load(avatarUrl)
                    .placeholder(android.R.color.darker_gray)
                    .error(android.R.color.darker_gray)
                    .into(this.binding.ivToolbarProfile);

            // Untuk Foto Besar di dalam Avatar
            Glide.with(this).load(avatarUrl)
                    .placeholder(android.R.color.darker_gray)
                    .error(android.R.color.darker_gray)
                    .into(this.binding.ivProfilePicture);
        }

        // 2. Pengisian Teks ke Layout XML
        this.binding.tvToolbarNamaUser.setText(userName);

        String schoolName;
        String schoolTitle = (schoolObj != null && (schoolName = schoolObj.getName()) != null)
                ? schoolName.toUpperCase(Locale.ROOT)
                : "Nama Sekolah";
        this.binding.tvToolbarNamaSekolah.setText("📍 ".concat(schoolTitle));

        this.binding.tvProfileName.setText(userName);

        String modelRole;
        String roleText = (model != null && (modelRole = model.getRole()) != null)
                ? modelRole
                : "Role Pengguna";
        this.binding.tvProfileRole.setText(roleText);

        String schoolDescName;
        String descSekolah = (schoolObj != null && (schoolDescName = schoolObj.getName()) != null)
                ? schoolDescName.toUpperCase(Locale.ROOT)
                : "Contoh Tenants";
        this.binding.tvNmSekolah.setText(descSekolah);

        String npsn;
        if (schoolObj == null || (npsn = schoolObj.getNpsn()) == null) {
            npsn = "12345678";
        }
        this.binding.tvNPSN.setText(npsn);

        String address;
        if (schoolObj == null || (address = schoolObj.getAddress()) == null) {
            address = "-";
        }
        this.binding.tvAlmtSekolah.setText(address);

        Object latitude;
        if (schoolObj == null || (latitude = schoolObj.getLatitude()) == null) {
            latitude = "-0.00000";
        }
        Object longitude;
        if (schoolObj == null || (longitude = schoolObj.getLongitude()) == null) {
            longitude = "112.000000";
        }
        this.binding.tvKoordSekolah.setText(latitude + " | " + longitude);

        String nip;
        if (model == null || (nip = model.getNip()) == null) {
            nip = "-";
        }
        this.binding.tvProfileNip.setText(nip);

        String jabatan = "-";
        if (model != null) {
            String role = model.getRole();
            if (role != null) {
                jabatan = role;
            }
        }
        this.binding.tvKelasJabatan.setText(jabatan);

        String email;
        if (model == null || (email = model.getEmail()) == null) {
            email = "emailuser@contoh.example";
        }
        this.binding.tvProfileEmail.setText(email);

        String phone;
        if (model == null || (phone = model.getPhone()) == null) {
            phone = "+62 1234567890";
        }
        this.binding.tvProfilePhone.setText(phone);

        // 3. Logika Klik Tombol Edit Profil
        this.binding.btnEditProfile.setOnClickListener(new EditProfileListener(this, userRole, model, id, profileStore, activity));

        // 4. Logika Klik Tombol Ganti Password
        this.binding.btnGantiPassword.setOnClickListener(new ProfileClickListener(2, this, id));

        // 5. Logika Klik Tombol Logout
        this.binding.buttonLogout.setOnClickListener(new ProfileClickListener(3, this, activity));

        // 6. Logika Klik Foto Profil
        this.binding.ivProfilePicture.setOnClickListener(new FragmentClickListener(6, this));

        // 7. Logika Header Toolbar saat collapses/expands
        this.binding.appBarLayout.addOnOffsetChangedListener(new OffsetListener(1, this));
    }

    // Helper untuk mendapatkan ProfileStore milik Activity
    public final ProfileStore getActivityStore() {
        Object activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getSession();
        }
        return null;
    }
}
