/*
 * Shows a 0–1 progress value as the clip level of the view's background and, once started, fades
 * the whole view from opaque to transparent over one second. reset cancels the fade, restores full
 * opacity and empties the clip.
 */
package app.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/** View whose clipped background shows a progress level and fades out on completion. */
public class AnimatedClipView extends BaseCtaButton implements ProgressAnimatable {

  private final ClipDrawable mClipDrawable;
  private final ValueAnimator mAlphaAnimator = ValueAnimator.ofFloat(1.f, 0.f);

  public AnimatedClipView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AnimatedClipView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The background must be a ClipDrawable, or this cast throws while the view is built.
    mClipDrawable = (ClipDrawable) getBackground();
    mAlphaAnimator.setInterpolator(new LinearInterpolator());
    mAlphaAnimator.setDuration(1000);
    mAlphaAnimator.addUpdateListener(new AlphaUpdateListener(this));
  }

  @Override
  public final void reset() {
    resetProgress();
  }

  @Override
  public final void startAnimation() {
    mAlphaAnimator.start();
  }

  @Override
  public final void setProgress(float progress) {
    // ClipDrawable levels run from 0 to 10000, so a progress of 0.25 becomes level 2500; the cast
    // truncates.
    mClipDrawable.setLevel((int) (10000 * progress));
  }

  public final void resetProgress() {
    // Cancel first so a running fade cannot overwrite the restored alpha on its next frame.
    mAlphaAnimator.cancel();
    setAlpha(1.f);
    mClipDrawable.setLevel(0);
  }
}
