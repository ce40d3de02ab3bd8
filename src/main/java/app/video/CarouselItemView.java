/*
 * Builds the carousel header. Each constructor creates an injector scope and reads two pixel
 * sizes; bindViews then inflates the layout and shows exactly one close control, chosen by flags
 * from the service locator: a badge with a chevron header, a secondary badge, or a tinted close
 * icon. After that it sizes the controls, mirrors them for RTL, passes them to expandTouchArea,
 * tints them and hands itself to the binder. bindViews reads clickListener, itemListener,
 * viewGroupRegistry and binder, so these are assigned before it runs. setDataSource pushes its
 * source into any attached view state.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

/**
 * Header view inside the carousel: a close control and a title button.
 */
public class CarouselItemView extends RtlAwareRelativeLayout implements ToastViewProvider {
  /**
   * Height in pixels, read from the back-button-width dimension; used as the exact height when the
   * header is measured inside a collapsing header.
   */
  public int barHeight;
  /**
   * Measured width of the close control. It is set only inside a collapsing header, and the
   * badge's width replaces the icon's when both exist.
   */
  public int imageWidth;
  /**
   * Start margin resolved from the dimension that matches whichever control was measured last.
   */
  public int startMargin;
  /**
   * Set only when the parent is a collapsing header; stays 0 otherwise.
   */
  public int endMargin;
  public int iconSize;
  public int endPadding;
  /**
   * Measured width divided by measured height of the close control, for example 48 / 32 = 1.5.
   */
  public float aspectRatio;

  /**
   * Exists only in the badge branch; it receives the page locator and is added to
   * viewGroupRegistry.
   */
  public ChevronHeaderView contentView;
  /**
   * Non-null only when neither badge flag is set, so later code checks it before use.
   */
  public ImageView iconView;
  /**
   * Assigned in every bindViews run; getView returns it, and it is null before binding.
   */
  private ActionButton titleView;
  public ActionButton badgeView;
  private ActionButton secondaryBadgeView;

  /**
   * Applied by bindViews to the control it creates, so a listener set before binding still reaches
   * that control.
   */
  private CloseButtonClickListener clickListener;
  /**
   * Scope passed to every ServiceLocator lookup in this view; each instance creates its own in
   * initViews.
   */
  public ScopedProvider injector;

  /**
   * Copied into the view state either by setDataSource or by a binder when the header attaches.
   */
  public ConfigHolder2 dataSource;
  /**
   * Must be non-null before bindViews takes the badge branch, because the chevron content view is
   * added to it there.
   */
  public ViewGroupRegistry viewGroupRegistry;
  public CarouselPageLocator itemListener;
  public HeaderAttachListener binder;
  /**
   * When present, setDataSource writes the new source into its state and marks it bound.
   */
  public CarouselViewState viewState;

  /**
   * Every constructor ends in initViews, so the injector exists before bindViews is called.
   */
  public CarouselItemView(Context context) {
    super(context);
    initViews();
  }

  public CarouselItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public CarouselItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  /**
   * Prepares what bindViews needs without inflating anything: the lookup scope, two pixel sizes
   * and, when the uiEnabled flag is set, a listener registered on the event bus.
   */
  private void initViews() {
    injector = new ScopedProvider(9, ServiceLocator.get(getContext()));

    // A clickable header consumes touches on its background instead of passing them to views
    // behind it.
    setClickable(true);

    iconSize = getResources().getDimensionPixelSize(
            R.dimen.carousel_close_icon_size);

    barHeight = getResources().getDimensionPixelSize(
            R.dimen.instant_articles_back_button_width);

    // The listener is created and registered only when the uiEnabled flag is true; otherwise
    // nothing is put on the bus.
    if (((CarouselLoggingFlags) ServiceLocator.getInstance(8, 32876, injector)).uiEnabled) {
      ViewSetupListener listener = new ViewSetupListener(this);
      ((BlockEventBus) ServiceLocator.getInstance(0, 16758, injector)).register(listener);
    }
  }

  /**
   * Inflates and sets up the child views.
   */
  public final void bindViews() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Inflating with this view as the root attaches the layout's children here, so the
    // findViewById calls below search those children.
    inflater.inflate(R.layout.fbui_icon_text_icon_item_view, this);

    // The flags pick one control: the badge if badgeEnabled, otherwise the secondary badge if
    // secondaryBadgeEnabled, otherwise the close icon; null flags also lead to the icon.
    CarouselLoggingFlags cachedFlags = (CarouselLoggingFlags)
            ServiceLocator.getInstance(8, 32876, injector);

