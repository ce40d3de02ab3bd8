/*
 * Builds FreddieMessengerParams for a group or one-to-one thread and launches it through this
 * object's own FreddieLauncher. launchThread resolves the launch time, thread key, names, title
 * and badge count, then launches. The constructor takes the logged-in user, launcher and inbox
 * settings from the injector.
 */
package app.video;

import android.content.Context;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class FreddieThreadLauncher {

  /**
   * Needed for one-to-one thread keys, which pair the other party's id with this user's id parsed
   * as a long.
   */
  @LoggedInUser public final User loggedInUser;
  public final FreddieLauncher freddieLauncher;
  private final ConfigProviderHolder inboxSettings;

  public ScopedProvider scopedProvider;

  public FreddieThreadLauncher(InjectorContext injector) {
    this.scopedProvider = new ScopedProvider(1, injector);
    this.loggedInUser = LoggedInUserProvider.get(injector);
    this.freddieLauncher = new FreddieLauncher(injector);
    this.inboxSettings = ConfigProviderHolder.getInstance(injector);
  }

  /**
   * A null launchTimeOverride means the current wall time is used. threadName falls back to
   * fallbackName only for group threads.
   */
  public final void launchThread(Context context, long threadId, boolean isGroupThread, boolean openComposer, Long launchTimeOverride, String threadName, String fallbackName, String title, int badgeCount, String entryPointTag) {
    long launchTime;
    if (launchTimeOverride != null) {
      launchTime = launchTimeOverride;
    } else {
      launchTime = WallTime.now();
    }

    ThreadKey threadKey;
    if (isGroupThread) {
      threadKey = ThreadKey.forGroup(threadId);
    } else {
      // Long.parseLong throws NumberFormatException if the logged-in user's id is not numeric.
      threadKey = ThreadKey.forOneToOne(threadId, Long.parseLong(this.loggedInUser.id));
    }

    // Group threads without a name fall back to the given alternative
    if (isGroupThread && threadName == null) {
      threadName = fallbackName;
    }

    LoggerParamsBuilder loggerBuilder = DefaultFreddieLoggerParams.newBuilder(entryPointTag, threadKey);
    loggerBuilder.launchTime = launchTime;
    loggerBuilder.setSurface("INBOX");
    DetailsParamsBuilder paramsBuilder = FreddieMessengerParams.newBuilder(launchTime, new DefaultFreddieLoggerParams(loggerBuilder), threadKey);
    FreddieUiConfigBuilder uiConfigBuilder = new FreddieUiConfigBuilder();
    uiConfigBuilder.storyContextUi = false;
    uiConfigBuilder.standardUi = true;
    paramsBuilder.setUiConfig(new FreddieMessengerUIConfigParams(uiConfigBuilder));
    // The same title fills both the header and the thread title.
    paramsBuilder.headerTitle = title;
    paramsBuilder.threadTitle = title;
    paramsBuilder.threadName = threadName;
    int shownBadgeCount;
    // The badge is only shown when the inbox setting is enabled: badgeCount 5 with the setting off
    // becomes 0.
    if (this.inboxSettings.isEnabled()) {
      shownBadgeCount = badgeCount;
    } else {
      shownBadgeCount = 0;
    }

    paramsBuilder.badgeCount = shownBadgeCount;
    paramsBuilder.openComposer = openComposer;
    FreddieMessengerParams params = paramsBuilder.build();
    this.freddieLauncher.launch(context, params);
  }
}
