/*
 * Immutable pair of a required TriState and an optional text, built from a PresenceStatusBuilder;
 * equality and hash cover both fields, so an unchanged presence compares equal.
 */
package app.video;

import com.facebook.common.util.TriState;

public final class ActiveStatus {
  public final TriState state;
  public final String text;

  public ActiveStatus(PresenceStatusBuilder builder) {
    TriState state = builder.state;
    ModelUtils.checkNotNull(state, "isActive");
    this.state = state;
    this.text = builder.text;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActiveStatus)) {
      return false;
    }
    ActiveStatus activeStatus = (ActiveStatus) obj;
    return this.state == activeStatus.state && ModelUtils.equal(this.text, activeStatus.text);
  }

  @Override
  public final int hashCode() {
    TriState state = this.state;
    // With ordinal 2 the value 33 is passed to ModelUtils.hash together with the text.
    return ModelUtils.hash(31 + (state == null ? -1 : state.ordinal()), this.text);
  }
}
