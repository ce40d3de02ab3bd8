/*
 * Fragment listener holding the InstantArticleFragment it was created for, with no behavior beyond
 * AbstractFragmentListener.
 */
package app.video;

import com.facebook.instantarticles.InstantArticleFragment;

public final class InstantArticleFragmentListener extends AbstractFragmentListener {
    public final InstantArticleFragment fragment;

    public InstantArticleFragmentListener(InstantArticleFragment instantArticleFragment) {
        this.fragment = instantArticleFragment;
    }
}
