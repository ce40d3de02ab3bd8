/*
 * Opens an instant article by showing an InstantArticleFragment as a dialog in a portrait-locked
 * activity that starts with no transition animation. The fragment's arguments are the intent
 * extras. When the intent has a data URI, it is added as the click URL unless the extras already
 * hold one.
 */
package com.facebook.instantarticles;

import androidx.fragment.app.FragmentManager;
import app.video.InstantArticleActivityHolder;
import app.video.StringUtil;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public final class InstantArticleActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        overridePendingTransition(0, 0);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        InstantArticleFragment fragment = new InstantArticleFragment();
        Bundle bundle = getIntent().getExtras();
        // A click URL already in the extras wins over the intent's data string; when there are no
        // extras, a new bundle is made just for the URL.
        if (!StringUtil.isNullOrEmpty(getIntent().getDataString()) && (bundle == null || !bundle.containsKey("extra_instant_articles_click_url"))) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("extra_instant_articles_click_url", getIntent().getDataString());
        }
        fragment.setArguments(bundle);
        fragment.show(supportFragmentManager, "InstantArticleFragment");
        // The holder is set after show, so it is already in place when the fragment reaches its
        // later lifecycle steps.
        fragment.activityHolder = new InstantArticleActivityHolder(this);
    }
}
