/*
 * Unit of work for ArticleIdleJobScheduler, with isPending telling whether run still has work.
 */
package app.video;

public interface IdleJob {
    boolean isPending();

    void run();
}
