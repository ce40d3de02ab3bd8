/*
 * Per-thread plugin store created by PluginRegistry: up to five plugins by key, the params first
 * seen for the thread, and providers for factory lookups.
 */
package app.video;

import android.util.LruCache;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadPluginCache {

   public final LruCache plugins = new LruCache(5);
   public final FreddieMessengerParams params;
   public ScopedProvider providers;

   public ThreadPluginCache(InjectorContext injectorContext, FreddieMessengerParams params) {
      this.providers = new ScopedProvider(2, injectorContext);
      this.params = params;
   }
}
