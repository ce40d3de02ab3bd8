/*
 * Walks a view tree depth-first and adds each view whose tag equals the given tag to the builder,
 * parents before their children.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

/**
 * Collects views from a view hierarchy by tag.
 */
public final class ViewTagFinder {

  public static void collectViewsWithTag(final View view, final ImmutableList.Builder builder, final Object tag) {
    // equals is called on the tag argument, so views with a null tag are skipped, while a null tag
    // argument throws.
    if (tag.equals(view.getTag())) {
      builder.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectViewsWithTag(((ViewGroup) view).getChildAt(i), builder, tag);
      }
    }
  }
}
