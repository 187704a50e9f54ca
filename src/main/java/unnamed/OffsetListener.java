package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment;

/**
 * App bar offset listener. Kind 1 (ProfileFragment): once the header is fully collapsed the
 * toolbar shows the small picture, name and school; expanded, they are hidden again.
 */
public final class OffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object target;

    public OffsetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ProfileBinding binding = (ProfileBinding) ((ProfileFragment) target).binding;
        if (binding == null) {
            return;
        }
        boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
        binding.containerToolbarContent.setVisibility(collapsed ? View.VISIBLE : View.GONE);
        binding.ivProfilePicture.setVisibility(collapsed ? View.INVISIBLE : View.VISIBLE);
    }
}
