/*
 * Reacts to an event on one thread. It replaces that thread's item in the first section that holds
 * it and redraws the view if anything changed. It then logs a funnel action chosen by the status.
 */
package app.video;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadEventListener implements ThreadListener {
   public final SharePreviewDialog controller;

   public ThreadEventListener(SharePreviewDialog controller) {
      this.controller = controller;
   }

   public final void onThreadEvent(ThreadKey threadKey, Integer status) {
      SharePreviewDialog sheet = this.controller;
      boolean noSearchText = StringUtil.isEmpty(sheet.searchText);
      boolean replaced = false;
      // Without search text, the sections are tried in a fixed order and the first replacement
      // stops the search. Each section is tried only when both of its lists are non-empty. With
      // search text, only the search lists are tried, and only when both are non-null.
      if(noSearchText) {
         if(CollectionUtil.isNonEmpty(sheet.topFriendsItems) && CollectionUtil.isNonEmpty(sheet.topFriendsRenderItems)) {
            replaced = SharePreviewDialog.replaceItemsForThread(sheet, threadKey, sheet.topFriendsItems, sheet.topFriendsRenderItems, AdBreakState.FEED);
         }

         if(!replaced && CollectionUtil.isNonEmpty(sheet.recentsItemsRaw) && CollectionUtil.isNonEmpty(sheet.recentsRenderItems)) {
            replaced = SharePreviewDialog.replaceItemsForThread(sheet, threadKey, sheet.recentsItemsRaw, sheet.recentsRenderItems, AdBreakState.RECENTS);
         }

         if(!replaced && CollectionUtil.isNonEmpty(sheet.groupsItems) && CollectionUtil.isNonEmpty(sheet.recentsItems)) {
            replaced = SharePreviewDialog.replaceItemsForThread(sheet, threadKey, sheet.groupsItems, sheet.recentsItems, AdBreakState.GROUPS);
         }

         if(!replaced && CollectionUtil.isNonEmpty(sheet.groupsItemsRaw) && CollectionUtil.isNonEmpty(sheet.groupsRenderItems)) {
            replaced = SharePreviewDialog.replaceItemsForThread(sheet, threadKey, sheet.groupsItemsRaw, sheet.groupsRenderItems, AdBreakState.TOP_FRIENDS);
         }
      } else {
         if(sheet.searchItems != null) {
            if(sheet.searchRenderItems != null) {
               replaced = SharePreviewDialog.replaceItemsForThread(sheet, threadKey, sheet.searchItems, sheet.searchRenderItems, AdBreakState.SEARCH);
            }
         }
      }

      // The view is redrawn only when a replacement happened.
      if(replaced) {
         SharePreviewDialog.refreshLithoView(this.controller);
      }

      sheet = this.controller;
      FunnelEventLogger logger;
      // status must be non-null, since equals is called on it. Statuses other than the two checked
      // log nothing.
      if(status.equals(AdBreakState.TOP_FRIENDS)) {
         logger = sheet.loggerHelper;
         if(logger != null) {
            FunnelEventLogger.logAction(logger, StringConstants.$const$string(869), (LoggingParams)null);
         }
      } else if(status.equals(AdBreakState.SEARCH)) {
         logger = sheet.loggerHelper;
         if(logger != null) {
            FunnelEventLogger.logAction(logger, "send_failed", (LoggingParams)null);
         }
      }

   }
}
