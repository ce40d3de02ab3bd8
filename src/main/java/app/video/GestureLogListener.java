/*
 * Turns gestures recognized by a GestureDetector into sampled structured log events for one
 * activity. Each callback ignores null events and asks the logger's injector for an event builder.
 * It drops the gesture when the event is not sampled, then fills in the owning TouchEventLogger's
 * session id, the time since its start time, a gesture label, runtime state, fragment path,
 * orientation and rounded coordinates. Two-point gestures also record both events' times relative
 * to the start, the first pointer id and the rounded velocity or distance. Every boolean callback
 * returns false, so the listener reports no gesture as handled.
 */
package app.video;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

/**
 * Logs various gestures detected by the base touch event logger.
 */
public final class GestureLogListener extends GestureDetector.SimpleOnGestureListener {
  /**
   * Shared owner whose injector, sessionId and startTime are read by every callback that gets past
   * its null check.
   */
  public final TouchEventLogger logger;
  /**
   * Fixed at construction, and used for the fragment path and orientation rather than anything
   * taken from the MotionEvent.
   */
  private final Activity activity;

  public GestureLogListener(TouchEventLogger logger, Activity activity) {
    super();
    this.logger = logger;
    this.activity = activity;
  }

  /**
   * Called for each event inside a double-tap gesture (the second down, its moves and its up), so
   * one double tap can log several "DoubleTap" rows.
   */
  @Override
  public boolean onDoubleTapEvent(MotionEvent event) {
    // Nothing is logged for a null event, and the gesture is reported unhandled.
    if (event == null) {
      return false;
    }
    float x = event.getX();
    float y = event.getY();
    // Sampling is checked before any field is filled, so an unsampled gesture does no clock lookup
    // and builds nothing.
    USLEBaseEvent posEvent =
        USLEBaseEvent.forEvent(
            (AnalyticsLogger6) ServiceLocator.get(0, 34199, logger.injector), 10);
    if (!((SampledEvent) posEvent).isSampled()) {
      return false;
    }

    // Elapsed time is the clock's now minus startTime, cast to int; for example, now 1005000 and
    // startTime 1000000 give 5000. startTime is set only when the logger is enabled, and
    // logTouchEvent creates this listener only in that case.
    USLEBaseEvent event2 =
        posEvent
            .putString(logger.sessionId, 420)
            .putInteger(
                (int) (((Clock2) ServiceLocator.get(1, 7, logger.injector)).now() - logger.startTime),
                77)
            .putString("DoubleTap", 494);
    event2.putString(RuntimeState.getCurrent(), 279);
    event2.putString(TouchEventLogger.getFragmentPath(activity), 406);
    event2.putString(TouchEventLogger.getOrientation(activity), 298);
    // Coordinates are rounded before widening to double, so 12.6 is logged as 13.0.
    event2.putDouble((double) Math.round(event.getX()), 6);
    event2.putDouble((double) Math.round(event.getY()), 8);
    ((SampledEvent) event2).log();

    return false;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // A fling needs both its start and end events; if either is missing, nothing is logged.
    if (e1 == null || e2 == null) {
      return false;
    }
    float x1 = e1.getX();
    float y1 = e1.getY();
    float x2 = e2.getX();
    float y2 = e2.getY();
    // Velocities are rounded to int here and logged as doubles below; for example, -350.4 becomes
    // -350.0.
    int xVelocity = Math.round(velocityX);
    int yVelocity = Math.round(velocityY);
    USLEBaseEvent posEvent =
        USLEBaseEvent.forEvent(
            (AnalyticsLogger6) ServiceLocator.get(0, 34199, logger.injector), 10);
    if (!((SampledEvent) posEvent).isSampled()) {
      return false;
    }

    USLEBaseEvent event =
        posEvent
            .putString(logger.sessionId, 420)
            .putInteger(
                (int) (((Clock2) ServiceLocator.get(1, 7, logger.injector)).now() - logger.startTime),
                77)
            .putString("Fling", 494);
    event.putString(RuntimeState.getCurrent(), 279);
    event.putString(TouchEventLogger.getFragmentPath(activity), 406);
    event.putString(TouchEventLogger.getOrientation(activity), 298);
    event.putDouble((double) Math.round(e1.getX()), 6);
    event.putDouble((double) Math.round(e1.getY()), 8);
    // Event times are also made relative to startTime, so both endpoints share the session's time
    // base with the elapsed field.
    event.putInteger((int) (e1.getEventTime() - logger.startTime), 23);
    // Falls back to 0 when the start event has no pointers, since getPointerId(0) needs at least
    // one.
    event.putInteger(e1.getPointerCount() == 0 ? 0 : e1.getPointerId(0), 52);
    event.putDouble((double) Math.round(e2.getX()), 7);
    event.putDouble((double) Math.round(e2.getY()), 9);
    event.putInteger((int) (e2.getEventTime() - logger.startTime), 22);
    event.putDouble((double) xVelocity, 2);
    event.putDouble((double) yVelocity, 3);
    ((SampledEvent) event).log();
    return false;
  }

