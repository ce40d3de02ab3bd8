package app.video;

import android.content.Context;

import com.google.common.base.MoreObjects;

public final class TagTouchTargetFinder extends TouchTargetFinder {

  private static final int WEIGHT_DEFAULT = 1;

  public TouchTarget lastTarget = null;

  public TagTouchTargetFinder(Context context) {
    super(context);
  }

  /** Layer stored in the target view's tag, or the default when none is set. */
  public static int getTargetLayer(TouchTarget target) {
    // A view without a layer tag gets layer 1. A tag that is not an Integer throws
    // ClassCastException.
    return MoreObjects.firstNonNull(
        (Integer) target.view.getTag(R.id.touch_delegate_layer), WEIGHT_DEFAULT);
  }
}
