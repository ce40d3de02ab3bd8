package app.video;

import com.facebook.common.util.TriState;

public final class ActiveStatus {
  public final TriState state;
  public final String text;

  public ActiveStatus(PresenceStatusBuilder builder) {
    TriState state = builder.state;
    // The state is required, while the text may be null.
    Preconditions3.checkNotNull(state, "isActive");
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
    // The state is compared by identity and the text with a null-tolerant equal.
    return this.state == activeStatus.state && Preconditions3.equal(this.text, activeStatus.text);
  }

  @Override
  public final int hashCode() {
    TriState state = this.state;
    // A null state hashes as -1, although the constructor never allows null.
    return Preconditions3.hash(31 + (state == null ? -1 : state.ordinal()), this.text);
  }
}
