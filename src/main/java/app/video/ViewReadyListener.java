/*
 * Callbacks telling a host that the fragment's views exist and are laid out.
 */
package app.video;

import android.view.View;

public interface ViewReadyListener {
  void onPlaceholderReady(View placeholderView);
  void onMainViewReady(View view);
  void onLayoutReady();
}
