/*
 * Immutable holder for a single InstantArticleActivity reference, set once in the constructor.
 */
package app.video;

import com.facebook.instantarticles.InstantArticleActivity;

public final class InstantArticleActivityHolder {
    public final InstantArticleActivity activity;

    public InstantArticleActivityHolder(InstantArticleActivity instantArticleActivity) {
        this.activity = instantArticleActivity;
    }
}
