/*
 * Builds the action-bar menu entries for a thread when the "MibActionBar" plugin applies, and
 * wraps the work in paired start and end logging calls. The constructor checks the registry name
 * and creates one shared state object. getMibActionbarItems first sets up a scoped provider under
 * a lock, the first time only. It then returns null for any style but "mib_style_unset", and
 * resolves an on/off gate once per state object: override first, then a static cache, then a fresh
 * lookup. When the gate is on, it assembles group or one-to-one entries. Each log id comes from
 * the shared InterfaceSpecFactory counter.
 */
package app.video;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaginginblue.threadview.features.actionbar.plugins.implementations.core.MibCoreActionbarItems;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;

/**
 * Registry for the "MibActionBar" plugin interface. Every call goes through one MibActionBarRegistryState, so
 * its lazy state and cached gate result are shared by all calls on this instance.
 */
public final class MibActionBarRegistry {
    /**
     * Holds the lazily built provider, the cached gate sentinel, the logger and the component
     * context. It is created once in the constructor and reused by every call.
     */
    private final MibActionBarRegistryState delegate;

    public MibActionBarRegistry(String pluginId, Context context, ComponentContext componentContext) {
        // The name must equal "MibActionBar" exactly, case included, or construction fails before
        // any state exists. A null pluginId throws NullPointerException from equals.
        if (!pluginId.equals("MibActionBar")) {
            throw new RuntimeException("Invalid registry name \"" + pluginId + "\"!");
        }
        this.delegate = new MibActionBarRegistryState(context, componentContext);
    }

