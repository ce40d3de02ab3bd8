/*
 * Block holding a pressable button that springs in size on touch. The constructor sizes the root
 * view's height and sends touches on the touch target to a TouchSpringScaler. It attaches that
 * scaler to this block, whose setScale scales only the inner button. isPressed and performClick
 * report on and act through the root view.
 */
package app.video;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.graphics.drawable.DrawableCompat;

public final class PressableBlockView extends BaseViewHolder implements BlockView, Scalable {
    private PressableTextView buttonView;
    public HamViewUtils hamViewUtils;
    public TouchSpringScaler springHandler;
    public ServiceProvider springProvider;
    public final FrameLayout touchTarget;

    public final boolean isPressed() {
        return getView().isPressed();
    }

    public final boolean performClick() {
        return getView().performClick();
    }

    public final void setScale(float scale) {
        this.buttonView.setScaleX(scale);
        this.buttonView.setScaleY(scale);
    }

    public PressableBlockView(View view) {
        super(view);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.springProvider = TouchSpringScaler.getProvider(serviceLocator);
        this.hamViewUtils = HamViewUtils.getInstance(serviceLocator);
        // Width id 0 keeps the width and sets only the height.
        this.hamViewUtils.setSize(view, 0, 2131368506);
        this.touchTarget = (FrameLayout) view.findViewById(2131368688);
        this.buttonView = (PressableTextView) view.findViewById(2131368689);
        this.touchTarget.setOnTouchListener(new PressableTouchListener(this));
        this.springHandler = (TouchSpringScaler) this.springProvider.get();
        this.springHandler.animationSpec = new ScaleAnimationSpec(1.3f, 0.8f, 1.0f);
        TouchSpringScaler scaler = this.springHandler;
        // An animation that already exists gets the new config directly; otherwise only the field
        // holds it.
        scaler.springConfig = SpringConfig.of(15.0d, 5.0d);
        AnimationFrame animationFrame = scaler.springAnimation;
        if (animationFrame != null) {
            animationFrame.setSpringConfig(scaler.springConfig);
        }
        this.springHandler.attachTo(this);
        DrawableCompat.setTint(this.buttonView.iconView.getDrawable(), ContextCompat.getColor(getContext(), 2131099808));
        // Adds the side margin on left and right as layout margins.
        this.hamViewUtils.applyDefaultPadding(view);
    }
}
