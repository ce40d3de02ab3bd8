/*
 * Handles the result of the groups query for the share sheet. It parses the GraphQL result into
 * list items, cuts them to a limit, and hands them to the dialog as the groups section. When no
 * search query is set, it then schedules a redraw. It also logs how fresh the data was and how
 * large the section is. Failures are ignored, so the section keeps whatever it held before.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

public final class GroupSectionCallback implements ResultCallback {
   public final SharePreviewDialog controller;

   public GroupSectionCallback(SharePreviewDialog controller) {
      this.controller = controller;
   }

   @Override
   public final void onFailure(Throwable throwable) {
   }

   @Override
   public final void onSuccess(Object value) {
      GraphQLResult result = (GraphQLResult)value;
      if(result != null) {
         // A list of one item or fewer counts as nothing to show, so no section is loaded,
         // refreshed or logged.
         ImmutableList summaries = ((ThreadSummaryParser)ServiceLocator.get(0, 33299, this.controller.scopedProvider)).parseListItems(result, true);
         SharePreviewDialog sheet = this.controller;
         PageDataSource queryTrace = result.trace;
         long fetchTimeMs = result.timestamp;
         if(summaries != null && summaries.size() > 1) {
            int limit;
            // The limit comes from the eligibility service only when the draft's entry point
            // matches the groups section name; any other entry point uses 3.
            if(StringUtil.areEqual(sheet.composerDraft.entryPoint, SectionNames.forType(AdBreakState.GROUPS))) {
               limit = ((MessengerEligibility)ServiceLocator.get(11, 33264, sheet.scopedProvider)).getLimit();
            } else {
               limit = 3;
            }

            ImmutableList shown;
            // The sublist keeps limit + 1 items. For example, limit 3 with 8 summaries keeps the
            // first 4. With exactly 4 summaries, the whole list is kept.
            if(summaries.size() > limit) {
               shown = summaries.subList(0, limit + 1);
            } else {
               shown = summaries;
            }

            SharePreviewDialog.onItemsLoaded(sheet, shown, AdBreakState.GROUPS);
            if(StringUtil.isEmpty(sheet.searchQuery)) {
               // The showing flag is cleared only once all three adapter lists are non-empty.
               if(CollectionUtil.isNonEmpty(sheet.recentAdapterItems) && CollectionUtil.isNonEmpty(sheet.groupAdapterItems) && CollectionUtil.isNonEmpty(sheet.topFriendAdapterItems)) {
                  sheet.showing = false;
               }

               // The redraw is posted to mainHandler rather than run here, so it happens on that
               // handler's thread.
               sheet.mainHandler.post(new ShareSheetRefreshRunnable(sheet));
            }

            SharePreviewDialog.logFreshness(sheet, queryTrace, "feed_group_query", fetchTimeMs);
            FunnelEventLogger logger = sheet.funnelEventLogger;
            if(logger != null) {
               int sectionSize;
               // The size is read after onItemsLoaded, so it reflects the adapter list that was
               // just built. A null or empty list logs 0.
               if(CollectionUtil.isEmpty(sheet.groupAdapterItems)) {
                  sectionSize = 0;
               } else {
                  sectionSize = sheet.groupAdapterItems.size();
               }

               LoggingParams params = LoggingParams.create();
               params.put("section_size", sectionSize);
               FunnelEventLogger.logAction(logger, "group_section_rendered", params);
            }
         }
      }

   }
}
