/*
 * Checks a registry name, then answers getActionGroups for the profile menu: initialize the shared
 * state's feature provider, reject any style but the unset one, resolve once whether the core
 * profile menu implementation is needed, and build its action groups. The needed check consults
 * the kill-switch overrider, then KillSwitchCacheCopy, and memoizes firstLock or secondLock in the
 * state. Interface-level and implementation-level start and end logger events wrap the work, each
 * pair keyed by its own request id from InterfaceSpecFactory.requestCounter. Returns null when the
 * style or the needed check rules the menu out.
 */
package app.video;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaginginblue.threadview.features.profilemenu.plugins.implementations.core.MibCoreProfileMenu;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentBuilder3;

/**
 * Serves the profile menu plugin interface. Every call shares one ProfileMenuRegistryState, so setup and
 * the needed check run once per registry.
 */
public final class ProfileMenuRegistry {
    private final ProfileMenuRegistryState state;

    public ProfileMenuRegistry(String str, Context context, ComponentContext componentContext) {
        // A name other than "MibProfileMenu" throws a RuntimeException quoting it; a null name
        // throws from hashCode first.
        if (!(str.hashCode() == 594697378 && str.equals("MibProfileMenu"))) {
            throw new RuntimeException(StringUtils.concat("Invalid registry name \"", str, "\"!"));
        }
        this.state = new ProfileMenuRegistryState(context, componentContext);
    }

