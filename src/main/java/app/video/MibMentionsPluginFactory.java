/*
 * Returns a mention-candidate section for the single registry "MibMentions", choosing an
 * implementation by the style key passed as pivotUserJid. The constructor rejects any other
 * registry name and creates a MibMentionsPluginState that holds the lazily built provider and
 * cached per-implementation decisions. Each call first initializes the provider under the state
 * lock. It then, for the two recognized keys, decides once per state whether that implementation
 * is needed, from the overrider, a static kill-switch cache and a feature check. When needed, it
 * returns a new renderer carrying the caller's action, render context and conversation type.
 * Unknown keys and implementations judged not needed yield null. Paired start/end logger calls
 * bracket each step, each pair using a fresh id from the shared counter.
 */
package app.video;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComparableSection;

public final class MibMentionsPluginFactory {
  /**
   * One state per factory, so decisions cached in it persist across calls.
   */
  private final MibMentionsPluginState state;

  public MibMentionsPluginFactory(String pluginsRegistry, Context context,
      FreddieMessengerParams freddieMessengerParams) {
    // A switch on a String throws NullPointerException for a null name, before any state is
    // created.
    switch (pluginsRegistry) {
      case "MibMentions":
      break;
      default:
      throw new RuntimeException(
          StringUtils.concat("Invalid registry name \"", pluginsRegistry, "\"!"));
    }
    this.state = new MibMentionsPluginState(context, freddieMessengerParams);
  }

