package app.video;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The content of the paywall offer sheet. Its arguments carry the subscription package, the
 * headline override, the publisher, the entry point and the reading session; the popover host
 * shows it. What the sheet lays out is not in the tree.
 */
public final class PaywallFragment extends Fragment {
    public Context context;
}
