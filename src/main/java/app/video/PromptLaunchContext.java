/*
 * Carries a tag and context fixed at construction, plus params, which the constructor leaves null.
 */
package app.video;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class PromptLaunchContext {

   public FreddieMessengerParams params;
   public final String tag;
   public final Context context;

   public PromptLaunchContext(String tag, Context context) {
      this.tag = tag;
      this.context = context;
   }
}
