/*
 * Builds the recent-threads section straight from the raw GraphQL tree. It walks root, viewer and
 * thread connection, then each thread, turning its participants into ThreadParticipant objects.
 * Each usable thread becomes a ThreadSummary with a key, name and picture, wrapped in a
 * ShareListItem after a header item. At most six items are kept and loaded into the dialog as the
 * recents section, followed by a redraw and logging. Failures are only logged.
 */
package app.video;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class RecentSectionCallback implements ResultCallback {
   public final SharePreviewDialog controller;

   public RecentSectionCallback(SharePreviewDialog controller) {
      this.controller = controller;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      // Nothing in the dialog changes on failure, so the recents section keeps its earlier
      // contents.
      Logger.error("LightWeightMessagingNewsfeedShareSheetController", "Failed to fetch recent section.", throwable);
   }

   @Override
   public final void onSuccess(Object value) {
      GraphQLResult result = (GraphQLResult)value;
      if(result != null) {
         // The context supplies the resources for the header string and the viewer's id. That id
         // is used to build one-to-one keys and to pick the other participant.
         LoggedInUserContext helper = this.controller.loggedInUserContext;
         GraphQLModel root = (GSTModelShape1S0000000)result.data;
         ImmutableList items = null;
         if(root != null) {
            // A missing child at any level leaves items null, so the section is not loaded.
            GSTModelShape1S0000000 viewerNode = (GSTModelShape1S0000000)root.getChildAs(-816631278, GSTModelShape1S0000000.class, 671554576);
            GraphQLModel threadsConnection = viewerNode == null ? null : (GSTModelShape1S0000000)viewerNode.getChildAs(1754948465, GSTModelShape1S0000000.class, 935773745);
            if(threadsConnection != null) {
               ImmutableCollection threads = threadsConnection.getListAs(104993457, GSTModelShape1S0000000.class, 7683654);
               // An empty thread list also leaves items null.
               if(!CollectionUtil.isEmpty(threads)) {
                  ImmutableList.Builder builder = ImmutableList.builder();
                  // The header is always the first item, so a built list of size 1 holds no
                  // threads. The size > 1 check below depends on this.
                  builder.add(new ShareListItem(helper.context.getResources().getString(R.string.share_sheet_recent_header)));
                  Iterator iterator = threads.iterator();
                  while(iterator.hasNext()) {
                     GSTModelShape1S0000000 thread = (GSTModelShape1S0000000)iterator.next();
                     // Threads without an id node are skipped entirely.
                     GSTModelShape1S0000000 threadIdNode = (GSTModelShape1S0000000)((GraphQLModel)thread).getChildAs(-154811731, GSTModelShape1S0000000.class, -2023418165);
                     if(threadIdNode != null) {
                        GraphQLModel participantsConnection = (GSTModelShape1S0000000)((GraphQLModel)thread).getChildAs(-1224321666, GSTModelShape1S0000000.class, 2017216882);
                        if(participantsConnection != null) {
                           ImmutableList participantEdges = participantsConnection.getListAs(104993457, GSTModelShape1S0000000.class, 476987750);
                           // isGroup decides which id field forms the key, which name field each
                           // participant gets, and where the picture comes from.
                           boolean isGroup = thread.getFieldBoolean(176);
                           ImmutableList participants;
                           // participants ends up null when the edge list is empty, and that null
                           // skips the whole thread.
                           participantsLookup: {
                              if(!participantEdges.isEmpty()) {
                                 ImmutableList.Builder participantsBuilder = ImmutableList.builder();
                                 Iterator participantIterator = participantEdges.iterator();
                                 while(participantIterator.hasNext()) {
                                    GSTModelShape1S0000000 participant = ((GSTModelShape1S0000000)participantIterator.next()).getFieldTree(791);
                                    // threads with a participant that is not a user are skipped
                                    if(participant == null || !StringUtil.areEqual(((TreeJNI)participant).getTypeName(), "User")) {
                                       participants = null;
                                       break participantsLookup;
                                    }

                                    String userId = participant.getFieldString(242);
                                    // A participant with an empty id is dropped from the list
                                    // without skipping the thread. If every id is empty, the
                                    // thread keeps an empty participant list.
                                    if(!StringUtil.isEmpty(userId)) {
                                       // Group threads take one name field of the participant and
                                       // one-to-one threads take another.
                                       ParticipantInfo info = new ParticipantInfo(UserKey.fromId(userId), isGroup ? participant.getFieldString(469) : participant.getFieldString(321));
                                       ThreadParticipantBuilder participantBuilder = new ThreadParticipantBuilder();
                                       participantBuilder.participantInfo = info;
                                       ModelUtils.checkNotNull(info, "participantInfo");
                                       participantsBuilder.add(new ThreadParticipant(participantBuilder));
                                    }
                                 }

                                 participants = participantsBuilder.build();
                              } else {
                                 participants = null;
                              }
                           }

                           if(participants != null) {
                              ThreadKey threadKey;
                              if(isGroup) {
                                 String threadId = threadIdNode.getFieldString(528);
                                 if(threadId == null) {
                                    // A group thread with no id field is skipped.
                                    continue;
                                 }

                                 // The id must be numeric; Long.parseLong throws
                                 // NumberFormatException otherwise, and that exception is not
                                 // caught in this method.
                                 threadKey = ThreadKey.forGroup(Long.parseLong(threadId));
                              } else {
                                 String otherUserId = threadIdNode.getFieldString(358);
                                 if(otherUserId == null) {
                                    continue;
                                 }

                                 // A one-to-one key pairs the other user's id with the viewer's
                                 // id, and both must parse as longs.
                                 threadKey = ThreadKey.forOneToOne(Long.parseLong(otherUserId), Long.parseLong(helper.user.id));
                              }

                              ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder();
                              summaryBuilder.threadKey = threadKey;
                              summaryBuilder.sendState = SendState.NONE;
                              summaryBuilder.participants = participants;
                              // The check cannot fail here, because participants was tested for
                              // null above.
                              ModelUtils.checkNotNull(participants, "participants");
                              GSTModelShape1S0000000 pictureOwner;
                              int pictureField;
                              int pictureTypeTag;
                              if(isGroup) {
                                 String name = thread.getFieldString(321);
                                 // A missing group name leaves the builder's name unset; the
                                 // thread is still kept.
                                 if(name != null) {
                                    summaryBuilder.name = name;
                                 }

                                 pictureOwner = thread;
                                 pictureField = 100313435;
                                 pictureTypeTag = -155459684;
                              } else {
                                 // a one-to-one thread is shown under the participant who is not the viewer
                                 GSTModelShape1S0000000 otherParticipant;
                                 // With one edge, that participant is used without comparing it to
                                 // the viewer. With two edges, the first is used unless it is
                                 // missing, has no id, or is the viewer; in that case the second
                                 // is used under the same tests. With zero or three or more edges,
                                 // no participant is chosen and the thread is skipped. For
                                 // example, with viewer id 7 and edge ids 7 and 9, the participant
                                 // with id 9 is chosen.
                                 if(!participantEdges.isEmpty()) {
                                    if(participantEdges.size() == 1) {
                                       otherParticipant = ((GSTModelShape1S0000000)participantEdges.get(0)).getFieldTree(791);
                                    } else if(participantEdges.size() == 2) {
                                       otherParticipant = ((GSTModelShape1S0000000)participantEdges.get(0)).getFieldTree(791);
                                       GSTModelShape1S0000000 secondParticipant = ((GSTModelShape1S0000000)participantEdges.get(1)).getFieldTree(791);
                                       String firstId;
                                       if(otherParticipant == null || (firstId = otherParticipant.getFieldString(242)) == null || firstId.equals(helper.user.id)) {
                                          if(secondParticipant != null) {
                                             String secondId = secondParticipant.getFieldString(242);
                                             if(secondId != null) {
                                                boolean isViewer = secondId.equals(helper.user.id);
                                                otherParticipant = secondParticipant;
                                                if(isViewer) {
                                                   otherParticipant = null;
                                                }
                                             } else {
                                                otherParticipant = null;
                                             }
                                          } else {
                                             otherParticipant = null;
                                          }
                                       }
                                    } else {
                                       otherParticipant = null;
                                    }
                                 } else {
                                    otherParticipant = null;
                                 }

                                 if(otherParticipant == null) {
                                    continue;
                                 }

                                 String name = otherParticipant.getFieldString(321);
                                 // Unlike a group thread, a one-to-one thread with an empty name
                                 // is skipped.
                                 if(StringUtil.isEmpty(name)) {
                                    continue;
                                 }

                                 summaryBuilder.name = name;
                                 pictureOwner = otherParticipant;
                                 pictureField = 1782764648;
                                 pictureTypeTag = 1648953705;
                              }

                              // The picture is read from the thread for groups and from the other
                              // participant for one-to-one threads, each with its own field and
                              // type tag.
                              GSTModelShape1S0000000 picture = (GSTModelShape1S0000000)((GraphQLModel)pictureOwner).getChildAs(pictureField, GSTModelShape1S0000000.class, pictureTypeTag);
                              if(picture != null) {
                                 String pictureUrl = picture.getFieldString(559);
                                 // A missing picture node or an empty URL leaves imageUri unset;
                                 // the summary is still built.
                                 if(!StringUtil.isEmpty(pictureUrl)) {
                                    summaryBuilder.imageUri = Uri.parse(pictureUrl);
                                 }
                              }

                              ThreadSummary summary = new ThreadSummary(summaryBuilder);
                              builder.add(new ShareListItem(summary));
                           }
                        }
                     }
                  }

                  items = builder.build();
               }
            }
         }

         if(!CollectionUtil.isEmpty(items) && items.size() > 1) {
            // The cut keeps the header plus at most five threads. For example, 9 items become the
            // first 6.
            if(items.size() > 6) {
               items = items.subList(0, 6);
            }

            SharePreviewDialog sheet = this.controller;
            PageDataSource queryTrace = result.trace;
            long fetchTimeMs = result.timestamp;
            if(items != null && items.size() > 1) {
               // The items are loaded as the recents section before the search check, so they are
               // stored even while a search query is set.
               SharePreviewDialog.onItemsLoaded(sheet, items, AdBreakState.RECENTS);
               if(StringUtil.isEmpty(sheet.searchQuery)) {
                  if(CollectionUtil.isNonEmpty(sheet.recentAdapterItems) && CollectionUtil.isNonEmpty(sheet.groupAdapterItems) && CollectionUtil.isNonEmpty(sheet.topFriendAdapterItems)) {
                     sheet.showing = false;
                  }

                  // The redraw is posted to mainHandler rather than run inline.
                  sheet.mainHandler.post(new ShareSheetRefreshRunnable(sheet));
               }

               // Freshness is logged with the query's trace and fetch timestamp under its own
               // query name.
               SharePreviewDialog.logFreshness(sheet, queryTrace, "feed_recent_query", fetchTimeMs);
               FunnelEventLogger logger = sheet.funnelEventLogger;
               if(logger != null) {
                  int sectionSize;
                  // The size counts the adapter items built by onItemsLoaded and is 0 when that
                  // list is null or empty.
                  if(CollectionUtil.isEmpty(sheet.recentAdapterItems)) {
                     sectionSize = 0;
                  } else {
                     sectionSize = sheet.recentAdapterItems.size();
                  }

                  LoggingParams params = LoggingParams.create();
                  params.put("section_size", sectionSize);
                  FunnelEventLogger.logAction(logger, "recent_section_rendered", params);
               }
            }
         }
      }

   }
}
