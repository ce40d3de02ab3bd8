/*
 * Routes navigation-bar requests, keyed by a style string, to one of several built-in
 * implementations and wraps each call in paired start/end entries on the gate's plugin logger. The
 * constructor accepts a single registry name and builds the NavBarPluginGate, which holds the
 * logger, the scoped service provider, an optional kill-switch overrider and two cached "needed"
 * decisions. Each public method takes a fresh id from InterfaceSpecFactory.requestCounter, logs
 * the interface start, calls ensureProvider and then picks a branch by style. The chosen
 * implementation is logged under its own id, nested inside the interface pair. A style that is
 * unknown or whose implementation is not needed yields null, or false for header clicks.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

/**
 * Stateless apart from the gate, so any state that lasts across calls lives in the gate or in the
 * static kill-switch caches.
 */
public final class NavigationBarProvider {
    /**
     * The single gate used by all three public methods; its sharedFlag and sharedState stay set
     * once computed, so each needed check runs at most once per provider instance.
     */
    private final NavBarPluginGate navigationBarHost;

    /**
     * Only the exact name "MibNavigationBar" builds a gate; the hashCode comparison is a quick
     * pre-check before equals, and any other name falls through to the exception below. A null
     * name throws NullPointerException from hashCode before either branch.
     */
    public NavigationBarProvider(String str, Context context) {
        if (str.hashCode() == 1244954841 && str.equals("MibNavigationBar")) {
            this.navigationBarHost = new NavBarPluginGate(context);
            return;
        }
        // Reached for every name other than the accepted one, so a provider never exists without a
        // gate.
        throw new RuntimeException(TextJoiner.concat("Invalid registry name \"", str, "\"!"));
    }

