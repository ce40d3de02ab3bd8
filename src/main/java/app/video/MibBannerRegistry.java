/*
 * Routes banner requests for a thread view to one of several built-in banner implementations,
 * chosen by a style key, and reports every step to a plugin logger. The registry wraps one plugin
 * state object. That object carries the logger, a service provider, an optional override source
 * and three cached enable decisions. getBannerConfig first forces initialization, then picks a
 * branch by exact string match. The test, "mib_style_marketplace" and "mib_style_group_chat_room"
 * branches each decide once whether their implementation is needed and store the answer in the
 * state, while the profile and chat preview branches ask the state on every call. onLeftCTAClick
 * uses the same dispatch for the two styles that react to a tap, and every start event takes a
 * fresh id from a shared counter and passes it to the matching end event, whether the step returns
 * or throws.
 */
package app.video;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * A thin front over one plugin state. Each public method copies the state into a local, opens an
 * interface-level log span, dispatches on the style key and closes the span before it returns or
 * rethrows.
 */
public final class MibBannerRegistry {
    /**
     * Created once in the constructor and shared by every call, so the enable decisions cached
     * inside it last as long as this registry.
     */
    private final MibBannerPluginState bannerHelper;

    /**
     * Only the exact name "MibBanner" builds a registry. Any other name throws a RuntimeException
     * that quotes it, and a null name fails on equals with a NullPointerException before that
     * message is built.
     */
    public MibBannerRegistry(String str, Context context) {
        if (str.equals("MibBanner")) {
            this.bannerHelper = new MibBannerPluginState(context);
            return;
        }
        throw new RuntimeException("Invalid registry name \"" + str + "\"!");
    }

