package app.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * View container for registration of views for touch delegate handling
 */
public final class TouchTarget {
  public View view;
  public ViewGroup parent;

  public Rect bounds;
  public Rect touchArea;

  public TouchTarget(View view, Rect bounds, Rect touchArea) {
    this.view = view;
    this.bounds = bounds;
    this.touchArea = touchArea;
    parent = null;
  }

  public final int distanceTo(int tx, int ty) {
    // Nearest point inside the bounds
    int nearestX = tx < bounds.left ? bounds.left : tx >= bounds.right ? bounds.right - 1 : tx;
    int nearestY = ty < bounds.top ? bounds.top : ty >= bounds.bottom ? bounds.bottom - 1 : ty;

    // Distance from the point to the bounds
    double dx = Math.abs(tx - nearestX);
    double dy = Math.abs(ty - nearestY);
    // For example, with bounds 0..100 and the point (110, 50), the nearest point is (99, 50),
    // giving a distance of 11. The result is truncated to int.
    return (int) Math.sqrt(dx * dx + dy * dy);
  }
}
