package app.video;

import com.facebook.inject.ContextScoped;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracks timing information for surfaces to be used by the {@link app.video.SurfaceLogger}
 * to report analytics events.
 */
@ContextScoped
public final class SurfaceTimer {
  public final Clock mClock;
  public final SurfaceLogger mSurfaceLogger;
  /**
   * A value of -1 means no start time is recorded, and reportTimeSpent does nothing while it
   * holds.
   */
  public final AtomicLong mShownStartTime = new AtomicLong(-1);

  public long mSurfaceAccumTime;

  public long mSurfaceHideStartTime;

  public static ScopeHolder sScopeHolder;

  /**
   * There is one instance per injector scope. Lookup is serialized on the class lock, and exit()
   * runs even if the constructor throws.
   */
  public static final SurfaceTimer getInstance(final InjectorContext injector) {
    synchronized (SurfaceTimer.class) {
      sScopeHolder = ScopeHolder.getOrCreate(sScopeHolder);
      SurfaceTimer instance;
      try {
        if (sScopeHolder.needsCreate(injector)) {
          InjectorContext about = (InjectorContext) sScopeHolder.enterScope();
          sScopeHolder.value = new SurfaceTimer(about);
        }
        instance = (SurfaceTimer) sScopeHolder.value;
      } finally {
        sScopeHolder.exitScope();
      }
      return instance;
    }
  }

  private SurfaceTimer(InjectorContext about) {
    mClock = (Clock) ServiceLocator.get(33585, about);
    mSurfaceLogger = SurfaceLogger.getInstance(about);
  }

  /** Hands the time since the recorded start to the logger and clears the start. */
  public final void reportTimeSpent() {
    if (mShownStartTime.get() == -1) {
      return;
    }

    // For example, a start of 1000 and now of 1750 gives 750 in the clock's units. The start is
    // then cleared, so a repeat call reports nothing.
    long delta = mClock.now() - mShownStartTime.get();
    mSurfaceLogger.mTimeSpent = delta;
    mShownStartTime.set(-1);
  }
}
