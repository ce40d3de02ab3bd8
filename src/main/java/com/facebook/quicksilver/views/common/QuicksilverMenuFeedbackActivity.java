/*
 * A full-screen activity that hosts the menu feedback fragment. The optional "submit_problem"
 * bundle extra becomes the fragment's arguments, and the "section_title" extra becomes the toolbar
 * title. The toolbar's navigation button uses FeedbackBackClickListener, which calls goBack and so
 * runs the default back handling.
 */
package com.facebook.quicksilver.views.common;

import app.video.FeedbackActivityHolder;
import app.video.FeedbackBackClickListener;
import androidx.fragment.app.FragmentTransaction;
import app.video.QuicksilverMenuFeedbackFragment;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.facebook.base.activity.FbFragmentActivity;

public class QuicksilverMenuFeedbackActivity extends FbFragmentActivity {
    /**
     * Set in onActivityCreate; the same instance is placed in the fragment container.
     */
    private QuicksilverMenuFeedbackFragment feedbackFragment;

    // Lets the toolbar's back listener reach the default back handling.
    public static void goBack(QuicksilverMenuFeedbackActivity activity) {
        activity.superOnBackPressed();
    }

    public final void onActivityCreate(Bundle bundle) {
        Bundle submitProblemBundle;
        super.onActivityCreate(bundle);
        setContentView(2132346600);
        // When the extra is absent, the fragment gets null arguments.
        if (getIntent().hasExtra("submit_problem")) {
            submitProblemBundle = getIntent().getBundleExtra("submit_problem");
        } else {
            submitProblemBundle = null;
        }
        FeedbackActivityHolder feedbackActivityHolder = new FeedbackActivityHolder(this);
        QuicksilverMenuFeedbackFragment quicksilverMenuFeedbackFragment = new QuicksilverMenuFeedbackFragment();
        // The holder wraps this activity, which gives the fragment a way to reach its host.
        quicksilverMenuFeedbackFragment.feedbackActivityHolder = feedbackActivityHolder;
        quicksilverMenuFeedbackFragment.setArguments(submitProblemBundle);
        this.feedbackFragment = quicksilverMenuFeedbackFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Using replace with a fixed tag leaves only this fragment in the container. The commit
        // runs asynchronously, after this method returns.
        transaction.replace(2131368133, this.feedbackFragment, "quicksilver_menu_feedback_fullscreen");
        transaction.commit();
        getWindow().getDecorView().setSystemUiVisibility(4);
        Toolbar toolbar = (Toolbar) findViewById(2131370020);
        // If the intent has no "section_title", the title is null.
        toolbar.setTitle(getIntent().getStringExtra("section_title"));
        toolbar.setNavigationOnClickListener(new FeedbackBackClickListener(this));
    }

    /**
     * super.onBackPressed can only be called from inside this instance, so this private bridge is
     * the route goBack takes.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
