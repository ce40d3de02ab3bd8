/*
 * Weakly holds the ResultListener that start registers for each thread in the message cache.
 */
package app.video;

import java.lang.ref.WeakReference;

public final class WeakServiceRef {
  public final WeakReference ownerRef;

  public WeakServiceRef(ResultListener owner) {
    this.ownerRef = new WeakReference(owner);
  }
}
