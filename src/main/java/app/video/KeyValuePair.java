/*
 * Immutable string pair copied from a SimpleValuePair. Equality compares both key and value, so it
 * can serve as a map key or set element.
 */
package app.video;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(SimpleValuePair pair) {
        this.key = pair.first;
        this.value = pair.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyValuePair) {
            KeyValuePair key2 = (KeyValuePair) other;
            return ModelUtils.equal(this.key, key2.key) && ModelUtils.equal(this.value, key2.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the key and then the value into a seed of 1, covering the same fields that equals
        // compares.
        return ModelUtils.hash(ModelUtils.hash(1, this.key), this.value);
    }
}
