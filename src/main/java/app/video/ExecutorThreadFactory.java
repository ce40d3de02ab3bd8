/*
 * Thread factory that gives every thread it creates the same fixed executor name and returns it
 * unstarted.
 */
package app.video;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "BrowserLiteFragment-executor");
    }
}
