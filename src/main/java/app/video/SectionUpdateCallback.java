/*
 * Loads an already built item list into the dialog as the feed section. When no search query is
 * set, it posts a redraw. Failures are ignored.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class SectionUpdateCallback implements ResultCallback {
   public final SharePreviewDialog controller;

   public SectionUpdateCallback(SharePreviewDialog controller) {
      this.controller = controller;
   }

   @Override
   public final void onFailure(Throwable throwable) {
   }

   @Override
   public final void onSuccess(Object value) {
      ImmutableList items = (ImmutableList)value;
      // Only a null or empty list is dropped; unlike the group and recent callbacks, a single item
      // is enough to load.
      if(!CollectionUtil.isEmpty(items)) {
         SharePreviewDialog.onItemsLoaded(this.controller, items, AdBreakState.FEED);
         if(StringUtil.isEmpty(this.controller.searchQuery)) {
            if(CollectionUtil.isNonEmpty(this.controller.recentAdapterItems) && CollectionUtil.isNonEmpty(this.controller.groupAdapterItems) && CollectionUtil.isNonEmpty(this.controller.topFriendAdapterItems)) {
               this.controller.showing = false;
            }

            SharePreviewDialog sheet = this.controller;
            sheet.mainHandler.post(new ShareSheetRefreshRunnable(sheet));
         }
      }

   }
}
