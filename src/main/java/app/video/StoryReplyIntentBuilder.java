/*
 * Turns a story action link into a Messenger intent that opens the story reply thread. buildIntent
 * returns null in three cases: the destination is not THREAD_VIEW, the thread id or time strings
 * fail to parse (soft-reported), or the time window is longer than the configured number of days
 * (reported as an error). Otherwise it builds stories-replies logger params and details params
 * carrying the time window, ephemeral mode and story UI config. It then adds the expiration-check
 * extra to the intent.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.graphql.enums.GraphQLStoriesRepliesInBlueNotificationDestination;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue.StoriesRepliesInBlueFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap.Builder;

public final class StoryReplyIntentBuilder implements IntentBuilder {
  public ScopedProvider scopedProvider;

  public StoryReplyIntentBuilder(InjectorContext injector) {
    this.scopedProvider = new ScopedProvider(4, injector);
  }

  public final Intent buildIntent(Context context, GraphQLStoryActionLink link) {
    GraphQLStoriesRepliesInBlueNotificationDestination destination = link.getStoriesRepliesInBlueNotificationDestination();
    GraphQLStoriesRepliesInBlueNotificationDestination threadDestination = GraphQLStoriesRepliesInBlueNotificationDestination.THREAD_VIEW;
    // The default is false, so the expiration extra is present on every intent this method
    // returns.
    boolean checkExpiration = false;
    if (destination != threadDestination) {
      return null;
    } else {
      ThreadKey threadKey;
      long startTime;
      long endTime;
      try {
        // Any one of the three strings failing to parse aborts the whole build.
        // Long.parseLong(null) also throws NumberFormatException, so a missing field ends up in
        // the same catch.
        threadKey = ((ThreadKeyFactory)ServiceLocator.getInstance(1, 33300, this.scopedProvider)).create(Long.parseLong(((BaseModelWithTree)link).getStringWithIndex(1178743900, 344)));
        startTime = Long.parseLong(((BaseModelWithTree)link).getStringWithIndex(1106770299, 345));
        endTime = Long.parseLong(((BaseModelWithTree)link).getStringWithIndex(1244783304, 342));
      } catch (NumberFormatException e) {
        ((ErrorReporter3)ServiceLocator.getInstance(0, 9850, this.scopedProvider)).softReport("StoryReplyActionLinkIntentBuilder", e);
        return null;
      }

      // The allowed time window is configured in days
      if (endTime - startTime > ((GatekeeperStore3)ServiceLocator.getInstance(0, 9875, ((StoryExperimentsHolder)ServiceLocator.getInstance(2, 41149, this.scopedProvider)).scopedProvider)).getIntFlag(571501234555935L, 2) * 1000L * 60L * 60L * 24L) {
        ((ErrorReporter3)ServiceLocator.getInstance(0, 9850, this.scopedProvider)).reportError("StoryReplyActionLinkIntentBuilder", "Invalid start and end time");
        // The flag gives the limit in days. With the default of 2 the limit is 2 × 1000 × 60 × 60
        // × 24 = 172,800,000 ms, so a window of 172,800,001 ms is rejected and one of exactly
        // 172,800,000 ms passes.
        return null;
      } else {
        long launchTime = WallTime.now();
        boolean ephemeral = ((BaseModelWithTree)link).getBoolean(420284037, 365);
        StoriesRepliesLoggerParamsBuilder loggerBuilder = new StoriesRepliesLoggerParamsBuilder();
        loggerBuilder.entryPointTag = "fb_story:stories_jewel_notification";
        ModelUtils.checkNotNull("fb_story:stories_jewel_notification", "entryPointTag");
        loggerBuilder.threadKey = threadKey;
        ModelUtils.checkNotNull(threadKey, "threadKey");
        loggerBuilder.launchTime = launchTime;
        String storyId = ((BaseModelWithTree)link).getStringWithIndex(-1367817131, 293);
        loggerBuilder.storyId = storyId;
        loggerBuilder.actionLinkValue = link.getStringH();
        String ownerId = ((BaseModelWithTree)link).getStringWithIndex(219945521, 366);
        User viewer = (User)ServiceLocator.getInstance(3, 8789, this.scopedProvider);
        // viewerRole stays null when there is no viewer or the viewer has no id. Otherwise it is
        // "story_producer" when the viewer's id equals the link's owner id and "story_consumer"
        // when it does not.
        String viewerRole = null;
        if (viewer != null) {
          String viewerId = viewer.id;
          if (viewerId != null) {
            if (viewerId.equals(ownerId)) {
              viewerRole = "story_producer";
            } else {
              viewerRole = "story_consumer";
            }
          }
        }

        loggerBuilder.viewerRole = viewerRole;
        StoriesRepliesInBlueFreddieLoggerParams loggerParams = new StoriesRepliesInBlueFreddieLoggerParams(loggerBuilder);
        Builder extrasBuilder = ImmutableMap.builder();
        // Guava's ImmutableMap.Builder rejects null values, so a null storyId throws
        // NullPointerException here.
        extrasBuilder.put("story_id", storyId);
        DetailsParamsBuilder paramsBuilder = FreddieMessengerParams.newBuilder(launchTime, loggerParams, threadKey);
        paramsBuilder.endTime = endTime;
        paramsBuilder.startTime = startTime;
        paramsBuilder.ephemeral = ephemeral;
        // Ephemeral links get mode 0 and others get 1, and the header mode below uses the same
        // mapping.
        paramsBuilder.persistentMode = ephemeral ? 0 : 1;
        paramsBuilder.ephemeralHeader = ephemeral;
        paramsBuilder.persistentHeaderMode = ephemeral ? 0 : 1;
        FreddieUiConfigBuilder uiConfigBuilder = new FreddieUiConfigBuilder();
        uiConfigBuilder.storyReplyUi = true;
        uiConfigBuilder.storyContextUi = true;
        uiConfigBuilder.standardUi = true;
        paramsBuilder.setUiConfig(new FreddieMessengerUIConfigParams(uiConfigBuilder));
        paramsBuilder.loggingExtras = extrasBuilder.build();
        Intent intent = MessengerIntents.createMessengerIntent(context, paramsBuilder.build());
        // Only ephemeral links with the boolean flag enabled ask for the expiration check, so
        // non-ephemeral links always carry false.
        if (ephemeral && ((GatekeeperStore3)ServiceLocator.getInstance(0, 9875, ((StoryExperimentsHolder)ServiceLocator.getInstance(2, 41149, this.scopedProvider)).scopedProvider)).getBooleanFlag(2306133035471480907L)) {
          checkExpiration = true;
        }

        // putExtra returns the same intent, so the extra rides on the intent built above.
        return intent.putExtra("extra_check_expiration_time_for_stories", checkExpiration);
      }
    }
  }
}
