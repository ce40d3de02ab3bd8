/*
 * Immutable holder of the menu item list taken from a PersistentMenuBuilder; the list must be
 * non-null, and equality and hash depend only on it.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class PersistentMenuState {
  public final ImmutableList persistentMenuItems;

  public PersistentMenuState(PersistentMenuBuilder builder) {
    ImmutableList menuItems = builder.persistentMenuItems;
    ModelUtils.checkNotNull(menuItems, "persistentMenuItems");
    this.persistentMenuItems = menuItems;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PersistentMenuState)) {
      return false;
    }
    PersistentMenuState persistentMenuState = (PersistentMenuState) obj;
    if (!ModelUtils.equal(this.persistentMenuItems, persistentMenuState.persistentMenuItems)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    ImmutableList menuItems = this.persistentMenuItems;
    // Seeds ModelUtils.hash with 1, so two states with equal lists hash alike.
    return ModelUtils.hash(1, menuItems);
  }

}
