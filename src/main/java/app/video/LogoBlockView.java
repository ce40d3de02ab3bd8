/*
 * Holds the views of a logo row: logo image, follow button, subscribe text, name, subtitle and
 * divider. The constructor looks up the views, sizes the logo container, tags the follow button,
 * sets layout direction and installs block layout params. The update methods then show and style
 * single views, and unbind hides them again and restores the default tint, so a recycled holder
 * starts blank. updateSubscribeState draws the subscribe text with an outline from applyOutline,
 * whose pressed state shifts the given color lighter or darker.
 */
package app.video;

import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.StateSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import androidx.core.graphics.drawable.DrawableCompat;

public final class LogoBlockView extends BaseViewHolder implements BlockView, LifecycleListener, CallerContextable {
    private static final CallerContext callerContext = CallerContext.A05(LogoBlockView.class);
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.view.block.impl.LogoBlockViewImpl";
    public ScopedProvider scopedProvider = new ScopedProvider(7, ServiceLocator.get(getContext()));
    public DimensionProvider dimensionProvider = DimensionProvider.get(ServiceLocator.get(getContext()));
    public GSTModelShape1S0000000 logoModel;
    public final BadgeIconView logoView;
    /**
     * Starts at a fixed resource color and is reset to that color in unbind.
     */
    public int logoTint;
    public final ScalingButtonView followButton;
    public ImageControllerBuilder imageRequestBuilder = ImageControllerBuilder.get(ServiceLocator.get(getContext()));
    public HamViewUtils hamViewUtils = HamViewUtils.getInstance(ServiceLocator.get(getContext()));
    public DimensionProvider dimensions = DimensionProvider.get(ServiceLocator.get(getContext()));
    public ErrorReporter3 errorReporter = ErrorReporterProvider.get(ServiceLocator.get(getContext()));
    public AccessibilityUtils accessibilityUtils = AccessibilityUtils.getInstance(ServiceLocator.get(getContext()));
    public final TextView subscribeText;
    public final View divider;
    public final TextView nameText;
    public final TextView subtitleText;

    @Override
    public final int getLayoutId() {
        return this.logoTint;
    }

    @Override
    public final void unbind(Bundle bundle) {
        // Hides the logo, follow button, name, subscribe text and subtitle with GONE. It also
        // clears the click handlers of the follow button, subscribe text and subtitle, so nothing
        // from the previous binding stays visible there until an update method shows it.
        super.unbind(bundle);
        this.logoView.setVisibility(8);
        this.followButton.setVisibility(8);
        this.followButton.setOnClickListener(null);
        this.nameText.setVisibility(8);
        this.subscribeText.setVisibility(8);
        this.subscribeText.setOnClickListener(null);
        this.subtitleText.setVisibility(8);
        this.subtitleText.setOnClickListener(null);
        this.logoTint = ContextCompat.getColor(getContext(), 2131100304);
    }

    public LogoBlockView(View view) {
        super(view);
        // requireViewById throws when the id is missing, so these views must exist in the layout.
        // The name and subtitle use findViewById and may be null if absent.
        this.logoView = (BadgeIconView) getView().requireViewById(2131368576);
        this.followButton = (ScalingButtonView) getView().requireViewById(2131368575);
        this.subscribeText = (TextView) getView().requireViewById(2131368573);
        this.nameText = (TextView) findViewById(2131368578);
        this.subtitleText = (TextView) findViewById(2131368579);
        this.divider = getView().requireViewById(2131368574);
        View logoContainer = view.findViewById(2131366259);
        this.logoTint = ContextCompat.getColor(getContext(), 2131100304);
        // Width id 0 leaves the container's width as laid out and sets only its height.
        this.hamViewUtils.setSize(logoContainer, 0, 2131368570);
        // The same pixel size is passed as both of the first two values to ViewTagHelper.setTags
        // for the follow button.
        Integer buttonSize = Integer.valueOf(this.dimensions.getDimensionPixelSize(2131368565));
        ViewTagHelper.setTags(this.followButton, buttonSize, buttonSize, 3);
        // Directions are set only when the static AccessibilityUtils.isRtl() returns true. The
        // injected instance then picks RTL (layout direction 1, text direction 4) or LTR (0 and 3)
        // for the root view, the follow button, and the name, subscribe and subtitle texts.
        if (AccessibilityUtils.isRtl()) {
            if (this.accessibilityUtils.isRtl()) {
                getView().setLayoutDirection(1);
            } else {
                getView().setLayoutDirection(0);
            }
            int textDirection = 3;
            if (this.accessibilityUtils.isRtl()) {
                textDirection = 4;
                this.nameText.setTextDirection(4);
                this.followButton.setLayoutDirection(1);
            } else {
                this.nameText.setTextDirection(3);
                this.followButton.setLayoutDirection(0);
            }
            this.subscribeText.setTextDirection(textDirection);
            this.subtitleText.setTextDirection(textDirection);
        }
        // Installs block layout params whose margins come from a MarginBinder over the dimension
        // provider.
        this.layoutParams = new BlockLayoutParams(new MarginBinder(this.dimensionProvider), null, null, null);
    }

