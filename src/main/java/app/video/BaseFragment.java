package app.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.google.common.base.Optional;

/**
 * The app's fragment base: a create hook, back presses passed down by the activity, visibility
 * changes, and lookups in the fragment's view.
 */
public abstract class BaseFragment extends Fragment {
    /** The title bar view the fragment's host shows for it. */
    public View titleBarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onFragmentCreate(savedInstanceState);
    }

    /** Called from onCreate, once the fragment has its context and arguments. */
    public void onFragmentCreate(Bundle savedInstanceState) {
    }

    public void setTitleBarView(View view) {
        this.titleBarView = view;
    }

    /** Registers a listener of this fragment's lifecycle. */
    public void addLifecycleListener(LifecycleObserver listener) {
        getLifecycle().addObserver(listener);
    }

    public void addSection(LifecycleObserver section) {
        addLifecycleListener(section);
    }

    /** Returns true when the fragment consumed the back press. */
    public boolean onBackPressed() {
        return false;
    }

    /** Called when the page's visibility to the user changes. */
    public void onVisibilityChanged(boolean visible, boolean fromUser) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed) {
            onVisibilityChanged(isVisibleToUser, true);
        }
    }

    /** The view with this id in the fragment's view; throws when there is none. */
    public <T extends View> T findViewById(int id) {
        return ViewCompat.requireViewById(requireView(), id);
    }

    public <T extends View> Optional<T> findOptionalViewById(int id) {
        return Optional.fromNullable((T) requireView().findViewById(id));
    }

    public FragmentManager getHostFragmentManager() {
        return getParentFragmentManager();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    /** Leaves this screen: pops the back stack, or finishes the activity when nothing is on it. */
    public void finishFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /** The nearest parent fragment, else the activity, that is a hostClass; null when none is. */
    public <T> T findHost(Class<T> hostClass) {
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (hostClass.isInstance(parent)) {
                return hostClass.cast(parent);
            }
        }
        return hostClass.isInstance(getActivity()) ? hostClass.cast(getActivity()) : null;
    }
}
