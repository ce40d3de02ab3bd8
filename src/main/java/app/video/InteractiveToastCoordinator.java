/*
 * Process-wide coordinator that holds the current toast and a flag allowing toasts to show. Its
 * main-looper handler runs the show, dismiss and visibility runnables, so that shared state is
 * read and written on the main thread.
 */
package app.video;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Singleton;

/**
 * Singleton to coordinate toast hide/show requests.
 */
@Singleton
public final class InteractiveToastCoordinator {
  public static volatile InteractiveToastCoordinator instance;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public InteractiveToast currentToast;
  public boolean isShowing = false;

  public static final InteractiveToastCoordinator getInstance(
          InjectorContext acquirer) {
    // Double-checked creation under the class lock yields one instance; if the guard refuses
    // entry, the current field value is returned as is.
    if (instance == null) {
      synchronized (InteractiveToastCoordinator.class) {
        InjectionGuard guard = InjectionGuard.enter(instance, acquirer);
        if (guard == null) {
          return instance;
        }
        try {
          acquirer.getApplicationInjector();
          instance = new InteractiveToastCoordinator();
        } finally {
          guard.exit();
        }
      }
    }
    return instance;
  }

}
