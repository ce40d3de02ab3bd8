/*
 * Counts drawable hits in memory and ships them in batches to a flush task run on an injected
 * executor. recordDrawable, when the config flag is on, appends each bitmap index to hitCounts and
 * run-length encodes the current record: loggedDrawables holds each run's record and
 * hitCountsByIndex that run's length at the same position. Once 128 indices are buffered,
 * flushCounters copies and clears all three lists under the instance lock, then submits the copies
 * outside it. A single shared instance is built lazily through getInstance.
 */
package com.facebook.resources.impl;

import app.video.CounterList;
import app.video.CounterListImpl;
import app.video.DrawableCounterConfig;
import app.video.DrawableRecord;
import app.video.FlushTask;
import app.video.InjectionGuard;
import app.video.InjectorContext;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.SessionIdProvider;
import app.video.TaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Singleton;

@Singleton
public final class DrawableCounterLogger {
    /**
     * Volatile so the double-checked lazy creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile DrawableCounterLogger sInstance;
    private final CounterList hitCounts = new CounterListImpl();
    private final CounterList hitCountsByIndex = new CounterListImpl();
    /**
     * Kept parallel to hitCountsByIndex: position k of each describes the same run of hits.
     */
    private final List loggedDrawables = new ArrayList();
    public ScopedProvider perfLogger;

    private DrawableCounterLogger(InjectorContext injector) {
        this.perfLogger = new ScopedProvider(5, injector);
    }

    public static final DrawableCounterLogger getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (DrawableCounterLogger.class) {
                // When enter returns null no instance is built here and getInstance returns
                // whatever sInstance already holds; the finally block releases the guard even if
                // construction throws.
                InjectionGuard guard = InjectionGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new DrawableCounterLogger(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Static and takes the logger explicitly; recordDrawable calls it at the 128-hit threshold,
     * and it can also be called to flush a smaller batch.
     */
    public static void flushCounters(DrawableCounterLogger drawableCounterLogger) {
        int[] counts;
        int[] indicesAndCounts = null;
        DrawableCounterLogger logger = drawableCounterLogger;
        DrawableRecord[] drawables = null;
        // The lock covers only the copy and clear, so all three lists are emptied together and
        // stay aligned, and submitting the task does not block recording threads.
        synchronized (logger) {
            CounterList counterList = logger.hitCounts;
            if (counterList.isEmpty()) {
                counts = null;
            } else {
                counts = counterList.toIntArray();
                drawables = (DrawableRecord[]) logger.loggedDrawables.toArray(new DrawableRecord[0]);
                indicesAndCounts = logger.hitCountsByIndex.toIntArray();
                logger.hitCounts.clear();
                logger.loggedDrawables.clear();
                logger.hitCountsByIndex.clear();
            }
        }
        // counts stays null when nothing was buffered, in which case nothing is submitted;
        // drawables is set whenever counts is.
        if (counts != null) {
            DrawableRecord[] pendingDrawables = drawables;
            if (pendingDrawables != null) {
                TaskRunner.execute(new FlushTask(logger, counts, pendingDrawables, indicesAndCounts), (Executor) ServiceLocator.get(1, 34285, logger.perfLogger), null);
            }
        }
    }

    public final void recordDrawable(int bitmapIndex) {
        DrawableCounterLogger drawableCounterLogger = this;
        // With the flag off, the hit is neither recorded nor able to trigger a flush.
        if (((DrawableCounterConfig) ServiceLocator.get(0, 10035, drawableCounterLogger.perfLogger)).enabled) {
            int size;
            synchronized (drawableCounterLogger) {
                drawableCounterLogger.hitCounts.add(bitmapIndex);
                DrawableRecord record = ((SessionIdProvider) ServiceLocator.get(4, 33955, drawableCounterLogger.perfLogger)).currentRecord();
                // Records are compared by reference, so hits on records A, A, B give
                // loggedDrawables [A, B] and hitCountsByIndex [2, 1].
                int idx = drawableCounterLogger.loggedDrawables.size() - 1;
                // Consecutive hits sharing the same record only bump that record's count.
                if (idx < 0 || drawableCounterLogger.loggedDrawables.get(idx) != record) {
                    drawableCounterLogger.loggedDrawables.add(record);
                    drawableCounterLogger.hitCountsByIndex.add(1);
                } else {
                    CounterList counterList = drawableCounterLogger.hitCountsByIndex;
                    counterList.set(idx, counterList.get(idx) + 1);
                }
                // Size is read under the lock but the flush runs after releasing it; if two
                // threads both see 128 or more, the later flush may find the lists already emptied
                // and submit nothing.
                size = drawableCounterLogger.hitCounts.size();
            }
            // Flush once enough hits have been buffered.
            if (size >= 128) {
                flushCounters(drawableCounterLogger);
            }
        }
    }
}
