/*
 * Builds the parts of an ad block: createHolder wraps the view in an AdMediaViewHolder and
 * createController pairs that holder with a NativeAdRenderer, each using a provider made once in
 * the constructor.
 */
package app.video;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class AdBlockViewFactory extends BlockViewFactoryBase {
  private final APAProviderShape0S0000000 viewProvider;
  private final APAProviderShape0S0000000 controllerProvider;

  public AdBlockViewFactory(InjectorContext gp) {
    super(2132345769, 23);
    this.viewProvider = new APAProviderShape0S0000000(gp, 2000);
    this.controllerProvider = new APAProviderShape0S0000000(gp, 1997);
  }

  @Override
  public final BlockViewHolderApi createHolder(View view) {
    return new AdMediaViewHolder(this.viewProvider, view);
  }

  @Override
  public final BlockPresenter createController(BlockViewHolderApi blockViewHolderApi) {
    return new NativeAdRenderer(this.controllerProvider, (AdMediaViewHolder) blockViewHolderApi);
  }
}
