/*
 * A list that also serves as a video surface and that, on every fling, centres one of the two
 * items at the edges of the visible range instead of scrolling freely. The constructor sets up a
 * new layout manager, a MeasureHelper that fixes the view's size, and a tap listener that
 * collapses the enclosing container. fling chooses the target by direction when the fling is fast,
 * and otherwise by which edge item shows more; it then logs forward moves.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.recyclerview.BetterLinearLayoutManager;

public class SnappingRecyclerView extends BetterRecyclerView implements VideoSurface {
  public ViewComponents dragHelper;

  public AdErrorReporter analyticsLogger;


  /**
   * startIndex is sent with each forward-swipe event. currentIndex and targetIndex are the two
   * edge positions that fling last compared.
   */
  public int startIndex;
  public int currentIndex;
  public int targetIndex;
  public MeasureHelper measureHelper;

  public ServiceProvider experimentsProvider;

  public SnappingRecyclerView(Context context) {
    this(context, null);
  }

  public SnappingRecyclerView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public SnappingRecyclerView(Context context, AttributeSet attributeSet, int themeRes) {
    super(context, attributeSet, themeRes);
    ServiceLocator locator = ServiceLocator.get(this.getContext());
    this.analyticsLogger = AdErrorReporter.getInstance(locator);
    this.dragHelper = new ViewComponents(new ComponentProvider(locator, CharacterCodeSets.codeSet147));
    this.experimentsProvider = ServiceLocator.getProvider(32823, locator);
    this.getContext();
    this.setLayoutManager(new HelperLinearLayoutManager(0, false));

    this.measureHelper = new MeasureHelper(this);
    this.setScrollCallback(new SnapItemClickListener(this));
  }

  @Override
  public final View getVideoView() {
    return this;
  }

  @Override
  public final boolean isFullscreen() {
    return false;
  }

  /**
   * Only forward swipes produce an event, and the position sent is currentIndex + 2. For example,
   * leaving position 0 logs 2.
   */
  private final void logSwipe(boolean forward) {
    if (forward) {
      this.analyticsLogger.logEvent("swipe", this.currentIndex + 2, this.startIndex);
    }
  }

  @Override
  public final boolean fling(int velocityX, int velocityY) {
    LinearLayoutManager mLayout = (LinearLayoutManager) getLayoutManager();
    ((BetterLinearLayoutManager) mLayout).CUn();
    boolean isAccessEnabled = ((AccessibilityUtils) this.experimentsProvider.get()).isScreenReaderOn();
    this.experimentsProvider.get();
    boolean talkBackOn = AccessibilityUtils.isScreenReaderOn();
    // When both screen-reader checks are true, the edges swap: currentIndex becomes the last
    // visible position and the target becomes the first, which mirrors the direction.
    this.currentIndex = talkBackOn && isAccessEnabled ? mLayout.findLastVisibleItemPosition() : mLayout.findFirstVisibleItemPosition();
    int nearestSnappedIdx = talkBackOn && isAccessEnabled ? mLayout.findFirstVisibleItemPosition() : mLayout.findLastVisibleItemPosition();
    this.targetIndex = nearestSnappedIdx;
    // With one item filling the visible range there is nothing to snap between, so fling reports
    // that it did nothing and no scroll starts.
    if (this.currentIndex == nearestSnappedIdx) {
      return false;
    }
    View targetView1 = mLayout.findViewByPosition(this.currentIndex);
    View targetView2 = mLayout.findViewByPosition(this.targetIndex);
    int viewWidth = this.getWidth();
    // Above 400 px/s the direction alone decides. Each scroll moves the chosen view's left edge to
    // (width − childWidth) / 2, which centres it. For example, width 1080, child 900 and left 950
    // give a scroll of 950 − 90 = 860.
    if (Math.abs(velocityX) > 400) {
      if (velocityX > 0) { // fling right, should go to next view
        smoothScrollBy(targetView2.getLeft() - (viewWidth - targetView2.getWidth() >> 1), 0);
        logSwipe(true);
        return true;
      } else {
        smoothScrollBy(targetView1.getLeft() - (viewWidth - targetView1.getWidth() >> 1), 0);
        logSwipe(false);
        return true;
      }
    }

    // For slow flings, each edge item's on-screen width is clipped to [0, width]. For example, a
    // left item spanning −600..300 shows 300 px and a right item spanning 300..1200 shows 780 px,
    // so the right item wins; ties keep the current item.
    int visibleHeight1 = Math.min(targetView1.getRight(), viewWidth) - Math.max(0, targetView1.getLeft());
    int visibleHeight2 = Math.min(targetView2.getRight(), viewWidth) - Math.max(0, targetView2.getLeft());
    if (visibleHeight1 < visibleHeight2) {
      smoothScrollBy(targetView2.getLeft() - (viewWidth - targetView2.getWidth() >> 1), 0);
      logSwipe(true);
    } else {
      smoothScrollBy(targetView1.getLeft() - (viewWidth - targetView1.getWidth() >> 1), 0);
      logSwipe(false);
    }
    return true;
  }

  @Override
  public final float getAspectRatio() {
    return this.measureHelper.aspectRatio;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Forces both dimensions to exactly the MeasureHelper bounds, ignoring the specs passed in by
    // the parent.
    Rect rect = this.measureHelper.getBounds();
    super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY));
  }
}
