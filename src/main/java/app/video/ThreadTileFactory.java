/*
 * Builds the Tile descriptions shown for conversation threads and single users by filling a
 * TileBuilder and calling build on it. buildTileWithOptions picks one of four shapes: a picture
 * tile when the thread yields an absolute picture URI, a single-participant tile, a
 * two-participant tile for which isSelfParticipant holds (with presence, DND, TINCAN or SMS
 * state), or a group tile. The private apply helpers only overwrite tileState or badgeCount on the
 * shared builder, so the order in which they are called decides which state wins. getInstance
 * keeps the instance in a ScopeHolder under a class-level lock.
 */
package app.video;

import android.net.Uri;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@UserScoped
public final class ThreadTileFactory {
    /**
     * Logged by buildTileWithOptions when a thread outside the picture, single and two-participant
     * paths resolves to fewer than two participants.
     */
    public static final TileEventSpec NO_PARTICIPANTS_EVENT =
            TileEventSpec.of("thread_tile_data_factory", "thread_no_participants", false);
    /**
     * Scoped provider through which every service lookup in this class is made.
     */
    public ScopedProvider injector;
    /**
     * Supplies the key used to pad a group tile's id list up to three entries.
     */
    public final ServiceProvider placeholderKeyProvider;
    /**
     * Class-wide holder for the scoped instance; read and written only inside getInstance's
     * synchronized block.
     */
    private static ScopeHolder instanceHolder;

    private ThreadTileFactory(InjectorLike injector) {
        this.injector = new ScopedProvider(21, injector);
        this.placeholderKeyProvider = ServiceLocator.getProvider(33667, injector);
    }

    /**
     * Returns the instance kept in the scope holder, creating it with the scope's injector when
     * needsCreate says so. The class lock serialises creation, and exitScope sits in finally so
     * the scope is left even if the constructor throws.
     */
    public static final ThreadTileFactory getInstance(final InjectorLike injector) {
        synchronized (ThreadTileFactory.class) {
            // getOrCreate reuses the existing holder or makes one on first use; storing it back
            // lets later calls share it.
            final ScopeHolder scopedRef = ScopeHolder.getOrCreate(ThreadTileFactory.instanceHolder);
            ThreadTileFactory.instanceHolder = scopedRef;
            try {
                if (scopedRef.needsCreate(injector)) {
                    final InjectorLike injectorForThisScope =
                            (InjectorLike) ThreadTileFactory.instanceHolder.enterScope();
                    ThreadTileFactory.instanceHolder.value =
                            new ThreadTileFactory(injectorForThisScope);
                }
                return (ThreadTileFactory) ThreadTileFactory.instanceHolder.value;
            } finally {
                ThreadTileFactory.instanceHolder.exitScope();
            }
        }
    }

