/*
 * Holds the executors and helpers for a friends fetch, plus its mutable state.
 * InterstitialFragment sets friendsListener before submitting a fetch, keeps the running fetch in
 * pendingFetch, and cancels it in onDestroyView. FriendsFutureCallback reports the outcome to
 * friendsListener.
 */
package app.video;

import java.util.concurrent.Executor;

public final class SocialContextLoader implements SocialContextLoaderListener {
  public PendingFetch pendingFetch;
  public final BackgroundThreadPoster uiThreadExecutor;
  public final BackgroundExecutor friendsService;
  public final Executor executor;
  public final QueryFactory friendsResolver;
  public final DataFetcher viewerStore;

  public FriendsListener friendsListener;

  public SocialContextLoader(InjectorContext injectorContext) {
    this.viewerStore = DataFetcher.create(injectorContext);
    this.friendsService = ExecutorsModule.getDefaultExecutor(injectorContext);
    this.executor = ExecutorsModule.getMainScheduler(injectorContext);
    this.uiThreadExecutor = MainThreadExecutor.getInstance(injectorContext);
    this.friendsResolver = QueryFactory.create(injectorContext);
  }
}
