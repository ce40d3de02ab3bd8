/*
 * Lets blocks reach the hosting page's lifecycle, blocks, state delegate, fragment manager,
 * paywall flag and context.
 */
package app.video;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import java.util.List;

// Page context/host interface
public interface PageHost {
    void onResume();
    void onPause();

    int getBlockCount();

    RichDocumentDelegate getBlockState();

    List getBlocks();

    /**
     * SubscriptionPromptRunnable adds its upsell dialog through the manager returned here.
     */
    FragmentManager getDataStore();

    boolean isPaywallActive();

    Context getContext();
}
