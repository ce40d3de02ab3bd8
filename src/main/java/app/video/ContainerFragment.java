package app.video;

import androidx.fragment.app.Fragment;

/** A fragment that only hosts another: the fragment it shows, or null while it shows none. */
public interface ContainerFragment {
    Fragment getContentFragment();
}
