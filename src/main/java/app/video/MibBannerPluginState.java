/*
 * Decides, once per instance, whether the profile banner and the chat-preview banner
 * implementations are needed, and caches each answer as one of two sentinel objects from
 * InterfaceSpecFactory. ensureInitialized builds the scoped provider from the context under the
 * instance lock, and isChatPreviewEnabled resolves its isEnabled lookup through that provider.
 * Each check consults the optional overrider first, then a static kill-switch cache, and fills the
 * cache when it is empty. Start and end logger calls bracket each check and share one request id.
 * A failed check stores secondLock, so later calls return false without evaluating again.
 */
package app.video;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class MibBannerPluginState {
  /**
   * The logger and overrider come from the global plugin config once, at construction, and every
   * check on this instance uses them.
   */
  public final PluginPartLogger pluginPartLogger;

  public final KillSwitchOverrider killSwitchOverrider;

  /**
   * Null until ensureInitialized runs.
   */
  public ScopedProvider serviceProvider;

  /**
   * Holds the cached decision for one implementation: null means not yet evaluated, otherwise
   * firstLock (needed) or secondLock (not needed). The code compares it only by identity.
   */
  private Object profileState;
  private Object chatPreviewState;
  public Object defaultStyleState;
  public Object groupStyleState;
  public Object unsetStyleState;

  /**
   * Read and written only inside synchronized(state) in ensureInitialized.
   */
  private boolean initialized = false;

  private final Context context;

  public MibBannerPluginState(Context context) {
        this.pluginPartLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
        this.killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
    this.context = context;
  }

  /**
   * The check and the set both happen under the instance monitor, so concurrent callers build the
   * provider at most once. A null context fails only when initialization is actually attempted,
   * and initialized stays false, so a later call retries.
   */
  public static void ensureInitialized(MibBannerPluginState state) {
    synchronized(state) {
      if (!state.initialized) {
        if (state.context == null) {
          throw new NullPointerException("If you use @PluginInjectProp, you must put a non-null context in MibBannerInterface.create() as the second parameter");
        }
        ServiceLocator serviceLocator = ServiceLocator.get(state.context);
        state.serviceProvider = new ScopedProvider(7, serviceLocator);
        state.initialized = true;
      }
    }
  }

  /**
   * Precedence is overrider answer, then the static cache, then seeding the cache with false.
   * Example: overrider null and cache null gives cache=false, profileState=secondLock, result
   * false. Overrider true gives firstLock and true, whatever the cache holds.
   */
  public static boolean isProfileBannerEnabled(MibBannerPluginState state) {
    if (state.profileState == null) {
      final int VITAL_METHOD_REQUEST_ID = InterfaceSpecFactory.requestCounter.getAndIncrement();
      final PluginPartLogger pluginInstanceLogger = state.pluginPartLogger;
      pluginInstanceLogger.isImplementationNeededStart(
          "com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
          "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
          VITAL_METHOD_REQUEST_ID);
      Exception caughtException = null;
      try {
        // A null overrider is treated the same as an overrider with no opinion.
        final Boolean result = state.killSwitchOverrider == null ? null : state.killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.banner.plugins.profile.ProfileKillSwitch");
        if (result != null || ProfileKillSwitchCache.cachedValue != null) {
          // A non-null overrider answer wins over the cache and is not written into it.
          state.profileState = (result != null ? result : ProfileKillSwitchCache.cachedValue) ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
        } else {
          pluginInstanceLogger.killSwitchStart("");
          Exception killSwitchException = null;
          try {
            // The cache is static, so this value is seen by every instance in the process, and
            // later evaluations take the branch above.
            ProfileKillSwitchCache.cachedValue = false;
          } catch (Exception caught) {
            killSwitchException = caught;
            throw caught;
          } finally {
            pluginInstanceLogger.killSwitchEnd("", ProfileKillSwitchCache.cachedValue, killSwitchException);
          }
          state.profileState = ProfileKillSwitchCache.cachedValue ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
        }
      } catch (Exception caught) {
        caughtException = caught;
        // On failure the decision is pinned to not needed before rethrowing, so the finally block
        // logs isNeeded=false and later calls return false without evaluating again.
        state.profileState = InterfaceSpecFactory.secondLock;
        throw caught;
      } finally {
        state.pluginPartLogger.isImplementationNeededEnd(
            "com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibprofilebanner.MibProfileBanner",
            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
            /* isNeeded */ state.profileState != InterfaceSpecFactory.secondLock,
            caughtException,
            VITAL_METHOD_REQUEST_ID);
      }
    }
    // Anything other than secondLock, meaning firstLock, counts as enabled.
    return state.profileState == InterfaceSpecFactory.secondLock ? false : true;
  }

  /**
   * Follows the same flow as the profile check, but the kill-switch value and the isEnabled lookup
   * on the resolved GatekeeperStore3 must both be true. Filling the empty cache is left to
   * ChatPreviewKillSwitchCache.evaluate with this logger. It reads serviceProvider, so
   * ensureInitialized must have run first.
   */
  public static boolean isChatPreviewEnabled(MibBannerPluginState state) {
    if (state.chatPreviewState == null) {
      final int VITAL_METHOD_REQUEST_ID = InterfaceSpecFactory.requestCounter.getAndIncrement();
      final PluginPartLogger pluginInstanceLogger = state.pluginPartLogger;
      pluginInstanceLogger.isImplementationNeededStart(
          "com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
          "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
          VITAL_METHOD_REQUEST_ID);
      Exception caughtException = null;
      try {
        final Boolean result = state.killSwitchOverrider == null ? null : state.killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.banner.plugins.chatpreview.ChatPreviewKillSwitch");
        if (result != null || ChatPreviewKillSwitchCache.cachedValue != null) {
          // The && short-circuits, so the provider is resolved only when the kill-switch value is
          // true.
          state.chatPreviewState = (result != null ? result : ChatPreviewKillSwitchCache.cachedValue) && ((GatekeeperStore3) ServiceLocator.resolve(6, 9875, state.serviceProvider)).isEnabled(287054145395569L) ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
        } else {
          state.chatPreviewState = ChatPreviewKillSwitchCache.evaluate(pluginInstanceLogger) && ((GatekeeperStore3) ServiceLocator.resolve(6, 9875, state.serviceProvider)).isEnabled(287054145395569L) ? InterfaceSpecFactory.firstLock : InterfaceSpecFactory.secondLock;
        }
      } catch (Exception caught) {
        caughtException = caught;
        state.chatPreviewState = InterfaceSpecFactory.secondLock;
        throw caught;
      } finally {
        state.pluginPartLogger.isImplementationNeededEnd(
            "com.facebook.messaginginblue.threadview.features.banner.plugins.implementations.mibchatpreviewbanner.MibChatPreviewBanner",
            "com.facebook.messaginginblue.threadview.features.banner.plugins.interfaces.render.MibBannerInterfaceSpec",
            /* isNeeded */ state.chatPreviewState != InterfaceSpecFactory.secondLock,
            caughtException,
            VITAL_METHOD_REQUEST_ID);
      }
    }
    return state.chatPreviewState == InterfaceSpecFactory.secondLock ? false : true;
  }
}
