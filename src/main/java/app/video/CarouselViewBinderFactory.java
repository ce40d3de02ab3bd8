/*
 * Binds an attaching header to a view state fetched from the delegate's injector scope: the state
 * gets a weak reference to the header's title view, the header gets the state, and any data source
 * on the header is copied in. Afterwards a data source looked up in the same scope replaces it and
 * the state is marked bound.
 */
package app.video;

import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class CarouselViewBinderFactory implements HeaderAttachListener {

  public final ArticleDelegate provider;

  public CarouselViewBinderFactory(final ArticleDelegate provider) {
    this.provider = provider;
  }

  @Override
  public void onHeaderAttached(final CarouselItemView headerView) {
    if (headerView != null) {
      final CarouselViewState viewState =
              (CarouselViewState) ServiceLocator.getInstance(17, 32877, provider.injector);

      viewState.viewRef = new WeakReference<View>(Preconditions.checkNotNull(headerView).getView());

      final ScopedProvider injector = provider.injector;
      // Same scope and key as the lookup above; this second result is the one attached to the
      // header and updated below.
      final CarouselViewState boundState =
              (CarouselViewState) ServiceLocator.getInstance(17, 32877, injector);
      headerView.viewState = boundState;
      if (boundState != null) {
        final ConfigHolder2 headerSource = headerView.dataSource;
        if (headerSource != null) {
          boundState.state.dataSource = headerSource;
          boundState.isBound = true;
        }
      }

      // Runs after the header copy, so the looked-up source always replaces the header's own.
      final ConfigHolder2 dataSource =
              (ConfigHolder2) ServiceLocator.getInstance(0, 32910, injector);
      boundState.state.dataSource = dataSource;
      boundState.isBound = true;
    }
  }
}
