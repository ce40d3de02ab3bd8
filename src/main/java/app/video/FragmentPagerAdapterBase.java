package app.video;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A pager adapter whose pages are fragments; pages can be added, moved and dropped while shown.
 */
public abstract class FragmentPagerAdapterBase extends FragmentStatePagerAdapter {
    public FragmentPagerAdapterBase(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
