/*
 * Drains the adapter's pending pager updates one per run. Each run polls one update, binds that
 * item into its container, and asks the adapter to schedule the next run. An empty queue makes the
 * run do nothing, which ends the chain.
 */
package app.video;

public final class TabbedPagerUpdateRunnable implements Runnable {

   public static final String __redex_internal_original_name = "com.facebook.messaging.tabbedpager.TabbedPagerAdapter$1";
   public final TabbedPagerAdapter adapter;

   public TabbedPagerUpdateRunnable(final TabbedPagerAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void run() {
      if (!this.adapter.pendingUpdates.isEmpty()) {
         final PendingPagerUpdate pendingPagerUpdate = (PendingPagerUpdate) this.adapter.pendingUpdates.poll();
         // Uses the position saved when the update was queued, so the items list must still cover
         // that index.
         TabbedPagerAdapter.bindItem(this.adapter, this.adapter.items.get(pendingPagerUpdate.position), pendingPagerUpdate.container);
         TabbedPagerAdapter.scheduleNext(this.adapter);
      }
   }
}
