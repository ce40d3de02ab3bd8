package app.video;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * An executor that also runs tasks later, with futures that take listeners: the handler
 * schedulers and the managed executors.
 */
public interface ExecutorHandle extends ListeningScheduledExecutorService {
}
