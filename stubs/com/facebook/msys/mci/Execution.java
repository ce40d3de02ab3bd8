package com.facebook.msys.mci;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the messaging engine's task queues: every task runs, in order, on the engine's
 * one background thread.
 */
public final class Execution {
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();

    private Execution() {
    }

    public static void executeAsync(Runnable task, int queue) {
        QUEUE.execute(task);
    }
}
