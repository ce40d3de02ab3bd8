package app.video;

import android.content.DialogInterface;
import android.widget.ViewFlipper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

/**
 * Tears down the share sheet when its dialog is dismissed. It returns to the first page, cancels
 * pending section fetches, drops cached section lists and callbacks, ends the logging funnel and
 * releases the held resource.
 */
public final class ShareSheetDismissListener implements DialogInterface.OnDismissListener {
   public final SharePreviewDialog controller;

   public ShareSheetDismissListener(SharePreviewDialog controller) {
      this.controller = controller;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      InputMethodUtil.hide(this.controller.lithoView);
      ((EventSubscriptionManager)ServiceLocator.get(15, 10748, this.controller.componentProvider)).publish(new DismissEvent());
      SharePreviewDialog sheet = this.controller;
      // The second page counts only when a search controller exists and the flipper shows a child
      // other than index 0.
      boolean showingSecondPage = false;
      if(sheet.searchController != null) {
         ViewFlipper flipper = sheet.flipper;
         if(flipper != null) {
            if(flipper.getDisplayedChild() != 0) {
               showingSecondPage = true;
            }
         }
      }

      // flip back to the first page before the sheet goes away
      if(showingSecondPage) {
         ShareSheetAnimation animation = new ShareSheetAnimation();
         sheet.flipper.setInAnimation(animation);
         sheet.flipper.setOutAnimation(animation);
         // One animation instance serves as both the in and the out animation of this flip.
         sheet.flipper.showPrevious();
         sheet.searchController.reset();
      }

      ListenableFuture future = sheet.feedFuture;
      if(future != null) {
         // Passing true lets a running fetch be interrupted. Nulling the field afterwards means a
         // later dismiss finds nothing to cancel.
         future.cancel(true);
         sheet.feedFuture = null;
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

      SubscriptionHolder threadsController = sheet.threadsController;
      if(threadsController != null) {
         Subscription messagesController = sheet.messagesController;
         if(messagesController != null) {
            // The subscription is detached only when both the holder and the subscription are
            // present.
            threadsController.subscriptions.entries.remove(messagesController);
         }
      }

      Set selectedKeys = sheet.selectedKeys;
      if(selectedKeys != null) {
         selectedKeys.clear();
      }

      sheet.recentsItemsRaw = null;
      sheet.groupsItems = null;
      sheet.groupsItemsRaw = null;
      sheet.searchItems = null;
      sheet.topFriendsItems = null;
      sheet.recentsRenderItems = null;
      sheet.recentsItems = null;
      sheet.groupsRenderItems = null;
      sheet.searchRenderItems = null;
      sheet.topFriendsRenderItems = null;
      sheet.threadsController = null;
      sheet.messagesController = null;
      sheet.fetchCallback = null;
      sheet.secondaryCallback = null;
      sheet.listAdapter = null;
      // Nulling the logger ends the funnel once, and callbacks that arrive later skip their
      // logging.
      FunnelEventLogger logger = sheet.loggerHelper;
      if(logger != null) {
         logger.funnelLogger.endFunnel(AnalyticsEventName.SHARE_SHEET_DISMISSED, logger.funnelId);
         sheet.loggerHelper = null;
      }

      sheet.dialog = null;
      ResourceHolder holder = (ResourceHolder)ServiceLocator.get(16, 17801, this.controller.componentProvider);
      // The null check, close and clear run together under the holder's monitor.
      synchronized(holder) {
         Closeable resource = holder.resource;
         if(resource != null) {
            resource.close();
            holder.resource = null;
         }

      }
   }
}