    if (cachedFlags != null && cachedFlags.badgeEnabled) {
      badgeView = (ActionButton) findViewById(R.id.carousel_item_secondary_badge_view);

      badgeView.setIconColor(
              ColorTokenResolver.resolve(getContext(), ColorToken.ICON_PRIMARY));

      badgeView.setVisibility(View.VISIBLE);
      badgeView.setOnClickListener(clickListener);

      contentView = (ChevronHeaderView) findViewById(R.id.chevron_header_content_view);
      // The chevron header gets the page locator before setUp runs, so setUp can see it.
      contentView.pageLocator = itemListener;
      if (contentView != null) {
        viewGroupRegistry.views.add(contentView);
      }
      contentView.setUp();
    } else if (cachedFlags != null && cachedFlags.secondaryBadgeEnabled) {
      secondaryBadgeView = (ActionButton) findViewById(R.id.carousel_item_badge_view);
      secondaryBadgeView.setVisibility(View.VISIBLE);
      secondaryBadgeView.setOnClickListener(clickListener);
    } else {
      iconView = (ImageView) findViewById(R.id.carousel_item_icon_view);

      // Two separate mutated copies of the close drawable keep the grey normal tint and the white
      // pressed tint from affecting each other or other users of the resource.
      Drawable icon = ContextCompat.getDrawable(getContext(),
              R.drawable.close_icon).mutate();
      DrawableCompat.setTint(icon,
              ContextCompat.getColor(getContext(), R.color.fbui_bluegrey_50));

      Drawable pressedIcon = ContextCompat.getDrawable(getContext(),
              R.drawable.close_icon).mutate();
      DrawableCompat.setTint(pressedIcon,
              ContextCompat.getColor(getContext(), R.color.fbui_white));

      iconView.setImageDrawable(icon);
      // The touch listener gets the pressed drawable first and the normal drawable second.
      iconView.setOnTouchListener(new PressedStateTouchListener(this,
              pressedIcon,
              icon));

      iconView.setVisibility(View.VISIBLE);
      iconView.setOnClickListener(clickListener);
    }

    titleView = (ActionButton) findViewById(R.id.carousel_item_title);

    // Title tint is independent of which close control was chosen.
    if (((CarouselLoggingFlags) ServiceLocator.getInstance(8, 32876, injector)).titleTintEnabled) {
      titleView.setIconColor(ColorTokenResolver.resolve(getContext(), ColorToken.ICON_PRIMARY));
    }

    // Inside a collapsing header, measure the close control to derive the
    // item's aspect ratio, margins and paddings.
    if (getParent() instanceof CollapsingHeaderLayout) {
      ((HamViewUtils) ServiceLocator.getInstance(1, 32866, injector)).applyPadding(
              this, 2131368547, 0, 2131368547, 0);
      ((HamViewUtils) ServiceLocator.getInstance(1, 32866, injector)).applySize(
              iconView, 2131368464, 2131368462);
      ((HamViewUtils) ServiceLocator.getInstance(1, 32866, injector)).applySize(
              badgeView, 2131368487, 2131368485);

      // Measures at full display width and exactly barHeight tall, so the measured sizes read
      // below exist before any layout pass.
      measure(MeasureSpec.makeMeasureSpec(
              getContext().getResources().getDisplayMetrics().widthPixels,
              MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));

      int measuredHeight;
      // With no icon the height starts at 0 and is replaced only if a badge exists.
      if (iconView != null) {
        imageWidth = iconView.getMeasuredWidth();
        measuredHeight = iconView.getMeasuredHeight();
        startMargin = ((DimensionProvider) ServiceLocator.getInstance(2, 17546, injector)).getPixels(
                2131368463);
      } else {
        measuredHeight = 0;
      }

      // Runs after the icon block, so a badge overwrites the icon's width, height and start
      // margin.
      if (badgeView != null) {
        imageWidth = badgeView.getMeasuredWidth();
        measuredHeight = badgeView.getMeasuredHeight();
        startMargin = ((DimensionProvider) ServiceLocator.getInstance(2, 17546, injector)).getPixels(
                2131368486);
      }

      // Float division, for example 48 px wide and 32 px high gives 1.5.
      aspectRatio = (float) imageWidth / measuredHeight;

      endPadding = ((DimensionProvider) ServiceLocator.getInstance(2, 17546, injector)).getPixels(
              2131368546);
      endMargin = ((DimensionProvider) ServiceLocator.getInstance(2, 17546, injector)).getPixels(
              2131368547);
    } else {
      ((HamViewUtils) ServiceLocator.getInstance(1, 32866, injector)).applyPadding(
              this,
              2131368546,
              0,
              2131368546,
              0);

      // Outside a collapsing header only the controls this binding created are sized, each with
      // its own pair of dimensions.
      if (iconView != null) {
        ((HamViewUtils) ServiceLocator.getInstance(1, 32866, injector)).applySize(
                iconView,
                2131368463,
                2131368461);
      }

      if (badgeView != null) {
        ((HamViewUtils) ServiceLocator.getInstance(1, 32866, injector)).applySize(
                badgeView,
                2131368486,
                2131368484);
      }
    }
    // The title always gets its own click listener, separate from the close listener.
    titleView.setOnClickListener(new CarouselItemClickListener(this));

