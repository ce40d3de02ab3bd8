/*
 * Puts one fragment on screen with the intent's screen params as its arguments, adds it under a
 * fixed tag, and uses that tag on back presses to let the fragment act first.
 */
package com.facebook.payments.simplescreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.video.BackPressHandler;
import app.video.PaymentsSimpleScreenFragment;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts a simple payments screen; the intent's "extra_screen_params" go to its fragment.
 */
public final class PaymentsSimpleScreenActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // This is skipped on restore, because the fragment manager brings the fragment back itself
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new PaymentsSimpleScreenFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("extra_screen_params", getIntent().getParcelableExtra("extra_screen_params"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "simple_screen_fragment_tag").commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("simple_screen_fragment_tag");
        // Default back handling runs only if the fragment is not a BackPressHandler or its
        // onBackPressed returns false.
        if (!(fragment instanceof BackPressHandler) || !((BackPressHandler) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
