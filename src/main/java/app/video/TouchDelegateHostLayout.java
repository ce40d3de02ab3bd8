/*
 * A layout that passes every intercepted touch to its own TouchDelegateController and intercepts
 * only when the controller reports a tap. Each constructor creates the controller and binds this
 * layout as its host. The host is listed in the controller's registry only while attached to a
 * window.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;

public class TouchDelegateHostLayout extends InlineViewBase implements TouchDelegateHost {

  public TouchDelegateController mTouchDelegate;

  public TouchDelegateHostLayout(Context context) {
    super(context);
    initTouchDelegate();
  }

  public TouchDelegateHostLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTouchDelegate();
  }

  public TouchDelegateHostLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initTouchDelegate();
  }

  private void initTouchDelegate() {
    // The check throws IllegalArgumentException if this class is not a ViewGroup, before hostView
    // is bound.
    mTouchDelegate = TouchDelegateController.create(ServiceLocator.get(getContext()));
    Preconditions.checkArgument(
        this instanceof ViewGroup, "MasterTouchDelegateLayout MUST be a ViewGroup");
    mTouchDelegate.hostView = this;
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);
    mTouchDelegate.drawDebug(canvas);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    TouchDelegateController controller = mTouchDelegate;
    TouchDelegateHost host = controller.hostView;
    controller.registry.hosts.add(host);
    host.setWillNotDraw(true);
  }

  @Override
  public final void onDetachedFromWindow() {
    TouchDelegateController controller = mTouchDelegate;
    // The target is cleared before the host is unregistered, so a gesture in progress is no longer
    // forwarded.
    controller.currentTarget = null;
    controller.registry.hosts.remove(controller.hostView);
    super.onDetachedFromWindow();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // Only an up or cancel that stays within the slop of a target returns true; down and move
    // return false, so children still receive them.
    return mTouchDelegate.handleTouch(event);
  }
}
