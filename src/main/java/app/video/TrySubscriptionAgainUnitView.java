/*
 * Button view that inflates its content layout, finds its icon, its text and its primary and
 * secondary buttons, and sets up two touch spring scalers for press feedback.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class TrySubscriptionAgainUnitView extends BaseCtaButton implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.view.block.impl.TrySubscriptionFlowAgainUnitView";
    /**
     * Scale spec shared by every instance; the constructor assigns it to both scalers.
     */
    public static final ScaleAnimationSpec pressScale = new ScaleAnimationSpec(1.05f, 0.9f, 1.1f);
    public static final CallerContext callerContext = CallerContext.A05(TrySubscriptionAgainUnitView.class);
    public final BadgeIconView icon;
    public TouchSpringScaler pressAnimator;
    public final UnitButtonView primaryButton;
    public TouchSpringScaler releaseAnimator;
    public final UnitButtonView secondaryButton;
    public final TextView text;

    public TrySubscriptionAgainUnitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The locator is taken from the view's own context and supplies both scalers.
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.pressAnimator = new TouchSpringScaler(locator);
        this.releaseAnimator = new TouchSpringScaler(locator);
        // The content layout has to be set before the findViewById calls below, or those calls
        // would find none of these children.
        setContentLayout(2131558429);
        this.icon = (BadgeIconView) findViewById(2131369544);
        this.text = (TextView) findViewById(2131369546);
        this.primaryButton = (UnitButtonView) findViewById(2131369543);
        this.secondaryButton = (UnitButtonView) findViewById(2131369547);
        this.pressAnimator.animationSpec = pressScale;
        // Both scalers end up holding the same pressScale instance.
        this.releaseAnimator.animationSpec = this.pressAnimator.animationSpec;
    }
}