  /**
   * Example: "mib_style_unset" with no overrider answer and an empty cache seeds the cache with
   * true. The result then rests on isExtraFeatureEnabled(state.params): true returns a
   * DefaultMentionsRenderer, false returns null. A key such as "other" returns null without
   * touching any decision field.
   */
  public final ComparableSection getMentionCandidateListSection(String pivotUserJid, ComponentAction componentAction,
      MentionsRenderContext mentionsRenderContext, int conversationType) {
    MibMentionsPluginState state = this.state;
    // This id pairs the interface start and end entries, and the nested checks and implementation
    // calls draw their own ids.
    final int THIS_METHOD_REQUEST_ID = InterfaceSpecFactory.requestCounter.getAndIncrement();
    state.pluginPartLogger.interfaceMethodStart(
        "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
        "getMentionCandidateListRecyclerSection",
        THIS_METHOD_REQUEST_ID);
    // Set only when an implementation fails, reported to the interface logger
    Exception caughtException = null;
    try {
      // Runs on every path, unknown keys included, because the feature checks below resolve
      // through serviceProvider. The lock ensures it happens once per state. A null context throws
      // inside the try, so the interface end is still logged.
      synchronized (state) {
        if (!state.initialized) {
          if (state.context == null) {
            throw new NullPointerException("If you use @PluginInjectProp, you must put a non-null context in MibMentionsInterface.create() as the second parameter");
          }
          ServiceLocator serviceLocator = ServiceLocator.get(state.context);
          state.serviceProvider = new ScopedProvider(2, serviceLocator);
          state.initialized = true;
        }
      }
      // The key is matched against two literal style strings, and a null key throws
      // NullPointerException here.
      switch(pivotUserJid) {
        case "mib_style_unset":
        {
          // Evaluated only on the first call for this key, after which the cached sentinel
          // decides.
          if (state.unsetStyleState == null) {
            final int VITAL_METHOD_REQUEST_ID = InterfaceSpecFactory.requestCounter.getAndIncrement();
            final PluginPartLogger pluginInstanceLogger = state.pluginPartLogger;
            pluginInstanceLogger.isImplementationNeededStart(
                "com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.defaultmentions.DefaultMentionsImplementation",
                "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                VITAL_METHOD_REQUEST_ID);
            Exception neededException = null;
            try {
              // A non-null overrider answer wins over the static cache and is not written into it.
              final Boolean result = state.killSwitchOverrider == null ? null : state.killSwitchOverrider.isNeeded(
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.defaultplugin.DefaultKillSwitch");
              if (result != null || DefaultMentionsKillSwitchCache.cachedValue != null) {
                // The && short-circuits, so the feature-gates object is resolved only when the
                // kill-switch value is true.
                state.unsetStyleState = (result != null ? result : DefaultMentionsKillSwitchCache.cachedValue) && ((ThreadViewFeatureGates) ServiceLocator.resolve(0, 33152, state.serviceProvider)).isExtraFeatureEnabled(state.params) ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
              } else {
                pluginInstanceLogger.killSwitchStart("");
                Exception killSwitchException = null;
                try {
                  // The cache is static and seeded with true, so it is shared by every state and
                  // later evaluations skip this branch.
                  DefaultMentionsKillSwitchCache.cachedValue = true;
                } catch (Exception caught) {
                  killSwitchException = caught;
                  throw caught;
                } finally {
                  pluginInstanceLogger.killSwitchEnd("", DefaultMentionsKillSwitchCache.cachedValue, killSwitchException);
                }
                state.unsetStyleState = DefaultMentionsKillSwitchCache.cachedValue && ((ThreadViewFeatureGates) ServiceLocator.resolve(0, 33152, state.serviceProvider)).isExtraFeatureEnabled(state.params) ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
              }
            } catch (Exception caught) {
              neededException = caught;
              // On failure the decision is pinned to not needed before rethrowing, so the log
              // reports isNeeded=false and later calls on this state return null instead of
              // retrying.
              state.unsetStyleState = InterfaceSpecFactory.secondLock;
              throw caught;
            } finally {
              state.pluginPartLogger.isImplementationNeededEnd(
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.defaultmentions.DefaultMentionsImplementation",
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                  /* isNeeded */ state.unsetStyleState != InterfaceSpecFactory.secondLock,
                  neededException,
                  VITAL_METHOD_REQUEST_ID);
            }
          }
          // A new renderer is built on every call, and only the decision is cached.
          if (state.unsetStyleState != InterfaceSpecFactory.secondLock) {
              final int LOCAL_METHOD_REQUEST_ID = InterfaceSpecFactory.requestCounter.getAndIncrement();
              state.pluginPartLogger.implementationMethodStart(
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.defaultmentions.DefaultMentionsImplementation",
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                  "getMentionCandidateListRecyclerSection",
                  LOCAL_METHOD_REQUEST_ID);
              try {
                final DefaultMentionsRenderer result = new DefaultMentionsRenderer();
                result.componentAction = componentAction;
                result.renderContext = mentionsRenderContext;
                result.conversationType = conversationType;
                // Returning inside try still runs the finally, so the implementation end is logged
                // before the outer interface end.
                return result;
              } catch (Exception caught) {
                // Failures go into the outer caughtException, so they reach both the
                // implementation-end and interface-end logs.
                caughtException = caught;
                throw caught;
              } finally {
                state.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.defaultmentions.DefaultMentionsImplementation",
                    "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                    "getMentionCandidateListRecyclerSection",
                    caughtException,
                    LOCAL_METHOD_REQUEST_ID);
              }
          }
        }
        // Reached only when the implementation is not needed, leading to the null return.
        break;
        case "mib_style_group_chat_room":
        {
          // Same flow as the unset branch, but it uses GroupsKillSwitchCache and an isEnabled
          // lookup on a GatekeeperStore3 in place of the feature-gates check.
          if (state.groupStyleState == null) {
            final int VITAL_METHOD_REQUEST_ID = InterfaceSpecFactory.requestCounter.getAndIncrement();
            final PluginPartLogger pluginInstanceLogger = state.pluginPartLogger;
            pluginInstanceLogger.isImplementationNeededStart(
                "com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.groupchatroommentions.GroupChatRoomMentionsImplementation",
                "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                VITAL_METHOD_REQUEST_ID);
            Exception neededException = null;
            try {
              final Boolean result = state.killSwitchOverrider == null ? null : state.killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.mentions.plugins.groups.GroupsKillSwitch");
              if (result != null || GroupsKillSwitchCache.cachedValue != null) {
                state.groupStyleState = (result != null ? result : GroupsKillSwitchCache.cachedValue) && ((GatekeeperStore3) ServiceLocator.resolve(1, 9875, state.serviceProvider)).isEnabled(286684772833756L) ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
              } else {
                pluginInstanceLogger.killSwitchStart("");
                Exception killSwitchException = null;
                try {
                  // Seeded with true and shared by all states through the static field.
                  GroupsKillSwitchCache.cachedValue = true;
                } catch (Exception caught) {
                  killSwitchException = caught;
                  throw caught;
                } finally {
                  pluginInstanceLogger.killSwitchEnd("", GroupsKillSwitchCache.cachedValue, killSwitchException);
                }
                state.groupStyleState = GroupsKillSwitchCache.cachedValue && ((GatekeeperStore3) ServiceLocator.resolve(1, 9875, state.serviceProvider)).isEnabled(286684772833756L) ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
              }
            } catch (Exception caught) {
              neededException = caught;
              // Pins not needed on failure so later calls on this state return null without
              // evaluating again.
              state.groupStyleState = InterfaceSpecFactory.secondLock;
              throw caught;
            } finally {
              state.pluginPartLogger.isImplementationNeededEnd(
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.groupchatroommentions.GroupChatRoomMentionsImplementation",
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                  /* isNeeded */ state.groupStyleState != InterfaceSpecFactory.secondLock,
                  neededException,
                  VITAL_METHOD_REQUEST_ID);
            }
          }
          if (state.groupStyleState != InterfaceSpecFactory.secondLock) {
              final int LOCAL_METHOD_REQUEST_ID = InterfaceSpecFactory.requestCounter.getAndIncrement();
              state.pluginPartLogger.implementationMethodStart(
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.groupchatroommentions.GroupChatRoomMentionsImplementation",
                  "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                  "getMentionCandidateListRecyclerSection",
                  LOCAL_METHOD_REQUEST_ID);
              try {
                final GroupChatRoomMentionsRenderer result = new GroupChatRoomMentionsRenderer();
                result.componentAction = componentAction;
                result.renderContext = mentionsRenderContext;
                result.conversationType = conversationType;
                // The finally below logs the implementation end before this value leaves the
                // method.
                return result;
              } catch (Exception caught) {
                caughtException = caught;
                throw caught;
              } finally {
                state.pluginPartLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.mentions.plugins.implementations.groupchatroommentions.GroupChatRoomMentionsImplementation",
                    "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
                    "getMentionCandidateListRecyclerSection",
                    caughtException,
                    LOCAL_METHOD_REQUEST_ID);
              }
          }
        }
        break;
        default:
        // Any other key skips both implementations.
        break;
      }
      // Null tells the caller that no implementation supplies a section for this key.
      return null;
    } finally {
      // Runs on every exit, including exceptions from initialization or the switch.
      state.pluginPartLogger.interfaceMethodEnd(
          "com.facebook.messaginginblue.threadview.features.mentions.plugins.interfaces.render.MibMentionsInterfaceSpec",
          "getMentionCandidateListRecyclerSection",
          caughtException,
          THIS_METHOD_REQUEST_ID);
    }
  }

}