    /**
     * Returns true only when the style is "mib_style_chat_preview" or
     * "mib_style_page_chat_preview" and that implementation's needed check passes; those
     * implementations do nothing but log a start/end pair, so true only says the click was
     * claimed. Any other style, or a style whose check fails, returns false. The finally block
     * writes the interface end entry on every exit, returned or thrown.
     */
    public final boolean handleNavbarHeaderClick(String str) {
        NavBarPluginGate navBarPluginGate = this.navigationBarHost;
        // Taken before any other work so the start entry here and the end entry in the finally
        // block share one id; nested implementation calls draw their own ids from the same
        // counter.
        int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
        navBarPluginGate.pluginLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "onNavbarHeaderClicked", andIncrement);
        try {
            // Every public method makes this call first, before any style comparison, needed check
            // or service lookup.
            NavBarPluginGate.ensureProvider(navBarPluginGate);
            // The string test comes first, so the needed check is only evaluated for the matching
            // style thanks to short-circuit evaluation.
            if (str.equals("mib_style_chat_preview") && NavBarPluginGate.isChatPreviewNeeded(navBarPluginGate)) {
                // A separate id pairs the implementation start and end entries, distinct from the
                // interface id.
                int andIncrement2 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                PluginPartLogger pluginPartLogger = navBarPluginGate.pluginLogger;
                pluginPartLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.chatpreview.ChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "onNavbarHeaderClicked", andIncrement2);
                pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.chatpreview.ChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "onNavbarHeaderClicked", null, andIncrement2);
                return true;
            } else if (!str.equals("mib_style_page_chat_preview") || !NavBarPluginGate.isPageChatPreviewNeeded(navBarPluginGate)) {
                return false;
            } else {
                int andIncrement3 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                PluginPartLogger pluginPartLogger2 = navBarPluginGate.pluginLogger;
                pluginPartLogger2.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.pagechatpreview.PageChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "onNavbarHeaderClicked", andIncrement3);
                pluginPartLogger2.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.pagechatpreview.PageChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "onNavbarHeaderClicked", null, andIncrement3);
                return true;
            }
        } finally {
            navBarPluginGate.pluginLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "onNavbarHeaderClicked", null, andIncrement);
        }
    }

    /**
     * Dispatches on the style string. "mib_profile_style" delegates to a new registry asking for
     * "mib_style_unset"; "mib_style_unset" builds up to two experiment-gated items or a fallback;
     * both preview styles return an empty list; "mib_style_group_chat_room" returns one item. A
     * style that matches nothing, or whose implementation is not needed, returns null, so callers
     * must tell null (no implementation) apart from an empty list (implementation chose no items).
     */
    public final ImmutableList getNavigationBarItems(String str, FreddieMessengerParams freddieMessengerParams, ThreadInfo threadInfo, FreddieMessengerController freddieMessengerController, BarStyle barStyle) {
        NavBarPluginGate navBarPluginGate = this.navigationBarHost;
        int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
        navBarPluginGate.pluginLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", andIncrement);
        // Set only by the implementation bodies' catch blocks, so the outer end entry carries an
        // implementation failure; exceptions from ensureProvider or the needed checks reach the
        // outer catch with this still null.
        Exception error = null;
        ImmutableList immutableList;
        try {
            NavBarPluginGate.ensureProvider(navBarPluginGate);
            if (str.equals("mib_profile_style")) {
                // The "needed" decision is computed once and cached as firstLock (needed) or secondLock (not needed)
                if (navBarPluginGate.sharedFlag == null) {
                    // Id for the needed-check log pair only; the implementation call below takes
                    // another.
                    int andIncrement2 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                    PluginPartLogger pluginPartLogger = navBarPluginGate.pluginLogger;
                    pluginPartLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.profile.ProfileNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", andIncrement2);
                    // Holds an exception from the needed check so the failure end entry can report
                    // it.
                    Exception neededError = null;
                    try {
                        try {
                            KillSwitchOverrider killSwitchOverrider = navBarPluginGate.killSwitchOverrider;
                            // The overrider answer wins when present; a null overrider or a null
                            // answer falls through to the static cache.
                            Boolean bool = killSwitchOverrider == null ? null : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.profile.ProfileKillSwitch");
                            boolean isNeeded;
                            if (bool != null) {
                                isNeeded = bool;
                            } else {
                                // Static and shared by every provider in the process, so after the
                                // first fill no instance repeats the kill-switch evaluation.
                                Boolean cachedValue = ProfileKillSwitchCache.cachedValue;
                                if (cachedValue != null) {
                                    isNeeded = cachedValue;
                                } else {
                                    // Only reached while the static cache is empty; the
                                    // kill-switch start/end pair brackets the cache fill.
                                    pluginPartLogger.killSwitchStart("");
                                    Exception killSwitchError = null;
                                    Boolean killSwitchValue;
                                    try {
                                        try {
                                            // Fills the static cache and the local in one
                                            // assignment with true; every later call in this
                                            // process then takes the cached branch just above.
                                            killSwitchValue = ProfileKillSwitchCache.cachedValue = true;
                                        } catch (Exception e) {
                                            killSwitchError = e;
                                            throw e;
                                        }
                                    } catch (Throwable th) {
                                        // On failure the end entry reports whatever the cache
                                        // holds at that moment, which may still be null.
                                        pluginPartLogger.killSwitchEnd("", ProfileKillSwitchCache.cachedValue, killSwitchError);
                                        throw th;
                                    }
                                    pluginPartLogger.killSwitchEnd("", killSwitchValue, null);
                                    // Read back from the cache just filled, so this branch and the
                                    // cached branch give the same answer.
                                    isNeeded = ProfileKillSwitchCache.cachedValue;
                                }
                            }
                            // The boolean is stored as one of two shared sentinel objects, later
                            // compared by identity rather than by value.
                            if (isNeeded) {
                                navBarPluginGate.sharedFlag = InterfaceSpecFactory.firstLock;
                            } else {
                                navBarPluginGate.sharedFlag = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            // Any exception records "not needed" before rethrowing, so the flag is
                            // never left null after a failure; later calls skip the profile
                            // implementation instead of retrying the check.
                            navBarPluginGate.sharedFlag = InterfaceSpecFactory.secondLock;
                            neededError = e;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // The needed value logged is derived from the flag, so after a failure it
                        // reports false alongside the exception.
                        pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.profile.ProfileNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", navBarPluginGate.sharedFlag != InterfaceSpecFactory.secondLock, neededError, andIncrement2);
                        throw th;
                    }
                    pluginPartLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.profile.ProfileNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", navBarPluginGate.sharedFlag != InterfaceSpecFactory.secondLock, null, andIncrement2);
                }
                // Any flag other than secondLock counts as needed; after the block above the flag
                // is non-null, so in practice this means firstLock.
                if (navBarPluginGate.sharedFlag != InterfaceSpecFactory.secondLock) {
                    int andIncrement3 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                    navBarPluginGate.pluginLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.profile.ProfileNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", andIncrement3);
                    try {
                        try {
                            // The Context comes from the gate's provider, not from the constructor
                            // argument.
                            Context context = (Context) ServiceLocator.getService(0, 41297, navBarPluginGate.provider);
                            // The profile bar reuses the default bar's items through a fresh registry
                            immutableList = new ProfileNavigationBar("MibNavigationBar", context).create().plugin.getNavigationBarItems("mib_style_unset", freddieMessengerParams, threadInfo, freddieMessengerController, barStyle);
                            // Throws NullPointerException if the delegated call returned null, for
                            // example if the nested registry judged its default implementation not
                            // needed; so once needed, this branch never returns null itself.
                            Preconditions.checkNotNull(immutableList);
                        } catch (Exception e) {
                            error = e;
                            throw e;
                        }
                    } catch (Throwable th) {
                        navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.profile.ProfileNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", error, andIncrement3);
                        throw th;
                    }
                    navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.profile.ProfileNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", null, andIncrement3);
                } else {
                    // Profile implementation not needed: null tells the caller no implementation
                    // handled this style.
                    immutableList = null;
                }
            } else if (str.equals("mib_style_unset")) {
                // Same once-only pattern as the profile branch, but cached in sharedState against
                // DefaultKillSwitchCache, so the profile and default decisions are independent.
                if (navBarPluginGate.sharedState == null) {
                    int andIncrement4 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                    PluginPartLogger pluginPartLogger2 = navBarPluginGate.pluginLogger;
                    pluginPartLogger2.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.defaultplugin.DefaultNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", andIncrement4);
                    Exception neededError = null;
                    try {
                        try {
                            KillSwitchOverrider killSwitchOverrider2 = navBarPluginGate.killSwitchOverrider;
                            // As above, a non-null override answer decides; otherwise the static
                            // cache or a fresh evaluation does.
                            Boolean bool2 = killSwitchOverrider2 == null ? null : killSwitchOverrider2.isNeeded("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.defaultplugin.DefaultKillSwitch");
                            boolean isNeeded;
                            if (bool2 != null) {
                                isNeeded = bool2;
                            } else {
                                Boolean cachedValue = DefaultKillSwitchCache.cachedValue;
                                // Uses the cached static value when present; otherwise
                                // isKillSwitchEnabled decides, given the logger so it can record
                                // its own entries.
                                isNeeded = cachedValue != null ? cachedValue.booleanValue() : DefaultKillSwitchCache.isKillSwitchEnabled(pluginPartLogger2);
                            }
                            if (isNeeded) {
                                navBarPluginGate.sharedState = InterfaceSpecFactory.firstLock;
                            } else {
                                navBarPluginGate.sharedState = InterfaceSpecFactory.secondLock;
                            }
                        } catch (Exception e) {
                            // A failed check records "not needed", so the default implementation
                            // stays off for this gate without a retry.
                            navBarPluginGate.sharedState = InterfaceSpecFactory.secondLock;
                            neededError = e;
                            throw e;
                        }
                    } catch (Throwable th) {
                        pluginPartLogger2.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.defaultplugin.DefaultNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", navBarPluginGate.sharedState != InterfaceSpecFactory.secondLock, neededError, andIncrement4);
                        throw th;
                    }
                    // Logged needed value follows the stored sentinel, matching the decision used
                    // just below.
                    pluginPartLogger2.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.defaultplugin.DefaultNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", navBarPluginGate.sharedState != InterfaceSpecFactory.secondLock, null, andIncrement4);
                }
                // Identity test against the shared sentinel, as in the profile branch.
                if (navBarPluginGate.sharedState != InterfaceSpecFactory.secondLock) {
                    int andIncrement5 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                    navBarPluginGate.pluginLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.defaultplugin.DefaultNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", andIncrement5);
                    try {
                        try {
                            // All four services are fetched from the gate's provider on every
                            // call; nothing from them is cached here.
                            ScopedProvider provider = navBarPluginGate.provider;
                            Context context = (Context) ServiceLocator.getService(1, 41297, provider);
                            ConfigProviderHolder configProviderHolder = (ConfigProviderHolder) ServiceLocator.getService(2, 17590, provider);
                            DrawableProvider drawableProvider = (DrawableProvider) ServiceLocator.getService(3, 10406, provider);
                            MessengerEligibility messengerEligibility = (MessengerEligibility) ServiceLocator.getService(4, 33264, provider);
                            // Filled only on the path that has at least one experiment item or has
                            // actions disabled; the fallback path builds its own list.
                            ImmutableList.Builder builder = ImmutableList.builder();
                            NavigationBarItem navigationBarItem;
                            // The first item needs both general eligibility and its own gatekeeper
                            // flag; eligibility is recomputed for the second item below with the
                            // same arguments.
                            if (isNavigationBarEligible(freddieMessengerParams, threadInfo, configProviderHolder) && ((GatekeeperStore3) configProviderHolder.quickExperiment).getBoolean(289218803016977L)) {
                                FirstNavigationAction firstNavigationAction = new FirstNavigationAction(freddieMessengerController);
                                String string = context.getString(2131898389);
                                Drawable icon = drawableProvider.getIcon(context, ActionBarIcon.ACTION_ONE, ActionPlacement.DEFAULT, IconColorScheme.PRIMARY);
                                // Each item pairs an action bound to the controller with a widget
                                // class name, a localized label and an icon.
                                NavigationBarItemBuilder navigationBarItemBuilder = new NavigationBarItemBuilder(firstNavigationAction, "android.widget.Button", string, icon);
                                // The style is produced by the caller's barStyle from a
                                // ComponentContext wrapping the service Context, so items follow
                                // the caller's bar styling.
                                navigationBarItemBuilder.style = barStyle.createStyle(new ComponentContext(context));
                                navigationBarItem = new NavigationBarItem(navigationBarItemBuilder);
                            } else {
                                navigationBarItem = null;
                            }
                            // Starts null and stays null unless eligibility and the second
                            // gatekeeper flag both pass, mirroring the first item.
                            NavigationBarItem navigationBarItem2 = null;
                            if (isNavigationBarEligible(freddieMessengerParams, threadInfo, configProviderHolder) && ((GatekeeperStore3) configProviderHolder.quickExperiment).getBoolean(289218802951440L)) {
                                SecondNavigationAction secondNavigationAction = new SecondNavigationAction(freddieMessengerController);
                                String string2 = context.getString(2131898390);
                                Drawable icon2 = drawableProvider.getIcon(context, ActionBarIcon.ACTION_TWO, ActionPlacement.DEFAULT, IconColorScheme.PRIMARY);
                                NavigationBarItemBuilder navigationBarItemBuilder2 = new NavigationBarItemBuilder(secondNavigationAction, "android.widget.Button", string2, icon2);
                                navigationBarItemBuilder2.style = barStyle.createStyle(new ComponentContext(context));
                                navigationBarItem2 = new NavigationBarItem(navigationBarItemBuilder2);
                            }
                            // The fallback applies only when neither experiment item was built and
                            // actions are enabled. With actions disabled, eligibility fails, both
                            // items are null, and the else branch adds nothing, giving an empty
                            // list rather than a fallback.
                            if (navigationBarItem == null && navigationBarItem2 == null && !freddieMessengerParams.actionsDisabled) {
                                // Fallback item shown when neither experiment item applies
                                NavigationBarItem fallbackItem;
                                // A hidden fallback gives an empty list below, never null.
                                if (freddieMessengerParams.hideFallbackAction) {
                                    fallbackItem = null;
                                } else {
                                    ThirdNavigationAction thirdNavigationAction = new ThirdNavigationAction(freddieMessengerController);
                                    String string3 = context.getString(2131886355);
                                    // Unlike the experiment items, the fallback icon comes from
                                    // ColorResolver rather than the drawable provider, and no
                                    // barStyle style is applied.
                                    Drawable drawable = ColorResolver.getDrawable(context, 2131234823);
                                    NavigationBarItemBuilder navigationBarItemBuilder3 = new NavigationBarItemBuilder(thirdNavigationAction, "android.widget.Button", string3, drawable);
                                    fallbackItem = new NavigationBarItem(navigationBarItemBuilder3);
                                }
                                if (fallbackItem == null) {
                                    immutableList = ImmutableList.of();
                                } else {
                                    immutableList = ImmutableList.of(fallbackItem);
                                }
                            } else {
                                // True when the group thread has no blocked users; it gates the
                                // items only when the check below is false.
                                boolean isEmpty = threadInfo.blockedUsersOnGroupThread.isEmpty();
                                // True if either the installed-app check passes or the second
                                // checker returns any non-null value; the second checker is not
                                // consulted when the first passes.
                                boolean z = ((ReviewAppChecker) ServiceLocator.getService(0, 24746, messengerEligibility.provider)).isAppInstalled() || ((PendingSendChecker) ServiceLocator.getService(1, 24752, messengerEligibility.provider)).isCurrentPackageAllowed() != null;
                                ParamValidator.checkNotNull(threadInfo, "threadInfoResult");
                                Boolean bool3 = threadInfo.isOtherUserBlockedOnFacebook;
                                boolean isBlocked;
                                // The thread counts as blocked if the first flag is TRUE, or if it
                                // is null or FALSE and the second flag is TRUE; a null second flag
                                // counts as not blocked. Example: first null, second TRUE gives
                                // blocked, so the list stays empty.
                                if (bool3 != null ? !bool3.booleanValue() : true) {
                                    Boolean bool4 = threadInfo.isOtherUserBlockedOnMessenger;
                                    isBlocked = bool4 != null ? bool4.booleanValue() : false;
                                } else {
                                    isBlocked = true;
                                }
                                // A blocked thread skips all additions, so the result is an empty
                                // list rather than null.
                                if (!isBlocked) {
                                    // When the check above passes, items are added regardless of
                                    // blocked group users; otherwise they need an empty blocked
                                    // list. Example: first item built, check false, one blocked
                                    // user gives an empty list.
                                    if (z) {
                                        if (navigationBarItem != null) {
                                            // The first item is always added before the second,
                                            // fixing their order in the bar.
                                            builder.add(navigationBarItem);
                                        }
                                        if (navigationBarItem2 != null) {
                                            builder.add(navigationBarItem2);
                                        }
                                    } else {
                                        if (navigationBarItem != null && isEmpty) {
                                            builder.add(navigationBarItem);
                                        }
                                        if (navigationBarItem2 != null && isEmpty) {
                                            builder.add(navigationBarItem2);
                                        }
                                    }
                                }
                                // May be empty but never null on this path.
                                immutableList = builder.build();
                            }
                        } catch (Exception e) {
                            error = e;
                            throw e;
                        }
                    } catch (Throwable th) {
                        navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.defaultplugin.DefaultNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", error, andIncrement5);
                        throw th;
                    }
                    navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.defaultplugin.DefaultNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", null, andIncrement5);
                } else {
                    // Default implementation not needed: null, the same meaning as an unmatched
                    // style.
                    immutableList = null;
                }
            } else if (str.equals("mib_style_chat_preview") && NavBarPluginGate.isChatPreviewNeeded(navBarPluginGate)) {
                int andIncrement6 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                PluginPartLogger pluginPartLogger3 = navBarPluginGate.pluginLogger;
                pluginPartLogger3.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.chatpreview.ChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", andIncrement6);
                try {
                    try {
                        // The chat preview implementation contributes no items, so a needed
                        // preview gives an empty list rather than null.
                        immutableList = ImmutableList.of();
                    } catch (Exception e) {
                        error = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    pluginPartLogger3.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.chatpreview.ChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", error, andIncrement6);
                    throw th;
                }
                pluginPartLogger3.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.chatpreview.ChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", null, andIncrement6);
            } else if (str.equals("mib_style_page_chat_preview") && NavBarPluginGate.isPageChatPreviewNeeded(navBarPluginGate)) {
                int andIncrement8 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                PluginPartLogger pluginPartLogger4 = navBarPluginGate.pluginLogger;
                pluginPartLogger4.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.pagechatpreview.PageChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", andIncrement8);
                try {
                    try {
                        immutableList = ImmutableList.of();
                    } catch (Exception e) {
                        error = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    pluginPartLogger4.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.pagechatpreview.PageChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", error, andIncrement8);
                    throw th;
                }
                pluginPartLogger4.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.pagechatpreview.PageChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", null, andIncrement8);
            } else if (str.equals("mib_style_group_chat_room") && NavBarPluginGate.isGroupsChatRoomNeeded(navBarPluginGate)) {
                // This implementation's own id, taken only after the style and needed checks pass.
                int andIncrement7 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                navBarPluginGate.pluginLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", andIncrement7);
                try {
                    try {
                        ScopedProvider provider2 = navBarPluginGate.provider;
                        // Service lookups differ from the default branch only in their index
                        // arguments; the ids match the Context and drawable provider used there.
                        Context context2 = (Context) ServiceLocator.getService(5, 41297, provider2);
                        DrawableProvider drawableProvider2 = (DrawableProvider) ServiceLocator.getService(6, 10406, provider2);
                        // Unlike the other actions, this one is also bound to the thread info.
                        GroupsChatRoomAction groupsChatRoomAction = new GroupsChatRoomAction(freddieMessengerController, threadInfo);
                        String string4 = context2.getString(2131891514);
                        // Uses the SECONDARY color scheme, whereas the default branch's items use
                        // PRIMARY.
                        Drawable icon3 = drawableProvider2.getIcon(context2, ActionBarIcon.ACTION_THREE, ActionPlacement.DEFAULT, IconColorScheme.SECONDARY);
                        NavigationBarItemBuilder navigationBarItemBuilder5 = new NavigationBarItemBuilder(groupsChatRoomAction, "android.widget.Button", string4, icon3);
                        navigationBarItemBuilder5.style = barStyle.createStyle(new ComponentContext(context2));
                        // Always exactly one item when this branch runs to completion.
                        immutableList = ImmutableList.of(new NavigationBarItem(navigationBarItemBuilder5));
                    } catch (Exception e) {
                        error = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", error, andIncrement7);
                    throw th;
                }
                navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", null, andIncrement7);
            } else {
                // Unmatched style, or a preview or group-chat-room style whose needed check
                // failed.
                immutableList = null;
            }
        } catch (Throwable th) {
            navBarPluginGate.pluginLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", error, andIncrement);
            throw th;
        }
        // Written only on normal return; the catch above writes the end entry for thrown paths.
        navBarPluginGate.pluginLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarItems", null, andIncrement);
        return immutableList;
    }

    /**
     * Produces a config only for "mib_style_group_chat_room" when that implementation is needed
     * and threadInfo is non-null; every other case returns the initial null. The config carries
     * the thread title, an optional status label and a style whose color follows barStyle.
     */
    public final NavigationBarConfig getNavigationBarConfig(String str, ComponentContext renderContext, ThreadInfo threadInfo, BarStyle barStyle) {
        NavBarPluginGate navBarPluginGate = this.navigationBarHost;
        int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
        navBarPluginGate.pluginLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarConfig", andIncrement);
        Exception error = null;
        // Stays null unless the group chat room branch builds a config, so every other path
        // returns null.
        NavigationBarConfig navigationBarConfig = null;
        try {
            NavBarPluginGate.ensureProvider(navBarPluginGate);
            // Needed check runs only when the style string matches, via short-circuit evaluation.
            if (str.equals("mib_style_group_chat_room") && NavBarPluginGate.isGroupsChatRoomNeeded(navBarPluginGate)) {
                int andIncrement2 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                navBarPluginGate.pluginLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarConfig", andIncrement2);
                try {
                    try {
                        // A null threadInfo leaves the result null but still logs the
                        // implementation start/end pair with no error.
                        if (threadInfo != null) {
                            NavigationBarConfigBuilder navigationBarConfigBuilder = new NavigationBarConfigBuilder();
                            navigationBarConfigBuilder.kind = 1;
                            // The title is kept in a local so the same string also goes on the
                            // style below.
                            String title = navigationBarConfigBuilder.title = threadInfo.title;
                            ThreadStatus threadStatus = threadInfo.threadStatus;
                            String str2;
                            // A missing thread status gives null status text rather than an
                            // exception.
                            if (threadStatus == null) {
                                str2 = null;
                            } else {
                                str2 = threadStatus.label;
                            }
                            navigationBarConfigBuilder.statusText = str2;
                            // The style is built from the render context's Android context; when a
                            // component scope exists its key becomes the style's parent key.
                            NavigationBarStyle navigationBarStyle = new NavigationBarStyle(renderContext.androidContext);
                            ComponentScope componentScope = renderContext.componentScope;
                            if (componentScope != null) {
                                ((ComponentScope) navigationBarStyle).parentKey = componentScope.key;
                            }
                            // Background is fixed; only color, title and subtitle vary with input.
                            navigationBarStyle.background = BarBackground.DEFAULT;
                            int color;
                            // A ColorStyle resolves its color source: a resolved argb of -1 is
                            // replaced by the fixed value -15444560, any other argb is used as is.
                            // Example: argb 0xFF112233 is kept, argb -1 becomes -15444560. Any
                            // other barStyle gets -1.
                            if (barStyle instanceof ColorStyle) {
                                int argb = ((ColorStyle) barStyle).colorSource.resolve().argb;
                                color = -15444560;
                                if (argb != -1) {
                                    color = argb;
                                }
                            } else {
                                color = -1;
                            }
                            navigationBarStyle.color = color;
                            navigationBarStyle.subtitle = threadInfo.subtitle;
                            navigationBarStyle.title = title;
                            // The config builder takes the finished style; the config is then
                            // built from the builder's fields.
                            navigationBarConfigBuilder.style = navigationBarStyle;
                            navigationBarConfig = new NavigationBarConfig(navigationBarConfigBuilder);
                        }
                    } catch (Exception e) {
                        error = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarConfig", error, andIncrement2);
                    throw th;
                }
                // Written whether or not threadInfo was null, since that case throws nothing.
                navBarPluginGate.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarConfig", null, andIncrement2);
            }
        } catch (Throwable th) {
            navBarPluginGate.pluginLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarConfig", error, andIncrement);
            throw th;
        }
        navBarPluginGate.pluginLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", "getNavigationBarConfig", null, andIncrement);
        return navigationBarConfig;
    }

    /**
     * Decides whether the default branch's experiment items may appear: parameters, thread info
     * and experiment holder must be non-null, then result flags and the thread key type must all
     * allow them.
     */
    private static final boolean isNavigationBarEligible(FreddieMessengerParams freddieMessengerParams, ThreadInfo threadInfo, ConfigProviderHolder configProviderHolder) {
        boolean z = true;
        ParamValidator.checkNotNull(freddieMessengerParams, "params");
        ParamValidator.checkNotNull(threadInfo, "threadInfoResult");
        ParamValidator.checkNotNull(configProviderHolder, "experimentUtils");
        // Rejects when actions are disabled, when experiment gating is on and its gatekeeper flag
        // is off, when resultType is nonzero, or when ArrayHelper.contains finds resultStatus
        // among 3, 4, 1 and 5. Example: resultType 0 with resultStatus 2 passes this test;
        // resultStatus 4 fails.
        if (freddieMessengerParams.actionsDisabled || (freddieMessengerParams.experimentGated && !((GatekeeperStore3) configProviderHolder.quickExperiment).getBoolean(289218803082514L)) || threadInfo.resultType != 0 || ArrayHelper.contains(new Integer[]{3, 4, 1, 5}, threadInfo.resultStatus)) {
            return false;
        }
        ThreadKey threadKey = freddieMessengerParams.threadKey;
        // The key must be non-null before its type checks run.
        ParamValidator.checkNotNullParam(threadKey, "params.threadKey");
        // A primary thread type passes outright; any other type must be secondary and not
        // excluded.
        if (!threadKey.isPrimaryThreadType()) {
            // z starts true and is cleared only here. Example: a secondary key that is also
            // excluded clears z and returns false; a secondary key that is not excluded keeps z
            // and reaches the final return.
            if (!(threadKey.isSecondaryThreadType() && !threadKey.isExcludedThreadType())) {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }
}
