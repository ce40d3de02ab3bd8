/*
 * Passes every intercepted touch of this button to its own TouchDelegateController and intercepts
 * only when a tap on a delegated target is reported. Like the layout host, it joins the
 * controller's registry while attached and leaves it, dropping any tracked target, when detached.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;

public class TouchDelegateHostView extends BaseCtaButton implements TouchDelegateHost {

  public TouchDelegateController mTouchDelegate;

  public TouchDelegateHostView(Context context) {
    super(context);
    initTouchDelegate();
  }

  public TouchDelegateHostView(Context context, AttributeSet attrs) {
    // Delegates to the three-argument constructor, so the controller is created only once.
    this(context, attrs, 0);
  }

  public TouchDelegateHostView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initTouchDelegate();
  }

  private void initTouchDelegate() {
    mTouchDelegate = TouchDelegateController.create(ServiceLocator.get(getContext()));
    // Throws IllegalArgumentException unless this button's class is a ViewGroup, since the
    // controller casts its host to one.
    Preconditions.checkArgument(
        this instanceof ViewGroup, "MasterTouchDelegateLayout MUST be a ViewGroup");
    mTouchDelegate.hostView = this;
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);
    mTouchDelegate.drawDebug(canvas);
  }

  /**
   * Unlike the layout host, this method is not final, so subclasses that override it must call
   * through to keep registration.
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    TouchDelegateController controller = mTouchDelegate;
    TouchDelegateHost host = controller.hostView;
    controller.registry.hosts.add(host);
    host.setWillNotDraw(true);
  }

  @Override
  public final void onDetachedFromWindow() {
    TouchDelegateController controller = mTouchDelegate;
    // Dropping the target first stops forwarding of any gesture still in progress.
    controller.currentTarget = null;
    controller.registry.hosts.remove(controller.hostView);
    super.onDetachedFromWindow();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    return mTouchDelegate.handleTouch(event);
  }
}
