/*
 * Passes the outcome of the friends fetch to the loader's current friendsListener. A successful
 * result is cast to ImmutableList, and a failure forwards the throwable; both calls pass null as
 * their first argument.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class FriendsFutureCallback implements ResultCallback {
  public final SocialContextLoader loader;

  public FriendsFutureCallback(SocialContextLoader socialContextLoader) {
    this.loader = socialContextLoader;
  }

  public final void onSuccess(Object result) {
    this.loader.friendsListener.onFriendsLoaded(null, (ImmutableList) result);
  }

  public final void onFailure(Throwable th) {
    SocialContextLoader socialContextLoader = this.loader;
    socialContextLoader.friendsListener.onFriendsError(null, th);
  }
}
