/*
 * Holds a contact's fields in public mutable slots so they can be filled one by one, as
 * ContactConverter.toContact does. The no-argument constructor starts lists empty and enums at
 * sentinel values. The other constructor copies matching fields from an existing Contact as they
 * are and splits its Name into display, first and last names.
 */
package app.video;

import com.facebook.common.util.TriState;
import com.facebook.contacts.graphql.Contact;
import com.facebook.graphql.enums.GraphQLAccountClaimStatus;
import com.facebook.graphql.enums.GraphQLContactConnectionStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLMessengerContactCreationSource;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLUnifiedStoriesParticipantConnectionType;
import com.facebook.user.model.InstagramUser;
import com.facebook.user.model.Name;
import com.facebook.user.model.NeoUserStatusSetting;
import com.facebook.user.model.WorkUserInfo;
import com.google.common.collect.ImmutableList;

public final class ContactDraft {
    public boolean canMessage;
    public boolean canViewerSendMoney;
    public float communicationRank;
    public String contactId;
    public ContactProfileType contactProfileType;
    public long fetchTimeMs;
    public float messengerInvitePriority;
    public Name name;
    public String nicknameForViewer;
    public NeoUserStatusSetting neoUserStatusSetting;
    public ImmutableList phones;
    public String profileFbid;
    public float withTaggingRank;
    public ImmutableList alohaProxyUserOwners;
    /**
     * Field initializers run before either constructor body, so these two start empty in both
     * constructors, and the Contact constructor then replaces them.
     */
    public ImmutableList currentWorkEmployerNames = ImmutableList.of();
    public ImmutableList familyRelationshipUserIds = ImmutableList.of();
    public int height;
    public int width;
    public long numericUserId;
    public long lastUpdatedMs;
    public String alternateName;
    public boolean isRestricted;
    public boolean isStaff;
    public boolean isVerified;
    /**
     * Starts as UNSET; toContact turns it into YES or NO only when a profile node is present.
     */
    public TriState isMobilePushable;
    public ImmutableList nameEntries;
    public ImmutableList nameSearchTokens;
    public GraphQLContactConnectionStatus viewerConnectionStatus;
    public IgFollowStatus viewerIgFollowStatus;
    public GraphQLMessengerContactCreationSource addSource;
    public ImmutableList alohaProxyUsersOwned;
    public String graphApiWriteId;
    /**
     * These three strings are filled only by the Contact constructor from the contact's Name;
     * toContact sets name alone and leaves them null.
     */
    public String displayName;
    public String firstName;
    public String lastName;
    public Name phoneticName;
    public String smallPictureUrl;
    public String bigPictureUrl;
    public String hugePictureUrl;
    public int smallPictureSize;
    public int bigPictureSize;
    public int hugePictureSize;
    public GraphQLFriendshipStatus friendshipStatus;
    public GraphQLSubscribeStatus subscribeStatus;
    public boolean isMessengerUser;
    public boolean isMemorialized;
    public boolean isOnViewerContactList;
    public long addedTimeMs;
    public boolean isPartial;
    public float phatRank;
    public String username;
    public InstagramUser connectedInstagramUser;
    public boolean isAlohaProxyConfirmed;
    public GraphQLAccountClaimStatus accountClaimStatus;
    public String favoriteColor;
    public WorkUserInfo workUserInfo;
    public String currentEducationSchoolName;
    public boolean isViewerManagingParent;
    public GraphQLUnifiedStoriesParticipantConnectionType unifiedStoriesConnectionType;
    public boolean isManagingParentApprovedUser;
    public boolean isFavoriteMessengerContact;
    public boolean isBroadcastRecipientHoldout;

    /**
     * Gives lists an empty value and enums a sentinel so a draft missing those fields still holds
     * usable, non-null values.
     */
    public ContactDraft() {
        // ImmutableList cannot change, so the three fields share one empty instance.
        ImmutableList immutableList = ImmutableList.of();
        this.phones = immutableList;
        this.nameEntries = immutableList;
        this.nameSearchTokens = immutableList;
        this.viewerConnectionStatus = GraphQLContactConnectionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        this.viewerIgFollowStatus = IgFollowStatus.UNKNOWN;
        this.addSource = GraphQLMessengerContactCreationSource.A08;
        this.alohaProxyUserOwners = ImmutableList.of();
        this.alohaProxyUsersOwned = ImmutableList.of();
        this.isMobilePushable = TriState.UNSET;
    }

