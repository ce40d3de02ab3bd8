package app.video;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;

import java.util.concurrent.CountDownLatch;

/**
 * Starts messaging on a feed story (service 25253): logs the start for the story's ad and page,
 * then opens the latch the sends wait on.
 */
public class MessagingSessionStarter {
    private final AnalyticsLogger6 logger;

    public MessagingSessionStarter(InjectorLike injector) {
        this.logger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    public void start(OnFeedMessagingStoryInfo storyInfo, CountDownLatch latch) {
        logger.log(logger.newEvent("on_feed_messaging_start").putString("story_id", storyInfo.storyId)
                .putString("ad_id", storyInfo.adId).putString("page_id", storyInfo.pageId));
        latch.countDown();
    }
}
