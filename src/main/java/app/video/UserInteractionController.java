/*
 * Routes busy and idle tracking of views to one of two backends, BusySignalHandler or
 * LegacyInteractionController, chosen by ChoreographerExperiments flags that are looked up through
 * ServiceLocator on every call. markBusy and clearView go to the busy signal handler when its flag
 * is on, and also to the legacy controller unless the choreographer flag is on. Listeners, isBusy
 * and waitForInteractions use the choreographer flag alone. For the busy signal handler, callbacks
 * are wrapped and the wrappers kept in a weak map so removeListener can find them.
 */
package app.video;

import android.view.View;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

/**
 * Class that controls changes in user interaction.
 */
@Singleton
public final class UserInteractionController {
  private static volatile UserInteractionController instance;
  // Stands in for a null view when talking to the busy signal handler.
  private static final Object nullViewKey = new Object();
  /**
   * Maps each registered callback to its ConfigChangeListener wrapper and is guarded by lock; weak
   * keys let an entry disappear once the callback is no longer referenced elsewhere.
   */
  private final WeakHashMap listenerMap = new WeakHashMap();
  /**
   * Serialises adding and removing wrappers, so the map and the handler's listener set change
   * together.
   */
  private final Object lock = new Object();
  public ScopedProvider injector;

  private UserInteractionController(InjectorContext injector) {
    // Every service lookup in this class goes through this provider.
    this.injector = new ScopedProvider(5, injector);
  }

