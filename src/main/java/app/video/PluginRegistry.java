/*
 * User-scoped cache of per-thread plugins. Each thread id maps to a ThreadPluginCache in an LRU
 * holding three threads, and each cache keeps up to five plugins by plugin key. getPlugin builds
 * missing entries on demand from the thread's pluginParams map, holding the registry lock and then
 * the cache lock.
 */
package app.video;

import android.util.LruCache;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.timeline.messaging.plugins.ProfileLightweightMessagingInThreadInitialPromptPluginParams;
import com.google.common.collect.ImmutableMap;

import java.util.Set;

@UserScoped
public final class PluginRegistry {

   public static ScopeHolder scopeCache;
   private final APAProviderShape0S0000000 providerFactory;
   /**
    * Keyed by params.threadId; an evicted thread loses its cached plugins, which getPlugin
    * rebuilds on the next request.
    */
   public final LruCache pluginCaches = new LruCache(3);

   public PluginRegistry(InjectorContext injectorContext) {
      this.providerFactory = new APAProviderShape0S0000000(injectorContext, 783);
   }

   // Returns the cached plugin for the thread and key, creating it on first use.
   public static final PluginMarker getPlugin(PluginRegistry registry, FreddieMessengerParams params, String pluginKey) {
      PluginMarker plugin;
      synchronized(registry) {
         ThreadPluginCache cache = (ThreadPluginCache)registry.pluginCaches.get(params.threadId);
         // The first call for a thread id creates its cache with these params; later calls for
         // that id keep the first params even when passed different ones.
         if(cache == null) {
            APAProviderShape0S0000000 providerFactory = registry.providerFactory;
            cache = new ThreadPluginCache(providerFactory, params);
            registry.pluginCaches.put(params.threadId, cache);
         }

         synchronized(cache) {
            ImmutableMap pluginParams = cache.params.pluginParams;
            plugin = null;
            // With no pluginParams map, or no entry for pluginKey, null is returned without an
            // error.
            if(pluginParams != null) {
               ProfileLightweightMessagingInThreadInitialPromptPluginParams promptParams = (ProfileLightweightMessagingInThreadInitialPromptPluginParams)pluginParams.get(pluginKey);
               if(promptParams != null) {
                  String implementationType = promptParams.pluginType;
                  // A plugin already cached for the key is returned without rebuilding.
                  plugin = (PluginMarker)cache.plugins.get(pluginKey);
                  if(plugin == null) {
                     int typeIndex = -1;
                     // Only the two literal keys are supported: hashCode is a quick filter before
                     // equals, and any other key leaves typeIndex at -1 and throws below.
                     int hashCode = pluginKey.hashCode();
                     if(hashCode != 235214104) {
                        if(hashCode == 1519859965 && pluginKey.equals("on_send_initial_message_plugin")) {
                           typeIndex = 1;
                        }
                     } else if(pluginKey.equals("in_thread_initial_prompt_plugin")) {
                        typeIndex = 0;
                     }

                     if(typeIndex != 0) {
                        if(typeIndex != 1) {
                           throw new IllegalArgumentException("Attempting to fetch an unsupported plugin type");
                        }

                        // The plugin is built while iterating the factory set from the cache's
                        // providers, and only when pluginType equals the expected type string; an
                        // empty set or another type leaves plugin null.
                        for(Object factory : (Set)ServiceLocator.get(1, 41347, cache.providers)) {
                           if("profile_lightweight_messaging_in_thread_intial_prompt_plugin".equals(implementationType)) {
                              if(promptParams != null && "profile_lightweight_messaging_in_thread_intial_prompt_plugin".equals(promptParams.pluginType)) {
                                 plugin = new InThreadInitialPromptPlugin(promptParams, promptParams.state);
                              } else {
                                 plugin = null;
                              }

                              cache.plugins.put(pluginKey, plugin);
                           }
                        }
                     } else {
                        for(Object factory : (Set)ServiceLocator.get(0, 41327, cache.providers)) {
                           if("profile_lightweight_messaging_in_thread_intial_prompt_plugin".equals(implementationType)) {
                              if(promptParams != null && "profile_lightweight_messaging_in_thread_intial_prompt_plugin".equals(promptParams.pluginType)) {
                                 plugin = new InThreadInitialPromptPlugin(promptParams, promptParams.state);
                              } else {
                                 plugin = null;
                              }

                              cache.plugins.put(pluginKey, plugin);
                           }
                        }
                     }

                     // Reaching here with no plugin throws an IllegalArgumentException that names
                     // the requested key.
                     if(plugin == null) {
                        throw new IllegalArgumentException(StringUtils.concat("No plugin implementation found for type ", pluginKey));
                     }
                  }
               }
            }
         }
      }

      return plugin;
   }

   /**
    * Synchronized on this, the same monitor getPlugin takes first; Java monitors are reentrant, so
    * the nested lock does not block.
    */
   public final synchronized InitialMessagePlugin getInitialMessagePlugin(FreddieMessengerParams params) {
      return (InitialMessagePlugin)getPlugin(this, params, "on_send_initial_message_plugin");
   }
}
