/*
 * Mutable input for ActiveStatus; state is required there, and text may stay null.
 */
package app.video;

import com.facebook.common.util.TriState;

public final class PresenceStatusBuilder {
  public TriState state;
  public String text;
}