    /**
     * Values are copied as they stand, nulls included, with no empty-list fallback. Height, width,
     * numericUserId, lastUpdatedMs, alternateName, isRestricted, isStaff, isVerified and
     * fetchTimeMs are not copied and keep 0, false or null.
     */
    public ContactDraft(Contact contact) {
        this.isMobilePushable = TriState.UNSET;
        this.contactId = contact.mContactId;
        this.profileFbid = contact.mProfileFbid;
        this.graphApiWriteId = contact.mGraphApiWriteId;
        this.name = contact.mName;
        Name name = this.name;
        // A null Name leaves displayName, firstName and lastName null.
        if (name != null) {
            this.displayName = name.displayName;
            this.firstName = name.firstName;
            this.lastName = name.lastName;
        }
        this.phoneticName = contact.mPhoneticName;
        this.smallPictureUrl = contact.mSmallPictureUrl;
        this.bigPictureUrl = contact.mBigPictureUrl;
        this.hugePictureUrl = contact.mHugePictureUrl;
        this.smallPictureSize = contact.mSmallPictureSize;
        this.bigPictureSize = contact.mBigPictureSize;
        this.hugePictureSize = contact.mHugePictureSize;
        this.communicationRank = contact.mCommunicationRank;
        this.withTaggingRank = contact.mWithTaggingRank;
        this.phones = contact.mPhones;
        this.canMessage = contact.mCanMessage;
        this.friendshipStatus = contact.mFriendshipStatus;
        this.subscribeStatus = contact.mSubscribeStatus;
        this.isMobilePushable = contact.mIsMobilePushable;
        this.isMessengerUser = contact.mIsMessengerUser;
        this.isMemorialized = contact.mIsMemorialized;
        this.isOnViewerContactList = contact.mIsOnViewerContactList;
        this.contactProfileType = contact.mContactProfileType;
        this.nameEntries = contact.mNameEntries;
        this.nameSearchTokens = contact.mNameSearchTokens;
        this.addedTimeMs = contact.mAddedTimeInMS;
        this.isPartial = contact.mIsPartial;
        this.phatRank = contact.mPhatRank;
        this.username = contact.mUsername;
        this.messengerInvitePriority = contact.mMessengerInvitePriority;
        this.canViewerSendMoney = contact.mCanViewerSendMoney;
        this.viewerConnectionStatus = contact.mViewerConnectionStatus;
        this.viewerIgFollowStatus = contact.mViewerIGFollowStatus;
        this.isBroadcastRecipientHoldout = contact.mIsBroadcastRecipientHoldout;
        this.addSource = contact.mAddSource;
        this.connectedInstagramUser = contact.mConnectedInstagramUser;
        this.isAlohaProxyConfirmed = contact.mIsAlohaProxyConfirmed;
        this.alohaProxyUserOwners = contact.mAlohaProxyUserOwners;
        this.alohaProxyUsersOwned = contact.mAlohaProxyUsersOwned;
        this.accountClaimStatus = contact.mAccountClaimStatus;
        this.favoriteColor = contact.mFavoriteColor;
        this.workUserInfo = contact.mWorkUserInfo;
        this.currentEducationSchoolName = contact.mCurrentEducationSchoolName;
        this.currentWorkEmployerNames = contact.mCurrentWorkEmployerNames;
        this.familyRelationshipUserIds = contact.mFamilyRelationshipUserIds;
        this.isViewerManagingParent = contact.mIsViewerManagingParent;
        this.unifiedStoriesConnectionType = contact.mUnifiedStoriesConnectionType;
        this.isManagingParentApprovedUser = contact.mIsManagingParentApprovedUser;
        this.isFavoriteMessengerContact = contact.mIsFavoriteMessengerContact;
        this.nicknameForViewer = contact.mNicknameForViewer;
        this.neoUserStatusSetting = contact.mNeoUserStatusSetting;
    }
}
