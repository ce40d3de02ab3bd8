/*
 * Shows a promotion creative as a footer. onCreate gets the image loader and tint helper and
 * copies the creative from the base fragment. onCreateView inflates the layout, finds the views
 * and styles the action button from the arguments. onActivityCreated then fills the title, body,
 * action, dismiss icon and image from that creative, so it must be non-null by then. collectViews
 * returns the text views and button wrapped for visibility checks.
 */
package app.video;

import android.os.Bundle;
import android.text.TextUtils;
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
 * Fragment responsible for displaying a footer-style promotion
 */
public class FooterFragment extends PromotionFragment implements CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.quickpromotion.ui.QuickPromotionFooterFragment";
  /**
   * Caller context passed to the image loader with every image request from this fragment.
   */
  private static final CallerContext callerContext = CallerContext.A07(FooterFragment.class, "quick_promotion_interstitial");
  private BadgeIconView creativeImage;
  private ImageView dismissIcon;
  private TextView actionButton;
  private TextView bodyText;

  public ColorUtils drawableHelper;

  private QuickPromotionDefinition.Creative creative;
  private TextView titleText;
  public PromotionStore creativeRenderer;
  private BaseImageListener impressionListener;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutResId(), container, false);

    titleText = (TextView) view.requireViewById(2131369980);
    bodyText = (TextView) view.requireViewById(2131363348);
    actionButton = (TextView) view.requireViewById(2131367939);
    dismissIcon = (ImageView) view.requireViewById(2131363684);
    creativeImage = (BadgeIconView) view.requireViewById(2131365357);
    // Image loads get this listener, which starts an animated image once it is set.
    impressionListener = new AnimationStartListener();

    Bundle bundle = getArguments();
    FooterStyle style;
    // The style is read from the argument bundle; a missing bundle or a missing entry falls back
    // to FooterStyle.DEFAULT.
    if (bundle == null
        || (style = (FooterStyle) bundle.getSerializable(StringConstants.$const$string(191))
          ) == null) {
      style = FooterStyle.DEFAULT;
    }
    // The style supplies both the button's background resource and its text colour resource.
    actionButton.setBackgroundResource(style.backgroundResId);
    actionButton.setTextColor(ColorResolver.resolve(getContext(), style.textColorResId));
    return view;
  }

  @Override
  public final void onActivityCreated(
      Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    View view = this.getView();
    if (view != null) {
      // Consuming every touch stops taps on the footer's empty space from reaching the views
      // behind it.
      view.setOnTouchListener(new ConsumeTouchListener());
    }
    titleText.setText(creative.title);
    // With null or empty content, the body is removed and the title may wrap to two lines to use
    // the freed space.
    if (TextUtils.isEmpty(creative.content)) {
      bodyText.setVisibility(View.GONE);
      titleText.setSingleLine(false);
      titleText.setMaxLines(2);
    } else {
      bodyText.setText(creative.content);
    }
    // primaryAction is read without a null check, so every creative shown here needs one.
    actionButton.setText(creative.primaryAction.title);
    actionButton.setOnClickListener(new FooterActionClickListener(this));
    // Without a dismiss action, the icon is left as the layout defines it and gets no click
    // handler.
    if (creative.dismissAction != null) {
      dismissIcon.setImageDrawable(
        this.drawableHelper.tintDrawable(
          2131235216,
          TokenColorResolver.resolve(getContext(), ColorToken.ICON_SECONDARY)));
      dismissIcon.setVisibility(View.VISIBLE);
      dismissIcon.setOnClickListener(
        new FooterDismissClickListener(this));
    }
    // A true result from loadImage shows the image and, when the image has a non-empty name, uses
    // that name as its content description; false removes the image view.
    if (creativeRenderer.loadImage(creativeImage, creative, callerContext, impressionListener)) {
      QuickPromotionDefinition.ImageParameters imageParameters = creative.imageParams;
      if (imageParameters != null) {
        String name = imageParameters.name;
        if (!Strings.isNullOrEmpty(name)) {
          creativeImage.setContentDescription(name);
        }
      }
      creativeImage.setVisibility(View.VISIBLE);
    } else {
      creativeImage.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.creativeRenderer = PromotionStore.create(serviceLocator);
    this.drawableHelper = ColorUtils.create(serviceLocator);
    // Copied after super.onCreate so later lifecycle steps use the base fragment's creative.
    this.creative = super.creative;
  }

  public int getLayoutResId() {
    return 2132411028;
  }

  /**
   * Only the title, body and action button are wrapped; the dismiss icon and image are not
   * included.
   */
  public final ViewCollection collectViews() {
    ViewCollection viewCollection = new ViewCollection();
    viewCollection.title = ViewVisibilityChecker.wrap(titleText);
    viewCollection.body = ViewVisibilityChecker.wrap(bodyText);
    viewCollection.primaryButton = ViewVisibilityChecker.wrap(actionButton);
    return viewCollection;
  }
}
