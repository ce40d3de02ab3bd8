package app.video;

public final class DelegateTestHooks {

   /**
    * Static and unsynchronized; each value set here is returned at most once.
    */
   public static Delegate delegate;

   // Hands out the test delegate once and clears it.
   public static Delegate getDelegateForTesting() {
      Delegate current = delegate;
      delegate = null;
      return current;
   }
}
