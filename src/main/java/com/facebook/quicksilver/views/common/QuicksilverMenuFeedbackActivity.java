package com.facebook.quicksilver.views.common;

import app.video.FeedbackActivityHolder;
import app.video.FeedbackBackClickListener;
import app.FragmentTransactionBuilder;
import app.video.QuicksilverMenuFeedbackFragment;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Full-screen host for the feedback fragment. The optional "submit_problem" bundle extra becomes
 * the fragment's arguments, and "section_title" becomes the toolbar title.
 */
public class QuicksilverMenuFeedbackActivity extends FbFragmentActivity {
    private QuicksilverMenuFeedbackFragment feedbackFragment;

    // Lets the toolbar's back listener reach the default back handling.
    public static void goBack(QuicksilverMenuFeedbackActivity activity) {
        activity.superOnBackPressed();
    }

    public final void A12(Bundle bundle) {
        Bundle submitProblemBundle;
        super.A12(bundle);
        setContentView(2132346600);
        // Without the extra, the fragment receives null arguments.
        if (getIntent().hasExtra("submit_problem")) {
            submitProblemBundle = getIntent().getBundleExtra("submit_problem");
        } else {
            submitProblemBundle = null;
        }
        FeedbackActivityHolder feedbackActivityHolder = new FeedbackActivityHolder(this);
        QuicksilverMenuFeedbackFragment quicksilverMenuFeedbackFragment = new QuicksilverMenuFeedbackFragment();
        quicksilverMenuFeedbackFragment.feedbackActivityHolder = feedbackActivityHolder;
        quicksilverMenuFeedbackFragment.arguments = submitProblemBundle;
        this.feedbackFragment = quicksilverMenuFeedbackFragment;
        FragmentTransactionBuilder transaction = BML().A0T();
        transaction.A0A(2131368133, this.feedbackFragment, "quicksilver_menu_feedback_fullscreen");
        transaction.A02();
        getWindow().getDecorView().setSystemUiVisibility(4);
        Toolbar toolbar = (Toolbar) A0w(2131370020);
        toolbar.A0Q(getIntent().getStringExtra("section_title"));
        toolbar.A0O(new FeedbackBackClickListener(this));
    }

    /**
     * Private wrapper that gives goBack access to the inherited onBackPressed, bypassing any
     * handling in this class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