    /**
     * Returns the banner configuration for a style key, or null when the key matches no branch or
     * the matching implementation is off. threadInfo is read only by the "mib_style_marketplace"
     * and "mib_style_group_chat_room" implementations, which throw a NullPointerException on a
     * null threadInfo. The other branches never touch it, so null is harmless there.
     */
    public final BannerConfig getBannerConfig(String str, ThreadInfo threadInfo) {
        MibBannerPluginState mibBannerPluginState = this.bannerHelper;
        // This id pairs the interface start with the interface end at the bottom. Nested
        // needs-check and implementation spans take later ids from the same counter, so within one
        // call the ids grow in the order the spans open.
        int callId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
        mibBannerPluginState.pluginPartLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                "getBannerConfig", callId);
        // Shared with the interface-level end call so that a failing implementation is reported there too.
        Exception exception = null;
        // Stays null unless a branch runs an implementation to completion, which is how unknown or
        // disabled styles produce a null result.
        BannerConfig bannerConfig = null;
        try {
            // Runs on every call before any key is matched. If it throws, the interface end below
            // still logs, with a null exception because no implementation has stored one yet.
            MibBannerPluginState.ensureInitialized(mibBannerPluginState);
            if (str.equals("mib_test_style")) {
                // A null field means the needs check has not run for this state. Once it has, the
                // field holds one of two sentinel objects and this block is skipped, so after a
                // normal or Exception outcome the decision is never made again.
                if (mibBannerPluginState.defaultStyleState == null) {
                    // The needs-check span gets its own id, separate from the interface id drawn
                    // above.
                    int neededCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                    PluginPartLogger pluginPartLogger = mibBannerPluginState.pluginPartLogger;
                    pluginPartLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibtestbanner.MibTestBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            neededCallId);
                    // Kept apart from the method-wide exception, so a failing needs check is
                    // reported on its own end event but not on the interface end.
                    Exception neededException = null;
                    try {
                        try {
                            KillSwitchOverrider killSwitchOverrider = mibBannerPluginState.killSwitchOverrider;
                            // An override answer wins when the overrider exists and returns
                            // non-null. For example, an override of false beats a cached switch
                            // value of true, and the branch is stored as not needed.
                            Boolean isNeeded = killSwitchOverrider == null ? null
                                    : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.killswitch.test.TestKillSwitch");
                            boolean enabled;
                            if (isNeeded != null) {
                                enabled = isNeeded;
                            } else {
                                Boolean cached = TestKillSwitch.value;
                                // With no override, the static cached value is used. It is loaded
                                // through the switch, with the logger, only while it is still
                                // null.
                                enabled = cached != null ? cached.booleanValue() : TestKillSwitch.load(pluginPartLogger);
                            }
                            // firstLock marks the implementation as needed and secondLock as not
                            // needed. Later code only tests identity against secondLock, so any
                            // other non-null value would also count as needed.
                            if (enabled) {
                                mibBannerPluginState.defaultStyleState = InterfaceSpecFactory.firstLock;
                            } else {
                                mibBannerPluginState.defaultStyleState = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            neededException = e;
                            // A failed check is stored as not needed before rethrowing. Because
                            // the block runs only while the field is null, this implementation
                            // then stays off for the life of the state instead of being retried.
                            mibBannerPluginState.defaultStyleState = InterfaceSpecFactory.secondLock;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // After an Exception, the catch above has already stored secondLock, so
                        // this reports false along with that exception. An Error skips that catch,
                        // leaves the field null, is reported as true with a null exception, and
                        // the check runs again on the next call.
                        pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibtestbanner.MibTestBanner",
                                "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                                mibBannerPluginState.defaultStyleState != InterfaceSpecFactory.secondLock, neededException, neededCallId);
                        throw th;
                    }
                    // Normal completion logs the stored decision with no exception.
                    pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibtestbanner.MibTestBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            mibBannerPluginState.defaultStyleState != InterfaceSpecFactory.secondLock, null, neededCallId);
                }
                // Runs the implementation unless the cached decision is the not-needed sentinel.
                // Otherwise bannerConfig stays null and only the interface span is closed.
                if (mibBannerPluginState.defaultStyleState != InterfaceSpecFactory.secondLock) {
                    // The implementation span takes its own id and opens inside the interface
                    // span.
                    int implementationCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                    mibBannerPluginState.pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibtestbanner.MibTestBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", implementationCallId);
                    try {
                        try {
                            // Fixed content: style 1 with literal title, subtitle, image URI and
                            // both call-to-action texts, independent of threadInfo.
                            BannerConfigBuilder newBuilder = new BannerConfigBuilder();
                            newBuilder.style = 1;
                            newBuilder.title = "Test Title";
                            newBuilder.subtitle = "Test subtitle";
                            newBuilder.imageUri = "uri";
                            newBuilder.primaryCtaText = "CTA1";
                            newBuilder.secondaryCtaText = "CTA2";
                            bannerConfig = new BannerConfig(newBuilder);
                        } catch (Exception e) {
                            // Stored in the method-wide variable, so the implementation end and
                            // the interface end report the same exception. An Error skips this
                            // catch, and both ends then log null.
                            exception = e;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // Closes the implementation span before the throwable moves up to the
                        // interface-level catch. The nesting order is therefore kept even on
                        // failure.
                        mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibtestbanner.MibTestBanner",
                                "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                                "getBannerConfig", exception, implementationCallId);
                        throw th;
                    }
                    // Normal end of the implementation span with no exception; the result is
                    // already in bannerConfig.
                    mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibtestbanner.MibTestBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", null, implementationCallId);
                }
            } else if (str.equals("mib_style_marketplace")) {
                // The same once-only needs check as the branch above, cached in groupStyleState
                // instead.
                if (mibBannerPluginState.groupStyleState == null) {
                    int neededCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                    PluginPartLogger pluginPartLogger = mibBannerPluginState.pluginPartLogger;
                    pluginPartLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibmarketplacebanner.MibMarketplaceBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            neededCallId);
                    Exception neededException = null;
                    try {
                        try {
                            KillSwitchOverrider killSwitchOverrider = mibBannerPluginState.killSwitchOverrider;
                            Boolean isNeeded = killSwitchOverrider == null ? null
                                    : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.banner.plugins.marketplace.MarketplaceKillSwitch");
                            boolean enabled;
                            if (isNeeded != null) {
                                enabled = isNeeded;
                            } else {
                                // Without an override, the static switch value is used if it has
                                // already been set, by this registry or by any other code that
                                // writes the static field.
                                Boolean cached = MarketplaceKillSwitch.value;
                                if (cached != null) {
                                    enabled = cached;
                                } else {
                                    if (cached == null) {
                                        // The first load is bracketed by kill-switch start and end
                                        // log events with an empty name.
                                        pluginPartLogger.killSwitchStart("");
                                        Exception killSwitchException = null;
                                        Boolean loaded;
                                        try {
                                            try {
                                                // The first load stores false. With no overrider,
                                                // the first call for this key therefore stores
                                                // secondLock, and this call and every later one
                                                // return null.
                                                loaded = MarketplaceKillSwitch.value = false;
                                            } catch (Exception e) {
                                                killSwitchException = e;
                                                throw e;
                                            }
                                        } catch (Throwable th) {
                                            pluginPartLogger.killSwitchEnd("", MarketplaceKillSwitch.value, killSwitchException);
                                            throw th;
                                        }
                                        pluginPartLogger.killSwitchEnd("", loaded, null);
                                    }
                                    // Read back from the static field that was just written.
                                    enabled = MarketplaceKillSwitch.value;
                                }
                            }
                            if (enabled) {
                                mibBannerPluginState.groupStyleState = InterfaceSpecFactory.firstLock;
                            } else {
                                mibBannerPluginState.groupStyleState = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            neededException = e;
                            // As in the test branch, a failed check turns this implementation off
                            // for the rest of the state's life.
                            mibBannerPluginState.groupStyleState = InterfaceSpecFactory.secondLock;
                            throw e;
                        }
                    } catch (Throwable th) {
                        pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibmarketplacebanner.MibMarketplaceBanner",
                                "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                                mibBannerPluginState.groupStyleState != InterfaceSpecFactory.secondLock, neededException, neededCallId);
                        throw th;
                    }
                    pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibmarketplacebanner.MibMarketplaceBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            mibBannerPluginState.groupStyleState != InterfaceSpecFactory.secondLock, null, neededCallId);
                }
                if (mibBannerPluginState.groupStyleState != InterfaceSpecFactory.secondLock) {
                    int implementationCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                    // Reached only when the override allowed it, because the switch's own first
                    // load is false.
                    mibBannerPluginState.pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibmarketplacebanner.MibMarketplaceBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", implementationCallId);
                    try {
                        try {
                            // The context used for strings comes from the service locator, not
                            // from the context given to the constructor.
                            Context context = (Context) ServiceLocator.getInstance(0, 41297, mibBannerPluginState.serviceProvider);
                            BannerConfigBuilder newBuilder = new BannerConfigBuilder();
                            newBuilder.style = 1;
                            // The default title comes from a string resource. It is replaced below
                            // when the thread's folder has a non-empty primary name.
                            newBuilder.title = context.getString(2131893483);
                            newBuilder.imageUri = null;
                            newBuilder.primaryCtaText = "CTA1";
                            newBuilder.secondaryCtaText = "CTA2";
                            // With no folder, the title stays the resource string, imageUri stays
                            // null, and subtitle is never assigned in this branch.
                            ThreadFolder threadFolder = threadInfo.folder;
                            if (threadFolder != null) {
                                String primaryName = threadFolder.primaryName;
                                // The title uses the primary name alone when the secondary name is
                                // empty, and otherwise a formatted resource with both names.
                                // Primary "A" with secondary "B" fills that format with "A" then
                                // "B", while primary "A" with an empty secondary gives just "A".
                                if (!TextUtils.isEmpty(primaryName)) {
                                    String secondaryName = threadFolder.secondaryName;
                                    if (TextUtils.isEmpty(secondaryName)) {
                                        newBuilder.title = primaryName;
                                    } else {
                                        newBuilder.title = context.getString(2131893484, primaryName, secondaryName);
                                    }
                                }
                                String subtitle = threadFolder.subtitle;
                                // The folder subtitle is used unless forceCountLabel is set or the
                                // subtitle is empty. forceCountLabel false with subtitle "x" keeps
                                // "x", while forceCountLabel true, or an empty subtitle, falls
                                // through to the count label.
                                if (!threadFolder.forceCountLabel && !TextUtils.isEmpty(subtitle)) {
                                    newBuilder.subtitle = subtitle;
                                } else {
                                    int count = threadFolder.count;
                                    // The plural string is chosen by count and formatted with that
                                    // same count. A count of 3 selects the resource's form for 3
                                    // and inserts 3, and a count of 0 selects the form for 0.
                                    newBuilder.subtitle = context.getResources()
                                            .getQuantityString(2131755220, count, Integer.valueOf(count));
                                }
                                // The folder image replaces the null default only when it is
                                // non-empty.
                                String imageUri = threadFolder.imageUri;
                                if (!TextUtils.isEmpty(imageUri)) {
                                    newBuilder.imageUri = imageUri;
                                }
                            }
                            bannerConfig = new BannerConfig(newBuilder);
                        } catch (Exception e) {
                            exception = e;
                            throw e;
                        }
                    } catch (Throwable th) {
                        mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibmarketplacebanner.MibMarketplaceBanner",
                                "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                                "getBannerConfig", exception, implementationCallId);
                        throw th;
                    }
                    mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibmarketplacebanner.MibMarketplaceBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", null, implementationCallId);
                }
            } else if (str.equals("mib_style_group_chat_room")) {
                // The third once-only needs check, cached in unsetStyleState for the group chat
                // room implementation.
                if (mibBannerPluginState.unsetStyleState == null) {
                    int neededCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                    PluginPartLogger pluginPartLogger = mibBannerPluginState.pluginPartLogger;
                    pluginPartLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibgroupchatroombanner.MibGroupChatRoomBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            neededCallId);
                    Exception neededException = null;
                    try {
                        try {
                            KillSwitchOverrider killSwitchOverrider = mibBannerPluginState.killSwitchOverrider;
                            Boolean isNeeded = killSwitchOverrider == null ? null
                                    : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.banner.plugins.groupchatroom.GroupchatroomKillSwitch");
                            boolean enabled;
                            if (isNeeded != null) {
                                enabled = isNeeded;
                            } else {
                                Boolean cached = GroupChatRoomKillSwitch.value;
                                if (cached != null) {
                                    enabled = cached;
                                } else {
                                    if (cached == null) {
                                        pluginPartLogger.killSwitchStart("");
                                        Exception killSwitchException = null;
                                        Boolean loaded;
                                        try {
                                            try {
                                                // The first load stores true, so with no override
                                                // the decision rests only on the gatekeeper check
                                                // below.
                                                loaded = GroupChatRoomKillSwitch.value = true;
                                            } catch (Exception e) {
                                                killSwitchException = e;
                                                throw e;
                                            }
                                        } catch (Throwable th) {
                                            pluginPartLogger.killSwitchEnd("", GroupChatRoomKillSwitch.value, killSwitchException);
                                            throw th;
                                        }
                                        pluginPartLogger.killSwitchEnd("", loaded, null);
                                    }
                                    enabled = GroupChatRoomKillSwitch.value;
                                }
                            }
                            if (enabled
                                    && ((GatekeeperStore3) ServiceLocator.getInstance(5, 9875, mibBannerPluginState.serviceProvider)).getBoolean(286684772112849L)) {
                                mibBannerPluginState.unsetStyleState = InterfaceSpecFactory.firstLock;
                            } else {
                                mibBannerPluginState.unsetStyleState = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            neededException = e;
                            // If the gatekeeper lookup throws, this implementation is also stored
                            // as not needed for good.
                            mibBannerPluginState.unsetStyleState = InterfaceSpecFactory.secondLock;
                            throw e;
                        }
                    } catch (Throwable th) {
                        mibBannerPluginState.pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibgroupchatroombanner.MibGroupChatRoomBanner",
                                "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                                mibBannerPluginState.unsetStyleState != InterfaceSpecFactory.secondLock, neededException, neededCallId);
                        throw th;
                    }
                    mibBannerPluginState.pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibgroupchatroombanner.MibGroupChatRoomBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            mibBannerPluginState.unsetStyleState != InterfaceSpecFactory.secondLock, null, neededCallId);
                }
                if (mibBannerPluginState.unsetStyleState != InterfaceSpecFactory.secondLock) {
                    int implementationCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                    mibBannerPluginState.pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibgroupchatroombanner.MibGroupChatRoomBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", implementationCallId);
                    try {
                        try {
                            // The context again comes from the service locator rather than the
                            // constructor.
                            Context context2 = (Context) ServiceLocator.getInstance(1, 41297, mibBannerPluginState.serviceProvider);
                            ThreadStatus threadStatus = threadInfo.status;
                            // The subtitle is the thread's status text, or null when the thread
                            // has no status object.
                            String statusText = threadStatus != null ? threadStatus.text : null;
                            BannerConfigBuilder newBuilder = new BannerConfigBuilder();
                            newBuilder.style = 1;
                            newBuilder.title = context2.getString(2131893489);
                            newBuilder.subtitle = statusText;
                            // The image is the thread's own URI, passed on as it is, even when
                            // null.
                            newBuilder.imageUri = threadInfo.imageUri;
                            newBuilder.primaryCtaText = "CTA1";
                            newBuilder.secondaryCtaText = "CTA2";
                            bannerConfig = new BannerConfig(newBuilder);
                        } catch (Exception e) {
                            exception = e;
                            throw e;
                        }
                    } catch (Throwable th) {
                        mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibgroupchatroombanner.MibGroupChatRoomBanner",
                                "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                                "getBannerConfig", exception, implementationCallId);
                        throw th;
                    }
                    mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibgroupchatroombanner.MibGroupChatRoomBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", null, implementationCallId);
                }
            } else if (str.equals("mib_profile_style") && MibBannerPluginState.isProfileBannerEnabled(mibBannerPluginState)) {
                // There is no cached needs check here: isProfileBannerEnabled is asked on every
                // call. A matching key with that check false finds no later branch that matches,
                // so the result is null.
                int implementationCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                mibBannerPluginState.pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "getBannerConfig", implementationCallId);
                try {
                    try {
                        Context context3 = (Context) ServiceLocator.getInstance(2, 41297, mibBannerPluginState.serviceProvider);
                        BannerConfigBuilder newBuilder = new BannerConfigBuilder();
                        newBuilder.style = 1;
                        // Only the style and the primary call-to-action text are set. Title,
                        // subtitle and image are left as the builder holds them.
                        newBuilder.primaryCtaText = context3.getString(2131893488);
                        bannerConfig = new BannerConfig(newBuilder);
                    } catch (Exception e) {
                        exception = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", exception, implementationCallId);
                    throw th;
                }
                mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "getBannerConfig", null, implementationCallId);
            } else if (str.equals("mib_style_chat_preview") && MibBannerPluginState.isChatPreviewEnabled(mibBannerPluginState)) {
                // Gated like the profile branch, by isChatPreviewEnabled on every call.
                int implementationCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                mibBannerPluginState.pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "getBannerConfig", implementationCallId);
                try {
                    try {
                        Context context4 = (Context) ServiceLocator.getInstance(3, 41297, mibBannerPluginState.serviceProvider);
                        // Both the context and the drawable provider come from the service locator
                        // on this state.
                        DrawableProvider drawableProvider = (DrawableProvider) ServiceLocator.getInstance(4, 10406, mibBannerPluginState.serviceProvider);
                        BannerConfigBuilder newBuilder = new BannerConfigBuilder();
                        // The only branch that uses style 2. It takes its title and subtitle from
                        // resources and sets an icon instead of an image URI.
                        newBuilder.style = 2;
                        newBuilder.title = context4.getString(2131887888);
                        newBuilder.subtitle = context4.getString(2131891354);
                        // The icon is the trailing action bar icon in the default color scheme,
                        // resolved against the located context.
                        newBuilder.icon = drawableProvider.getDrawable(context4, ActionBarIcon.MESSENGER_ICON, ActionPlacement.TRAILING, IconColorScheme.DEFAULT);
                        bannerConfig = new BannerConfig(newBuilder);
                    } catch (Exception e) {
                        exception = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "getBannerConfig", exception, implementationCallId);
                    throw th;
                }
                mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "getBannerConfig", null, implementationCallId);
            }
        } catch (Throwable th) {
            // The interface end for any throwable from initialization, a needs check or an
            // implementation. The exception is non-null only when an implementation caught one, so
            // a failing needs check or an Error arrives here as null.
            mibBannerPluginState.pluginPartLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                    "getBannerConfig", exception, callId);
            throw th;
        }
        // Reached on every normal return, including the null result for an unknown or disabled
        // key.
        mibBannerPluginState.pluginPartLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                "getBannerConfig", null, callId);
        // The caller receives either a fully built configuration or null, never a partly built
        // one.
        return bannerConfig;
    }

    /**
     * Handles a tap on the left call-to-action. Only the profile and chat preview styles react,
     * and any other key just logs the interface start and end. Unlike getBannerConfig, it uses
     * none of the cached needs decisions.
     */
    public final void onLeftCTAClick(String str, FreddieMessengerController freddieMessengerController) {
        MibBannerPluginState mibBannerPluginState = this.bannerHelper;
        int callId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
        mibBannerPluginState.pluginPartLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                "onLeftCTAClick", callId);
        // Shared with the interface-level end call so that a failing implementation is reported there too.
        Exception exception = null;
        try {
            // The same initialization step as in getBannerConfig, run before the key is matched.
            MibBannerPluginState.ensureInitialized(mibBannerPluginState);
            // The profile branch is gated on each call by isProfileBannerEnabled, just as when its
            // configuration is built.
            if (str.equals("mib_profile_style") && MibBannerPluginState.isProfileBannerEnabled(mibBannerPluginState)) {
                int implementationCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                mibBannerPluginState.pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "onLeftCTAClick", implementationCallId);
                try {
                    try {
                        // The tap is logged before the profile is shown, so a failure while
                        // showing it still leaves the tap recorded.
                        freddieMessengerController.reactionLogger.logProfileTap();
                        FreddieMessengerController.showMemberProfile(freddieMessengerController);
                    } catch (Exception e) {
                        exception = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "onLeftCTAClick", exception, implementationCallId);
                    throw th;
                }
                mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "onLeftCTAClick", null, implementationCallId);
            } else if (str.equals("mib_style_chat_preview") && MibBannerPluginState.isChatPreviewEnabled(mibBannerPluginState)) {
                int implementationCallId = InterfaceSpecFactory.invocationCounter.getAndIncrement();
                mibBannerPluginState.pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "onLeftCTAClick", implementationCallId);
                try {
                    try {
                        // Without a context on the controller, nothing is logged or launched, and
                        // the implementation span still ends normally.
                        if (freddieMessengerController.context != null) {
                            freddieMessengerController.reactionLogger.logChatPreviewTap();
                            Context context = freddieMessengerController.context;
                            FreddieMessengerParams params = freddieMessengerController.params;
                            // Starts from the controller's current params and overrides the fields
                            // below, so any field not set here carries over from them.
                            DetailsParamsBuilder detailsParamsBuilder = new DetailsParamsBuilder(params);
                            // The start time is read from the wall clock at the moment of the tap.
                            detailsParamsBuilder.startTime = WallClock.now();
                            detailsParamsBuilder.isPrimary = true;
                            detailsParamsBuilder.threadId = 0L;
                            detailsParamsBuilder.isGroup = false;
                            // The launch uses the default messaging style with a compact layout
                            // and the banner shown. threadId, isPrimary and isGroup are fixed
                            // values, not read from the current thread.
                            detailsParamsBuilder.messagingUiStyle = "mib_style_default";
                            ModelUtils.checkNotNull("mib_style_default", "messagingUiStyle");
                            detailsParamsBuilder.isCompact = true;
                            detailsParamsBuilder.showBanner = true;
                            // The built params go to a launcher taken from the controller's own
                            // service provider, together with the controller's context.
                            FreddieMessengerParams launchParams = detailsParamsBuilder.build();
                            ((FreddieLauncher) ServiceLocator.getInstance(3, 33266, freddieMessengerController.serviceProvider)).launch(context, launchParams);
                        }
                    } catch (Exception e) {
                        exception = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    // Closes the implementation span before the throwable moves up, passing the
                    // exception caught above, or null for an Error.
                    mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
                            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                            "onLeftCTAClick", exception, implementationCallId);
                    throw th;
                }
                mibBannerPluginState.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
                        "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                        "onLeftCTAClick", null, implementationCallId);
            }
        } catch (Throwable th) {
            // As in getBannerConfig, only an Exception caught inside an implementation is reported
            // here; initialization failures and Errors log null.
            mibBannerPluginState.pluginPartLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                    "onLeftCTAClick", exception, callId);
            throw th;
        }
        // The normal end, including keys that matched nothing and the chat preview case with no
        // context.
        mibBannerPluginState.pluginPartLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
                "onLeftCTAClick", null, callId);
    }
}
