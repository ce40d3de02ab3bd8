/*
 * Starts the article carousel in a portrait-locked activity that opens with no transition
 * animation. It hosts an InstantArticlesCarouselDialogFragment whose arguments carry the starting
 * article bundle and a flag that turns on filling the carousel with featured articles. The
 * fragment reports its dismissal through an ActivityDismissListener built on this activity.
 */
package com.facebook.instantarticles;

import app.video.ActivityDismissListener;
import app.video.ArticleHost;
import app.video.BackHandlerDelegate;
import androidx.fragment.app.FragmentManager;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.StateProvider;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public final class InstantArticlesCarouselActivity extends FbFragmentActivity implements ArticleHost, StateProvider {
    public final BackHandlerDelegate getStateHolder() {
        return null;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        new ScopedProvider(1, ServiceLocator.get(this));
        // 1 is SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        overridePendingTransition(0, 0);
        FragmentManager beginTransaction = getSupportFragmentManager();
        Intent startingIntent = getIntent();
        Bundle intentExtras = startingIntent.getExtras();
        // True only for the "compass" referrer without a vertical transition, so "compass" with
        // intent_extra_use_vertical_transition set to true gives false.
        boolean autoFillWithFeaturedArticles = "compass".equals(startingIntent.getStringExtra("extra_instant_articles_referrer")) && !startingIntent.getBooleanExtra("intent_extra_use_vertical_transition", false);
        // The intent must carry extras here; the starting article bundle is passed on under the
        // same key.
        Bundle startingArticleBundle = intentExtras.getBundle("ia_carousel_starting_article_args");
        InstantArticlesCarouselDialogFragment fragment = new InstantArticlesCarouselDialogFragment();
        Bundle extras = new Bundle();
        extras.putBundle("ia_carousel_starting_article_args", startingArticleBundle);
        extras.putBoolean("ia_carousel_autofill_with_featured_articles", autoFillWithFeaturedArticles);
        fragment.setArguments(extras);
        fragment.dismissListener = new ActivityDismissListener(this);
        fragment.show(beginTransaction, "InstantArticlesCarouselDialogFragment");
    }

    @Override
    public final void onBackPressed() {
        if (!getStateHolder().consumesBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public final String getSourceName() {
        return "native_article_activity";
    }
}
