/*
 * Shows a promotion as a toast footer, where a tap anywhere on it triggers the primary action.
 * onCreate gets the image loader and tint helper and copies the creative from the base fragment.
 * onCreateView only inflates the layout, and onViewCreated finds the views and fills them, so the
 * creative must be set before the view is created.
 */
package app.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.google.common.base.Strings;

/**
 * Fragment responsible for displaying a toast footer promotion
 */
public final class ToastFooterFragment extends PromotionFragment implements CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.quickpromotion.ui.QuickPromotionToastFooterFragment";
  private static final CallerContext callerContext = CallerContext.A07(ToastFooterFragment.class, "quick_promotion_interstitial");

  public ColorUtils drawableHelper;
  public PromotionStore creativeRenderer;

  private QuickPromotionDefinition.Creative creative;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(2132411031, container, false);
  }

  @Override
  public final void onViewCreated(
      View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    BadgeIconView creativeImage = ((BadgeIconView) findViewById(2131368078));
    TextView titleText = ((TextView) findViewById(2131368079));
    TextView bodyText = ((TextView) findViewById(2131368076));
    ImageView dismissButton = ((ImageView) findViewById(2131368077));

    titleText.setText(creative.title);
    // The body text is set even when the content is empty; its view is never hidden here.
    bodyText.setText(creative.content);

    // The whole toast view runs the primary action. The dismiss icon has its own click listener,
    // so taps on it go to dismiss instead.
    view.setOnClickListener(new ToastPrimaryClickListener(this));
    // Without a dismiss action, the icon keeps the visibility the layout gives it and has no click
    // handler.
    if (creative.dismissAction != null) {
      dismissButton.setImageDrawable(
        drawableHelper.tintDrawable(
          2131235216,
          TokenColorResolver.resolve(getContext(), ColorToken.ICON_PRIMARY)));
      dismissButton.setOnClickListener(new ToastDismissClickListener(this));
      dismissButton.setVisibility(View.VISIBLE);
    }
    // A false result from loadImage leaves the image view's visibility as the layout set it; true
    // shows it and uses a non-empty image name as its content description.
    if (creativeRenderer.loadImage(
        creativeImage, creative, callerContext, new AnimationStartListener())) {
      QuickPromotionDefinition.ImageParameters imageParameters = creative.imageParams;
      if (imageParameters != null) {
        String name = imageParameters.name;
        if (!Strings.isNullOrEmpty(name)) {
          creativeImage.setContentDescription(name);
        }
      }
      creativeImage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.creativeRenderer = PromotionStore.create(serviceLocator);
    this.drawableHelper = ColorUtils.create(serviceLocator);
    // Copied after super.onCreate so onViewCreated reads the base fragment's creative.
    this.creative = super.creative;
  }
}
