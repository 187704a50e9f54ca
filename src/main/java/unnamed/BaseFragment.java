package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of every tab: onCreateView keeps the binding from inflateBinding in {@link #binding} and
 * returns its root; onViewCreated calls setupViews.
 */
public abstract class BaseFragment<T extends BindingHolder> extends Fragment {
    /**
     * Set in onCreateView; nothing here clears it when the view is destroyed.
     */
    public T binding;

    /** Builds the fragment's binding (attachToRoot false). */
    public abstract BindingHolder inflateBinding(LayoutInflater inflater, ViewGroup container);

    public void setupViews() {
    }

    /** Whether the tab shows its own toolbar. */
    public boolean isToolbarEnabled() {
        return false;
    }

    /** The hosting activity (every tab lives in a BaseActivity). */
    public BaseActivity getBaseActivity() {
        // Throws when the fragment is detached, and ClassCastException when the host is not a
        // BaseActivity.
        return (BaseActivity) requireActivity();
    }

    /** The binding built in onCreateView. */
    public T getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unchecked cast: inflateBinding must return the subclass's T, or the first typed use of
        // binding throws ClassCastException.
        binding = (T) inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so setupViews may use binding.
        setupViews();
    }
}
