/*
 * Pairs a SettableFuture with a request id string; both are fixed at construction.
 */
package app.video;

import com.google.common.util.concurrent.SettableFuture;

public final class FutureWithKey {

   public final SettableFuture future;
   public final String requestId;

   public FutureWithKey(SettableFuture future, String requestId) {
      this.future = future;
      this.requestId = requestId;
   }
}