    public final void updateLogoImage(String url, int i) {
        // A null url hides the logo and returns without touching the request builder.
        if (url == null) {
            this.logoView.setVisibility(8);
            return;
        }
        this.logoView.setVisibility(0);
        // The builder field is shared by every call, so each call sets the caller context, URI,
        // defaults and load callback again before building. The callback receives i.
        ImageControllerBuilder imageRequestBuilder = this.imageRequestBuilder;
        imageRequestBuilder.setCallerContext(callerContext);
        imageRequestBuilder.setImageUri(Uri.parse(url));
        imageRequestBuilder.setDefaults(this.logoView.getDefaults());
        imageRequestBuilder.setImageLoadCallback(new ImageLoadCallback(this, i));
        ImageController build = imageRequestBuilder.build();
        this.logoView.setRequest(build);
    }

    public final void updateFollowIcon(boolean enabled, boolean active, int color) {
        // Does nothing when disabled, so after unbind the button stays hidden. The active and
        // inactive branches load different icons; both tint the icon and the text and then show
        // the button.
        if (enabled) {
            if (active) {
                Drawable drawable = getContext().getResources().getDrawable(2131233119);
                this.followButton.iconView.setImageDrawable(drawable);
                if (color != -1) {
                    color = ContextCompat.getColor(getContext(), 2131099682);
                }
                DrawableCompat.setTint(this.followButton.iconView.getDrawable(), color);
                this.followButton.setTextColor(color);
            } else {
                Drawable drawable2 = getContext().getResources().getDrawable(2131233123);
                this.followButton.iconView.setImageDrawable(drawable2);
                DrawableCompat.setTint(this.followButton.iconView.getDrawable(), color);
                this.followButton.setTextColor(color);
            }
            this.followButton.setVisibility(0);
        }
    }

    // Outlined background whose stroke and text color shift slightly while pressed.
    public static void applyOutline(LogoBlockView logoBlockView, int color, TextView textView) {
        // Example: white has luminance above 0.5, so its pressed color is darkened by 0.1. Black
        // is at or below 0.5, so its pressed color is lightened by 0.1 instead.
        int pressedColor;
        Resources resources = logoBlockView.getContext().getResources();
        int[] pressedState = new int[]{16842919};
        int[] anyState = StateSet.WILD_CARD;
        Drawable.ConstantState constantState = resources.getDrawable(2132215768).getConstantState();
        int dpToPx = DensityUtils.dpToPx(2.0f);
        if (ColorLuminance.getLuminance(color) > 0.5d) {
            pressedColor = ColorShader.darken(color, 0.1f);
        } else {
            pressedColor = ColorShader.lighten(color, 0.1f);
        }
        // Two mutated drawables from one constant state are independent GradientDrawables, so
        // setting the stroke on one does not change the other or other drawables loaded from that
        // resource.
        GradientDrawable pressedDrawable = (GradientDrawable) constantState.newDrawable().mutate();
        pressedDrawable.setStroke(dpToPx, pressedColor);
        GradientDrawable normalDrawable = (GradientDrawable) constantState.newDrawable().mutate();
        normalDrawable.setStroke(dpToPx, color);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed entry must come first: StateListDrawable and ColorStateList both use the
        // first matching state, and the wildcard matches every state.
        stateListDrawable.addState(pressedState, pressedDrawable);
        stateListDrawable.addState(anyState, normalDrawable);
        textView.setBackgroundDrawable(stateListDrawable);
        textView.setTextColor(new ColorStateList(new int[][]{pressedState, anyState}, new int[]{pressedColor, color}));
    }

    public final void updateSubscribeState(GraphQLSubscribeStatus graphQLSubscribeStatus, int i) {
        // A01 leaves the subscribe text untouched. A03 selects one label and every other status
        // the other; the text is then shown and outlined in color i.
        if (graphQLSubscribeStatus != GraphQLSubscribeStatus.A01) {
            boolean subscribed = graphQLSubscribeStatus == GraphQLSubscribeStatus.A03;
            this.subscribeText.setText(subscribed ? getContext().getResources().getString(2131895982) : getContext().getResources().getString(2131895983));
            this.subscribeText.setVisibility(0);
            applyOutline(this, i, this.subscribeText);
        }
    }
}
