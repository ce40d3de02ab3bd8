/*
 * Builds the configuration for an empty thread view, choosing one of four implementations by a
 * style string. A registry built with the one accepted name wraps a NullStatePlugins holder whose
 * logger, injector scope, params, override and cached per-implementation decisions every lookup
 * shares. Each lookup logs an interface-level start and end around the dispatch, and each
 * implementation branch logs its own start and end, with numbers taken from a shared counter to
 * pair them. The test, marketplace and group chat room branches decide once per holder whether
 * their implementation is needed, from an override, a cached kill switch value and, for the last
 * two, a gatekeeper. A branch that is not needed, or a style with no case, yields null.
 */
package app.video;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import android.net.Uri;

/**
 * Registry for the null state plugins.
 */
public final class NullStateRegistry {

    /**
     * Holder built by the constructor. Every lookup reads its logger, injector scope, params and
     * override from it, and writes the per-style decisions back into it, so those decisions last
     * as long as this registry.
     */
    public final NullStatePlugins plugins;

    /**
     * Only the name "MibNullState" builds a registry; any other name throws a RuntimeException
     * whose message quotes the name. A null name throws NullPointerException from the string
     * switch before that message is used.
     */
    public NullStateRegistry(
        final String name,
        final Context appContext,
        final FreddieMessengerParams params,
        final FreddieMessengerController controller
    ) {
        // The message is built before the switch so the default branch can throw it; the accepted
        // name never uses it.
        String str = "Invalid registry name \"" + name + "\"!";
        switch (name) {
            case "MibNullState":
                // Returning right after the assignment, while the default branch throws, means the
                // final field is set on every normal exit.
                this.plugins = new NullStatePlugins(appContext, params, controller);
                return;
            default:
                throw new RuntimeException(str);
        }
    }

    /**
     * Returns the null state config for the given style, or null when no enabled implementation handles it.
     */
    public final NullStateConfig getNullStateConfig(
        final String styleId,
        final ThreadInfo threadInfo,
        final Participant inviter,
        final ComponentContext c
        ) {
        // Passes this registry's holder to the static overload, so decisions cached by one call
        // are reused by later calls on the same registry.
        return NullStateRegistry.getNullStateConfig(
            styleId,
            threadInfo,
            inviter,
            c,
            this.plugins
        );
    }

