/*
 * Int-valued key that equals another only when the values match; the hash is 31 plus the value, so
 * 5 hashes to 36.
 */
package app.video;

public final class IntValueKey implements ValueKey {
  public final int value;

  public IntValueKey(IntValueKeyBuilder builder) {
    this.value = builder.value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntValueKey)) {
      return false;
    }
    IntValueKey intValueKey = (IntValueKey) obj;
    if (this.value != intValueKey.value) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 31 + this.value;
  }
}
