package app.video;

import android.view.View;

/**
 * Provides a view.
 */
public interface ToastViewProvider {
  /**
   * Returns the view for this provider.
   */
  View getView();
}
