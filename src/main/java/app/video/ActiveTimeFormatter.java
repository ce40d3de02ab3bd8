/*
 * Turns a past millisecond timestamp into a localized elapsed-time string from app resources, with
 * one user-scoped instance. formatElapsed sorts the elapsed time into seconds, minutes, hours and
 * days, and picks a string id for each bucket. In MODE_SHORT each id is first swapped for its
 * paired id by remapStringResId. formatString is the shared path for ids whose string takes a
 * count argument.
 */
package app.video;

import android.content.res.Resources;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ActiveTimeFormatter {
  /**
   * Set lazily through ScopeHolder.getOrCreate while getInstance holds the class lock.
   */
  private static ScopeHolder sScopeCache;

  public final Resources resources;

  private ActiveTimeFormatter(InjectorContext gp) {
    this.resources = ResourcesProvider.getResources(gp);
    new ActiveTimeLogger(gp);
  }

  /**
   * Maps each listed id to its paired id and returns any other id unchanged; two of the listed ids
   * map to the same target. Callers apply it only when the mode is MODE_SHORT.
   */
  private static int remapStringResId(int resId) {
    if (resId == 2131895233 || resId == 2131895234) {
      return 2131895237;
    } else if (resId == 2131895235) {
      return 2131895236;
    } else if (resId == 2131895242) {
      return 2131895243;
    } else if (resId == 2131895248) {
      return 2131895249;
    } else if (resId == 2131895240) {
      return 2131895241;
    } else if (resId == 2131895246) {
      return 2131895247;
    } else if (resId == 2131895238) {
      return 2131895239;
    } else if (resId == 2131895244) {
      return 2131895245;
    } else if (resId == 2131896587) {
      return 2131896588;
    } else if (resId == 2131896585) {
      return 2131896586;
    } else if (resId == 2131896583) {
      return 2131896584;
    } else if (resId == 2131886266) {
      return 2131886267;
    } else if (resId == 2131886264) {
      return 2131886265;
    } else if (resId == 2131886262) {
      return 2131886263;
    }
    return resId;
  }

  /**
   * Serialized on the class lock. The instance is built only when needsCreate says so, inside
   * enterScope. exitScope in the finally runs even when construction throws.
   */
  public static final ActiveTimeFormatter getInstance(InjectorContext gp) {
    synchronized (ActiveTimeFormatter.class) {
      ScopeHolder scopedProviderCache = sScopeCache;
      scopedProviderCache = ScopeHolder.getOrCreate(scopedProviderCache);
      sScopeCache = scopedProviderCache;
      try {
        if (scopedProviderCache.needsCreate(gp)) {
          gp = (InjectorContext) sScopeCache.enterScope();
          sScopeCache.value = new ActiveTimeFormatter(gp);
        }
        scopedProviderCache = sScopeCache;
        ActiveTimeFormatter activeTimeFormatter = (ActiveTimeFormatter) scopedProviderCache.value;
        return activeTimeFormatter;
      } finally {
        sScopeCache.exitScope();
      }
    }
  }

  /**
   * The int named context is the single format argument of the string, so a count-taking id with
   * context 5 gets 5 filled in.
   */
  public static String formatString(ActiveTimeFormatter activeTimeFormatter, int resId, int context, Integer mode) {
    if (AdBreakState.MODE_SHORT == mode) {
        resId = remapStringResId(resId);
    }
    return activeTimeFormatter.resources.getString(resId, Integer.valueOf(context));
  }

  public final String formatElapsed(long prevTime, Integer mode) {
    int elapsedSeconds;
    int resId;

    // A zero or negative timestamp means no known time, so the caller gets null instead of text.
    if (prevTime <= 0) {
        return null;
    }

    // Integer division truncates each unit: 150000 ms ago gives 150 s, 2 min, 0 h and 0 days,
    // which lands in the minutes-with-count branch. A timestamp in the future gives a negative
    // count and takes the under-a-minute branch.
    elapsedSeconds = (int) ((System.currentTimeMillis() - prevTime) / 1000);
    int elapsedMinutes = elapsedSeconds / 60;
    int elapsedHours = elapsedMinutes / 60;
    int elapsedDays = elapsedHours / 24;
    // Buckets are tested from the smallest up. Exact values of one use count-free strings, and
    // larger counts go through formatString.
    if (elapsedSeconds < 60) {
        resId = 2131895233;
        if (AdBreakState.MODE_SHORT == mode) {
            resId = remapStringResId(2131895233);
        }
        return resources.getString(resId);
    } else if (elapsedMinutes == 1) {
        resId = 2131895242;
        if (AdBreakState.MODE_SHORT == mode) {
            resId = remapStringResId(2131895242);
        }
        return resources.getString(resId);
    } else if (elapsedMinutes < 60) {
        return formatString(this, 2131895248, elapsedMinutes, mode);
    } else if (elapsedHours == 1) {
        resId = 2131895240;
        if (AdBreakState.MODE_SHORT == mode) {
            resId = remapStringResId(2131895240);
        }
        return resources.getString(resId);
    } else if (elapsedHours < 24) {
        return formatString(this, 2131895246, elapsedHours, mode);
    } else if (elapsedDays == 1) {
        resId = 2131895238;
        if (AdBreakState.MODE_SHORT == mode) {
            resId = remapStringResId(2131895238);
        }
        return resources.getString(resId);
    } else {
        return formatString(this, 2131895244, elapsedDays, mode);
    }
}
}
