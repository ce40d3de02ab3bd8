/*
 * Turns a user's touches into sampled structured log events and keeps a text signature of the
 * current screen. The constructor reads two flags; when the first is set it records a start time
 * and a new session id and logs a start event with device, viewer and flag details, or clears
 * enabled if sampling is off. logTouchEvent keeps one gesture detector per live activity and feeds
 * it each event, while GestureLogListener reads sessionId, startTime and injector back from this
 * object. The static helpers supply orientation, the fragment path and the view-tree text that
 * ScreenIdLayoutListener stores as screenId.
 */
package app.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Generates event logs based on a set of user's touch events. Contains 1) RootView to ScreenId
 * 2) User Events
 * These loggers can be toggled on and off based on Gatekeeper.
 */
@Singleton
public final class TouchEventLogger implements TouchEventListener {
  // Tag for loggers and errors.
  public static final Class tag = TouchEventLogger.class;

  // Logging flags and the injector used to look up services.
  public boolean enabled;
  /**
   * True when either flag is set; unlike enabled, it is not cleared by the sampling check in the
   * constructor.
   */
  public boolean loggingEnabled;
  public ScopedProvider injector;

  // Track current start time.
  public long startTime;
  // Session Id, which is a global identifier for an instance of the app.
  public String sessionId;
  // Screen currently being viewed.
  public String screenId;

  // Detects different types of taps.
  public final Map gestureDetectors;

  public static volatile TouchEventLogger instance;

  public TouchEventLogger(
      InjectorContext context,
      GatekeeperStore2 store,
      SessionInfo sessionInfo,
      GatekeeperRegistry gatekeepers,
      AppConfig appConfig) {
    // Created first so that the clock and analytics lookups below can use it.
    injector = new ScopedProvider(2, context);
    this.enabled = store.getBoolean(341, false);
    this.gestureDetectors = new HashMap();

    // Logging is enabled when either flag is turned on.
    this.loggingEnabled = this.enabled || store.getBoolean(342, false);

    // The session fields are set only in this branch; otherwise startTime stays 0 and sessionId
    // stays null, and logTouchEvent never uses them because it checks enabled first.
    if (this.enabled) {
      // startTime is taken before the start event is built, so that event's elapsed field measures
      // only the setup in between.
      this.startTime = ((Clock2) ServiceLocator.get(1, 7, injector)).now();
      this.sessionId = SessionIdFactory.create().toString();
      AndroidLogger.logf(tag, "SessionId=%s", new Object[]{this.sessionId});

      String pref = sessionInfo.getId();
      int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
      int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

      USLEBaseEvent event = USLEBaseEvent.forEvent(
          (AnalyticsLogger6) ServiceLocator.get(0, 34199, injector), 10);
      // An unsampled start event turns touch logging off for this instance, and the early return
      // also skips the start event.
      if (!((SampledEvent) event).isSampled()) {
        AndroidLogger.log(tag, "Sampling events, check pigeon config.");
        this.enabled = false;
        return;
      }

      // Collects flags whose state is exactly "yes" into a semicolon-terminated list; for example,
      // flags a and b on give "a;b;", in the map's iteration order.
      StringBuilder enabledGks = new StringBuilder();
      for (Map.Entry entry : (Set<Map.Entry>) (Set) gatekeepers.getStates().entrySet()) {
        // equals is called on the value, so a null state would throw here.
        if (((String) entry.getValue()).equals("yes")) {
          enabledGks.append((String) entry.getKey());
          enabledGks.append(";");
        }
      }

      USLEBaseEvent startEvent =
          event
              .putString(sessionId, 420)
              .putInteger(
                  (int) (((Clock2) ServiceLocator.get(1, 7, injector)).now() - this.startTime),
                  77)
              .putString("Start", 494);
      // Fields without a numbered slot are added afterwards as named extras.
      startEvent.putString(Build.MANUFACTURER, 257);
      startEvent.putString(pref, 18);
      startEvent.putString(Build.MODEL, 269);
      ((SampledEvent) startEvent).addIntExtra("screen_width_px", screenWidth);
      ((SampledEvent) startEvent).addIntExtra("screen_height_px", screenHeight);
      ((SampledEvent) startEvent).addStringExtra("active_gks", enabledGks.toString());
      ((SampledEvent) startEvent).addStringExtra("app_id", appConfig.appId);
      ((SampledEvent) startEvent).log();
    }
  }