    /**
     * Sets the badge count to zero when the SMS preference value is non-zero and leaves it
     * untouched when the preference is zero. The null check makes a missing helper binding fail at
     * once with a NullPointerException.
     */
    private void applySmsPref(final TileBuilder tileBuilder, final ThreadSummary threadSummary) {
        final SmsPrefHelper smsPrefHelper =
                (SmsPrefHelper) ServiceLocator.getScoped(10, 33126, this.injector);
        Preconditions.checkNotNull(smsPrefHelper, "Sms pref helper cannot be null");
        if (threadSummary != null) {
            threadSummary.getCustomization();
        }
        if (0 != ((SmsPrefHelper) ServiceLocator.getScoped(10, 33126,
                this.injector)).getSmsPref()) {
            if (threadSummary != null) {
                threadSummary.getCustomization();
            }
            tileBuilder.badgeCount = 0;
        }
    }
    /**
     * Marks the tile ACTIVE_NOW when the badge experiment is enabled for this source and at least
     * one participant other than the viewer is in the presence map as active. Needs a non-null
     * threadSummary; when nothing matches, the builder's state is left unchanged.
     */
    private void applyBadgeState(final TileBuilder tileBuilder,
            final ThreadSummary threadSummary, final String source) {

        final BadgeExperimentHelper badgeExperimentHelper = (BadgeExperimentHelper) ServiceLocator.getScoped(
                11, 16437, this.injector);

        Preconditions.checkNotNull(badgeExperimentHelper, "Badges experiment helper cannot be null");


        if (badgeExperimentHelper.isEnabled(source)) {
            final BadgeExperimentHelper badgeExperimentHelper2 = (BadgeExperimentHelper) ServiceLocator.getScoped(
                    11, 16437, this.injector);

            Preconditions.checkNotNull(badgeExperimentHelper2, "Badges experiment helper cannot be null");

            boolean activeParticipantFound = false;
            // Caps the cost of the scan: at 1001 participants the loop is skipped, so large groups
            // keep whatever state they already had.
            if (threadSummary.participants.size() <= 1000) {
                final ViewerTileState viewerTileState =
                        (ViewerTileState) ServiceLocator.getUnscoped(33631, this.injector);
                if ((Boolean) viewerTileState.activeStatusManager.enabled.get()) {
                    // The viewer key is resolved on first use and cached on the shared
                    // ViewerTileState; clearUserData resets it so the next user's key is looked up
                    // afresh.
                    if (viewerTileState.viewerKey == null) {
                        viewerTileState.viewerKey = (UserKey) ServiceLocator.getUnscoped(33664,
                                viewerTileState.injector);
                    }
                    final UserKey viewerKey = viewerTileState.viewerKey;
                    if (viewerKey != null) {
                        final Map presenceMap = viewerTileState.activeStatusManager.presenceMap;
                        final Iterator iterator = threadSummary.participants.iterator();
                        while (iterator.hasNext()) {
                            final UserKey participantKey =
                                    ((ThreadParticipant) iterator.next()).participantInfo.userKey;
                            // The viewer's own entry is skipped, so the viewer being online does
                            // not by itself make the tile active.
                            if (!viewerKey.equals(participantKey)) {
                                final PresenceState presence =
                                        (PresenceState) presenceMap.get(participantKey);
                                if (presence != null && presence.isActive) {
                                    activeParticipantFound = true;
                                    // One active participant is enough, so the scan stops at the
                                    // first hit.
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (activeParticipantFound) {
                tileBuilder.tileState = TileState.ACTIVE_NOW;
            }
        }
    }
    /**
     * Sets RECENTLY_ACTIVE when the filtered participant keys are not empty and the gate for this
     * source is on. A source equal to the shared constant reads one gatekeeper; any other source
     * uses the config-based check. No presence data is read here.
     */
    private void applyRecentlyActive(final TileBuilder tileBuilder,
                                     final ThreadSummary threadSummary, final String source) {
        final ParticipantFilter participantFilter = (ParticipantFilter) ServiceLocator.getScoped(
                8, 33293, this.injector);

        final ImmutableList<UserKey> filteredParticipantKeys = participantFilter.filter(
                ((ParticipantUtils) ServiceLocator.getScoped(
                        1, 33620, participantFilter.mInjector))
                        .getParticipantKeys(threadSummary), true);

        boolean isRecentlyActiveInGk = false;

        // With no eligible participants the state is left as it was, whatever the gates say.
        if (!filteredParticipantKeys.isEmpty()) {

            if (StringConstants3.getConstant(469).equals(source)) {
                isRecentlyActiveInGk = ((GatekeeperStore3) ((GatekeeperHolder) ServiceLocator.getScoped(
                        17, 17633, this.injector)).reader).isEnabled(283742720035744L);
            } else {
                isRecentlyActiveInGk = ((GatekeeperStore3) ServiceLocator.getScoped(
                        0, 9875, ((StoreHolder) ServiceLocator.getScoped(9,
                                32947, this.injector))
                                .injector)).isEnabledFor(287986147139351L,
                        ConfigKeys.DEFAULT);
            }
            if (isRecentlyActiveInGk) {
                tileBuilder.tileState = TileState.RECENTLY_ACTIVE;
            }
        }
    }
    /**
     * When the environment flag is true, scans the participants and copies onto the builder the
     * first participant state equal to WORK_MCC_EXTERNAL_USER; an empty list or no match leaves
     * the builder unchanged. The flag is unboxed only after its null check, so a missing binding
     * throws instead of acting as false.
     */
    private void applyExternalUserState(TileBuilder tileBuilder, ImmutableList<ParticipantInfo> participantInfoList) {
        final ScopedProvider injector = this.injector;
        final TileFactory tileFactory = (TileFactory) ServiceLocator.getScoped(3, 33635, injector);
        Preconditions.checkNotNull(tileFactory, "Tile factory cannot be null");
        final Boolean environmentFlag = (Boolean) ServiceLocator.getScoped(13, 8938, injector);
        Preconditions.checkNotNull(environmentFlag, "Environment constant cannot be null");
        if (environmentFlag) {
            final Iterator<ParticipantInfo> iterator = participantInfoList.iterator();
            TileState userTileState;
            // The loop returns as soon as the iterator runs out, so the assignment after it runs
            // only for a matching participant.
            do {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    return;
                }
                final ParticipantInfo participantInfo = iterator.next();
                userTileState = ((TileFactory) ServiceLocator.getScoped(
                        3, 33635, this.injector)).getParticipantTileState(
                                participantInfo.userKey, false, 0, true);
            } while (userTileState
                    != TileState.WORK_MCC_EXTERNAL_USER);
            tileBuilder.tileState = userTileState;
        }
    }

    /**
     * Uses the photo when one is given, otherwise at most the first three participant ids; five
     * ids give a tile listing ids 0, 1 and 2. participantIds must be non-null when photoUri is
     * null.
     */
    public final Tile buildUriTile(final Uri photoUri, final List<UserKey> participantIds) {
        final TileBuilder tileBuilder = new TileBuilder();
        tileBuilder.tileSource = (TileSource) ServiceLocator.getScoped(0, 33636, this.injector);
        if (photoUri != null) {
            tileBuilder.photoUri = photoUri;
        } else {
            final ImmutableList.Builder<UserKey> builder = ImmutableList.<UserKey>builder();
            for (int min = Math.min(participantIds.size(), 3), i = 0; i < min; ++i) {
                builder.add(participantIds.get(i));
            }
            tileBuilder.participantIds = builder.build();
        }
        return tileBuilder.build();
    }

    /**
     * Default thread tile: no recent-status check, badges on, capped id list, no forced state and
     * source "unknown".
     */
    public final Tile buildTile(final ThreadSummary threadSummary) {
        return this
                .buildTileWithOptions(threadSummary, false, 0, true, false, null, "unknown");
    }

    /**
     * Computes the user's tile state here and passes it to buildUserTile, where it becomes the
     * final state.
     */
    public final Tile buildTileForUser(final User user) {
        final TileFactory tileFactory = (TileFactory) ServiceLocator.getScoped(3, 33635, this.injector);
        Preconditions.checkNotNull(tileFactory, "Tile factory cannot be null");
        return buildUserTile(this, user, tileFactory.getUserTileState(user, false, 0, true, "unknown"));
    }

    /**
     * Builds a single-user tile from the square picture, the first name and one key. A secondary
     * key is replaced by the linked user's key when a linked user exists. The state computed
     * inside is overwritten by the tileState argument before build.
     */
    public static final Tile buildUserTile(final ThreadTileFactory threadTileFactory, final User user, final TileState tileState) {
        final ScopedProvider injector = threadTileFactory.injector;
        final TileFactory tileFactory = (TileFactory) ServiceLocator.getScoped(3, 33635, injector);
        Preconditions.checkNotNull(tileFactory, "Tile factory cannot be null");
        UserKey primaryKey = user.userKey;
        if (primaryKey.isSecondary()) {
            User primaryKeyUser = user.linkedUser;
            if (primaryKeyUser != null) {
                primaryKey = primaryKeyUser.userKey;
            }
        }
        final TileBuilder tileBuilder = new TileBuilder();
        tileBuilder.tileSource = (TileSource) ServiceLocator.getScoped(0, 33636, injector);
        tileBuilder.tileState = tileFactory.getUserTileState(user, false, 0, true, "unknown");
        tileBuilder.picSquare = user.getPicSquare();
        tileBuilder.participantIds = ImmutableList.of(primaryKey);
        final String firstName = user.getFirstName();
        // A missing first name gives an empty list, since ImmutableList does not accept null
        // elements.
        tileBuilder.participantNames = ((firstName == null) ? ImmutableList.<String>of() : ImmutableList.of(firstName));
        tileBuilder.tileState = tileState;
        return tileBuilder.build();
    }

    /**
     * Builds a thread tile. A usable absolute picture URI takes the first branch; otherwise one
     * participant gives a single-user tile, two participants with isSelfParticipant true give the
     * two-participant branch, and anything else gives a group tile. A non-null tileState overrides
     * the computed state in each branch except the early return when getParticipant finds no one.
     * showRecentStatus and maxRecentSeconds feed the recent-activity checks, showBadges gates the
     * active-now scan, and includeAllParticipants lists every group member instead of three.
     */
    public final Tile buildTileWithOptions(final ThreadSummary summary,
            final boolean showRecentStatus, final int maxRecentSeconds,
            final boolean showBadges, final boolean includeAllParticipants,
            final TileState tileState, final String source) {

        final ScopedProvider injector = this.injector;
        // These checks only assert that the photo cache and gating util are bound; the looked-up
        // values are not kept.
        Preconditions.checkNotNull(
                (PhotoCache) ServiceLocator.getScoped(12, 8366, injector),
                "Photo cache cannot be null");
        Preconditions.checkNotNull(
                (GatingUtil) ServiceLocator.getScoped(7, 8302, injector),
                "Gating util cannot be null");
        final TileBuilder tileBuilder = new TileBuilder();
        tileBuilder.tileSource = (TileSource) ServiceLocator.getScoped(0, 33636, injector);

        final ImmutableList<ThreadParticipant> threadParticipants = summary.participants;
        final int participantCount = threadParticipants.size();

        // Fetched up front because the picture branch uses it to choose between the thread picture
        // and a participant key.
        final ThreadParticipant firstParticipant = ((ParticipantUtils) ServiceLocator.getScoped(
                1, 33620, this.injector))
                .getParticipant(summary);
        final PhotoCache photoCache = (PhotoCache) ServiceLocator.getScoped(12, 8366,
                this.injector);

        Preconditions.checkNotNull(photoCache, "Photo cache cannot be null");
        Uri photoUri;
        // With neither a picture hash nor a picture URI, photoUri stays null and one of the
        // participant branches builds the tile.
        if (!(summary.threadPictureHash != null) && !(summary.threadPictureUri != null)) {
            final ThreadKey threadKey = summary.threadKey;
            photoCache.cache.get(threadKey);
            photoUri = null;
        } else {
            Preconditions.checkNotNull(photoCache, "Photo cache cannot be null");

            photoUri = summary.threadPictureUri;
            // A stored URI is used as is unless it is missing or needs normalization; either way a
            // fresh attachment request URI is built from the thread id and, when present, the
            // picture hash.
            if (photoUri == null || UriNormalizer.needsNormalization(photoUri)) {
                final ThreadKey threadKey = summary.threadKey;
                final String mediaFingerprint = summary.threadPictureHash;
                ((PhotoCache) ServiceLocator.getScoped(12, 8366, this.injector)).cache.get(threadKey);
                final AttachmentUriProvider attachmentUriProvider = (AttachmentUriProvider) ServiceLocator.getScoped(
                        2, 33633, this.injector);

                final ApiUriBuilder uriBuilder =
                        (ApiUriBuilder) attachmentUriProvider.uriBuilderProvider.get();
                final Uri.Builder builder =
                        uriBuilder.newBuilder();
                // The result has the form
                // base/method/messaging.getAttachment?access_token=…&tid=t_<thread
                // id>&hash=…&format=binary, with hash left out when there is none; thread id 42
                // gives tid=t_42.
                builder.appendEncodedPath("method/messaging.getAttachment");
                if (!StringUtil.isEmpty(null)) {
                    builder.appendQueryParameter("access_token", null);
                } else {
                    // The current viewer context's auth token goes into access_token; with no
                    // viewer context no token parameter is added.
                    final ViewerContext viewerContext =
                            (ViewerContext) attachmentUriProvider.viewerContextProvider.get();
                    if (viewerContext != null) {
                        builder.appendQueryParameter("access_token",
                                viewerContext.mAuthToken);
                    }
                }
                builder.appendQueryParameter("tid",
                        StringUtils.concat("t_", threadKey.getId()));
                if (mediaFingerprint != null) {
                    builder.appendQueryParameter("hash", mediaFingerprint);
                }
                builder.appendQueryParameter("format", "binary");
                photoUri = builder.build();
            }
            // Relative URIs are discarded, which sends the thread down the participant-based
            // branches instead.
            if (!photoUri.isAbsolute()) {
                photoUri = null;
            }
        }
        if (photoUri != null) {
            // Badge and recent-activity states are set before the explicit tileState, so a
            // caller-supplied state wins over both.
            if (showBadges) {
                applyBadgeState(tileBuilder, summary, source);
            }
            if (showRecentStatus) {
                applyRecentlyActive(tileBuilder, summary, source);
            }
            if (tileState != null) {
                tileBuilder.tileState = tileState;
            }
            // The picture is used when the gate is on or the thread lacks other-participant data,
            // a participant from getParticipant, or a count of exactly two; otherwise such a
            // two-person thread shows that participant's key instead of the picture.
            if (((GatekeeperStore3) ServiceLocator.getScoped(
                    0, 9875, ((TileConfigHolder) ServiceLocator
                            .getScoped(6, 33634, this.injector)).injector))
                    .isEnabled(286968240478933L)
                    || summary.otherParticipantData == null || firstParticipant == null || participantCount != 2) {
                tileBuilder.photoUri = photoUri;
                ((PhotoCache) ServiceLocator.getScoped(12, 8366, this.injector))
                        .cache.get(summary.threadKey);
            } else {
                tileBuilder.participantIds =
                        ImmutableList.<UserKey>of(firstParticipant.participantInfo.userKey);
            }
        } else if (participantCount == 1) {
            // Single-participant thread: the tile shows that participant and becomes
            // WORK_DND_STATUS when do-not-disturb is active for the key's other user id, unless
            // tileState overrides it.
            final ParticipantInfo info = threadParticipants.get(0).participantInfo;
            final WorkDndHelper workDndHelper = (WorkDndHelper) ServiceLocator.getScoped(14, 33105,
                    this.injector);
            final ThreadKey threadKey = summary.threadKey;
            // The DND helper is keyed by the decimal string of otherUserFbId; 1234 becomes "1234".
            if (workDndHelper.isDndActive(Long.toString(threadKey.otherUserFbId))) {
                tileBuilder.tileState = TileState.WORK_DND_STATUS;
            }
            if (tileState != null) {
                tileBuilder.tileState = tileState;
            }
            tileBuilder.participantIds =
                    ImmutableList.<UserKey>of(info.userKey);
            final String firstName = info.name;
            tileBuilder.participantNames =
                    (firstName == null) ? ImmutableList.<String>of() : ImmutableList.<String>of(firstName);
        } else if (participantCount == 2 && ((ParticipantUtils) ServiceLocator.getScoped(1, 33620, this.injector))
                .isSelfParticipant(summary)) {
            // Two-participant branch: the participant's key and name fill the tile, then the state
            // is chosen in a fixed order: caller state, external-user scan for USER keys, DND,
            // TINCAN, SMS, and finally presence.
            final ScopedProvider injector2 = this.injector;
            final TileFactory tileFactory = (TileFactory) ServiceLocator.getScoped(3, 33635, injector2);
            Preconditions.checkNotNull(tileFactory, "Tile factory cannot be null");
            final ParticipantUtils participantUtils = (ParticipantUtils) ServiceLocator.getScoped(1, 33620, injector2);
            Preconditions.checkNotNull(participantUtils, "Participant utils cannot be null");
            final ThreadParticipant participant = participantUtils.getParticipant(summary);
            // With no participant the tile is returned with only its source set; even tileState is
            // not applied.
            if (participant == null) {
                return tileBuilder.build();
            }
            final ThreadKey threadKey = summary.threadKey;
            // SMS threads with id -102 get no participant key
            boolean isReservedSmsThread = false;
            if (threadKey != null && ThreadKey.isSmsThread(threadKey)) {
                isReservedSmsThread = threadKey.getId() == -102L;
            }
            if (!isReservedSmsThread) {
                tileBuilder.participantIds =
                        ImmutableList.<UserKey>of(participant.participantInfo.userKey);
            }
            final String firstName = participant.participantInfo.name;
            tileBuilder.participantNames =
                    (firstName == null) ? ImmutableList.<String>of() : ImmutableList.<String>of(firstName);
            if (tileState != null) {
                tileBuilder.tileState = tileState;
                return tileBuilder.build();
            }
            // For USER-type keys the state comes only from the external-user scan, and the DND,
            // TINCAN, SMS and presence checks are skipped.
            if (threadKey != null && threadKey.type == ComponentType.USER) {
                final ParticipantUtils participantUtils2 = (ParticipantUtils) ServiceLocator.getScoped(
                        1, 33620, this.injector);
                ImmutableList participantInfoList;
                if (summary.threadKey.type == ComponentType.THREAD) {
                    participantInfoList =
                            ParticipantUtils.getPrimaryParticipants(participantUtils2, summary);
                } else {
                    participantInfoList =
                            ParticipantUtils.getAllParticipants(participantUtils2, summary);
                }
                applyExternalUserState(tileBuilder, participantInfoList);
                return tileBuilder.build();
            }
            final WorkDndHelper workDndHelper = (WorkDndHelper) ServiceLocator.getScoped(
                    14, 33105, this.injector);
            // DND applies here only to THREAD-type keys and returns at once, so presence cannot
            // replace WORK_DND_STATUS.
            if (threadKey != null && threadKey.type == ComponentType.THREAD
                    && workDndHelper.isDndActive(Long.toString(threadKey.otherUserFbId))) {
                tileBuilder.tileState = TileState.WORK_DND_STATUS;
                return tileBuilder.build();
            }
            if (ThreadKey.isTincanThread(threadKey)) {
                tileBuilder.tileState = TileState.TINCAN;
                return tileBuilder.build();
            }
            // Reserved SMS threads do not return in this block: they get a resource picture URI
            // and the SMS preference as badge count, then continue to the presence lookup, which
            // sets the final state.
            if (ThreadKey.isSmsThread(threadKey)) {
                // The ternary yields null exactly when the thread is not the reserved id, so this
                // block handles ordinary SMS threads.
                if (((threadKey != null && (int) threadKey.getId() == -102)
                        ? ComponentType.THREAD : null) == null) {
                    tileBuilder.tileState = TileState.SMS;
                    final String firstParticipantPhoneNumber = participant.participantInfo.phoneNumber;
                    // Ordinary SMS tiles are keyed by phone number when the participant has one,
                    // replacing the key set above; applySmsPref then runs on the badge count.
                    if (firstParticipantPhoneNumber != null) {
                        tileBuilder.participantIds =
                                ImmutableList.<UserKey>of(UserKey.fromPhoneNumber(firstParticipantPhoneNumber));
                    }
                    applySmsPref(tileBuilder, summary);
                    return tileBuilder.build();
                }
                tileBuilder.tileState = TileState.NONE;
                ServiceLocator.getUnscoped(-1, this.injector);
                ServiceLocator.getUnscoped(33193, this.injector);
                tileBuilder.photoUri = Uri.parse(StringUtils.concatStrings("res:///", String.valueOf(0)));
                tileBuilder.badgeCount = ((SmsPrefHelper) ServiceLocator.getScoped(10, 33126, this.injector)).getSmsPref();
            }
            // The final state is the participant's tile state; when the user is known, does not
            // hide presence and that state is ACTIVE_NOW or RECENTLY_ACTIVE, a presence record of
            // type USER turns the tile back to NONE.
            TileFactory tileFactory3 = (TileFactory) ServiceLocator.getScoped(3, 33635, this.injector);
            final TileState userTileState = tileFactory3.getParticipantTileState(
                    participant.participantInfo.userKey, showRecentStatus, maxRecentSeconds, showBadges);
            final User user = ((UserLookup) ServiceLocator.getScoped(
                    20, 33652, this.injector))
                    .getUser(participant.participantInfo.userKey);
            if (user != null && !user.isPresenceHidden() && (
                    userTileState == TileState.ACTIVE_NOW
                            || userTileState == TileState.RECENTLY_ACTIVE)) {
                boolean statusGk = ((GatekeeperStore3) ServiceLocator.getScoped(
                        0, 9875, ((ExperimentHolder) ServiceLocator.getScoped(
                                5, 8503, this.injector))
                                .injector))
                        .isEnabled(283051229841455L);
                // The gate decides whether the presence lookup is bounded by maxRecentSeconds or
                // called with -1.
                Presence presence = statusGk
                        ?
                        ((PresenceManager2) ServiceLocator.getScoped(18, 33707, this.injector))
                                .getPresence(participant.participantInfo.userKey, maxRecentSeconds)
                        :
                        ((PresenceManager2) ServiceLocator.getScoped(18, 33707, this.injector))
                                .getPresence(participant.participantInfo.userKey, -1);

                if (presence.type == ComponentType.USER) {
                    tileBuilder.tileState = TileState.NONE;
                } else {
                    tileBuilder.tileState = userTileState;
                }
            } else {
                tileBuilder.tileState = userTileState;
            }
            return tileBuilder.build();
        } else {
            // Group branch: THREAD-type keys use primary participants only, other keys use all of
            // them; SMS groups get names, the SMS state and a generic person picture, other groups
            // may get the active-now badge.
            final ParticipantUtils participantUtils = (ParticipantUtils) ServiceLocator.getScoped(
                    1, 33620, this.injector);

            final ImmutableList<ParticipantInfo> participants =
                    (ImmutableList<ParticipantInfo>)
                    ((summary.threadKey.type == ComponentType.THREAD)
                            ? ParticipantUtils.getPrimaryParticipants(participantUtils, summary)
                            : ParticipantUtils.getAllParticipants(participantUtils, summary));

            List participantsList = (List) participants;

            if (summary.threadKey.type == ComponentType.SMS) {
                final ImmutableList.Builder<String> builder3 = ImmutableList.<String>builder();
                final Iterator<ParticipantInfo> iterator3 =
                        participants.iterator();

                while (iterator3.hasNext()) {
                    builder3
                            .add(Strings.nullToEmpty(iterator3.next().name));
                }
                final ImmutableList<String> participantNames = builder3.build();
                Preconditions.checkNotNull(participantNames);
                tileBuilder.participantNames = participantNames;
                tileBuilder.tileState = TileState.SMS;
                tileBuilder.photoUri = UriUtils.getResourceUri(R.drawable.generic_person_tile);
                applySmsPref(tileBuilder, summary);
            } else if (showBadges) {
                applyBadgeState(tileBuilder, summary, source);
            }
            // Order matters: recent activity can replace ACTIVE_NOW or SMS, the external-user scan
            // can replace that, and a caller-supplied state replaces all of them.
            if (showRecentStatus) {
                applyRecentlyActive(tileBuilder, summary, source);
            }

            applyExternalUserState(tileBuilder, participants);
            if (tileState != null) {
                tileBuilder.tileState = tileState;
            }
            final int groupSize = participants.size();
            // Fewer than two usable participants, for example three raw participants reduced to
            // one, is logged as an event and flagged on the tile instead of filling participant
            // ids.
            if (groupSize < 2) {

                final AnalyticsLogger6 analyticsLogger =
                        (AnalyticsLogger6) ServiceLocator.getUnscoped(34155, this.injector);
                TileEventLogger tileEventLogger = null;


                // The event logger is created on first use and cached in its static field.
                if (TileEventLogger.sInstance == null) {
                    TileEventLogger createdLogger = new TileEventLogger(analyticsLogger);
                    TileEventLogger.sInstance = createdLogger;
                }
                tileEventLogger = TileEventLogger.sInstance;
                JsonEventBuilder eventBuilder = tileEventLogger.newEvent(
                        ThreadTileFactory.NO_PARTICIPANTS_EVENT);
                // The fields are filled only when the logger reports the event will be recorded,
                // so the extra lookups are skipped otherwise.
                if (eventBuilder.shouldLog()) {
                    eventBuilder.putString("thread_type",
                            ThreadTypeFormatter.format(
                                    summary.threadKey.type));
                    eventBuilder.putBoolean("is_self_participant",
                            ((ParticipantUtils) ServiceLocator.getScoped(
                                    1, 33620, this.injector))
                                    .isSelfParticipant(summary));
                    eventBuilder.putInt("raw_participant_count",
                            summary.participants.size());
                    eventBuilder.putInt("participant_count", groupSize);
                    eventBuilder.log();
                }
                tileBuilder.hasFewParticipants = true;
            } else {
                ImmutableList<UserKey> participantIds;
                // includeAllParticipants lists every key; otherwise at most three keys are taken,
                // optionally after sorting, and a placeholder is appended when fewer than three
                // exist. Two members give [a, b, placeholder]; five give the first three.
                if (includeAllParticipants) {
                    final ImmutableList.Builder<UserKey> arrayList =
                            ImmutableList.<UserKey>builder();
                    final Iterator<ParticipantInfo> iterator =
                            participants.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(iterator.next().userKey);
                    }
                    participantIds = arrayList.build();

                } else {
                    if (((GatekeeperStore3) ServiceLocator.getScoped(
                                    0, 9875, ((ParticipantSortConfig) ServiceLocator.getScoped(
                                            15, 33624, this.injector))
                                            .injector))
                            .isEnabled(287943197466345L)) {
                        final ParticipantSorter participantSorter = (ParticipantSorter) ServiceLocator.getScoped(16, 33625,
                                this.injector);

                        // Sorting works on a copy because the participant list is immutable.
                        List copy =
                                (List) new ArrayList(participantsList);
                        participantsList = copy;

                        Collections.sort(participantsList, participantSorter.comparator);
                    }

                    final ImmutableList.Builder<UserKey> builder2 = ImmutableList.<UserKey>builder();
                    final int keyCount = Math.min(3, participantsList.size());
                    for (int j = 0; j < keyCount; ++j) {
                        builder2.add(((ParticipantInfo) participantsList.get(j)).userKey);
                    }
                    // This branch has at least two participants, so one placeholder is enough to
                    // reach three keys.
                    if (keyCount < 3) {
                        builder2.add((UserKey) placeholderKeyProvider.get());
                    }
                    participantIds = builder2.build();
                }
                tileBuilder.participantIds = participantIds;
            }
        }
        return tileBuilder.build();
    }
}
