/*
 * Forwards view clicks to the held ActionDispatcher as ActionType2.VIEW_CLICK, and does nothing
 * when the dispatcher is null.
 */
package app.video;

import android.view.View;

public final class ActionViewClickListener implements ClickHandler {
  public final ActionDispatcher action;
  
  public ActionViewClickListener(ActionDispatcher action) {
    this.action = action;
  }
  
  public final void onViewClick(View view) {
    if (this.action != null)
      this.action.dispatch(ActionType2.VIEW_CLICK); 
  }
}