    /**
     * Order per call: take a counter value, log the interface start, initialize the holder,
     * dispatch on the style, then log the interface end in the finally. Each branch either builds
     * a NullStateConfig, returns null, or rethrows an exception after logging it.
     */
    private static NullStateConfig getNullStateConfig(
        final String styleName,
        final ThreadInfo threadInfo,
        final Participant inviter,
        final ComponentContext c,
        final NullStatePlugins plugins
    ) {
        // This value pairs the start log here with the end log in the outer finally. The needed
        // checks and implementation calls each take their own value, so nested log entries from
        // one lookup carry different numbers.
        final int interfaceTicket = InterfaceSpecFactory.requestCounter.getAndIncrement();
        plugins.logger.interfaceMethodStart(
            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
            "getNullStateConfig",
            interfaceTicket
        );
        // Shared with the implementation branches, which store any exception they catch here, so
        // both their end log and the interface end log report it. Failures in the needed checks or
        // in initialize are not stored here, so the interface end log gets null for those.
        Exception thrown = null;
        try {
            // Runs on every lookup before dispatch and inside the try, so the interface end log is
            // still written if it throws.
            NullStatePlugins.initialize(plugins);

            // Matching is on the exact string. A style with no case reaches the final return null,
            // and a null style throws NullPointerException here, which the outer finally still
            // logs.
            switch (styleName) {

                case "mib_test_style": {
                    // Decide once whether the test implementation is needed.
                    if (plugins.testState == null) {
                        // Separate counter value pairing the needed-start and needed-end logs of
                        // this one-time decision.
                        final int neededTicket = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        final PluginLogger logger = plugins.logger;
                        logger.isImplementationNeededStart(
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.test.MibTestNullState",
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                            neededTicket
                        );
                        Exception neededError = null;
                        try {
                            // Precedence: a non-null answer from the override wins, then a
                            // non-null cached value, and only then is the kill switch computed. A
                            // null override skips straight to the cache.
                            KillSwitchOverrider overrider = plugins.killSwitchOverrider;
                            Boolean overridden = overrider == null ? null : overrider.isNeeded(
                                "com.facebook.messaginginblue.threadview.features.killswitch.test.TestKillSwitch"
                            );
                            boolean killSwitch;
                            if (overridden != null) {
                                killSwitch = overridden;
                            } else {
                                Boolean cached = KillSwitchCache.cachedValue;
                                // With no cached value, the answer comes from
                                // KillSwitchCache.isKillSwitchEnabled, given the logger.
                                killSwitch = cached != null ? cached.booleanValue() : KillSwitchCache.isKillSwitchEnabled(logger);
                            }
                            // True stores firstLock and false stores secondLock. Later checks
                            // compare by reference against secondLock, so any stored value other
                            // than secondLock counts as needed.
                            if (killSwitch) {
                                plugins.testState = InterfaceSpecFactory.firstLock;
                            } else {
                                plugins.testState = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            neededError = e;
                            // Stores "not needed" before rethrowing, so this lookup fails but
                            // later lookups on the holder return null without running the check
                            // again.
                            plugins.testState = InterfaceSpecFactory.secondLock;
                            throw e;
                        } finally {
                            // Runs on success and failure alike, logging the decision as a boolean
                            // and any error from the check.
                            logger.isImplementationNeededEnd(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.test.MibTestNullState",
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                                plugins.testState != InterfaceSpecFactory.secondLock,
                                neededError,
                                neededTicket
                            );
                        }
                    }
                    // Example: the override returns false, so secondLock is stored, isNeeded is
                    // false and the branch returns null without building anything.
                    final boolean isNeeded = plugins.testState != InterfaceSpecFactory.secondLock;
                    if (isNeeded) {
                        final int ticket = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        plugins.logger.implementationMethodStart(
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.test.MibTestNullState",
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                            "getNullStateConfig",
                            ticket
                        );
                        try {
                            // The test config uses a fixed title and copies both URLs from the
                            // thread unchanged; no participant data is read.
                            NullStateConfigBuilder builder = new NullStateConfigBuilder();
                            builder.kind = 1;
                            builder.imageUrl = threadInfo.imageUrl;
                            builder.title = "Testing thread view";
                            builder.thumbnailUrl = threadInfo.thumbnailUrl;
                            return new NullStateConfig(builder);
                        } catch (Exception t) {
                            // Stored before rethrowing so the finally below and the outer finally
                            // both log the same exception.
                            thrown = t;
                            throw t;
                        } finally {
                            plugins.logger.implementationMethodEnd(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.test.MibTestNullState",
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                                "getNullStateConfig",
                                thrown,
                                ticket
                            );
                        }
                    }
                    // Reached only when the test implementation is not needed.
                    return null;
                }
                case "mib_style_unset": {
                    // Unlike the other three branches, no decision is cached on the holder here,
                    // so this check runs on every lookup.
                    final boolean isNeeded = NullStatePlugins.isStyleUnsetEnabled(plugins);
                    if (isNeeded) {
                        final int ticket = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        plugins.logger.implementationMethodStart(
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.core.MibCoreNullState",
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                            "getNullStateConfig",
                            ticket
                        );
                        try {

                            // Only used to tell which participants isSameUser matches, so those
                            // are left out of the face pile.
                            FreddieMessengerParams params = plugins.params;
                            ServiceScope scope = plugins.injector;
                            // Both dependencies come from the holder's injector scope through
                            // ServiceLocator; a wrong cast would throw ClassCastException, which
                            // is logged and rethrown below.
                            Context context = (Context) ServiceLocator.get(0, 41297, scope);
                            MessengerUserMatcher messengerUserMatcher = (MessengerUserMatcher) ServiceLocator.get(1, 33167, scope);
                            NullStateConfigBuilder builder = new NullStateConfigBuilder();
                            builder.kind = 1;
                            // The thread picture is stored as the thumbnail URL. The face pile below is
                            // filled only when it is empty; otherwise faces stays an empty list.
                            String str = builder.thumbnailUrl = threadInfo.thumbnailUrl;
                            ImmutableList.Builder<Face> builder2 = ImmutableList.builder();
                            // Without a thread picture, show the participants' faces instead.
                            if (TextUtils.isEmpty(str)) {
                                ImmutableList<Participant> list = threadInfo.participants;
                                if (list != null) {
                                    // List order is kept. A participant with an empty picture URL,
                                    // or one that messengerUserMatcher matches against params,
                                    // adds no face.
                                    for (Participant participant : list) {
                                        String pictureUrl = participant.pictureUrl;
                                        if (!TextUtils.isEmpty(pictureUrl) && !messengerUserMatcher.isSameUser(participant.userKey, params)) {
                                            AttachmentInfo attachmentInfo;
                                            Face face;
                                            // Example: with two participants, one skipped as
                                            // matched and the other holding an AttachmentInfo
                                            // attachment, the face uses the attachment's preview
                                            // URL. With three participants, pictureUrl is always
                                            // used. A null attachment fails instanceof and also
                                            // falls back to pictureUrl.
                                            if (list.size() != 2 || !((attachmentInfo = participant.attachment) instanceof AttachmentInfo)) {
                                                face = new Face(Uri.parse(pictureUrl));
                                            } else {
                                                face = new Face(Uri.parse(attachmentInfo.previewUrl));
                                            }
                                            builder2.add(face);
                                        }
                                    }
                                }
                            }
                            // faces is never null: it is an empty list when a thumbnail exists or
                            // when no participant qualifies, and the check below relies on that.
                            builder.faces = builder2.build();
                            ModelValidation.checkNotNull(builder.faces, "faces");
                            builder.layout = 3;
                            builder.imageUrl = threadInfo.imageUrl;
                            FacePileStyleBuilder styleBuilder = FacePileStyle.create();
                            styleBuilder.setFlag(true);
                            // componentType is only overridden when ComponentTypes.DEFAULT is
                            // non-null; otherwise the style builder keeps its own value.
                            Integer componentType = ComponentTypes.DEFAULT;
                            if (componentType != null) {
                                styleBuilder.componentType = componentType;
                            }
                            builder.facePileStyle = styleBuilder.build();
                            // A non-empty thread name is used as is; the derived title below
                            // applies only when the name is null or empty.
                            String title = threadInfo.threadName;
                            if (TextUtils.isEmpty(title)) {
                                ImmutableList<Participant> participants = threadInfo.participants;
                                // This counts the non-null participants whose attachment is
                                // downloaded. It stays 0 for a null or empty list.
                                int downloadedCount = 0;
                                if (participants != null && !participants.isEmpty()) {
                                    int count = 0;
                                    for (Participant participant : participants) {
                                        // Null entries are skipped rather than causing a
                                        // NullPointerException.
                                        if (participant != null) {
                                            AttachmentInfo attachment = participant.attachment;
                                            if (attachment != null && (attachment instanceof AttachmentInfo) && attachment.isDownloaded) {
                                                count++;
                                            }
                                        }
                                    }
                                    downloadedCount = count;
                                }
                                int titleRes = 2131893491;
                                // Example: three downloaded attachments give the second string
                                // formatted with 3; zero gives an empty title, not null.
                                if (downloadedCount != 1) {
                                    if (downloadedCount > 1) {
                                        title = context.getResources().getString(2131893492, downloadedCount);
                                    } else {
                                        title = "";
                                    }
                                } else {
                                    // The list is non-null since the count is 1. With two participants
                                    // and one downloaded, 1 == 2 - 1 selects the alternate string.
                                    // With three participants and one downloaded, the default
                                    // string is kept.
                                    if (downloadedCount == participants.size() - 1) {
                                        titleRes = 2131893490;
                                    }
                                    title = context.getResources().getString(titleRes);
                                }
                            }
                            // Ends up as the thread name, a resource string, or an empty string.
                            builder.title = title;
                            return new NullStateConfig(builder);
                        } catch (Exception t2) {
                            thrown = t2;
                            throw t2;
                        } finally {
                            plugins.logger.implementationMethodEnd(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.core.MibCoreNullState",
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                                "getNullStateConfig",
                                thrown,
                                ticket
                            );
                        }
                    }
                    return null;
                }
                case "mib_style_marketplace": {
                    // Decide once whether the marketplace implementation is needed.
                    if (plugins.marketplaceState == null) {
                        final int neededTicket = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        final PluginLogger logger = plugins.logger;
                        logger.isImplementationNeededStart(
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState",
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                            neededTicket
                        );
                        Exception neededError = null;
                        try {
                            // Same precedence as the test branch, but an uncached value is filled
                            // in place rather than computed.
                            KillSwitchOverrider overrider = plugins.killSwitchOverrider;
                            Boolean overridden = overrider == null ? null : overrider.isNeeded(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.marketplace.MarketplaceKillSwitch"
                            );
                            boolean killSwitch;
                            if (overridden != null) {
                                killSwitch = overridden;
                            } else {
                                Boolean cached = MarketplaceKillSwitchCache.cachedValue;
                                if (cached != null) {
                                    killSwitch = cached;
                                } else {
                                    logger.killSwitchStart("");
                                    Exception cacheError = null;
                                    try {
                                        // The first uncached lookup stores true, wrapped by the
                                        // kill switch start and end logs, and then reads it back;
                                        // later lookups find it cached.
                                        MarketplaceKillSwitchCache.cachedValue = true;
                                    } catch (Exception e) {
                                        cacheError = e;
                                        throw e;
                                    } finally {
                                        logger.killSwitchEnd("", MarketplaceKillSwitchCache.cachedValue, cacheError);
                                    }
                                    killSwitch = MarketplaceKillSwitchCache.cachedValue;
                                }
                            }
                            // Needs both a true kill switch and the gatekeeper. The gatekeeper is
                            // fetched and asked only when the kill switch is true, so an override
                            // of false stores secondLock without touching it.
                            if (killSwitch && ((GatekeeperStore3) ServiceLocator.get(6, 9875, plugins.injector)).isEnabled(287122858843127L)) {
                                plugins.marketplaceState = InterfaceSpecFactory.firstLock;
                            } else {
                                plugins.marketplaceState = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            neededError = e;
                            // As in the test branch, a failed check is stored as "not needed", so
                            // it is not retried on this holder.
                            plugins.marketplaceState = InterfaceSpecFactory.secondLock;
                            throw e;
                        } finally {
                            plugins.logger.isImplementationNeededEnd(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState",
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                                plugins.marketplaceState != InterfaceSpecFactory.secondLock,
                                neededError,
                                neededTicket
                            );
                        }
                    }
                    final boolean isNeeded = plugins.marketplaceState != InterfaceSpecFactory.secondLock;
                    if (isNeeded) {
                        final int ticket = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        plugins.logger.implementationMethodStart(
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState",
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                            "getNullStateConfig",
                            ticket
                        );
                        try {

                            ServiceScope scope = plugins.injector;
                            // Context and ViewerContext come from the injector scope; the viewer
                            // context may be null, which the buyer check below allows for.
                            Context context = (Context) ServiceLocator.get(2, 41297, scope);
                            ViewerContext viewerContext = (ViewerContext) ServiceLocator.get(3, 33666, scope);
                            MarketplaceThreadFolder marketplaceThreadFolder = threadInfo.folder;
                            // A thread without a folder makes Guava throw NullPointerException; it
                            // is stored in thrown, logged and rethrown.
                            Preconditions.checkNotNull(marketplaceThreadFolder);
                            NullStateConfigBuilder builder = new NullStateConfigBuilder();
                            builder.kind = 1;
                            builder.imageUrl = threadInfo.imageUrl;
                            builder.thumbnailUrl = threadInfo.thumbnailUrl;
                            MarketplaceThreadUserData marketplaceThreadUserData = marketplaceThreadFolder.buyerData;
                            // True only when buyer data and the viewer context are both present
                            // and their user IDs match; every other case goes on to the buyer-data
                            // path after this block.
                            boolean isViewerBuyer = marketplaceThreadUserData != null &&
                                    viewerContext != null &&
                                    StringUtil.areEqual(viewerContext.mUserId, marketplaceThreadUserData.userId);
                            if (isViewerBuyer) {
                                MarketplaceThreadUserData marketplaceThreadUserData2 = marketplaceThreadFolder.sellerData;
                                // With no seller data, the config holds only the kind and the two
                                // URLs.
                                if (marketplaceThreadUserData2 == null) {
                                    return new NullStateConfig(builder);
                                }
                                MarketplaceThreadUserData sellerData = marketplaceThreadUserData2;
                                // The title is replaced only when the formatted name is non-empty;
                                // otherwise the builder's own value stays.
                                String name = MibMarketplaceNullState.formatName(context, sellerData.displayName);
                                if (!StringUtil.isEmpty(name)) builder.title = name;
                                String subtitle = sellerData.subtitle;
                                builder.subtitle = subtitle;
                                return new NullStateConfig(builder);
                            }
                            // With no buyer data, the same URL-only config is returned.
                            if (marketplaceThreadUserData == null) {
                                return new NullStateConfig(builder);
                            }
                            MarketplaceThreadUserData buyerData = marketplaceThreadUserData;
                            String name2 = MibMarketplaceNullState.formatName(context, buyerData.displayName);
                            if (!StringUtil.isEmpty(name2)) builder.title = name2;
                            // A subtitle is derived only when sellerCount is zero or less.
                            // Example: sellerCount 0 formats the resource string with sellerName;
                            // sellerCount 2 leaves the string null and the subtitle unset.
                            String string = buyerData.sellerCount > 0 ?
                                null :
                                context.getResources().getString(2131893487, buyerData.sellerName, "seller");
                            if (string != null) {
                                builder.subtitle = string;
                                new NullStateConfig(builder);
                            }
                            // Returned on both paths, with or without the subtitle.
                            return new NullStateConfig(builder);
                        } catch (Exception t3) {
                            thrown = t3;
                            throw t3;
                        } finally {
                            plugins.logger.implementationMethodEnd(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState",
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                                "getNullStateConfig",
                                thrown,
                                ticket
                            );
                        }
                    }
                    return null;
                }
                case "mib_style_group_chat_room": {
                    // Decide once whether the group chat room implementation is needed.
                    if (plugins.groupChatRoomState == null) {
                        final int neededTicket = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        final PluginLogger logger = plugins.logger;
                        logger.isImplementationNeededStart(
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation",
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                            neededTicket
                        );
                        Exception neededError = null;
                        try {
                            KillSwitchOverrider overrider = plugins.killSwitchOverrider;
                            Boolean overridden = overrider == null ? null : overrider.isNeeded(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.groups.GroupsKillSwitch"
                            );
                            boolean killSwitch;
                            if (overridden != null) {
                                killSwitch = overridden;
                            } else {
                                Boolean cached = GroupsKillSwitchCache.cachedValue;
                                if (cached != null) {
                                    killSwitch = cached;
                                } else {
                                    logger.killSwitchStart("");
                                    Exception cacheError = null;
                                    try {
                                        // As with the marketplace cache, the first uncached lookup
                                        // stores true, and later lookups read it.
                                        GroupsKillSwitchCache.cachedValue = true;
                                    } catch (Exception e) {
                                        cacheError = e;
                                        throw e;
                                    } finally {
                                        logger.killSwitchEnd("", GroupsKillSwitchCache.cachedValue, cacheError);
                                    }
                                    killSwitch = GroupsKillSwitchCache.cachedValue;
                                }
                            }
                            // The gatekeeper is fetched and checked only when the kill switch is
                            // true; both must hold for firstLock.
                            if (killSwitch && ((GatekeeperStore3) ServiceLocator.get(7, 9875, plugins.injector)).isEnabled(286684772178386L)) {
                                plugins.groupChatRoomState = InterfaceSpecFactory.firstLock;
                            } else {
                                plugins.groupChatRoomState = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            neededError = e;
                            plugins.groupChatRoomState = InterfaceSpecFactory.secondLock;
                            throw e;
                        } finally {
                            plugins.logger.isImplementationNeededEnd(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation",
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                                plugins.groupChatRoomState != InterfaceSpecFactory.secondLock,
                                neededError,
                                neededTicket
                            );
                        }
                    }
                    final boolean isNeeded = plugins.groupChatRoomState != InterfaceSpecFactory.secondLock;
                    if (isNeeded) {
                        final int ticket = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        plugins.logger.implementationMethodStart(
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation",
                            "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                            "getNullStateConfig",
                            ticket
                        );
                        try {
                            // Create and fill the builder.
                            FreddieMessengerParams params = plugins.params;
                            NullStateConfigBuilder builder = new NullStateConfigBuilder();
                            builder.kind = 1;
                            String thumbnailUrl = threadInfo.thumbnailUrl;
                            builder.thumbnailUrl = thumbnailUrl;
                            String imageUrl = threadInfo.imageUrl;
                            builder.imageUrl = imageUrl;
                            AvatarModel avatarModel = null;
                            // The title is null when there is no inviter; otherwise it is a
                            // formatted string built from the inviter's name.
                            String title = inviter != null ? c.getFormattedString(2131891517, new Object[]{inviter.name}) : (String) null;
                            builder.title = title;
                            String threadName = threadInfo.threadName;
                            // A null or empty thread name falls back to a fixed resource string,
                            // so the subtitle is never the empty name.
                            builder.subtitle = StringUtil.isEmpty(threadName) ? c.getString(2131891515) : threadName;
                            String thumbnailHeader = thumbnailUrl;
                            String imageHeader = imageUrl;
                            // The header model is tied to the current component scope through its
                            // global key when a scope exists; otherwise ownerKey is left unset.
                            ThreadHeaderModel headerModel = new ThreadHeaderModel(c.androidContext);
                            Component component = c.componentScope;
                            if (component != null) {
                                ((Component) headerModel).ownerKey = component.globalKey;
                            }
                            headerModel.headerStyle = HeaderStyle.DEFAULT;
                            ThreadStatusInfo threadStatusInfo = threadInfo.status;
                            // The header title is null when the thread has no status.
                            headerModel.title = threadStatusInfo != null ? threadStatusInfo.title : null;
                            // The header uses the thumbnail URL with the image URL as fallback,
                            // the same values already copied into the builder.
                            headerModel.imageUrlStr = thumbnailHeader;
                            headerModel.imageUrlFallback = imageHeader;
                            builder.header = headerModel;
                            if (threadStatusInfo != null) {
                                GSTModelShape1S0000000 statusDetails = threadStatusInfo.details;
                                if (statusDetails != null) {
                                    // An avatar is built only when the status, its details and
                                    // this child node all exist; otherwise avatarModel stays null.
                                    GSTModelShape0S0100000 contextNode = statusDetails.getChildAs(13, GSTModelShape0S0100000.class, 0);
                                    if (contextNode != null) {
                                        avatarModel = new AvatarModel(c.androidContext);
                                        Component component1 = c.componentScope;
                                        if (component1 != null) {
                                            ((Component) avatarModel).ownerKey = component1.globalKey;
                                        }
                                        String avatarUrl = contextNode.getStringValue(5);
                                        avatarModel.avatarUrl = avatarUrl;
                                        String subtitle = null;
                                        if (threadStatusInfo != null) {
                                            subtitle = threadStatusInfo.subtitle;
                                        }
                                        avatarModel.subtitle = subtitle;
                                        ThreadKey threadKey;
                                        String threadId;
                                        // The thread id is set only when params, its thread key
                                        // and a non-blank id string are all present; a blank id
                                        // gives null.
                                        if (params != null && (threadKey = params.threadKey) != null && !StringUtil.isBlank(threadKey.getIdString())) {
                                            threadId = threadKey.getIdString();
                                        } else {
                                            threadId = null;
                                        }
                                        avatarModel.threadId = threadId;
                                    }
                                }
                            }
                            // May be null, as traced above; the builder accepts it either way.
                            builder.avatar = avatarModel;
                            return new NullStateConfig(builder);
                        } catch (Exception t4) {
                            thrown = t4;
                            throw t4;
                        } finally {
                            plugins.logger.implementationMethodEnd(
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation",
                                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                                "getNullStateConfig",
                                thrown,
                                ticket
                            );
                        }
                    }
                    return null;
                }
            }
            // Reached only for a non-null style that matches no case.
            return null;
        } finally {
            // Runs for every outcome, including returns and throws from inside the branches, and
            // reports the exception shared through thrown, if any.
            plugins.logger.interfaceMethodEnd(
                "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec",
                "getNullStateConfig",
                thrown,
                interfaceTicket
            );
        }
    }
}
