package app.video;

import java.util.concurrent.ExecutorService;

/**
 * Gives the executor that module downloads run on.
 */
public interface ExecutorServiceFactory {
    ExecutorService getExecutorService();
}
