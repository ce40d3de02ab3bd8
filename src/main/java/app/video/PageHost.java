package app.video;

import android.content.Context;

import java.util.List;

// Page context/host interface
public interface PageHost {
    void onResume();
    void onPause();

    int getBlockCount();

    BlockStateHolder getBlockState();

    List getBlocks();

    /**
     * Returns the fragment manager that upsell dialogs are added to.
     */
    FragmentManagerCompat getDataStore();

    boolean isPaywallActive();

    Context getContext();
}
