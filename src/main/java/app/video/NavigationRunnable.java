/*
 * Defers a navigation until the runnable executes. When run, it resolves the deep link router from
 * the helper's injector and routes to the messaging URI with the stored destination and arguments.
 * All inputs are captured at construction, so the route uses the values given when the runnable
 * was built.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;

public final class NavigationRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.messaginginblue.navigation.MessagingNavigationController$1";
  public final ContextualHelper navController;
  public final Context context;
  public final String destination;
  public final Bundle args;

  public NavigationRunnable(ContextualHelper navController, Context context, String destination, Bundle args){
    this.navController = navController;
    this.context = context;
    this.destination = destination;
    this.args = args;
  }

  @Override
  public final void run() {
    ((DeepLinkRouter) ServiceLocator.get(0, 17812, navController.injector)).route(context, MessagingUrls.MESSAGING_URI, destination, args);
  }
}
