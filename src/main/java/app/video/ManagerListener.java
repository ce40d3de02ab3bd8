/*
 * Listener holding the ArticleIdleJobScheduler that registers it on its event bus.
 */
package app.video;

public final class ManagerListener extends BaseListener {
    public final ArticleIdleJobScheduler manager;

    public ManagerListener(ArticleIdleJobScheduler manager) {
        this.manager = manager;
    }
}
