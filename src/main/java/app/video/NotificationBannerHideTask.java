/*
 * Delayed task that the banner controller posts when it shows the banner; running it calls the
 * controller's hide, which fades the banner out.
 */
package app.video;

public final class NotificationBannerHideTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticleNotificationBannerController$1";
    public final NotificationBannerController banner;

    public NotificationBannerHideTask(NotificationBannerController banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        this.banner.hide();
    }
}
