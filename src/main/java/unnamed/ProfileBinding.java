package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of R.layout.fragment_profile (fields named after the layout ids). */
public final class ProfileBinding implements BindingHolder {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final ImageView btnEditProfile;
    public final MaterialButton btnGantiPassword;
    public final MaterialButton buttonLogout;
    public final ConstraintLayout containerToolbarContent;
    public final ShapeableImageView ivProfilePicture;
    public final ShapeableImageView ivToolbarProfile;
    public final TextView tvAlmtSekolah;
    public final TextView tvKelasJabatan;
    public final TextView tvKoordSekolah;
    public final TextView tvNPSN;
    public final TextView tvNmSekolah;
    public final TextView tvProfileEmail;
    public final TextView tvProfileName;
    public final TextView tvProfileNip;
    public final TextView tvProfilePhone;
    public final TextView tvProfileRole;
    public final TextView tvToolbarNamaSekolah;
    public final TextView tvToolbarNamaUser;

    public ProfileBinding(CoordinatorLayout root, AppBarLayout appBarLayout, ImageView btnEditProfile,
            MaterialButton btnGantiPassword, MaterialButton buttonLogout, ConstraintLayout containerToolbarContent,
            ShapeableImageView ivProfilePicture, ShapeableImageView ivToolbarProfile, TextView tvAlmtSekolah,
            TextView tvKelasJabatan, TextView tvKoordSekolah, TextView tvNPSN, TextView tvNmSekolah,
            TextView tvProfileEmail, TextView tvProfileName, TextView tvProfileNip, TextView tvProfilePhone,
            TextView tvProfileRole, TextView tvToolbarNamaSekolah, TextView tvToolbarNamaUser) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.btnEditProfile = btnEditProfile;
        this.btnGantiPassword = btnGantiPassword;
        this.buttonLogout = buttonLogout;
        this.containerToolbarContent = containerToolbarContent;
        this.ivProfilePicture = ivProfilePicture;
        this.ivToolbarProfile = ivToolbarProfile;
        this.tvAlmtSekolah = tvAlmtSekolah;
        this.tvKelasJabatan = tvKelasJabatan;
        this.tvKoordSekolah = tvKoordSekolah;
        this.tvNPSN = tvNPSN;
        this.tvNmSekolah = tvNmSekolah;
        this.tvProfileEmail = tvProfileEmail;
        this.tvProfileName = tvProfileName;
        this.tvProfileNip = tvProfileNip;
        this.tvProfilePhone = tvProfilePhone;
        this.tvProfileRole = tvProfileRole;
        this.tvToolbarNamaSekolah = tvToolbarNamaSekolah;
        this.tvToolbarNamaUser = tvToolbarNamaUser;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