  /**
   * Any orientation other than landscape, including undefined, reports "portrait"; a null activity
   * gives an empty string.
   */
  public static String getOrientation(Activity activity) {
    if (activity == null) {
      return "";
    }
    int screenOrientation = activity.getResources().getConfiguration().orientation;
    if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
      return "landscape";
    } else {
      return "portrait";
    }
  }

  public static String getFragmentPath(Activity activity) {
    if (activity instanceof FragmentActivity) {
      StringBuilder clsPath = new StringBuilder();
      clsPath.append(activity.getClass().getSimpleName());
      // The path is the activity's simple name followed by ":Name" for each added fragment, for
      // example "MainActivity:FeedFragment".
      List<Fragment> fragmentStack =
          ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
      if (fragmentStack != null) {
        for (Fragment fragment : fragmentStack) {
          if (fragment != null && fragment.isAdded()) {
            // XXX add fragment tags?
            if (fragment instanceof ContainerFragment) {
              // A container is replaced by its content fragment and skipped when that is null, so
              // the path names the shown fragment rather than the wrapper.
              fragment = ((ContainerFragment) fragment).getContentFragment();
              if (fragment == null) {
                continue;
              }
            }
            clsPath.append(":");
            clsPath.append(fragment.getClass().getSimpleName());
          }
        }
      }

      return clsPath.toString();
    }
    // Activities that are not FragmentActivity give null, which callers put straight into the
    // event.
    return null;
  }

  /**
   * Hidden views add nothing, and neither do their subtrees. A group writes its own info, then its
   * children inside brackets, for example ":root[:title:Hello:s]", and an empty group writes no
   * brackets.
   */
  public static void appendViewTree(Activity activity, View view, StringBuilder builder) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) view;
      appendViewInfo(activity, view, builder);

      int childCount = parent.getChildCount();
      if (childCount > 0) {
        builder.append("[");
        for (int i = 0; i < childCount; ++i) {
          appendViewTree(activity, parent.getChildAt(i), builder);
        }
        builder.append("]");

      }
    } else {
      appendViewInfo(activity, view, builder);
    }
  }

  /**
   * Appends up to three colon-prefixed parts in a fixed order: the resource entry name, the text
   * or description, and ":s" when the view is selected.
   */
  private static void appendViewInfo(Activity activity, View view, StringBuilder builder) {
    String viewName = null;
    try {
      // getResourceEntryName throws for ids with no resource, such as View.NO_ID, and those views
      // contribute no name.
      viewName = activity.getResources().getResourceEntryName(view.getId());
    } catch (Resources.NotFoundException e) {
      // ignore.
    }
    CharSequence contentDescription;
    // TextView text takes the place of the content description, so visible text changes alter the
    // screen signature.
    if (view instanceof TextView) {
      contentDescription = ((TextView) view).getText();
    } else {
      // XXX does this work?
      contentDescription = view.getContentDescription();
    }
    if (viewName != null) {
      builder.append(":");
      builder.append(viewName);
    }
    if (contentDescription != null) {
      builder.append(":");
      builder.append(contentDescription);
    }
    // Selection is part of the signature, so selecting a view produces a different screenId.
    if (view.isSelected()) {
      builder.append(":s");
    }
  }

  /**
   * Keeps one detector per activity, created on first touch. Destroyed activities are dropped on
   * each touch.
   * Does nothing when disabled or when activity is null.
   */
  public void logTouchEvent(Activity activity, MotionEvent event) {
    // Destroyed activities are purged before the lookup; removal goes through the iterator because
    // removing from the key set inside the loop would throw ConcurrentModificationException.
    if (enabled && activity != null) {
      for (Iterator it = gestureDetectors.keySet().iterator(); it.hasNext(); ) {
        if (((Activity) it.next()).isDestroyed()) {
          it.remove();
        }
      }
      // The detector is created on first use and reused afterwards, so gesture state such as a
      // pending double tap carries across calls for the same activity.
      GestureDetectorHolder detector = (GestureDetectorHolder) gestureDetectors.get(activity);
      if (detector == null) {
        detector = new GestureDetectorHolder(
            activity,
            new GestureLogListener(this, activity));
        gestureDetectors.put(activity, detector);
      }
      // Every event, from down through up, must reach the detector for it to recognize gestures
      // and call GestureLogListener.
      detector.gestureDetector.onTouchEvent(event);
    }
  }
}
