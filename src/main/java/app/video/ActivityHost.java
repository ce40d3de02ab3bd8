package app.video;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * An activity as its views' helpers see it: where it is in its life, and the fragment manager
 * that dialogs are shown with.
 */
public interface ActivityHost {
    Lifecycle.State getHostState();

    FragmentManager getFragmentManagerCompat();
}
