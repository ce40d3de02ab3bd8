/*
 * Shows a subscription upsell dialog built entirely from its arguments: a logo sized from its
 * image info, a title and an optional description. Subscribe, already-subscribed and dismiss
 * buttons are all coloured with the highlight colour. A cached story model from
 * UpsellSessionHolder is passed to both subscription click listeners only when its store id
 * matches the one in the arguments. The dialog has no title bar and does not close on an outside
 * touch. Dismissing it removes any pending dismissRunnable, and cancelling it logs through
 * dismissListener when one is set. hostContext must be set before onCreate runs, because
 * getContext returns it.
 */
package com.facebook.instantarticles;

import app.video.AlreadySubscribedClickListener;
import app.video.BadgeIconView;
import app.video.DialogShowListener;
import app.video.DimensionUtil;
import app.video.UpsellDismissClickListener;
import app.video.DismissRunnable;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.StringUtil;
import app.video.UpsellActionLogger;
import app.video.UpsellCtaClickListener;
import app.video.UpsellSessionHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.stonehenge.model.ImageInfo;

public class StonehengeUpsellDialogFragment extends DialogFragment implements CallerContextable {
    /**
     * Passed along with the logo URI when the badge image is loaded.
     */
    private static final CallerContext $caller_context = CallerContext.fromClass((Class<?>) StonehengeUpsellDialogFragment.class);
    /**
     * Backs getContext, so until it is assigned, getContext returns null for this fragment.
     */
    public Context hostContext;
    public ScopedProvider injector;
    /**
     * onCancel logs through this only when it is set, so a dialog without a listener cancels
     * silently.
     */
    public UpsellActionLogger dismissListener;
    /**
     * dismiss removes this from the view's queue, so a pending run cannot fire after the dialog
     * has gone.
     */
    public final Runnable dismissRunnable = new DismissRunnable(this);
    public String storeId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132346935, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewCreated reads services through this injector, so onCreate must run first.
        this.injector = new ScopedProvider(7, ServiceLocator.get(getContext()));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BadgeIconView badgeIconView = (BadgeIconView) view.findViewById(2131369565);
        TextView titleView = (TextView) view.findViewById(2131369567);
        TextView descriptionView = (TextView) view.findViewById(2131369564);
        TextView subscribeButton = (TextView) view.findViewById(2131369566);
        TextView alreadySubscribedButton = (TextView) view.findViewById(2131369562);
        TextView dismissButton = (TextView) view.findViewById(2131369563);
        Bundle arguments = getArguments();
        // The arguments must hold logo_info; the image URI, width and height all come from it.
        ImageInfo imageInfo = (ImageInfo) arguments.getParcelable("logo_info");
        String title = arguments.getString("title");
        String description = arguments.getString("description");
        int highlightColor = arguments.getInt("highlight_color");
        String publisherId = arguments.getString("publisher_id");
        String readingExperienceDataIdentifier = arguments.getString("readingexperiencedata_store_id");
        Context hostContext2 = getContext();
        badgeIconView.setImageUri(Uri.parse(imageInfo.uri), $caller_context);
        ViewGroup.LayoutParams params = badgeIconView.getLayoutParams();
        // The image info's width and height go through DimensionUtil.dpToPx with the host context
        // before being applied to the badge's layout params.
        params.width = DimensionUtil.dpToPx(hostContext2, imageInfo.width);
        params.height = DimensionUtil.dpToPx(hostContext2, imageInfo.height);
        titleView.setText(title);
        // A null or empty description sets GONE (8), so the view takes no space; otherwise it is
        // VISIBLE (0) with the text.
        if (StringUtil.isNullOrEmpty(description)) {
            descriptionView.setVisibility(8);
        } else {
            descriptionView.setVisibility(0);
            descriptionView.setText(description);
        }
        UpsellSessionHolder upsellSessionHolder = (UpsellSessionHolder) ServiceLocator.getService(6, 32790, this.injector);
        // The cached model only belongs to this upsell when the store ids match
        GSTModelShape storyModel = StringUtil.areEqual(upsellSessionHolder.storeId, readingExperienceDataIdentifier) ? upsellSessionHolder.storyModel : null;
        // Both subscription buttons get the same storyModel, which may be null, and the same
        // publisher id.
        UpsellCtaClickListener clickListener = new UpsellCtaClickListener(this, storyModel, publisherId);
        subscribeButton.setText(arguments.getString("subscribe_botton_text"));
        // The button's background must be a GradientDrawable for this cast to work; it takes the
        // highlight colour as its fill.
        GradientDrawable drawable = (GradientDrawable) subscribeButton.getBackground();
        drawable.setColor(highlightColor);
        drawable.setCornerRadius(DimensionUtil.dpToPx(hostContext2, 2.0f));
        subscribeButton.setOnClickListener(clickListener);
        alreadySubscribedButton.setText(arguments.getString("already_subscribed_button_text"));
        alreadySubscribedButton.setTextColor(highlightColor);
        ((GradientDrawable) alreadySubscribedButton.getBackground()).setStroke(DimensionUtil.dpToPx(hostContext2, 1.0f), highlightColor);
        alreadySubscribedButton.setOnClickListener(new AlreadySubscribedClickListener(this, storyModel, publisherId));
        // Without dismiss_button_text the dismiss button keeps the text from the layout.
        if (arguments.getString("dismiss_button_text", null) != null) {
            dismissButton.setText(arguments.getString("dismiss_button_text"));
        }
        dismissButton.setOnClickListener(new UpsellDismissClickListener(this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Feature 1 is FEATURE_NO_TITLE, requested before the dialog is shown.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public final void dismiss() {
        // The view is null before it is created or after it is destroyed, so callbacks are removed
        // only while it exists.
        if (getView() != null) {
            getView().removeCallbacks(this.dismissRunnable);
        }
        super.dismiss();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Logs the choice with true on cancel.
        if (this.dismissListener != null) {
            this.dismissListener.logChoice(true);
        }
    }

    @Override
    public final Context getContext() {
        // Every getContext call here, including the lookups in onCreate and onViewCreated, gets hostContext, so
        // hostContext must be set before A1J runs.
        return this.hostContext;
    }
}
