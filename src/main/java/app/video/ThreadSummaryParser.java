/*
 * Flattens a GraphQL result into share list rows: for each section, an optional header row
 * followed by one row per recognized thread. Items with a thread tree become group thread
 * summaries. The rest become one-to-one summaries keyed by the other user's id and the logged-in
 * user's id, read through userProvider. parseListItems drives the walk and calls
 * createParticipants for both kinds. Malformed items are dropped one by one, but a missing root,
 * viewer or broadcast node makes the whole result null.
 */
package app.video;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.graphql.enums.GraphQLMessengerBroadcastSectionType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ThreadSummaryParser {
    public final Executor executor;
    @LoggedInUser
    private final ServiceProvider userProvider;

    public ThreadSummaryParser(InjectorContext injector) {
        this.userProvider = LoggedInUserProvider.getInstance(injector);
        this.executor = ExecutorsModule.getDefaultExecutor(injector);
    }

    /**
     * Builds ThreadParticipants in input order, skipping entries whose nested user tree is
     * missing. Each participant's key comes from that tree's id field, and its name from one of
     * two string fields chosen by z: the group path passes true and the one-to-one path false. For
     * example, three entries where the second lacks a user tree give two participants.
     */
    private static ImmutableList createParticipants(ImmutableList immutableList, boolean z) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 participantUser = ((GSTModelShape1S0000000) iterator.next()).getFieldTree(792);
            if (participantUser != null) {
                ParticipantInfo participantInfo = new ParticipantInfo(UserKey.fromId(participantUser.getFieldString(242)), z ? participantUser.getFieldString(469) : participantUser.getFieldString(321));
                ThreadParticipantBuilder threadParticipantBuilder = new ThreadParticipantBuilder();
                threadParticipantBuilder.participantInfo = participantInfo;
                ModelUtils.checkNotNull(participantInfo, "participantInfo");
                builder.add(new ThreadParticipant(threadParticipantBuilder));
            }
        }
        return builder.build();
    }

    /**
     * Returns null when the result data, its viewer child or the broadcast child is absent;
     * otherwise it returns a list that may be empty. Rows keep response order, and a section's
     * header, if any, comes just before that section's thread rows. z controls whether the first
     * section gets a header.
     */
    public final ImmutableList parseListItems(GraphQLResult graphQLResult, boolean z) {
        ImmutableList.Builder builder = ImmutableList.builder();
        GSTModelShape1S0000000 root = (GSTModelShape1S0000000) graphQLResult.data;
        if (root != null) {
            GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) root.getChildAs(-816631278, GSTModelShape1S0000000.class, 2020408523);
            if (viewer != null) {
                GSTModelShape1S0000000 broadcast = (GSTModelShape1S0000000) viewer.getChildAs(-589934142, GSTModelShape1S0000000.class, 980865082);
                if (broadcast != null) {
                    ImmutableList sections = broadcast.getListAs(104993457, GSTModelShape1S0000000.class, -1067107663);
                    // The index matters because the header rule below treats section 0
                    // differently.
                    for (int i = 0; i < sections.size(); i++) {
                        GSTModelShape1S0000000 section = (GSTModelShape1S0000000) sections.get(i);
                        GSTModelShape1S0000000 titleModel = (GSTModelShape1S0000000) section.getChildAs(110371416,
                                GSTModelShape1S0000000.class, 1488536068);
                        String typeName = null;
                        String title;
                        // A missing title model leaves title null, which the emptiness check below
                        // treats the same as an empty title.
                        if (titleModel != null) {
                            title = titleModel.getFieldString(523);
                        } else {
                            title = null;
                        }
                        // Without a title the section type's name is used instead
                        if (TextUtils.isEmpty(title)) {
                            // When this call returns the passed default, that constant's name
                            // becomes the header text. A null result leaves title null, and no
                            // header is added.
                            GraphQLMessengerBroadcastSectionType type = (GraphQLMessengerBroadcastSectionType) section.getEnumOrDefault(650530900,
                                    GraphQLMessengerBroadcastSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            if (type != null) {
                                typeName = type.name();
                            }
                            title = typeName;
                        }
                        // Section 0 gets a header only when z is true; later sections always get
                        // one if they have a non-empty title. With z false and three titled
                        // sections, headers appear before the second and third sections only.
                        if ((i > 0 || z) && !TextUtils.isEmpty(title)) {
                            builder.add(new ShareListItem(title));
                        }
                        // Each item becomes at most one thread row; any item that leaves
                        // threadSummary null is skipped at the end of the loop.
                        Iterator iterator = section.getListAs(-738997328, GSTModelShape1S0000000.class, 2138252852).iterator();
                        while (iterator.hasNext()) {
                            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) iterator.next();
                            ThreadSummary threadSummary;
                            // An item with a thread tree follows the group path; an item without
                            // one is treated as a one-to-one conversation.
                            if (item.getFieldTree(564) != null) {
                                GSTModelShape1S0000000 thread = item.getFieldTree(564);
                                if (thread != null) {
                                    String threadId = thread.getFieldString(528);
                                    if (threadId != null) {
                                        // The thread id must parse as a long. A non-numeric id
                                        // throws NumberFormatException, which ends the whole parse
                                        // rather than skipping the item.
                                        ThreadKey threadKey = ThreadKey.forGroup(Long.parseLong(threadId));
                                        GSTModelShape1S0000000 participantsModel = item.getFieldTree(85);
                                        // Group items without a participants tree are dropped.
                                        if (participantsModel != null) {
                                            ImmutableList participants = createParticipants(participantsModel.getFieldTreeList(383), true);
                                            ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                                            threadSummaryBuilder.threadKey = threadKey;
                                            threadSummaryBuilder.participants = participants;
                                            ModelUtils.checkNotNull(participants, "participants");
                                            // Send state is set to NONE, and the name and image
                                            // URI are filled only when present in the response.
                                            threadSummaryBuilder.sendState = SendState.NONE;
                                            String name = item.getFieldString(530);
                                            if (name != null) {
                                                threadSummaryBuilder.name = name;
                                            }
                                            GSTModelShape1S0000000 image = (GSTModelShape1S0000000) item
                                                    .getChildAs(100313435, GSTModelShape1S0000000.class, -1563679928);
                                            if (image != null) {
                                                String imageUri = image.getFieldString(559);
                                                if (imageUri != null) {
                                                    threadSummaryBuilder.imageUri = Uri.parse(imageUri);
                                                }
                                            }
                                            threadSummary = new ThreadSummary(threadSummaryBuilder);
                                        } else {
                                            threadSummary = null;
                                        }
                                    } else {
                                        threadSummary = null;
                                    }
                                } else {
                                    threadSummary = null;
                                }
                            } else {
                                // The viewer id is read from the logged-in user for every
                                // one-to-one item, before checking whether the item has another
                                // user.
                                String viewerId = ((User) this.userProvider.get()).id;
                                GSTModelShape1S0000000 otherUser = (GSTModelShape1S0000000) item
                                        .getChildAs(-1429891371, GSTModelShape1S0000000.class, -1687697847);
                                String pictureUri = null;
                                if (otherUser != null) {
                                    String otherUserId = otherUser.getFieldString(358);
                                    if (otherUserId != null) {
                                        // The key combines the other user's id and the viewer's
                                        // id, both parsed as longs; if either fails to parse, the
                                        // exception ends the whole parse.
                                        ThreadKey threadKey = ThreadKey.forOneToOne(Long.parseLong(otherUserId), Long.parseLong(viewerId));
                                        GSTModelShape1S0000000 participantsModel = item.getFieldTree(85);
                                        if (participantsModel != null) {
                                            ImmutableList participantList = participantsModel.getFieldTreeList(383);
                                            // With one entry, that entry is taken as is, even if
                                            // it is the viewer. With two, the first is taken
                                            // unless its tree or id is missing or its id equals
                                            // the viewer's; then the second is tried under the
                                            // same test. Zero or more than two entries give null
                                            // and drop the item. For example, ids 5 and 7 with
                                            // viewer 5 pick 7, while 5 and 5 pick none.
                                            GSTModelShape1S0000000 participant;
                                            // Picks the participant that is not the logged-in user
                                            if (!participantList.isEmpty()) {
                                                if (participantList.size() == 1) {
                                                    participant = ((GSTModelShape1S0000000) participantList.get(0)).getFieldTree(792);
                                                } else if (participantList.size() == 2) {
                                                    participant = ((GSTModelShape1S0000000) participantList.get(0)).getFieldTree(792);
                                                    GSTModelShape1S0000000 secondParticipant = ((GSTModelShape1S0000000) participantList.get(1))
                                                            .getFieldTree(792);
                                                    String firstId;
                                                    if (participant == null || (firstId = participant.getFieldString(242)) == null || firstId.equals(viewerId)) {
                                                        if (secondParticipant != null) {
                                                            String secondId = secondParticipant.getFieldString(242);
                                                            if (secondId != null) {
                                                                boolean equals = secondId.equals(viewerId);
                                                                participant = secondParticipant;
                                                                if (equals) {
                                                                    participant = null;
                                                                }
                                                            } else {
                                                                participant = null;
                                                            }
                                                        } else {
                                                            participant = null;
                                                        }
                                                    }
                                                } else {
                                                    participant = null;
                                                }
                                            } else {
                                                participant = null;
                                            }
                                            // The chosen participant supplies the row's name and
                                            // picture. The participant list still includes every
                                            // entry with a user tree, the viewer included.
                                            if (participant != null) {
                                                GSTModelShape1S0000000 picture = (GSTModelShape1S0000000) participant
                                                        .getChildAs(1782764648, GSTModelShape1S0000000.class, 1800092387);
                                                if (picture != null) {
                                                    pictureUri = picture.getFieldString(559);
                                                }
                                                ImmutableList participants = createParticipants(participantList, false);
                                                ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                                                threadSummaryBuilder.threadKey = threadKey;
                                                // The name reads the same string field that
                                                // createParticipants uses when z is false.
                                                threadSummaryBuilder.name = participant.getFieldString(321);
                                                threadSummaryBuilder.participants = participants;
                                                ModelUtils.checkNotNull(participants, "participants");
                                                threadSummaryBuilder.sendState = SendState.NONE;
                                                // Without a picture URI, the summary is built with
                                                // no image URI.
                                                if (pictureUri != null) {
                                                    threadSummaryBuilder.imageUri = Uri.parse(pictureUri);
                                                }
                                                threadSummary = new ThreadSummary(threadSummaryBuilder);
                                            } else {
                                                threadSummary = null;
                                            }
                                        } else {
                                            threadSummary = null;
                                        }
                                    } else {
                                        threadSummary = null;
                                    }
                                } else {
                                    threadSummary = null;
                                }
                            }
                            // Null summaries from any failed check above are skipped, so a bad
                            // item costs only its own row.
                            if (threadSummary != null) {
                                builder.add(new ShareListItem(threadSummary));
                            }
                        }
                    }
                    return builder.build();
                }
            }
        }
        // Reached only when root, viewer or broadcast is missing, so callers must handle null
        // separately from an empty list.
        return null;
    }
}
