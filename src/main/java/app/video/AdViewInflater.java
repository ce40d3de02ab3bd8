/*
 * Inflates the ad view layout and can add it to a parent, and holds injector-backed providers
 * built in the constructor for the ad's collaborators. The inflation context comes from the
 * service locator through contextProvider, not from the parent.
 */
package app.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;

public final class AdViewInflater {
  public ScopedProvider contextProvider;

  public final APAProviderShape0S0000000 adCacheProvider;
  public final APAProviderShape0S0000000 adEventProvider;
  public final APAProviderShape0S0000000 adLoaderProvider;
  public final APAProviderShape0S0000000 adMetricsProvider;
  public final APAProviderShape0S0000000 adPlacementProvider;
  public final APAProviderShape0S0000000 adRendererProvider;
  public final APAProviderShape0S0000000 adTrackerProvider;
  public final APAProviderShape0S0000000 adViewProvider;

  public AdViewInflater(InjectorContext gp) {
    this.contextProvider = new ScopedProvider(3, gp);
    this.adViewProvider = new APAProviderShape0S0000000(gp, 2001);
    this.adLoaderProvider = new APAProviderShape0S0000000(gp, 2006);
    this.adTrackerProvider = new APAProviderShape0S0000000(gp, 2005);
    this.adRendererProvider = new APAProviderShape0S0000000(gp, 2007);
    this.adEventProvider = new APAProviderShape0S0000000(gp, 2009);
    this.adPlacementProvider = new APAProviderShape0S0000000(gp, 2012);
    this.adCacheProvider = new APAProviderShape0S0000000(gp, 2002);
    this.adMetricsProvider = new APAProviderShape0S0000000(gp, 2004);
  }

  /**
   * Inflates without attaching so the parent's layout params apply, then places the view by i: 0
   * inserts it as the first child, 1 appends it as the last, and any other value returns it
   * unattached for the caller to add.
   */
  public final View inflateAdView(ViewGroup viewGroup, int i) {
    View inflate = LayoutInflater.from((Context) ServiceLocator.get(0, 41298, this.contextProvider)).inflate(2132345773, viewGroup, false);
    if (i == 0) {
      viewGroup.addView(inflate, 0);
    } else if (i == 1) {
      viewGroup.addView(inflate);
    }
    return inflate;
  }
}
