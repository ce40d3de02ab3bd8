package app.video;

/**
 * Immutable wrapper around one Delegate reference, set once in the constructor.
 */
public final class DelegateHolder {

   public final Delegate delegate;

   public DelegateHolder(Delegate delegate) {
      this.delegate = delegate;
   }
}
