/*
 * Mutable input for PersistentMenuState; the empty default list passes that class's non-null
 * check.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class PersistentMenuBuilder {
  public ImmutableList persistentMenuItems = ImmutableList.of();
}
