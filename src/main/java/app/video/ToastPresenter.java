/*
 * Contract for a toast surface: set its content view, dismiss it, and switch touch handling on or
 * off.
 */
package app.video;

import android.view.View;

public interface ToastPresenter {

  void setContentView(View view);

  void dismiss();

  void setTouchable(boolean touchable);
}
