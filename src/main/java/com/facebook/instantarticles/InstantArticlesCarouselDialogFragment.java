package com.facebook.instantarticles;

import app.video.ActivityDismissListener;
import app.video.CarouselBackDialog;
import app.video.PaywallUnitHost;
import app.video.ServiceLocator;
import app.video.SharedPrefsImpl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

/**
 * The article carousel, full screen over the activity that hosts it. Back closes it, and its host
 * hears of that. The carousel's reader counts (NUX, settled page) live in the shared preferences,
 * under the alternate keys when the carousel is autofilled with featured articles.
 */
public class InstantArticlesCarouselDialogFragment extends DialogFragment {
    public ActivityDismissListener dismissListener;
    public FbSharedPreferences preferences;
    public boolean useAlternateKeys;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.preferences = SharedPrefsImpl.getInstance(locator);
        this.useAlternateKeys = requireArguments().getBoolean("ia_carousel_autofill_with_featured_articles");
        // The carousel opens on its starting article: that is the session's open article.
        RichDocumentSessionTracker.getInstance(locator).instantArticleId = PaywallUnitHost.getArticleId(requireArguments().getBundle("ia_carousel_starting_article_args"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new CarouselBackDialog(this, requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    /** Back closes the carousel. */
    public final boolean onBackPressed() {
        dismiss();
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }
}
