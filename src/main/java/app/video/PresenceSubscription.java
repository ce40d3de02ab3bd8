/*
 * Links a thread's followed user to its view through a weak reference, so readers must check get()
 * for null.
 */
package app.video;

import com.facebook.user.model.UserKey;

import java.lang.ref.WeakReference;

public final class PresenceSubscription {
  public final UserKey userKey;
  public final WeakReference threadViewRef;

  public PresenceSubscription(UserKey userKey, ThreadViewRef dataCallback) {
    this.userKey = userKey;
    this.threadViewRef = new WeakReference(dataCallback);
  }
}
