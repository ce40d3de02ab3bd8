/*
 * When a header attaches, links the fragment's item view and the fragment's view state: the state
 * gets a weak reference to the title view, the item view gets the state, and any data source
 * already on the item view is copied into it and marked bound. It reads the fragment's item view,
 * not the header argument.
 */
package app.video;

import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class CarouselViewBinder implements HeaderAttachListener {

    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselViewBinder(final InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderAttached(final CarouselItemView headerView) {
        if (fragment.itemView != null) {
            fragment.viewState.viewRef = new WeakReference<View>(
                    Preconditions.checkNotNull(fragment.itemView).getView());
            fragment.itemView.viewState = fragment.viewState;
            // The copy needs both a state and an earlier data source; otherwise setDataSource
            // copies it when it is called later.
            if (fragment.viewState != null && fragment.itemView.dataSource != null) {
                fragment.viewState.state.dataSource = fragment.itemView.dataSource;
                fragment.viewState.isBound = true;
            }
        }
    }
}