    AccessibilityUtils cachedAccessibilityUtils = ((AccessibilityUtils)
            ServiceLocator.getInstance(3, 32823, injector));

    // Mirroring requires both the injected helper and the static check to report RTL, and API 17
    // or later, where setLayoutDirection and setTextDirection exist.
    if (cachedAccessibilityUtils.isRtl() &&
            AccessibilityUtils.isRtl() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      setTextDirection(View.TEXT_DIRECTION_RTL);

      if (iconView != null) {
        // A scale of -1 flips the close glyph horizontally for right-to-left layouts.
        iconView.setScaleX(-1);
      }

      if (badgeView != null) {
        badgeView.setScaleX(-1);
      }
    }

    // Both dimensions go to expandTouchArea with left gravity; the title is always passed, the
    // badge and icon only when present.
    int hitRectSize = getResources().getDimensionPixelSize(
            R.dimen.dialog_close_button_hit_rect_size);
    int hitRectOffset = getResources().getDimensionPixelSize(
            R.dimen.dialog_close_button_width);
    if (badgeView != null) {
      ViewTagHelper.expandTouchArea(badgeView, hitRectOffset, hitRectSize, Gravity.LEFT);
    }

    if (iconView != null) {
      ViewTagHelper.expandTouchArea(iconView, hitRectOffset, hitRectSize, Gravity.LEFT);
    }

    ViewTagHelper.expandTouchArea(titleView, hitRectOffset, hitRectSize, Gravity.LEFT);

    CarouselHamDetectionState cachedCarouselHamDetectionState = (CarouselHamDetectionState)
            ServiceLocator.getInstance(6, 32809, injector);
    // The title is hidden only when no detection state is registered and the review checker
    // reports itself both enabled and active.
    boolean hideTitle = cachedCarouselHamDetectionState == null && (
            (ReviewAppChecker) ServiceLocator.getInstance(4, 24746, injector)).isEnabled() &&
            ((ReviewAppChecker) ServiceLocator.getInstance(4, 24746, injector)).isActive();
    if (hideTitle) {
      titleView.setVisibility(View.GONE);
    }
    // Attach binder
    if (binder != null) {
      // The binder runs after all child views exist, so getView already returns the title button.
      binder.onHeaderAttached(this);
    }
    // Set after the binder, so this visibility wins over any the binder applied to the title.
    titleView.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
    // Runs last, so the alternate tint replaces earlier tints; the icon is a plain ImageView and
    // takes a colour filter instead.
    if (((CarouselLoggingFlags) ServiceLocator.getInstance(8, 32876, injector)).alternateTintEnabled) {
      if (secondaryBadgeView != null) {
        secondaryBadgeView.setIconColor(
                ColorTokenResolver.resolve(getContext(), ColorToken.ICON_ALTERNATE));
      }
      if (titleView != null) {
        titleView.setIconColor(
                ColorTokenResolver.resolve(getContext(), ColorToken.ICON_ALTERNATE));
      }
      if (badgeView != null) {
        badgeView.setIconColor(
                ColorTokenResolver.resolve(getContext(), ColorToken.ICON_ALTERNATE));
      }
      if (iconView != null) {
        iconView.setColorFilter(
                ColorTokenResolver.resolve(getContext(), ColorToken.ICON_ALTERNATE));
      }
    }
  }

  /**
   * Set the close button click listener for this view
   *
   * @param listener listener to set
   */
  public final void setClickListener(final CloseButtonClickListener listener) {
    // Kept for the next bindViews; only the icon and badge are updated right away, the secondary
    // badge receives it only in bindViews.
    clickListener = listener;

    if (iconView != null) {
      iconView.setOnClickListener(clickListener);
    }

    if (badgeView != null) {
      badgeView.setOnClickListener(clickListener);
    }
  }

  /**
   * Set the view data source.
   *
   * @param dataSource view data source to set
   */
  public final void setDataSource(ConfigHolder2 dataSource) {
    this.dataSource = dataSource;

    // Without a view state the source waits in the field until a binder copies it on attach.
    if (viewState != null) {
      viewState.state.dataSource = dataSource;
      viewState.isBound = true;
    }
  }

  @Override
  public final View getView() {
    // Returns the title button, which binders wrap in a weak reference; it is null before
    // bindViews.
    return titleView;
  }

  @Override
  public final void setOnClickListener(OnClickListener listener) {
    // Always throws; the close control takes its listener through setClickListener, and the title
    // gets its own in bindViews.
    throw new UnsupportedOperationException("setOnClickListener not allowed");
  }
}
