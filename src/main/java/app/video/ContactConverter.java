/*
 * Builds a ContactDraft from a GraphQL model tree in one pass through toContact. Top-level fields
 * such as ids, names, pictures, enums and phones are read from the root object through helpers
 * that try either of two shape tags. A nested profile node, fetched with a type id chosen by the
 * root's shape, supplies the user-specific fields; when that node is absent only the top-level
 * fields are filled and the profile type becomes UNMATCHED. parseName turns a name tree into a
 * Name by slicing its display string at code-point offsets. One lazily created instance holds the
 * clock used for fetch time and the flag that clears work info.
 */
package app.video;

import com.facebook.common.util.TriState;
import com.facebook.contacts.graphql.ContactPhone;
import com.facebook.graphql.enums.GraphQLContactConnectionStatus;
import com.facebook.graphql.enums.GraphQLMessengerContactCreationSource;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.enums.GraphQLUnifiedStoriesParticipantConnectionType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.InstagramUser;
import com.facebook.user.model.Name;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Singleton;

@Singleton
public final class ContactConverter {
    /**
     * Written only inside getInstance's synchronized block; being volatile, a thread that reads it
     * as non-null also sees the fields the constructor set.
     */
    public static volatile ContactConverter sInstance;
    private final Clock mClock;
    /**
     * When true, toContact sets workUserInfo to null for matched profiles; when false the field is
     * left as it is, which on a fresh draft is also null.
     */
    private final Boolean mSkipWorkInfo;
    public static final Class<?> TAG = ContactConverter.class;

