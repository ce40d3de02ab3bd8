package app.video;

import com.facebook.user.model.User;

/**
 * Interface for the wave action's click event listener on a contact list row.
 */
public interface RowWaveListener {
  void onRowWaveClick(User user);
}
