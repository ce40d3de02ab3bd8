/*
 * Loads a prebuilt top friends list into the dialog as the top friends section. When no search
 * query is set, it posts a redraw and logs the section size. Failures are ignored.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TopFriendsSectionCallback implements ResultCallback {
   public final SharePreviewDialog controller;

   public TopFriendsSectionCallback(SharePreviewDialog controller) {
      this.controller = controller;
   }

   @Override
   public final void onFailure(Throwable throwable) {
   }

   @Override
   public final void onSuccess(Object value) {
      ImmutableList items = (ImmutableList)value;
      // A null list or a single item is ignored.
      if(items != null && items.size() > 1) {
         SharePreviewDialog.onItemsLoaded(this.controller, items, AdBreakState.TOP_FRIENDS);
         // Logging sits inside the no-search branch, so unlike the group and recent callbacks
         // nothing is logged while a search query is set.
         if(StringUtil.isEmpty(this.controller.searchQuery)) {
            if(CollectionUtil.isNonEmpty(this.controller.recentAdapterItems) && CollectionUtil.isNonEmpty(this.controller.groupAdapterItems) && CollectionUtil.isNonEmpty(this.controller.topFriendAdapterItems)) {
               this.controller.showing = false;
            }

            SharePreviewDialog sheet = this.controller;
            sheet.mainHandler.post(new ShareSheetRefreshRunnable(sheet));
            FunnelEventLogger logger = sheet.funnelEventLogger;
            if(logger != null) {
               int sectionSize;
               // The size counts the adapter list built by onItemsLoaded and is 0 when it is null
               // or empty.
               if(CollectionUtil.isEmpty(sheet.topFriendAdapterItems)) {
                  sectionSize = 0;
               } else {
                  sectionSize = this.controller.topFriendAdapterItems.size();
               }

               LoggingParams params = LoggingParams.create();
               params.put("section_size", sectionSize);
               FunnelEventLogger.logAction(logger, "top_friends_section_rendered", params);
            }
         }
      }

   }
}