    /**
     * Expects a non-null GSTModelShape1S0000000; the casts below throw ClassCastException for any
     * other type. Name entries are gathered first, then top-level fields, then the profile node
     * fields, then phones. An unrecognised profile type name throws IllegalArgumentException and
     * no draft is returned.
     */
    public final ContactDraft toContact(Object obj) {
        Preconditions.checkNotNull(obj);
        // A missing name child reaches parseName as null and yields a Name with all three parts
        // null, so name and phoneticName are never null.
        Name name = parseName(GSTModelShape1S0000000.childOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 1492));
        Name phoneticName = parseName(GSTModelShape1S0000000.childOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 1122));
        // Collects one rebuilt NameEntry per element of the getFieldTreeList(265) list, in source order.
        ImmutableList.Builder builder = ImmutableList.builder();
        if (!GSTModelShape1S0000000.isShapeWithTag(obj, -1146097368)) {
            GSTModelShape1S0000000.isShapeWithTag(obj, -1599407167);
        }
        GSTModelShape1S0000000 gst = (GSTModelShape1S0000000) obj;
        Iterator it2 = gst.getFieldTreeList(265).iterator();
        while (it2.hasNext()) {
            NameEntry nameEntry = (NameEntry) it2.next();
            // Each source entry gets a fresh builder, so the list holds newly built NameEntry
            // objects carrying the converted tree rather than the source entries themselves.
            ModelTreeBuilder entryBuilder = (ModelTreeBuilder) GraphQLServiceFactory.get()
                    .newTreeBuilder("ContactEntry", ModelTreeBuilder.class, 783275292);
            GSTModelShape1S0000000 entryTree = (GSTModelShape1S0000000) nameEntry.getTree(-193853315,
                    GSTModelShape1S0000000.class, -1067737532);
            GraphQLServiceFactory factory = GraphQLServiceFactory.get();
            GSTModelShape1S0000000 reinterpreted;
            if (entryTree instanceof TreeJNI && ((Tree) entryTree).isValid()) {
                // The native tree is still alive, so it can be viewed as the expected model directly
                reinterpreted = (GSTModelShape1S0000000) ((TreeJNI) entryTree).reinterpret(GSTModelShape1S0000000.class,
                        -1067737532);
            } else {
                // Otherwise copy the tree into a new one of the expected model type
                ModelTreeBuilder cloneBuilder = null;
                // A null entry tree, one with no type name, or one whose native tree is no longer
                // valid leaves reinterpreted null, and that null is passed to setValue.
                if (entryTree != null) {
                    String typeName = ((TreeJNI) entryTree).getTypeName();
                    if (typeName != null && entryTree instanceof Tree && ((Tree) entryTree).isValid()) {
                        cloneBuilder = (ModelTreeBuilder) factory.newTreeBuilder(typeName,
                                ModelTreeBuilder.class, -1067737532, (Tree) entryTree);
                    }
                }
                reinterpreted = cloneBuilder == null ? null : cloneBuilder.buildShape(23);
            }
            // The converted tree, or null when no copy could be made, is stored before getResult
            // builds the entry.
            entryBuilder.setValue(reinterpreted, 45);
            builder.add((NameEntry) ((TreeBuilderJNI) entryBuilder).getResult(NameEntry.class, 783275292));
        }
        if (!GSTModelShape1S0000000.isShapeWithTag(obj, -1146097368)) {
            GSTModelShape1S0000000.isShapeWithTag(obj, -1599407167);
        }
        ImmutablePandoImpl root = (GSTModelShape1S0000000) obj;
        GraphQLUnifiedStoriesParticipantConnectionType connectionType = (GraphQLUnifiedStoriesParticipantConnectionType) root
                .getEnum(808803098, GraphQLUnifiedStoriesParticipantConnectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        ContactDraft contactDraft = new ContactDraft();
        // Both ids use the same either-tag helper as the names, so the root's shape decides where
        // they are read from.
        contactDraft.contactId = GSTModelShape1S0000000.stringOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 242);
        contactDraft.graphApiWriteId = GSTModelShape1S0000000.stringOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 223);
        contactDraft.name = name;
        contactDraft.phoneticName = phoneticName;
        contactDraft.isOnViewerContactList = GSTModelShape1S0000000.booleanOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 200);
        if (!GSTModelShape1S0000000.isShapeWithTag(obj, -1146097368)) {
            GSTModelShape1S0000000.isShapeWithTag(obj, -1599407167);
        }
        ImmutablePandoImpl root2 = (GSTModelShape1S0000000) obj;
        contactDraft.viewerConnectionStatus = (GraphQLContactConnectionStatus) root2.getEnum(790426502,
                GraphQLContactConnectionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // Always UNKNOWN whatever the input holds; the constructor already starts it at the same
        // value.
        contactDraft.viewerIgFollowStatus = IgFollowStatus.UNKNOWN;
        if (!GSTModelShape1S0000000.isShapeWithTag(obj, -1146097368)) {
            GSTModelShape1S0000000.isShapeWithTag(obj, -1599407167);
        }
        GSTModelShape1S0000000 gst3 = (GSTModelShape1S0000000) obj;
        // The stored value is scaled by 1000 to fill a millisecond field, for example 42 becomes
        // 42000; 0 stays 0.
        contactDraft.addedTimeMs = gst3.getFieldLong(1) * 1000L;
        // Built here rather than during the loop so the entries land on the draft in source order;
        // an empty source list gives an empty list.
        contactDraft.nameEntries = builder.build();
        if (!GSTModelShape1S0000000.isShapeWithTag(obj, -1146097368)) {
            GSTModelShape1S0000000.isShapeWithTag(obj, -1599407167);
        }
        ImmutablePandoImpl root3 = (GSTModelShape1S0000000) obj;
        // getEnum falls back to A08 when the field is unset, matching the constructor's default.
        contactDraft.addSource = (GraphQLMessengerContactCreationSource) root3.getEnum(2055546233,
                GraphQLMessengerContactCreationSource.A08);
        // getEnum already falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so this branch only
        // replaces a null result.
        if (connectionType == null) {
            connectionType = GraphQLUnifiedStoriesParticipantConnectionType.UNKNOWN;
        }
        contactDraft.unifiedStoriesConnectionType = connectionType;
        contactDraft.isFavoriteMessengerContact = GSTModelShape1S0000000.booleanOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 167);
        // Each picture size reads its URL from field 559 and its size from field 163 of its own
        // child; a missing child leaves the URL null and the size 0.
        GSTModelShape1S0000000 smallPicture = GSTModelShape1S0000000.childOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 1445);
        if (smallPicture != null) {
            contactDraft.smallPictureUrl = smallPicture.getFieldString(559);
            contactDraft.smallPictureSize = smallPicture.getFieldInt(163);
        }
        GSTModelShape1S0000000 bigPicture = GSTModelShape1S0000000.childOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 134);
        if (bigPicture != null) {
            contactDraft.bigPictureUrl = bigPicture.getFieldString(559);
            contactDraft.bigPictureSize = bigPicture.getFieldInt(163);
        }
        GSTModelShape1S0000000 hugePicture = GSTModelShape1S0000000.childOfEitherTagsFirst((TypedTreeModel) obj, -1599407167, -1146097368, 583);
        if (hugePicture != null) {
            contactDraft.hugePictureUrl = hugePicture.getFieldString(559);
            contactDraft.hugePictureSize = hugePicture.getFieldInt(163);
        }
        ImmutablePandoImpl root4;
        int nodeTypeId;
        // The type id passed to getTree depends on which isShapeWithTag check succeeds. The -1146097368 check
        // wins when both would.
        if (GSTModelShape1S0000000.isShapeWithTag(obj, -1146097368)) {
            root4 = (GSTModelShape1S0000000) obj;
            nodeTypeId = 1713840817;
        } else {
            boolean isSecondType = GSTModelShape1S0000000.isShapeWithTag(obj, -1599407167);
            root4 = (GSTModelShape1S0000000) obj;
            nodeTypeId = isSecondType ? 693260456 : 2049846309;
        }
        // The profile node decides everything in the branch below; when it is null none of those
        // fields are set and they keep the constructor's defaults.
        GSTModelShape1S0000000 nodeForPath = (GSTModelShape1S0000000) root4.getTree(1885402929,
                GSTModelShape1S0000000.class, nodeTypeId);
        if (nodeForPath != null) {
            contactDraft.profileFbid = GSTModelShape1S0000000.stringOfEither(nodeForPath, 242, 693260456, 1713840817);
            contactDraft.communicationRank = (float) GSTModelShape1S0000000.doubleOfEither(nodeForPath, 0, 693260456, 1713840817);
            contactDraft.withTaggingRank = (float) GSTModelShape1S0000000.doubleOfEither(nodeForPath, 30, 693260456, 1713840817);
            contactDraft.isRestricted = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 188, 693260456, 1713840817);
            contactDraft.canMessage = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 49, 693260456, 1713840817);
            if (!GSTModelShape1S0000000.isShapeWithTag(nodeForPath, 1713840817)) {
                GSTModelShape1S0000000.isShapeWithTag(nodeForPath, 693260456);
            }
            contactDraft.subscribeStatus = nodeForPath.getSubscribeStatus();
            contactDraft.friendshipStatus = GSTModelShape1S0000000.friendshipStatusOfEither(nodeForPath, 693260456, 1713840817);
            String userIdText = GSTModelShape1S0000000.stringOfEither(nodeForPath, 317, 693260456, 1713840817);
            // A numeric string such as "123" becomes 123 and a missing one becomes 0; a
            // non-numeric string makes Long.parseLong throw NumberFormatException, which aborts
            // the conversion.
            contactDraft.numericUserId = userIdText != null ? Long.parseLong(userIdText) : 0L;
            contactDraft.isVerified = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 22, 693260456, 1713840817);
            InstagramUser instagramUser = null;
            // The Instagram user is built only when this child exists; otherwise
            // connectedInstagramUser is set to null.
            GSTModelShape1S0000000 instagramNode = GSTModelShape1S0000000.childOfEither(nodeForPath, 796, 693260456, 1713840817);
            if (instagramNode != null) {
                InstagramUserBuilder instagramUserBuilder = new InstagramUserBuilder();
                instagramUserBuilder.id = ((ImmutablePandoImpl) instagramNode).getString(-1289631102);
                instagramUserBuilder.username = instagramNode.getFieldString(562);
                instagramUser = new InstagramUser(instagramUserBuilder);
            }
            contactDraft.connectedInstagramUser = instagramUser;
            contactDraft.isStaff = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 189, 693260456, 1713840817);
            contactDraft.isViewerManagingParent = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 246, 693260456, 1713840817);
            contactDraft.isManagingParentApprovedUser = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 185, 693260456, 1713840817);
            // Only clears the field; nothing in this method ever fills workUserInfo.
            if (this.mSkipWorkInfo.booleanValue()) {
                contactDraft.workUserInfo = null;
            }
            // Only YES or NO are set here; UNSET from the constructor survives only when there is
            // no profile node.
            contactDraft.isMobilePushable = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 195, 693260456, 1713840817)
                    ? TriState.YES : TriState.NO;
            contactDraft.isMessengerUser = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 194, 693260456, 1713840817);
            contactDraft.isAlohaProxyConfirmed = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 136, 693260456, 1713840817);
            if (!GSTModelShape1S0000000.isShapeWithTag(nodeForPath, 1713840817)) {
                GSTModelShape1S0000000.isShapeWithTag(nodeForPath, 693260456);
            }
            contactDraft.lastUpdatedMs = nodeForPath.getFieldLong(22) * 1000L;
            // Fetch time comes from the injected clock at conversion time, not from the payload.
            contactDraft.fetchTimeMs = this.mClock.now();
            contactDraft.isMemorialized = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 187, 693260456, 1713840817);
            // Inverted: a true field gives false here and a false or missing field gives true.
            contactDraft.isBroadcastRecipientHoldout = !GSTModelShape1S0000000.booleanOfEither(nodeForPath, 269, 693260456, 1713840817);
            // The runtime type name of the profile node selects the profile type; "User" and
            // "Page" are compared as literals, the other two through each enum constant's
            // mGraphQlParamValue.
            String typeName = TreeJNI.typeNameOf(nodeForPath);
            ContactProfileType profileType;
            if ("User".equals(typeName)) {
                profileType = ContactProfileType.USER;
            } else if (ContactProfileType.PARENT_APPROVED_USER.mGraphQlParamValue.equals(typeName)) {
                profileType = ContactProfileType.PARENT_APPROVED_USER;
            } else if ("Page".equals(typeName)) {
                profileType = ContactProfileType.PAGE;
            } else if (ContactProfileType.INSTAGRAM_USER.mGraphQlParamValue.equals(typeName)) {
                profileType = ContactProfileType.INSTAGRAM_USER;
            } else {
                // Logs and then throws, so the partly filled draft is dropped and the caller
                // receives the exception instead.
                AndroidLogger.warn(TAG, StringUtils.concat("Malformed contact type name: ", typeName));
                throw new IllegalArgumentException(StringUtils.concat("Malformed contact type name: ", typeName));
            }
            contactDraft.contactProfileType = profileType;
            if (!GSTModelShape1S0000000.isShapeWithTag(nodeForPath, 1713840817)) {
                GSTModelShape1S0000000.isShapeWithTag(nodeForPath, 693260456);
            }
            // A null list keeps the empty list set by the constructor.
            ImmutableList searchTokens = nodeForPath.getFieldTreeList(266);
            if (searchTokens != null) {
                contactDraft.nameSearchTokens = searchTokens;
            }
            GSTModelShape1S0000000 sizeNode = GSTModelShape1S0000000.childOfEither(nodeForPath, 137, 693260456, 1713840817);
            if (sizeNode != null) {
                // Width comes from field 87 and height from field 30; without this child both stay
                // 0.
                int width = sizeNode.getFieldInt(87);
                int height = sizeNode.getFieldInt(30);
                contactDraft.width = width;
                contactDraft.height = height;
            }
            GSTModelShape1S0000000 alternateNameNode = GSTModelShape1S0000000.childOfEither(nodeForPath, 281, 693260456, 1713840817);
            if (alternateNameNode != null) {
                // Only a non-null string overwrites alternateName, which otherwise stays null.
                String str = alternateNameNode.getFieldString(321);
                if (str != null) {
                    contactDraft.alternateName = str;
                }
            }
            contactDraft.isPartial = GSTModelShape1S0000000.booleanOfEither(nodeForPath, 205, 693260456, 1713840817);
            contactDraft.messengerInvitePriority = (float) GSTModelShape1S0000000.doubleOfEither(nodeForPath, 9, 693260456, 1713840817);
            // Each owner becomes an AlohaUser with the id from field 242 and a parsed name; a
            // missing name tree still yields an owner whose Name parts are all null.
            ImmutableList.Builder ownersBuilder = ImmutableList.builder();
            ImmutablePandoImpl ownersNode = GSTModelShape1S0000000.childOfEither(nodeForPath, 87, 693260456, 1713840817);
            if (ownersNode != null) {
                ImmutableCollection owners = ownersNode.getTreeList(104993457, GSTModelShape1S0000000.class, -580225742);
                if (CollectionUtil.isNotEmpty(owners)) {
                    Iterator it3 = owners.iterator();
                    while (it3.hasNext()) {
                        GSTModelShape1S0000000 owner = (GSTModelShape1S0000000) it3.next();
                        ownersBuilder.add(new AlohaUser(owner.getFieldString(242), parseName((GSTModelShape1S0000000) ((ImmutablePandoImpl) owner)
                                .getTree(1066871207, GSTModelShape1S0000000.class, 732392669))));
                    }
                }
            }
            // Empty when the owners child is missing or its list is empty.
            contactDraft.alohaProxyUserOwners = ownersBuilder.build();
            ImmutableList.Builder ownedBuilder = ImmutableList.builder();
            ImmutablePandoImpl ownedNode = GSTModelShape1S0000000.childOfEither(nodeForPath, 89, 693260456, 1713840817);
            if (ownedNode != null) {
                ImmutableCollection ownedEdges = ownedNode.getTreeList(96356950, GSTModelShape1S0000000.class, 1095034150);
                if (CollectionUtil.isNotEmpty(ownedEdges)) {
                    Iterator it4 = ownedEdges.iterator();
                    while (it4.hasNext()) {
                        // An owned entry is added only when its user tree, id, name tree and name
                        // string are all present; any missing piece skips that entry silently.
                        GSTModelShape1S0000000 ownedUser = (GSTModelShape1S0000000) ((ImmutablePandoImpl) it4.next())
                                .getTree(3386882, GSTModelShape1S0000000.class, 1122668148);
                        if (ownedUser != null) {
                            String userId = ownedUser.getFieldString(242);
                            if (userId != null) {
                                GSTModelShape1S0000000 ownedUserName = (GSTModelShape1S0000000) ((ImmutablePandoImpl) ownedUser)
                                        .getTree(1066871207, GSTModelShape1S0000000.class, -466993849);
                                if (ownedUserName != null) {
                                    String userName = ownedUserName.getFieldString(523);
                                    if (userName != null) {
                                        ownedBuilder.add(new AlohaProxyUser(userId, userName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            contactDraft.alohaProxyUsersOwned = ownedBuilder.build();
            // Claim status is set only when this child exists and otherwise stays null.
            GSTModelShape1S0000000 claimNode = GSTModelShape1S0000000.childOfEither(nodeForPath, 1767, 693260456, 1713840817);
            if (claimNode != null) {
                contactDraft.accountClaimStatus = claimNode.getAccountClaimStatus();
            }
        } else {
            // With no profile node the draft is still returned, carrying only the top-level fields
            // and the phones.
            contactDraft.contactProfileType = ContactProfileType.UNMATCHED;
        }
        ImmutableList.Builder phonesBuilder = ImmutableList.builder();
        if (!GSTModelShape1S0000000.isShapeWithTag(obj, -1146097368)) {
            GSTModelShape1S0000000.isShapeWithTag(obj, -1599407167);
        }
        GSTModelShape1S0000000 gst4 = (GSTModelShape1S0000000) obj;
        // Phones are read from the root whether or not a profile node was found.
        ImmutableList phoneNodes = gst4.getFieldTreeList(233);
        if (phoneNodes != null && !phoneNodes.isEmpty()) {
            Iterator it5 = phoneNodes.iterator();
            while (it5.hasNext()) {
                GSTModelShape1S0000000 phoneNode = (GSTModelShape1S0000000) it5.next();
                // A phone node without a primary field is logged and skipped; one whose primary
                // field lacks the phone tree is skipped without logging.
                GSTModelShape1S0000000 primaryField = (GSTModelShape1S0000000) ((ImmutablePandoImpl) phoneNode)
                        .getTree(-193853315, GSTModelShape1S0000000.class, -853345278);
                if (primaryField != null) {
                    GSTModelShape1S0000000 phone = (GSTModelShape1S0000000) ((ImmutablePandoImpl) primaryField)
                            .getTree(106642798, GSTModelShape1S0000000.class, 1777756217);
                    if (phone == null) {
                        continue;
                    }
                    // Each ContactPhone takes fields 242 and 267 from the primary field, 155 and
                    // 557 from the phone tree, and the boolean 236 from the phone node itself.
                    phonesBuilder.add(new ContactPhone(primaryField.getFieldString(242), primaryField.getFieldString(267), phone.getFieldString(155),
                            phone.getFieldString(557), phoneNode.getFieldBoolean(236)));
                    continue;
                }
                AndroidLogger.warn(TAG, "PhoneNode has no primary field");
            }
            // Assigned only when the list is non-null and non-empty; otherwise the constructor's
            // empty list remains.
            contactDraft.phones = phonesBuilder.build();
        }
        return contactDraft;
    }

    /**
     * Double-checked lazy creation: the unsynchronized null check keeps later calls lock-free, and
     * the check inside the lock path through InjectionGuard keeps concurrent first calls from
     * building two instances.
     */
    public static final ContactConverter getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (ContactConverter.class) {
                // When acquire returns null nothing is built and the current value of sInstance,
                // possibly null, is returned.
                InjectionGuard guard = InjectionGuard.acquire(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sInstance = new ContactConverter(CheckoutFragmentRegistry.getClock(),
                                ConfigHelper.getBoolean(applicationInjector));
                    } finally {
                        // Released in finally so the guard is freed even when building the
                        // instance throws.
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Slices the display name into first and last names using each part's code-point offset and
     * length; nodes without a display name or part list give a Name with at most the display name.
     */
    private static final Name parseName(GSTModelShape1S0000000 nameNode) {
        if (nameNode == null) {
            return new Name(null, null, null);
        }
        String displayName = nameNode.getFieldString(523);
        ImmutableCollection parts = ((ImmutablePandoImpl) nameNode).getTreeList(106437344, GSTModelShape1S0000000.class, 1301043185);
        String firstName = null;
        // With either value missing, only the display name is kept and first and last names stay
        // null.
        if (displayName == null || parts == null) {
            return new Name(null, null, displayName);
        }
        Iterator it = parts.iterator();
        String lastName = null;
        while (it.hasNext()) {
            GSTModelShape1S0000000 next = (GSTModelShape1S0000000) it.next();
            // Offsets count code points, not chars: for "Ana Li" an offset of 4 and length of 2
            // give "Li", and a character outside the basic plane counts as one step. A range past
            // the end makes offsetByCodePoints throw IndexOutOfBoundsException.
            int offset = next.getFieldInt(91);
            String substring = displayName.substring(displayName.offsetByCodePoints(0, offset),
                    displayName.offsetByCodePoints(displayName.offsetByCodePoints(0, offset), next.getFieldInt(68)));
            GraphQLStructuredNamePart namePart = (GraphQLStructuredNamePart) ((ImmutablePandoImpl) next).getEnum(3433459,
                    GraphQLStructuredNamePart.A04);
            // A01 parts set the first name and A02 parts the last name; other kinds, including the
            // A04 fallback, are ignored, and a later part of the same kind overwrites an earlier
            // one.
            if (Objects.equal(namePart, GraphQLStructuredNamePart.A01)) {
                firstName = substring;
            } else if (Objects.equal(namePart, GraphQLStructuredNamePart.A02)) {
                lastName = substring;
            }
        }
        return new Name(firstName, lastName, displayName);
    }

    /**
     * Private, so getInstance is the only way an instance is made here.
     */
    private ContactConverter(Clock clock, Boolean bool) {
        this.mClock = clock;
        this.mSkipWorkInfo = bool;
    }
}
