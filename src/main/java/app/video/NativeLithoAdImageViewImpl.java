/*
 * Renders a native ad's image through a LithoView found in the given view: bindAd builds a
 * NativeAdImageComponent for the ad model and sets a new component tree on that LithoView, while
 * onShow and onHide toggle its visibility. onCreate logs the holder's impression only when an
 * experiment is off.
 */
package app.video;

import android.os.Bundle;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentTreeBuilder;

public final class NativeLithoAdImageViewImpl extends MediaController implements CallerContextable, ContextInjectable {
  public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.NativeLithoAdImageViewImpl";
  private static final CallerContext CONTEXT = CallerContext.A0A("NativeLithoAdImageViewImpl");
  private AdMediaViewHolder adHolder;
  private LithoView lithoView;
  private ScopedProvider gpHelper;
  public View view;

  public NativeLithoAdImageViewImpl(InjectorContext gp, View view, AdMediaViewHolder adMediaViewHolder) {
    this.gpHelper = new ScopedProvider(2, gp);
    this.view = view;
    this.adHolder = adMediaViewHolder;
    // A missing LithoView is only soft-reported, so construction still succeeds.
    this.lithoView = (LithoView) view.findViewById(2131366271);
    if (this.lithoView == null) {
      ((ErrorReporter3) ServiceLocator.get(0, 9850, this.gpHelper)).softReport("NativeLithoAdImageViewImpl", "LithoView Not found, Ad will not be rendered correctly");
    }
  }

  @Override
  public final void onHide() {
    // After the superclass step, the LithoView is hidden with 8, which is View.GONE.
    super.onHide();
    ((ComponentHost) this.lithoView).setVisibility(8);
    this.lithoView.A0X();
  }

  @Override
  public final void onShow() {
    // 0 is View.VISIBLE.
    super.onShow();
    ((ComponentHost) this.lithoView).setVisibility(0);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The impression is logged here only when the experiment is disabled.
    if (!((ExperimentProvider) ServiceLocator.get(1, 32897, this.gpHelper)).isEnabled()) {
      this.adHolder.logImpression();
    }
  }

  @Override
  public final void bindAd(AdModel adModel) {
    // The view is made visible again, since onHide sets it GONE.
    super.bindAd(adModel);
    ((ComponentHost) this.lithoView).setVisibility(0);
    LithoView targetView = this.lithoView;
    ComponentContext lithoContext = targetView.A0G;
    NativeAdImageComponent component = new NativeAdImageComponent(lithoContext.androidContext);
    Component parent = lithoContext.parentComponent;
    // The component takes the parent component's key when the Litho context has a parent.
    if (parent != null) {
      ((Component) component).parentKey = parent.componentKey;
    }
    component.adModel = adModel;
    component.callerContext = CONTEXT;
    // Each bind builds a new tree with incremental mount and layout diffing turned off and hands
    // it to the LithoView.
    ComponentTreeBuilder treeBuilder = ComponentTree.A04(lithoContext, component);
    treeBuilder.incrementalMountEnabled = false;
    treeBuilder.layoutDiffingEnabled = false;
    targetView.A0e(treeBuilder.build());
  }
}
