/*
 * View holder for an inline email subscription call to action. It finds the banner, form and
 * confirmation sub-views, applies margins and paddings, and wires the subscribe and action buttons
 * to their listeners. The presenter fills pageName, selectedEmail and the texts. onLoad uses
 * pageName and userEmail to log a view through SubscriptionManager, and onReset clears the texts
 * and hides the banner, message and legal text. showMaskedEmail is also called by the menu-item
 * listener, so picking another address redraws its masked form.
 */
package app.video;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;

import com.google.common.util.concurrent.Futures;

public final class InlineEmailCtaBlockViewImpl extends BaseViewHolder implements BlockView, CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.instantarticles.view.block.impl.InlineEmailCtaBlockViewImpl";
  public static final CallerContext CALLER_CONTEXT = CallerContext.A05(InlineEmailCtaBlockViewImpl.class);
  /**
   * Set by the presenter on every bind. It is the key onLoad hands to CtaStatusTracker and the
   * page sent with the view log.
   */
  public String pageName;
  /**
   * The normalized address currently chosen. It is shown masked in the form and in full in the
   * confirmation text.
   */
  public String selectedEmail;
  public HamViewUtils viewUtils;
  public LoginManager loginManager;
  public SecureContextHelper secureContextHelper;
  public ErrorReporter3 errorReporter;
  public BlockEventBus eventBus;
  public ConfigHolder2 configHolder;
  public SubscriptionManager subscriptionManager;
  public DimensionProvider dimensionProvider;
  public CtaStatusTracker ctaStatusTracker;
  /**
   * Contact of the logged-in user at construction time; it stays null when nobody is logged in.
   */
  public String userEmail;
  private final LinearLayout bannerLayout;
  private final ProfileImageView bannerText;
  public final LinearLayout formContainer;
  public final LinearLayout confirmationContainer;
  public final BadgeIconView userImage;
  public final BadgeIconView pageImage;
  public final ProfileImageView titleText;
  public final ProfileImageView descriptionText;
  public final ProfileImageView legalText;
  public final RtlAwareRelativeLayout emailSelector;
  private final ProfileImageView emailText;
  private final ProfileImageView emailLabelText;
  private final TextView messageText;
  public final ProfileImageView subscribeButton;
  public final ProfileImageView confirmationTitleText;
  public final ProfileImageView confirmationEmailText;
  public final LinearLayout confirmationImagesLayout;
  public final BadgeIconView confirmationUserImage;
  public final BadgeIconView confirmationPageImage;
  private final ProfileImageView actionButton;
  private final int buttonSize;

  public InlineEmailCtaBlockViewImpl(View view) {
    super(view);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.viewUtils = HamViewUtils.getInstance(serviceLocator);
    this.loginManager = LoginManager.getInstance(serviceLocator);
    this.secureContextHelper = SecureContextHelper.get(serviceLocator);
    this.errorReporter = ErrorReporterProvider.getInstance(serviceLocator);
    this.eventBus = BlockEventBus.get(serviceLocator);
    this.configHolder = ConfigHolder2.getInstance(serviceLocator);
    this.subscriptionManager = SubscriptionManager.getInstance(serviceLocator);
    this.dimensionProvider = DimensionProvider.getInstance(serviceLocator);
    this.ctaStatusTracker = CtaStatusTracker.getInstance(serviceLocator);
    this.layoutParams = new BlockLayoutParams(new MarginBinder(this.dimensionProvider), null, null, null);
    if (this.loginManager.getLoggedInUser() != null) {
      this.userEmail = this.loginManager.getLoggedInUser().contact;
    }
    this.bannerLayout = (LinearLayout) findViewById(2131368614);
    this.bannerText = (ProfileImageView) findViewById(2131368615);
    this.viewUtils.setPadding(this.bannerLayout, 2131368545, 2131368568, 2131368545, 2131368568);
    this.formContainer = (LinearLayout) findViewById(2131368589);
    this.confirmationContainer = (LinearLayout) findViewById(2131368581);
    LinearLayout linearLayout = (LinearLayout) findViewById(2131368600);
    this.viewUtils.setMargins(linearLayout, 2131368545, 2131368545, 2131368545, 0);
    LinearLayout linearLayout2 = (LinearLayout) findViewById(2131368590);
    this.viewUtils.setMargins(linearLayout2, 2131368545, 0, 0, 0);
    this.userImage = (BadgeIconView) findViewById(2131368602);
    this.pageImage = (BadgeIconView) findViewById(2131368603);
    this.titleText = (ProfileImageView) findViewById(2131368607);
    this.viewUtils.setMargins(this.titleText, 0, 0, 0, 2131368568);
    this.descriptionText = (ProfileImageView) findViewById(2131368594);
    this.viewUtils.setMargins(this.descriptionText, 0, 0, 0, 2131368568);
    this.legalText = (ProfileImageView) findViewById(2131368605);
    this.viewUtils.setMargins(this.legalText, 0, 0, 0, 2131368568);
    this.emailSelector = (RtlAwareRelativeLayout) findViewById(2131368596);
    this.emailText = (ProfileImageView) findViewById(2131368606);
    this.emailLabelText = (ProfileImageView) findViewById(2131368593);
    this.viewUtils.setMargins(this.emailText, 2131368545, 0, 0, 0);
    this.viewUtils.setMargins(this.emailLabelText, 0, 0, 2131368545, 0);
    this.messageText = (TextView) findViewById(2131368608);
    int horizontalPadding = this.dimensionProvider.getPixelSize(2131368545);
    ViewPaddingUtil.setPadding(this.messageText, horizontalPadding, this.dimensionProvider.getPixelSize(2131368568), horizontalPadding, this.dimensionProvider.getPixelSize(2131368568), true);
    // The three animations are loaded once and shared by every click. The subscribe listener
    // receives them in the order second, first, third.
    Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), 2130772076);
    Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), 2130772077);
    Animation loadAnimation3 = AnimationUtils.loadAnimation(getContext(), 2130772078);
    findViewById(2131368592);
    this.subscribeButton = (ProfileImageView) findViewById(2131368591);
    this.subscribeButton.setOnClickListener(new EmailSubscribeClickListener(this, loadAnimation2, loadAnimation, loadAnimation3));
    LinearLayout linearLayout3 = (LinearLayout) findViewById(2131368588);
    this.viewUtils.setMargins(linearLayout3, 2131368545, 2131368545, 2131368545, 0);
    this.confirmationTitleText = (ProfileImageView) findViewById(2131368587);
    this.viewUtils.setMargins(this.confirmationTitleText, 0, 0, 0, 2131368568);
    this.confirmationEmailText = (ProfileImageView) findViewById(2131368584);
    this.viewUtils.setMargins(this.confirmationEmailText, 0, 0, 0, 2131368545);
    // 1 is Gravity.CENTER_HORIZONTAL, which centres both confirmation lines.
    this.confirmationTitleText.label.setGravity(1);
    this.confirmationEmailText.label.setGravity(1);
    this.confirmationImagesLayout = (LinearLayout) findViewById(2131368613);
    this.viewUtils.setMargins(this.confirmationImagesLayout, 0, 0, 0, 2131368545);
    this.confirmationUserImage = (BadgeIconView) findViewById(2131368611);
    this.confirmationPageImage = (BadgeIconView) findViewById(2131368612);
    this.actionButton = (ProfileImageView) findViewById(2131368582);
    this.actionButton.setOnClickListener(new InlineEmailCtaClickListener(this));
    this.buttonSize = this.dimensionProvider.getPixelSize(2131368503);
    // Both buttons take their size from the same buttonSize, leaving the other dimension unset.
    ViewSizeUtil.setSize(this.actionButton, Integer.valueOf(this.buttonSize), null, Integer.valueOf(1));
    ViewSizeUtil.setSize(this.subscribeButton, Integer.valueOf(this.buttonSize), null, Integer.valueOf(1));
  }

  // Shows the address with everything between its first character and the '@' replaced by asterisks.
  public static void showMaskedEmail(InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl, String str) {
    // The address must contain '@' at index 1 or later; otherwise substring throws
    // StringIndexOutOfBoundsException. The hidden part runs from the second character up to, but
    // not including, '@'.
    String substring = str.substring(1, str.indexOf('@'));
    StringBuilder sb = new StringBuilder();
    // The number of stars is whatever TextLengthMeasurer.measure reports for the hidden part. For
    // a local part of 9 characters that counts each character once, this gives 8 stars.
    for (int i = 0; i < TextLengthMeasurer.measure(substring); i++) {
      sb.append('*');
    }
    // The result is the first character, then the stars, then everything from '@' onward, since 1
    // plus the hidden length is the index of '@'.
    inlineEmailCtaBlockViewImpl.emailText.label.setText(str.substring(0, 1) + sb.toString() + str.substring(1 + substring.length()));
  }

  @Override
  public final void onLoad(Bundle bundle) {
    super.onLoad(bundle);
    // The view is logged only when markCtaPending(pageName) returns true. The callback then runs
    // on the default background executor rather than the UI thread.
    if (this.ctaStatusTracker.markCtaPending(this.pageName)) {
      Futures.addCallback(this.subscriptionManager.logActionViewed(this.userEmail, this.configHolder.viewerId, this.pageName, null, "INLINE_CTA"), new CtaImpressionCallback(this), BackgroundExecutors.DEFAULT);
    }
  }

  @Override
  public final void onReset(Bundle bundle) {
    super.onReset(bundle);
    this.bannerText.reset();
    this.titleText.reset();
    this.descriptionText.reset();
    this.legalText.reset();
    this.emailText.reset();
    this.emailLabelText.reset();
    this.subscribeButton.reset();
    this.confirmationTitleText.reset();
    this.confirmationEmailText.reset();
    this.actionButton.reset();
    // 8 is View.GONE. Banner, message and legal text start hidden, and the presenter shows the
    // legal text again only when page info is present.
    this.bannerLayout.setVisibility(8);
    this.messageText.setVisibility(8);
    this.legalText.setVisibility(8);
  }
}
