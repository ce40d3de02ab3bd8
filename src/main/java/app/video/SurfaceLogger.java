/*
 * Holds surface metadata as public fields that other code fills in (load time, time to
 * interactive, type, source, open action, time spent) and turns them into open and close analytics
 * events. getInstance returns one instance per scope, guarded by the class lock. Each log call
 * builds an event, stops if it is not sampled, then adds these fields and the caller's params.
 */
package app.video;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

/** Surface logger class to store and log metadata for a surface. */
@ContextScoped
public final class SurfaceLogger {
  private final AnalyticsLogger6 mAnalyticsLogger;
  public long mLoadTime;

  public String mSurfaceType;

  public String mSurfaceOpenAction;

  public long mTimeSpent;

  public long mTimeToInteractive;

  public String mSurfaceSource;

  public static ScopeHolder sScopeHolder;

  /**
   * Scope entry happens only when an instance must be created, but the finally block runs
   * exitScope on every path, including a throwing constructor.
   */
  public static final SurfaceLogger getInstance(final InjectorContext injector) {
    synchronized (SurfaceLogger.class) {
      sScopeHolder = ScopeHolder.getOrCreate(sScopeHolder);
      SurfaceLogger instance;
      try {
        if (sScopeHolder.needsCreate(injector)) {
          InjectorContext about = (InjectorContext) sScopeHolder.enterScope();
          sScopeHolder.value = new SurfaceLogger(about);
        }
        instance = (SurfaceLogger) sScopeHolder.value;
      } finally {
        sScopeHolder.exitScope();
      }
      return instance;
    }
  }

  private SurfaceLogger(InjectorContext about) {
    mAnalyticsLogger = AnalyticsClientModule.getAnalyticsLogger(about);
  }

  /**
   * Logs a surface open event along with the given additional params and the member variables of
   * this class.
   */
  public final void logSurfaceOpen(Map params) {
    AnalyticsEvent event = mAnalyticsLogger.newEvent("athens_surface_open");

    USLEBaseShape0S0000000 eventLogger = new USLEBaseShape0S0000000(event, 73);
    // An unsampled event returns before the params are touched, so the caller's map stays
    // unchanged.
    if (!eventLogger.isSampled()) {
      return;
    }

    // A non-null map is the caller's own, so these keys are written into it, for example the
    // fragment's analytics params.
    if (params == null) {
      params = new HashMap<>();
    }

    // The long values are formatted through Double, so 250 becomes "250.0".
    params.put("surface_load_time", Double.toString(mLoadTime));
    params.put("tti", Double.toString(mTimeToInteractive));

    // A null type or source is sent as an empty string, while the open action is passed as it is
    // and may be null.
    USLEBaseShape0S0000000 sourcedLogger = eventLogger
        .setString((mSurfaceType == null) ? "" : mSurfaceType, 140)
        .setString((mSurfaceSource == null) ? "" : mSurfaceSource, 420);
    sourcedLogger.setString(mSurfaceOpenAction, 309);
    sourcedLogger.setMap(params, 10);
    sourcedLogger.log();
  }

  /**
   * Logs a surface close event along with the given additional params and the member variables of
   * this class.
   */
  public final void logSurfaceClose(Map params) {
    AnalyticsEvent event = mAnalyticsLogger.newEvent("athens_surface_close");

    USLEBaseShape0S0000000 eventLogger = new USLEBaseShape0S0000000(event, 72);
    if (!eventLogger.isSampled()) {
      return;
    }

    if (params == null) {
      params = new HashMap<>();
    }

    // Sends whatever mTimeSpent holds, which may still be the value from an earlier report.
    params.put("surface_time_spent", Double.toString(mTimeSpent));

    USLEBaseShape0S0000000 sourcedLogger = eventLogger
        .setString((mSurfaceType == null) ? "" : mSurfaceType, 140)
        .setString((mSurfaceSource == null) ? "" : mSurfaceSource, 420);
    sourcedLogger.setString(mSurfaceOpenAction, 309);
    sourcedLogger.setMap(params, 10);
    sourcedLogger.log();
  }
}
