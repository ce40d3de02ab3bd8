package app.video;

/**
 * Background work run when its conditions (network, idle device...) are met; true when it is done.
 */
public interface ConditionalWorker {
    boolean doWork(ConditionalWorkerInfo workerInfo);
}
