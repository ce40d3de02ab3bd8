/*
 * Holds a composer event handler weakly, so this holder does not keep it reachable.
 */
package app.video;

import java.lang.ref.WeakReference;

public final class WeakListenerHolder {

   public final WeakReference listenerRef;

   public WeakListenerHolder(ComposerEventHandler listener) {
      this.listenerRef = new WeakReference(listener);
   }
}