  /**
   * The callback returns nothing, so each early exit is a plain return and the gesture's handling
   * is not affected.
   */
  @Override
  public void onLongPress(MotionEvent event) {
    if (event == null) {
      return;
    }
    float x = event.getX();
    float y = event.getY();
    USLEBaseEvent posEvent =
        USLEBaseEvent.forEvent(
            (AnalyticsLogger6) ServiceLocator.get(0, 34199, logger.injector), 10);
    if (!((SampledEvent) posEvent).isSampled()) {
      return;
    }

    USLEBaseEvent event2 =
        posEvent
            .putString(logger.sessionId, 420)
            .putInteger(
                (int) (((Clock2) ServiceLocator.get(1, 7, logger.injector)).now() - logger.startTime),
                77)
            .putString("LongPress", 494);
    event2.putString(RuntimeState.getCurrent(), 279);
    event2.putString(TouchEventLogger.getFragmentPath(activity), 406);
    event2.putString(TouchEventLogger.getOrientation(activity), 298);
    event2.putDouble((double) Math.round(event.getX()), 6);
    event2.putDouble((double) Math.round(event.getY()), 8);
    ((SampledEvent) event2).log();
  }

  /**
   * Logs the same fields as onFling, except that the last two values are scroll distances rather
   * than velocities.
   */
  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    if (e1 == null || e2 == null) {
      return false;
    }
    float x1 = e1.getX();
    float y1 = e1.getY();
    float x2 = e2.getX();
    float y2 = e2.getY();
    // distanceX and distanceY are GestureDetector's deltas since the previous onScroll call,
    // rounded the same way as the fling velocities.
    int xDist = Math.round(distanceX);
    int yDist = Math.round(distanceY);
    USLEBaseEvent posEvent =
        USLEBaseEvent.forEvent(
            (AnalyticsLogger6) ServiceLocator.get(0, 34199, logger.injector), 10);
    if (!((SampledEvent) posEvent).isSampled()) {
      return false;
    }

    USLEBaseEvent event =
        posEvent
            .putString(logger.sessionId, 420)
            .putInteger(
                (int) (((Clock2) ServiceLocator.get(1, 7, logger.injector)).now() - logger.startTime),
                77)
            .putString("Scroll", 494);
    event.putString(RuntimeState.getCurrent(), 279);
    event.putString(TouchEventLogger.getFragmentPath(activity), 406);
    event.putString(TouchEventLogger.getOrientation(activity), 298);
    event.putDouble((double) Math.round(e1.getX()), 6);
    event.putDouble((double) Math.round(e1.getY()), 8);
    event.putInteger((int) (e1.getEventTime() - logger.startTime), 23);
    event.putInteger(e1.getPointerCount() == 0 ? 0 : e1.getPointerId(0), 52);
    event.putDouble((double) Math.round(e2.getX()), 7);
    event.putDouble((double) Math.round(e2.getY()), 9);
    event.putInteger((int) (e2.getEventTime() - logger.startTime), 22);
    event.putDouble((double) xDist, 2);
    event.putDouble((double) yDist, 3);
    ((SampledEvent) event).log();
    return false;
  }

  /**
   * Fires only once the detector has ruled out a double tap, so a double tap logs "DoubleTap" rows
   * and no "Tap".
   */
  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    if (event == null) {
      return false;
    }
    float x = event.getX();
    float y = event.getY();
    USLEBaseEvent posEvent =
        USLEBaseEvent.forEvent(
            (AnalyticsLogger6) ServiceLocator.get(0, 34199, logger.injector), 10);
    if (!((SampledEvent) posEvent).isSampled()) {
      return false;
    }

    USLEBaseEvent event2 =
        posEvent
            .putString(logger.sessionId, 420)
            .putInteger(
                (int) (((Clock2) ServiceLocator.get(1, 7, logger.injector)).now() - logger.startTime),
                77)
            .putString("Tap", 494);
    event2.putString(RuntimeState.getCurrent(), 279);
    event2.putString(TouchEventLogger.getFragmentPath(activity), 406);
    event2.putString(TouchEventLogger.getOrientation(activity), 298);
    event2.putDouble((double) Math.round(event.getX()), 6);
    event2.putDouble((double) Math.round(event.getY()), 8);
    ((SampledEvent) event2).log();
    return false;
  }
}
