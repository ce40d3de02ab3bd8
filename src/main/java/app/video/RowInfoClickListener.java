package app.video;

import com.facebook.user.model.User;

/**
 * Interface for user info action's click event listener
 */
public interface RowInfoClickListener {
  void onRowInfoClick(User user);
}
