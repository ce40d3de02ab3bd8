/*
 * Holds one Delegate reference, set at construction.
 */
package app.video;

public final class DelegateHolder2 {

   public final Delegate delegate;

   public DelegateHolder2(Delegate delegate) {
      this.delegate = delegate;
   }
}