    /**
     * Returns null, a one-element list or a two-element list; a null style string throws
     * NullPointerException from equals, after initialization has run.
     */
    public final ImmutableList getActionGroups(String str, FreddieMessengerParams freddieMessengerParams, ThreadInfo uiModel, ProfileMenuContext menuCallback) {
        ProfileMenuRegistryState state = this.state;
        // Keys the interfaceMethodStart event here to the interfaceMethodEnd event in the outer
        // finally.
        int requestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        state.pluginLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.profilemenu.plugins.interfaces.render.MibProfileMenuInterfaceSpec", "getActionGroups", requestId);
        // Only failures of the implementation call itself are reported with the interface end event.
        Exception invocationException = null;
        try {
            // Initialization happens before the style check, so even calls that return null set up
            // featureHolder.
            synchronized (state) {
                if (!state.initialized) {
                    Context context = state.context;
                    if (context == null) {
                        // Thrown inside the outer try, so the interface end event is still logged,
                        // but with a null exception.
                        throw new NullPointerException("If you use @PluginInjectProp, you must put a non-null context in MibProfileMenuInterface.create() as the second parameter");
                    }
                    ServiceLocator serviceLocator = ServiceLocator.get(context);
                    state.featureHolder = new ScopedProvider(1, serviceLocator);
                    state.initialized = true;
                }
            }
            // Any style except "mib_style_unset" returns null without resolving the needed check
            // or logging implementation events.
            if (!str.equals("mib_style_unset")) {
                return null;
            }
            // Resolved on the first eligible call only; afterwards the memo in state decides
            // directly.
            if (state.cachedNeeded == null) {
                int implementationLockRequestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
                PluginPartLogger pluginLogger2 = state.pluginLogger;
                pluginLogger2.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.profilemenu.plugins.implementations.core.MibCoreProfileMenu", "com.facebook.messaginginblue.threadview.features.profilemenu.plugins.interfaces.render.MibProfileMenuInterfaceSpec", implementationLockRequestId);
                Exception implementationException = null;
                try {
                    boolean contains;
                    KillSwitchOverrider killSwitchProvider = state.killSwitchProvider;
                    Boolean killSwitchOverride;
                    if (killSwitchProvider == null) {
                        killSwitchOverride = null;
                    } else {
                        killSwitchOverride = killSwitchProvider.isNeeded("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.defaultplugin.DefaultKillSwitch");
                    }
                    // A non-null override takes precedence; otherwise the static
                    // KillSwitchCacheCopy value is used, and only when that is null is
                    // isKillSwitchEnabled called.
                    if (killSwitchOverride != null) {
                        contains = killSwitchOverride.booleanValue();
                    } else {
                        Boolean cachedKillSwitch = KillSwitchCacheCopy.cachedValue;
                        if (cachedKillSwitch != null) {
                            contains = cachedKillSwitch.booleanValue();
                        } else {
                            contains = KillSwitchCacheCopy.isKillSwitchEnabled(pluginLogger2);
                        }
                    }
                    if (contains) {
                        state.cachedNeeded = InterfaceSpecFactory.firstLock;
                    } else {
                        state.cachedNeeded = InterfaceSpecFactory.secondLock;
                    }
                } catch (Exception e) {
                    implementationException = e;
                    state.cachedNeeded = InterfaceSpecFactory.secondLock;
                    throw e;
                } finally {
                    // Logs whether the implementation is needed, as read back from the memo,
                    // together with any failure from the resolution.
                    pluginLogger2.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.profilemenu.plugins.implementations.core.MibCoreProfileMenu", "com.facebook.messaginginblue.threadview.features.profilemenu.plugins.interfaces.render.MibProfileMenuInterfaceSpec", state.cachedNeeded != InterfaceSpecFactory.secondLock, implementationException, implementationLockRequestId);
                }
            }
            // secondLock means not needed: return null and skip the implementation events.
            if (state.cachedNeeded == InterfaceSpecFactory.secondLock) {
                return null;
            }
            int implementationRequestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
            state.pluginLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.profilemenu.plugins.implementations.core.MibCoreProfileMenu", "com.facebook.messaginginblue.threadview.features.profilemenu.plugins.interfaces.render.MibProfileMenuInterfaceSpec", "getActionGroups", implementationRequestId);
            ImmutableList of;
            try {
                ComponentContext componentContext = state.appContext;
                // Relies on featureHolder having been set by the initialization block above.
                ConfigProviderHolder pluginFeatureHost = (ConfigProviderHolder) ServiceLocator.getInstance(0, 17590, state.featureHolder);
                // The gatekeeper is consulted only for group threads; both must hold to put the
                // member list section in front.
                if (freddieMessengerParams.threadKey.isGroup() && ((GatekeeperStore3) pluginFeatureHost.gatekeepers).isEnabled(289218806949195L)) {
                    Context androidContext = componentContext.androidContext;
                    String string2 = androidContext.getString(2131886424);
                    // The member list item opens through this listener, built from the menu
                    // callback, params and component context.
                    MemberListClickListener memberListListener = new MemberListClickListener(menuCallback, freddieMessengerParams, componentContext);
                    ComponentBuilder3 memberItemComponentBuilder = ComponentBuilderFactory3.create(componentContext);
                    // Text component used as the item's title; the item's icon comes from the
                    // theme's menu icon.
                    TextBuilder dividerPluginSpec = ComponentTextFactory.create();
                    ((ComponentTextSpec) dividerPluginSpec).setText(androidContext.getText(2131886422));
                    ((ComponentBuilderBase) memberItemComponentBuilder).setTitle(dividerPluginSpec);
                    ((ComponentBuilderBase) memberItemComponentBuilder).setIcon(ComponentStyleFactory.wrap(ThemeProvider.get(componentContext).getIcon(ActionBarIcon.MENU_ICON).build()));
                    ProfileMenuItemBuilder itemBuilder = new ProfileMenuItemBuilder(memberListListener, memberItemComponentBuilder);
                    ImmutableList members = ImmutableList.of(new ProfileMenuItem(itemBuilder));
                    ActionGroup actionGroup = new ActionGroup(string2, members);
                    // Group case: the member list section comes first, then the core action group,
                    // giving two elements.
                    of = ImmutableList.of(new ProfileMenuSection(actionGroup), MibCoreProfileMenu.buildActionGroup(componentContext, uiModel, freddieMessengerParams, menuCallback));
                } else {
                    // Otherwise the list holds only the core action group.
                    of = ImmutableList.of(MibCoreProfileMenu.buildActionGroup(componentContext, uiModel, freddieMessengerParams, menuCallback));
                }
            } catch (Exception e) {
                // Recorded so both the implementation end event and the outer interface end event
                // report this failure.
                invocationException = e;
                throw e;
            } finally {
                state.pluginLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.profilemenu.plugins.implementations.core.MibCoreProfileMenu", "com.facebook.messaginginblue.threadview.features.profilemenu.plugins.interfaces.render.MibProfileMenuInterfaceSpec", "getActionGroups", invocationException, implementationRequestId);
            }
            return of;
        } finally {
            // Runs on every exit, including the early null returns, so each interfaceMethodStart
            // has a matching end.
            state.pluginLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.profilemenu.plugins.interfaces.render.MibProfileMenuInterfaceSpec", "getActionGroups", invocationException, requestId);
        }
    }
}
