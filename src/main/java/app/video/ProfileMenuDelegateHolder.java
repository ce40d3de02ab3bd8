/*
 * Hands out a test registry once. Each read clears the static slot, so the next read returns null.
 */
package app.video;

public final class ProfileMenuDelegateHolder {
  public static ProfileMenuRegistry delegateForTesting;

  public static ProfileMenuRegistry getDelegateForTesting() {
    ProfileMenuRegistry registry = delegateForTesting;
    delegateForTesting = null;
    return registry;
  }
}
