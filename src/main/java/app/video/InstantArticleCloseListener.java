/*
 * Close listener for an instant article fragment; clicks take the non-carousel path in
 * CloseButtonClickListener, which dismisses this fragment's upsellDialog.
 */
package app.video;

import com.facebook.instantarticles.InstantArticleFragment;

public final class InstantArticleCloseListener extends CloseButtonClickListener {
    public final InstantArticleFragment fragment;

    public InstantArticleCloseListener(InstantArticleFragment instantArticleFragment) {
        this.fragment = instantArticleFragment;
    }
}