  /**
   * Same double-checked creation as the other singletons: a volatile read, a class lock, and an
   * InjectionGuard released in finally, with the instance built from the application injector.
   */
  public static final UserInteractionController getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (UserInteractionController.class) {
        InjectionGuard injectionGuard = InjectionGuard.enter(instance, injector);
        if (injectionGuard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            instance = new UserInteractionController(applicationInjector);
          } finally {
            injectionGuard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Blocks the calling thread until an idle report arrives or ten seconds pass. It returns
   * normally in both cases and swallows interruption, so the caller cannot tell from the return
   * whether interactions finished.
   */
  public final void waitForInteractions() {
    if (((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isChoreographerEnabled()) {
      BusySignalHandler busySignalHandler = (BusySignalHandler) ServiceLocator.getService(1, 34314, injector);
      ((BackgroundThreadPoster) ServiceLocator.getService(2, 24946, busySignalHandler.injector)).drain();
      // Zero permits means tryAcquire waits until the listener releases one on the next idle
      // report.
      Semaphore semaphore = new Semaphore(0);
      SemaphoreReleaseListener ttrcListener = new SemaphoreReleaseListener(semaphore);
      // The listener is registered before the wait so that an idle change during the wait reaches
      // it. The finally block unregisters it even on timeout or interrupt.
      busySignalHandler.addListener(ttrcListener);
      ((Clock2) ServiceLocator.getService(3, 7, busySignalHandler.injector)).now();

      try {
        semaphore.tryAcquire(10000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
      } finally {
        ((Clock2) ServiceLocator.getService(3, 7, busySignalHandler.injector)).now();
        busySignalHandler.removeListener(ttrcListener);
      }
    } else {
      LegacyInteractionController legacyInteractionController = (LegacyInteractionController) ServiceLocator.getService(0, 34184, injector);
      ((BackgroundThreadPoster) ServiceLocator.getService(0, 24946, legacyInteractionController.injector)).drain();
      Semaphore semaphore = new Semaphore(0);
      SemaphoreReleaseCallback callback = new SemaphoreReleaseCallback(semaphore);

      try {
        legacyInteractionController.addListener(callback);
        // Cleanup runs only on the timeout path, where views recorded as active for a long time
        // are treated as stuck.
        if (!semaphore.tryAcquire(10000L, TimeUnit.MILLISECONDS)) {
          long now = ((Clock2) ServiceLocator.getService(1, 7, legacyInteractionController.injector)).now();
          // Copying under viewLock lets the scan and the error reports run without holding the
          // lock.
          WeakHashMap copy = new WeakHashMap();
          synchronized (legacyInteractionController.viewLock) {
            copy.putAll(legacyInteractionController.activeViews);
          }
          List viewsToRemove = null;
          for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
            // An entry counts as stale when its stored time is at least 60000 behind now. With now
            // at 100000, a view stored at 30000 (70000 behind) is reported and removed, while one
            // stored at 50000 (50000 behind) is kept.
            if (now - ((Long) entry.getValue()) >= 60000L) {
              if (viewsToRemove == null) {
                viewsToRemove = new LinkedList();
              }
              viewsToRemove.add(entry.getKey());
              ((ErrorReporter3) ServiceLocator.getService(2, 9850, legacyInteractionController.injector))
                      .report("DefaultUserInteractionController", StringUtils.format("View ", ((View) entry.getKey()).getClass().getName(), " may not have ended it's user interaction event"));
            }
          }
          if (viewsToRemove != null) {
            Object viewLock = legacyInteractionController.viewLock;
            // Removal is done under viewLock on the live map after scanning the copy; if a view
            // was cleared in the meantime, remove simply does nothing.
            synchronized (viewLock) {
              for (Object view : viewsToRemove) {
                legacyInteractionController.activeViews.remove(view);
              }
              legacyInteractionController.activeViews.size();
            }
            // Called only when at least one stale view was removed.
            LegacyInteractionController.pruneStaleViews(legacyInteractionController);
          }
        }

        // Runs after success and after a timeout. An InterruptedException jumps to the catch,
        // which does the same removal.
        synchronized (legacyInteractionController.callbackLock) {
          legacyInteractionController.callbacks.remove(callback);
        }
      } catch (InterruptedException e) {
        AndroidLogger.warn(LegacyInteractionController.TAG, "Exception when the user interaction to be finished.", e);
        synchronized (legacyInteractionController.callbackLock) {
          legacyInteractionController.callbacks.remove(callback);
        }
      }

    }
  }

  /**
   * A null view is reported as an error but still cleared. Both backends get the call when the
   * busy signal flag is on and the choreographer flag is off; only the legacy controller gets it
   * when the busy signal flag is off.
   */
  public final void clearView(View view) {
    if (view == null) {
      ((ErrorReporter3) ServiceLocator.getService(3, 9850, injector))
              .report("BusySignalHandlerMigrationHelper", "Null key is always considered same with other null key, which is highly not recommended.");
    }

    if (((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isBusySignalEnabled()) {
      ((BusySignalHandler) ServiceLocator.getService(1, 34314, injector)).clearView(view == null ? nullViewKey : view);
      if (((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isChoreographerEnabled()) {
        return;
      }
    }

    ((LegacyInteractionController) ServiceLocator.getService(0, 34184, injector)).clearView(view);
  }

  /**
   * With the choreographer flag on, the callback is wrapped in a ConfigChangeListener and
   * remembered, so removeListener can unregister the same wrapper. Otherwise the legacy controller
   * holds the callback directly.
   */
  public final void addListener(InteractionCallback callback) {
    if (((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isChoreographerEnabled()) {
      synchronized (lock) {
        ConfigChangeListener listener = new ConfigChangeListener(this, callback);
        ((BusySignalHandler) ServiceLocator.getService(1, 34314, injector)).addListener(
                listener);
        listenerMap.put(callback, listener);
      }
    } else {
      ((LegacyInteractionController) ServiceLocator.getService(0, 34184, injector)).addListener(callback);
    }
  }

  /**
   * Removal uses the branch the flag selects at call time. Under the choreographer flag, a
   * callback with no stored wrapper is ignored.
   */
  public final void removeListener(InteractionCallback callback) {
    if (((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isChoreographerEnabled()) {
      synchronized (lock) {
        AppChoreographerStageListener listener =
                (AppChoreographerStageListener) listenerMap.remove(callback);
        if (listener != null) {
          ((BusySignalHandler) ServiceLocator.getService(1, 34314, injector)).removeListener(listener);
        }
      }
    } else {
      LegacyInteractionController legacyInteractionController = (LegacyInteractionController) ServiceLocator.getService(0, 34184, injector);
      // The legacy controller's callback list is edited directly under its callbackLock, the same
      // lock that waitForInteractions uses.
      synchronized (legacyInteractionController.callbackLock) {
        legacyInteractionController.callbacks.remove(callback);
      }
    }
  }

  /**
   * signalType only names the signal in the error report for a null view; routing does not depend
   * on it.
   */
  public final void markBusy(Integer signalType, View view) {
    if (view == null) {
      ErrorReporter3 reporter = (ErrorReporter3) ServiceLocator.getService(3, 9850, injector);
      String signalName;
      // Values 1 to 21 have their own names, while 0 and any other value report START_UP. A null
      // signalType with a null view throws on unboxing. Example: markBusy(4, null) reports TOUCH,
      // then marks nullViewKey busy.
      switch (signalType) {
        case 1:
          signalName = "ACTIVITY_LAUNCH";
          break;
        case 2:
          signalName = "TTRC_QPL";
          break;
        case 3:
          signalName = "TTRC_QPL_MOBILE_BOOST";
          break;
        case 4:
          signalName = "TOUCH";
          break;
        case 5:
          signalName = "SCROLLING";
          break;
        case 6:
          signalName = "SILENT_LOGIN";
          break;
        case 7:
          signalName = "FB_REACT_TTI";
          break;
        case 8:
          signalName = "VIDEO_CHAT_LINK_TAP";
          break;
        case 9:
          signalName = "WEB_RTC_IN_CALL";
          break;
        case 10:
          signalName = "PAGE_ABOUT_HEADER_LOAD";
          break;
        case 11:
          signalName = "PAGE_HEADER_FETCH";
          break;
        case 12:
          signalName = "PAGES_TIMELINE_FETCH";
          break;
        case 13:
          signalName = "SIMPLE_PICKER_DATA_LOAD";
          break;
        case 14:
          signalName = "STICKER_KEYBOARD_METADATA_LOAD";
          break;
        case 15:
          signalName = "STICKER_GRID_LOAD";
          break;
        case 16:
          signalName = "MAP_CAMERA_MOVE";
          break;
        case 17:
          signalName = "STORY_VIEWER_ON";
          break;
        case 18:
          signalName = "MESSAGE_CHAT_HEAD_POP";
          break;
        case 19:
          signalName = "MESSAGE_MONTAGE_THREAD_LOAD";
          break;
        case 20:
          signalName = "ORCA_THREAD_VIEW_LOAD";
          break;
        case 21:
          signalName = "ORCA_THREAD_LIST_LOAD";
          break;
        default:
          signalName = "START_UP";
      }

      reporter.report("BusySignalHandlerMigrationHelper", StringUtils.format("Null key is always considered same with other null key, which is highly not recommended. signalType = ", signalName));
    }

    // Same routing as clearView: the busy signal handler when its flag is on, plus the legacy
    // controller unless the choreographer flag is on.
    if (((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isBusySignalEnabled()) {
      ((BusySignalHandler) ServiceLocator.getService(1, 34314, injector)).markBusy(view == null ? nullViewKey : view);
      if (((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isChoreographerEnabled()) {
        return;
      }
    }

    ((LegacyInteractionController) ServiceLocator.getService(0, 34184, injector)).markBusy(view);
  }

  /**
   * Asks only the backend selected by the choreographer flag, which is the same one that listeners
   * and waitForInteractions use.
   */
  public final boolean isBusy() {
    return ((ChoreographerExperiments) ServiceLocator.getService(4, 34313, injector)).isChoreographerEnabled() ?
            ((BusySignalHandler) ServiceLocator.getService(1, 34314, injector)).isBusy() :
            ((LegacyInteractionController) ServiceLocator.getService(0, 34184, injector)).isBusy();
  }
}
