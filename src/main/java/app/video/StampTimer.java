/*
 * Times one performance marker on a QuickPerformanceLogger. The first start opens the marker and
 * arms a timeout on a lazily created background handler. Later starts add each distinct name as a
 * marker point. scheduleFinish ends the marker at once or after the configured stop delay. finish
 * ends it as success, or as failure with a FAIL annotation when a failure reason is set, then runs
 * the completion callback and quits the handler's looper. All state changes go through this
 * object's lock.
 */
package app.video;

import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.HashSet;

public abstract class StampTimer {

    public final StampConfig config;
    public Runnable completionCallback;
    private Handler handler;
    private final HandlerThreadProvider threadProvider;
    /**
     * Set once a delayed stop has been posted, and never reset.
     */
    private boolean scheduled;
    /**
     * Once this is true, start and scheduleFinish do nothing.
     */
    private boolean finished;
    private String failureReason;

    public final QuickPerformanceLogger logger;
    public final int markerId;
    /**
     * Holds the distinct start names already logged as points for the current marker.
     */
    public final HashSet points;
    /**
     * Passed to markerStart; a subclass may clear it in its constructor.
     */
    public boolean autoStart = true;
    /**
     * Copied from config but mutable; together with markerId it identifies the marker in every
     * logger call.
     */
    public int instanceId;

    public StampTimer(StampConfig config, QuickPerformanceLogger logger, HandlerThreadProvider threadProvider) {
        this.config = config;
        this.markerId = config.markerId;
        this.logger = logger;
        this.instanceId = config.instanceId;
        this.points = new HashSet();
        this.threadProvider = threadProvider;
    }

    /**
     * Creates the daemon thread only on first use. It is not synchronized itself and relies on
     * every caller holding the lock.
     */
    private Handler getHandler() {
        if (handler == null) {
            final HandlerThread thread = threadProvider.newHandlerThread("TimeTillTrayHandler",  ThreadPriority.NORMAL);
            thread.setDaemon(true);
            thread.start();

            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    private synchronized boolean isMarkerOn() {
        return logger.isMarkerOn(this.markerId, this.instanceId);
    }

    public synchronized void scheduleFinish() {
        // Requires an open marker with no earlier finish and no pending stop, so repeated calls
        // post at most one StopRunnable. With a stop delay of 0 or less, finish runs right here on
        // the caller's thread.
        if (!this.finished && !this.scheduled && this.isMarkerOn()) {
            if(this.config.stopDelay > 0L) {
                this.getHandler().postDelayed(new StopRunnable(this), this.config.stopDelay);
                this.scheduled = true;
            } else {
                this.finish();
            }
        }
    }

    public synchronized void finish() {
        short action = 2; // Success.
        // The FAIL annotation must be written before markerEnd, because annotate writes only while
        // the marker is on.
        if (this.failureReason != null) {
            action = 3; // Failure.
            this.annotate("FAIL", this.failureReason);
        }
        this.logger.markerEnd(this.markerId, this.instanceId, action);
        this.finished = true;
        if (this.completionCallback != null) {
            this.completionCallback.run();
        }
        // Quitting the looper stops the handler thread, so a still-pending timeout or stop
        // runnable is not delivered.
        this.getHandler().getLooper().quit();
    }

    public synchronized void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * Example: starts A, B, B open the marker with START_TYPE A and log one point, B, because the
     * second B fails to add to the set.
     */
    public synchronized void start(String startType) {
        if (!this.finished) {
            if (!this.isMarkerOn()) {
                if (!this.isMarkerOn()) {
                    // Clears names left from an earlier marker so they are reported as points
                    // again.
                    this.points.clear();
                    this.logger.markerStart(this.markerId, this.instanceId, this.autoStart);
                    this.logger.markerAnnotate(this.markerId, this.instanceId, "START_TYPE", startType);
                    // A fresh timeout is armed every time a marker is opened here.
                    this.getHandler().postDelayed(new TimeoutRunnable(this), this.config.timeout);
                }
            } else {
                if (this.points.add(startType)) {
                    this.logger.markerPoint(this.markerId, this.instanceId, startType);
                }
            }
        }
    }

    /**
     * Writes only while the marker is on. It picks the typed overload for boxed primitives and
     * their arrays, writes null as "null", and sends anything else through toString.
     */
    public synchronized void annotate(String key, Object value) {
        if (this.isMarkerOn()) {
            if (value == null) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, "null");
            } else if (value instanceof String) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (String)value);
            } else if (value instanceof Integer) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (int)(Integer)value);
            } else if (value instanceof Long) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (long)(Long)value);
            } else if (value instanceof Double) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (double)(Double)value);
            } else if (value instanceof Boolean) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (boolean)(Boolean)value);
            } else if (value instanceof int[]) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (int[])value);
            } else if (value instanceof long[]) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (long[])value);
            } else if (value instanceof double[]) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (double[])value);
            } else if (value instanceof boolean[]) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (boolean[])value);
            } else if (value instanceof String[]) {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, (String[])value);
            } else {
                this.logger.markerAnnotate(this.markerId, this.instanceId, key, value.toString());
            }
        }

    }
}
