/*
 * Shows a full-screen interstitial promotion. onCreate resolves the image loader, friends loader
 * and impression tracker, and copies the creative. onCreateView picks a layout from the template,
 * finds the views, and registers ButtonLayoutListener and the impression tracker.
 * onActivityCreated fills the text, sizes the image, wires the buttons, and may start an
 * asynchronous friends fetch whose outcome returns through FriendsFutureCallback. onDestroyView
 * removes the layout listener and cancels that fetch. ButtonLayoutListener reads the public
 * creative and root fields and calls the two static helpers to stack the buttons.
 */
package app.video;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import com.google.common.util.concurrent.Futures;

/**
 * Fragment responsible for displaying interstitial promotions
 */
public final class InterstitialFragment extends PromotionFragment implements CallerContextable {
  private static final CallerContext callerContext =
      CallerContext.A07(InterstitialFragment.class, "quick_promotion_interstitial");
  public static final String __redex_internal_original_name = "com.facebook.quickpromotion.ui.QuickPromotionInterstitialFragment";

  /**
   * Read by ButtonLayoutListener as well as by this fragment; set in onCreate from the base
   * fragment.
   */
  public QuickPromotionDefinition.Creative creative;
  private Button primaryButton;
  private Button secondaryButton;
  private ImageButton dismissButton;
  private BadgeIconView creativeImage;
  private TextView bodyText;
  private TextView socialText;
  public PageCtaImagesView friendsView;
  public LinearLayout root;
  /**
   * Set in onCreateView from the template; when true, onActivityCreated caps the body or title
   * line count using integer resources.
   */
  private boolean useMaxLines;
  private TextView titleText;
  /**
   * Held as Optional because findViewById returns null when the chosen layout lacks that view.
   */
  private Optional optionalSocialView;
  private Optional optionalFooterView;
  public ImpressionTracker impressionTracker;

  public PromotionStore creativeRenderer;

  public SocialContextLoader friendsLoader;
  /**
   * A single instance lives for the fragment's lifetime, so onDestroyView can remove the same
   * object that onCreateView added.
   */
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
    new ButtonLayoutListener(this);
  private BaseImageListener impressionListener;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    QuickPromotionDefinition.TemplateType template = this.creative.template;
    int layoutRes;
    // The switch runs on the enum ordinal, so reordering the TemplateType constants changes this
    // mapping. Ordinals 10 and 7 share a layout, only ordinal 8 turns line caps off, and every
    // other ordinal uses the default layout.
    switch (template.ordinal()) {
      case 8:
        layoutRes = 2132346590;
        this.useMaxLines = false;
        break;
      case 9:
        layoutRes = 2132411027;
        this.useMaxLines = true;
        break;
      case 10:
      case 7:
        layoutRes = 2132411026;
        this.useMaxLines = true;
        break;
      case 11:
        layoutRes = 2132411030;
        this.useMaxLines = true;
        break;
      default:
        layoutRes = 2132411029;
        this.useMaxLines = true;
        break;
    }
    View returnedView = inflater.inflate(layoutRes, container, false);

