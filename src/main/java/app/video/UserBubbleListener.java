/*
 * Callbacks for a user bubble, for its remove button and the bubble itself, each given the User.
 */
package app.video;

import com.facebook.user.model.User;

public interface UserBubbleListener {
    void onRemoveButtonClicked(User user);
    void onUserBubbleClicked(User user);
}