    /**
     * Returns null when the style is not "mib_style_unset" or when the gate resolves off.
     * Otherwise it returns 3 entries for a one-to-one thread and 2 or 3 for a group thread,
     * depending on whether the add-members entry qualifies.
     */
    public final ImmutableList<ThreadItemMenuEntry> getMibActionbarItems(
            String mibStyle,
            FreddieMessengerParams messengerParams,
            ThreadInfo threadInfo,
            ProfileMenuContext appendClickCallback) {

        MibActionBarRegistryState holder = this.delegate;
        // This id pairs interfaceMethodStart with the end call in the outer finally. That end call
        // fires even on the early null returns and on exceptions.
        int callId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        PluginPartLogger logger = holder.logger;
        logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec", "getMibActionbarItems", callId);
        // Set only by the implementation's Exception catch. A failure in the lazy setup or in the
        // gate lookup reaches the outer end log with error still null.
        Exception error = null;

        try {
            ImmutableList<ThreadItemMenuEntry> result;

            // Thread-safe initialization
            synchronized (holder) {
                // The initialized flag is set only after pluginState is assigned. A thrown
                // NullPointerException leaves it false, so the next call retries. Setup runs
                // before the style check, so even calls that end up returning null need a non-null
                // context.
                if (!holder.initialized) {
                    Context context = holder.context;
                    if (context == null) {
                        throw new NullPointerException("If you use @PluginInjectProp, you must put a non-null context in MibActionbarInterface.create() as the second parameter");
                    }
                    ServiceLocator locator = ServiceLocator.get(context);
                    // This provider is the one later handed to ServiceLocator.getService to obtain
                    // the user matcher, so the lazy block must have succeeded before that lookup.
                    holder.pluginState = new ScopedProvider(1, locator);
                    holder.initialized = true;
                }
            }

            // Check style string
            if (!mibStyle.equals("mib_style_unset")) {
                // An early return skips the gate entirely but still runs the outer finally, which
                // logs the end with a null error.
                return null;
            }

            // Check kill switch
            if (holder.cachedValue == null) {
                int isImplNeededId = InterfaceSpecFactory.requestCounter.getAndIncrement();
                PluginPartLogger implLogger = holder.logger;
                implLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.actionbar.plugins.implementations.core.MibCoreActionbarItems", "com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec", isImplNeededId);
                Exception isImplError = null;

                try {
                    KillSwitchOverrider killSwitchOverrider = holder.killSwitchOverrider;
                    // A non-null override answer wins. A missing overrider or a null answer falls
                    // through to KillSwitchCacheCopy's static value, and only if that is also null
                    // to isKillSwitchEnabled.
                    Boolean overrideResult = killSwitchOverrider == null ? null : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.defaultplugin.DefaultKillSwitch");
                    boolean killSwitchEnabled;

                    if (overrideResult != null) {
                        killSwitchEnabled = overrideResult;
                    } else {
                        Boolean cached = KillSwitchCacheCopy.cachedValue;
                        if (cached != null) {
                            killSwitchEnabled = cached;
                        } else {
                            killSwitchEnabled = KillSwitchCacheCopy.isKillSwitchEnabled(implLogger);
                        }
                    }

                    // A true result stores firstLock and lets the implementation run. A false
                    // result stores secondLock, which makes the call return null below. The
                    // sentinels are compared by identity, not by equals.
                    if (killSwitchEnabled) {
                        holder.cachedValue = InterfaceSpecFactory.firstLock;
                    } else {
                        holder.cachedValue = InterfaceSpecFactory.secondLock;
                    }
                } catch (Exception exception) {
                    isImplError = exception;
                    // On failure the gate is cached as off before the exception is rethrown. This
                    // call propagates the error, and later calls return null without retrying the
                    // lookup.
                    holder.cachedValue = InterfaceSpecFactory.secondLock;
                    throw exception;
                } finally {
                    // The flag passed here is true unless the cached sentinel is secondLock, that
                    // is, when the implementation will be used.
                    implLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.actionbar.plugins.implementations.core.MibCoreActionbarItems", "com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec", holder.cachedValue != InterfaceSpecFactory.secondLock, isImplError, isImplNeededId);
                }
            }

            // Check if enabled and get actionbar items
            if (holder.cachedValue == InterfaceSpecFactory.secondLock) {
                return null;
            }

            ComponentContext ctx = holder.componentContext;
            int methodId = InterfaceSpecFactory.requestCounter.getAndIncrement();
            holder.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.actionbar.plugins.implementations.core.MibCoreActionbarItems",
                    "com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec",
                    "getMibActionbarItems", methodId);

            try {
                // The user matcher is fetched from pluginState, which the lazy block created.
                MessengerUserMatcher userMatcher = (MessengerUserMatcher) ServiceLocator.getService(0, 33167, holder.pluginState);
                ThreadKey threadKey = messengerParams.threadKey;

                if (threadKey.isGroupThread()) {
                    Context context = ctx.context;
                    ImmutableList.Builder<ThreadItemMenuEntry> entryBuilder = ImmutableList.builder();
                    ImmutableList<String> adminIds = threadInfo.threadAdminIds;

                    boolean isAdmin;
                    // With an empty admin list, isAdmin is false and no user id is looked up.
                    // Otherwise the current user's id is tested against a HashSet of the admin
                    // ids. For example, admins ["a","b"] with user "b" gives true.
                    if ((messengerParams == null || threadKey.isGroupThread()) && !adminIds.isEmpty()) {
                        String userId = userMatcher.getUserId(messengerParams);
                        isAdmin = new HashSet(adminIds).contains(userId);
                    } else {
                        isAdmin = false;
                    }

                    boolean isGroup = messengerParams.threadKey.isGroupThread();
                    int memberCount = threadInfo.memberCount;
                    // Add-members appears only in group threads, and only when the user is an
                    // admin or memberCount is exactly 0. A non-admin in a thread with 5 members
                    // gets 2 entries; an admin gets 3.
                    boolean showAddMembers = isGroup && (isAdmin || memberCount == 0);

                    if (showAddMembers) {
                        // The label comes from a string resource resolved through the component
                        // context's Context. Its click action wraps the caller's callback together
                        // with threadInfo.
                        ThreadItemMenuEntryBuilder addMemberItem = new ThreadItemMenuEntryBuilder(
                                new ComponentAction(new ClickCallback(appendClickCallback, threadInfo), -1, null),
                                "android.widget.Button",
                                context.getString(2131886413),
                                ActionBarIcon.GROUP_BUTTON_ICON);
                        entryBuilder.add(new ThreadItemMenuEntry(addMemberItem));
                    }

                    // This unboxes a Boolean, so a null isNotificationMuted throws
                    // NullPointerException. That exception is caught below, logged as the
                    // implementation error and rethrown.
                    if (threadInfo.isNotificationMuted.booleanValue()) {
                        entryBuilder.add(MibCoreActionbarItems.createMutedStateItem(threadInfo, messengerParams, context, appendClickCallback));
                    } else {
                        entryBuilder.add(MibCoreActionbarItems.createUnmutedStateItem(threadInfo, messengerParams, context, appendClickCallback));
                    }

                    // The trailing item always comes last, so group entries keep the order
                    // add-members, mute state, trailing.
                    entryBuilder.add(MibCoreActionbarItems.createTrailingItem(messengerParams, context, appendClickCallback));
                    result = entryBuilder.build();
                } else {
                    Context context = ctx.context;
                    ImmutableList.Builder<ThreadItemMenuEntry> entryBuilder = ImmutableList.builder();

                    // One-to-one threads always get this first entry. Its click action receives
                    // the callback, the messenger params and the component context, not
                    // threadInfo.
                    ThreadItemMenuEntryBuilder addMemberItem = new ThreadItemMenuEntryBuilder(
                            new ComponentAction(new ActionbarClickAction(appendClickCallback, messengerParams, ctx), -1, null),
                            "android.widget.Button",
                            context.getString(2131886416),
                            ActionBarIcon.DIRECT_BUTTON_ICON);
                    entryBuilder.add(new ThreadItemMenuEntry(addMemberItem));

                    if (threadInfo.isNotificationMuted.booleanValue()) {
                        entryBuilder.add(MibCoreActionbarItems.createMutedStateItem(threadInfo, messengerParams, context, appendClickCallback));
                    } else {
                        entryBuilder.add(MibCoreActionbarItems.createUnmutedStateItem(threadInfo, messengerParams, context, appendClickCallback));
                    }

                    entryBuilder.add(MibCoreActionbarItems.createTrailingItem(messengerParams, context, appendClickCallback));
                    result = entryBuilder.build();
                }
            } catch (Exception exception) {
                error = exception;
                holder.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.actionbar.plugins.implementations.core.MibCoreActionbarItems",
                        "com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec",
                        "getMibActionbarItems", error, methodId);
                throw exception;
            } catch (Throwable t) {
                holder.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.actionbar.plugins.implementations.core.MibCoreActionbarItems",
                        "com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec",
                        "getMibActionbarItems", error, methodId);
                throw t;
            }

            // The success path closes the implementation log with a null error before returning
            // the built list.
            holder.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.actionbar.plugins.implementations.core.MibCoreActionbarItems",
                    "com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec",
                    "getMibActionbarItems", null, methodId);
            return result;
        } finally {
            holder.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.actionbar.plugins.interfaces.render.MibActionbarInterfaceSpec",
                    "getMibActionbarItems", error, callId);
        }
    }
}
