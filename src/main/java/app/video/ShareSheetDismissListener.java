/*
 * Tears down the share sheet when its dialog is dismissed. It hides the keyboard and posts a
 * dismiss event. If the search page is showing, it flips back to the first page. It then cancels
 * the four pending section fetches, unsubscribes the section listener and drops every cached list
 * and reference. Finally it ends the analytics funnel and closes the shared resource.
 */
package app.video;

import android.content.DialogInterface;
import android.widget.ViewFlipper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

public final class ShareSheetDismissListener implements DialogInterface.OnDismissListener {
   public final SharePreviewDialog controller;

   public ShareSheetDismissListener(SharePreviewDialog controller) {
      this.controller = controller;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      InputMethodUtil.hide(this.controller.lithoView);
      ((EventSubscriptionManager)ServiceLocator.get(15, 10748, this.controller.scopedProvider)).post(new DismissEvent());
      SharePreviewDialog sheet = this.controller;
      boolean showingSecondPage = false;
      // The second page counts as showing only when a search controller and a flipper exist and
      // the flipper is not on child 0.
      if(sheet.searchController != null) {
         ViewFlipper flipper = sheet.viewFlipper;
         if(flipper != null) {
            if(flipper.getDisplayedChild() != 0) {
               showingSecondPage = true;
            }
         }
      }

      // flip back to the first page before the sheet goes away
      if(showingSecondPage) {
         ShareSheetAnimation animation = new ShareSheetAnimation();
         sheet.viewFlipper.setInAnimation(animation);
         sheet.viewFlipper.setOutAnimation(animation);
         sheet.viewFlipper.showPrevious();
         sheet.searchController.reset();
      }

      ListenableFuture future = sheet.prepopulatedFuture;
      if(future != null) {
         // cancel(true) lets a running fetch be interrupted. The field is nulled so the dialog no
         // longer holds the future.
         future.cancel(true);
         sheet.prepopulatedFuture = null;
      }

      future = sheet.groupsFuture;
      if(future != null) {
         future.cancel(true);
         sheet.groupsFuture = null;
      }

      future = sheet.topFriendsFuture;
      if(future != null) {
         future.cancel(true);
         sheet.topFriendsFuture = null;
      }

      future = sheet.recentsFuture;
      if(future != null) {
         future.cancel(true);
         sheet.recentsFuture = null;
      }

      SubscriptionHolder threadsController = sheet.sectionController;
      if(threadsController != null) {
         Subscription messagesController = sheet.sectionListener;
         if(messagesController != null) {
            // The listener is removed before both references are nulled below, because afterwards
            // neither can be reached from the sheet.
            threadsController.subscriptions.entries.remove(messagesController);
         }
      }

      Set selectedKeys = sheet.seenIds;
      if(selectedKeys != null) {
         selectedKeys.clear();
      }

      sheet.recentItems = null;
      sheet.groupItems = null;
      sheet.topFriendItems = null;
      sheet.searchItems = null;
      sheet.prepopulatedItems = null;
      sheet.recentAdapterItems = null;
      sheet.groupAdapterItems = null;
      sheet.topFriendAdapterItems = null;
      sheet.searchAdapterItems = null;
      sheet.prepopulatedAdapterItems = null;
      sheet.sectionController = null;
      sheet.sectionListener = null;
      sheet.fetchCallback = null;
      sheet.pendingListener = null;
      sheet.shareSheetAdapter = null;
      FunnelEventLogger logger = sheet.funnelEventLogger;
      if(logger != null) {
         // The funnel is ended with the dismissed event before the logger reference is dropped.
         logger.funnelLogger.endFunnel(AnalyticsEventName.SHARE_SHEET_DISMISSED, logger.funnelId);
         sheet.funnelEventLogger = null;
      }

      sheet.dialog = null;
      ResourceHolder holder = (ResourceHolder)ServiceLocator.get(16, 17801, this.controller.scopedProvider);
      // The resource is closed and cleared inside one lock on the holder, so another block
      // synchronized on the same holder cannot see it half-released.
      synchronized(holder) {
         Closeable resource = holder.resource;
         if(resource != null) {
            resource.close();
            holder.resource = null;
         }

      }
   }
}