    this.primaryButton = (Button) returnedView.requireViewById(2131362739);
    this.secondaryButton = (Button) returnedView.requireViewById(2131362741);
    this.dismissButton = (ImageButton) returnedView.requireViewById(2131362745);
    this.titleText = (TextView) returnedView.requireViewById(2131369980);
    this.bodyText = (TextView) returnedView.requireViewById(2131363348);
    this.socialText = (TextView) returnedView.requireViewById(2131369279);
    // The social text and the friends row start hidden; onActivityCreated shows them only when the
    // creative carries social context.
    this.socialText.setVisibility(View.GONE);
    this.friendsView = (PageCtaImagesView) returnedView.requireViewById(2131364389);
    this.friendsView.setVisibility(View.GONE);
    this.root = (LinearLayout) returnedView.requireViewById(2131362808);
    // The listener fires on every layout pass of the tree, which is when the buttons' line counts
    // become available.
    this.root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);

    // The fill-image template takes its image from a different view. It also gives the friends
    // view a border config; the initialized flag stops this being applied twice.
    if (QuickPromotionDefinition.TemplateType.FILL_IMAGE.equals(template)) {
      this.creativeImage = (BadgeIconView) returnedView.requireViewById(2131366466);
      PageCtaImagesView imagesView = friendsView;
      if (!imagesView.initialized) {
        imagesView.initialized = true;
        imagesView.config.borderConfig = BorderConfig.create();
        imagesView.requestLayout();
        imagesView.invalidate();
      }
    } else {
      this.creativeImage = (BadgeIconView) returnedView.requireViewById(2131368074);
    }
    this.impressionListener = new ImageLoadListener();
    if (QuickPromotionDefinition.TemplateType.COLOR_SCHEME.equals(template)) {
      View gradientBackground = returnedView.requireViewById(2131362916);
      if (returnedView != null && this.creative != null && this.creative.templateParameters != null) {
        if (this.creative.templateParameters.containsKey("color_scheme")) {
          String colorScheme = (String) this.creative.templateParameters.get("color_scheme");
          // Only the yellow scheme shows the tinted background
          boolean isYellowColorScheme = colorScheme.equals("yellow");

          if (!isYellowColorScheme) {
            gradientBackground.setVisibility(View.GONE);
          } else {
            // mutate gives this background its own state, so recolouring it does not alter other
            // drawables loaded from the same resource.
            GradientDrawable gradientDrawable =
                (GradientDrawable) ((GradientDrawable) gradientBackground.getBackground()).mutate();
            gradientDrawable.setColor(ColorResolver.resolve(getContext(), 2131099832));
            gradientBackground.setVisibility(View.VISIBLE);
          }
        }
      }
    }
    this.optionalSocialView = Optional.fromNullable(returnedView.findViewById(2131362735));
    this.optionalFooterView = Optional.fromNullable(returnedView.findViewById(2131364769));
    // Registers the inflated view with the tracker under the same name used for the caller
    // context.
    this.impressionTracker.register(returnedView, "quick_promotion_interstitial", this);
    return returnedView;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The root is already detached here, so its own observer is not the window's one that holds
    // the listener; the decor view's observer is.
    getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    this.impressionListener = null;
    // A friends fetch still running is cancelled with interruption and its handle cleared; if none
    // was started, pendingFetch is null and this step does nothing.
    SocialContextLoader loader = this.friendsLoader;
    PendingFetch pending = loader.pendingFetch;
    if (pending != null) {
      pending.cancel(true);
      loader.pendingFetch = null;
    }
  }

  @Override
  public final void onActivityCreated(
      Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.titleText.setText(this.creative.title);
    // Null or empty content removes the body view.
    if (TextUtils.isEmpty(this.creative.content)) {
      this.bodyText.setVisibility(View.GONE);
    } else {
      this.bodyText.setText(this.creative.content);
    }
    BadgeIconView cimg = this.creativeImage;
    BaseImageListener listener = this.impressionListener;
    // A true result from loadImage means an image will be shown, and the branch sizes and shows
    // it. False removes the image view and lets the body scroll instead.
    if (this.creativeRenderer.loadImage(cimg, this.creative, callerContext, listener)) {
      QuickPromotionDefinition.ImageParameters imageParameters = this.creative.imageParams;
      if (imageParameters != null) {
        String name = imageParameters.name;
        if (!Strings.isNullOrEmpty(name)) {
          this.creativeImage.setContentDescription(name);
        }
      }
      QuickPromotionDefinition.TemplateType template = this.creative.template;
      // Fill-image creatives crop to fill the view; every other template fits the whole image
      // inside it.
      if (QuickPromotionDefinition.TemplateType.FILL_IMAGE.equals(template)) {
        this.creativeImage.getHierarchy().setActualImageScaleType(ImageScaleType.FILL);
      } else {
        this.creativeImage.getHierarchy().setActualImageScaleType(ImageScaleType.FIT);
      }
      QuickPromotionDefinition.ImageParameters imageParams =
        PromotionStore.imageParameters(this.creative, ComponentType.DEFAULT);
      PromotionStore renderer = this.creativeRenderer;
      // The size starts at the declared width and shrinks on screens with a lower density than the
      // image's scale. For example, width 300, scale 3 and density 2 give 300 * (2/3) + 0.5 =
      // 200.5, which truncates to 200. A scale of 0 or less, or a density at or above the scale,
      // keeps the width unchanged.
      int size = imageParams.width;
      float dpi = Resources.getSystem().getDisplayMetrics().density;
      float scale = imageParams.scale;
      if (scale > 0.0f && dpi < scale) {
        size = (int) ((((float) imageParams.width) * (dpi / scale)) + 0.5d);
      }
      // Some template ordinals cap the size with a dimension resource, and -1 means no cap; a null
      // template or UNBOUNDED_IMAGE skips capping. For example, a size of 200 with a cap of 160
      // becomes 160.
      if (template != null && template != QuickPromotionDefinition.TemplateType.UNBOUNDED_IMAGE) {
        int maxSize;
        switch (template.ordinal()) {
          case 4:
          case 5:
          case 6:
            maxSize = renderer.resources.getDimensionPixelSize(2132148303);
            break;
          case 10:
            maxSize = renderer.resources.getDimensionPixelSize(2132148275);
            break;
          case 11:
            maxSize = renderer.resources.getDimensionPixelSize(2132148489);
            break;
          case 12:
            maxSize = renderer.resources.getDimensionPixelSize(2132148268);
            break;
          default:
            maxSize = -1;
            break;
        }
        if (maxSize != -1) {
          size = Math.min(size, maxSize);
        }
      }
      ViewGroup.LayoutParams layoutParams = this.creativeImage.getLayoutParams();
      // The image view is made square, with both sides set to the computed size.
      layoutParams.width = size;
      layoutParams.height = size;
      this.creativeImage.setLayoutParams(layoutParams);
      if (this.useMaxLines) {
        this.bodyText.setMaxLines(this.getResources().getInteger(2131427373));
      }
      this.creativeImage.setVisibility(View.VISIBLE);
    } else {
      // Without an image, the title is capped instead of the body, using a different integer
      // resource depending on whether social context is present.
      if (this.useMaxLines) {
        if (this.creative.socialContext == null) {
          this.titleText.setMaxLines(this.getResources().getInteger(2131427377));
        } else {
          this.titleText.setMaxLines(this.getResources().getInteger(2131427376));
        }
      }
      this.bodyText.setMovementMethod(ScrollingMovementMethod.getInstance());
      this.creativeImage.setVisibility(View.GONE);
    }
    // primaryAction is read without a null check, so every creative shown here needs one.
    this.primaryButton.setText(this.creative.primaryAction.title);
    this.primaryButton.setOnClickListener(
        new InterstitialPrimaryClickListener(this));
    boolean hasSecondaryButtonTitle = false;
    if (this.creative.secondaryAction != null
        && !Strings.isNullOrEmpty(this.creative.secondaryAction.title)) {
      hasSecondaryButtonTitle = true;
    }
    if (hasSecondaryButtonTitle) {
      this.secondaryButton.setText(this.creative.secondaryAction.title);
      this.secondaryButton.setOnClickListener(
          new SecondaryActionClickListener(this));
      this.secondaryButton.setVisibility(View.VISIBLE);
    } else {
      this.secondaryButton.setVisibility(View.GONE);
      // With no secondary button, the optional social view is hidden as well.
      Optional<View> optional = this.optionalSocialView;
      if (optional.isPresent()) {
        optional.get().setVisibility(View.GONE);
      }
    }
    ImmutableCollection attributes = super.quickPromotion.attributes;
    // Null attributes count as an empty set. The dismiss button is shown unless
    // HIDE_DISMISS_BUTTON is set, and then only if there is a dismiss action or no secondary
    // button. For example, a secondary title with no dismiss action hides it.
    if (!(attributes == null ? ImmutableSet.of() : attributes)
            .contains(QuickPromotionDefinition.Attribute.HIDE_DISMISS_BUTTON)
        && (this.creative.dismissAction != null || !hasSecondaryButtonTitle)) {
      this.dismissButton.setOnClickListener(
          new InterstitialSecondaryClickListener(this));
      this.dismissButton.setVisibility(View.VISIBLE);
    } else {
      this.dismissButton.setVisibility(View.GONE);
    }
    if (this.creative.socialContext != null) {
      if (TextUtils.isEmpty(this.creative.socialContext.text)) {
        this.socialText.setVisibility(View.GONE);
      } else {
        this.socialText.setText(this.creative.socialContext.text);
        this.socialText.setVisibility(View.VISIBLE);
      }
      List<String> friends = this.creative.socialContext.friendIds;
      if (friends != null && !friends.isEmpty()) {
        // The friends view is cleared and made INVISIBLE, keeping its space, while the fetch runs.
        this.friendsView.setFriends(null);
        this.friendsView.setVisibility(View.INVISIBLE);
        SocialContextLoader loader = this.friendsLoader;
        // The listener must be set before submitting, because FriendsFutureCallback reads it from
        // the loader when the future completes.
        loader.friendsListener = new FriendsListenerImpl(this);
        // FriendsFetchTask runs on friendsService, and the callback runs on loader.executor.
        ListenableFuture friendsFuture =
          loader.friendsService.submit(new FriendsFetchTask(loader, friends));
        FriendsFutureCallback futureCallback = new FriendsFutureCallback(loader);
        Futures.addCallback(friendsFuture, futureCallback, loader.executor);
        // The future and its callback are kept so onDestroyView can cancel the fetch.
        loader.pendingFetch = new PendingFetch(friendsFuture, futureCallback);
      }
    }
    if (this.optionalFooterView.isPresent()) {
      if (!TextUtils.isEmpty(this.creative.footer)) {
        ((TextView) this.optionalFooterView.get()).setText(this.creative.footer);
        Drawable drawable = getResources().getDrawable(2132215526);
        // setCompoundDrawables uses the bounds exactly as given, so they are set first: a
        // dimension-resource width and the drawable's intrinsic height.
        drawable.setBounds(0, 0, getResources().getDimensionPixelSize(2132148275), drawable.getIntrinsicHeight());
        ((TextView) this.optionalFooterView.get()).setCompoundDrawables(null, drawable, null, null);
        ((TextView) this.optionalFooterView.get()).setVisibility(View.VISIBLE);
      } else {
        ((TextView) this.optionalFooterView.get()).setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final void onCreate(
        Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.creativeRenderer = PromotionStore.create(serviceLocator);
    this.friendsLoader = new SocialContextLoader(serviceLocator);
    this.impressionTracker = ImpressionTracker.create(serviceLocator);
    // Copied after super.onCreate; onCreateView reads its template first, so it must be non-null
    // from here on.
    this.creative = super.creative;
  }

  /**
   * Wraps five views for visibility checks; the dismiss button and image are not included.
   */
  public final ViewCollection collectViews() {
    ViewCollection viewCollection = new ViewCollection();
    viewCollection.title = ViewVisibilityChecker.wrap(titleText);
    viewCollection.body = ViewVisibilityChecker.wrap(bodyText);
    viewCollection.primaryButton = ViewVisibilityChecker.wrap(primaryButton);
    viewCollection.secondaryButton = ViewVisibilityChecker.wrap(secondaryButton);
    viewCollection.socialText = ViewVisibilityChecker.wrap(socialText);
    return viewCollection;
  }

  /**
   * TextView.getLayout returns null until the button has been laid out, so this runs from
   * ButtonLayoutListener after a layout pass.
   */
  public static boolean needsStackedButtons(InterstitialFragment qpIF) {
    return qpIF.primaryButton.getLayout().getLineCount() > 1
        || qpIF.secondaryButton.getLayout().getLineCount() > 1;
  }

  /**
   * The row is switched to vertical and the primary button is re-added at index 0 so it sits on
   * top. Both buttons are right-aligned, and the secondary button's right margin is zeroed so
   * their right edges line up.
   */
  public static void stackButtons(InterstitialFragment qpIF) {
    qpIF.root.setOrientation(LinearLayout.VERTICAL);
    qpIF.root.removeView(qpIF.primaryButton);
    qpIF.root.addView(qpIF.primaryButton, 0);
    LinearLayout.LayoutParams primaryParams = (LinearLayout.LayoutParams)
        qpIF.primaryButton.getLayoutParams();
    primaryParams.gravity = Gravity.RIGHT;
    qpIF.primaryButton.setLayoutParams(primaryParams);
    LinearLayout.LayoutParams secondaryParams = (LinearLayout.LayoutParams)
        qpIF.secondaryButton.getLayoutParams();
    secondaryParams.gravity = Gravity.RIGHT;
    secondaryParams.rightMargin = 0;
    qpIF.secondaryButton.setLayoutParams(secondaryParams);
  }
}
