/*
 * Button container that inflates its child views once in every constructor. It keeps currentView
 * pointing at whichever of the single or dual text view is visible. Controllers drive it through
 * setTexts, setDualTextVisible, hideProgress and hidePlaceholder, and they toggle progressBar and
 * placeholderView directly.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class PaymentButtonLayout extends ConstraintLayout {
    /**
     * Null until initViews calls setDualTextVisible; after that it follows the view made visible
     * by setDualTextVisible.
     */
    public PaymentButtonStateView currentView;
    public SingleTextView singleTextView;
    public ProgressBar progressBar;
    public View placeholderView;

    private DualTextView dualTextView;

    private void initViews(Context context) {
        // Attaching to this lets the findViewById calls below find the inflated children.
        LayoutInflater.from(context).inflate(2132346421, this, true);
        singleTextView = findViewById(2131361923);
        dualTextView = findViewById(2131361901);
        progressBar = findViewById(2131367572);
        placeholderView = findViewById(2131363015);

        // Must run before showDefaultState at the end, since currentView is null until this call.
        setDualTextVisible(this, true);
        progressBar.setElevation(getResources().getDimensionPixelOffset(2132148235));
        placeholderView.setElevation(getResources().getDimensionPixelOffset(2132148235));

        TintHelper.applyTint(this, ComponentType.DEFAULT_TINT);

        // The same drawable and showDefaultState call the controller uses for a non-primary button
        // in state 0, so a new layout starts drawn that way.
        Drawable drawable = ContextCompat.getDrawable(getContext(), 2132216217);
        if (drawable != null) {
            ViewCompat.setBackground(this, drawable);
        }
        currentView.showDefaultState();
    }

    /**
     * Exactly one text view is visible afterwards: 8 is View.GONE and 0 is View.VISIBLE.
     */
    public static void setDualTextVisible(PaymentButtonLayout paymentButtonLayout, boolean z) {
        if (z) {
            paymentButtonLayout.currentView = paymentButtonLayout.dualTextView;
            paymentButtonLayout.singleTextView.setVisibility(8);
            paymentButtonLayout.dualTextView.setVisibility(0);
            return;
        }
        paymentButtonLayout.currentView = paymentButtonLayout.singleTextView;
        paymentButtonLayout.singleTextView.setVisibility(0);
        paymentButtonLayout.dualTextView.setVisibility(8);
    }

    /**
     * Also undoes the 0.4 alpha that states 2 and 3 set.
     */
    public final void hideProgress() {
        setAlpha(1.0f);
        progressBar.setVisibility(8);
    }

    public final void hidePlaceholder() {
        setAlpha(1.0f);
        placeholderView.setVisibility(8);
    }

    public final void setTexts(CharSequence charSequence, CharSequence charSequence2) {
        // Only a non-null title with a null subtitle uses the single view: ("Pay", null) goes
        // single, while ("Pay", "Card") and (null, null) go dual.
        if (charSequence != null && charSequence2 == null) {
            setDualTextVisible(this, false);
            singleTextView.setText(charSequence);
            return;
        }
        setDualTextVisible(this, true);
        DualTextView dualView = dualTextView;
        // Texts go through the view's transformation method when it is enabled
        if (dualView.transformationEnabled) {
            PaymentTextView primaryText = dualView.primaryTextView;
            primaryText.setText(dualView.transformationMethod.getTransformation(charSequence, primaryText));
            PaymentTextView secondaryText = dualView.secondaryTextView;
            secondaryText.setText(dualView.transformationMethod.getTransformation(charSequence2, secondaryText));
            return;
        }
        dualView.primaryTextView.setText(charSequence);
        dualView.secondaryTextView.setText(charSequence2);
    }

    public PaymentButtonLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PaymentButtonLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public PaymentButtonLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
    }
}
