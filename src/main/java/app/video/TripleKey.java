/*
 * Key built from two player states around an autoplay reason, with equals and hashCode both
 * covering all three fields so it can serve as a hash map key.
 */
package app.video;

public final class TripleKey {
    /**
     * Fields are public and mutable; changing one while the key sits in a hash map strands its
     * entry.
     */
    public PlayerState first;
    public AutoplayReason middle;
    public PlayerState last;

    public TripleKey(PlayerState first, AutoplayReason middle, PlayerState last) {
        this.first = first;
        this.middle = middle;
        this.last = last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        // All three fields must be non-null, because equals calls equals on each of this key's
        // fields.
        if (this.first.equals(tripleKey.first) && this.middle.equals(tripleKey.middle) && this.last.equals(tripleKey.last)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.first, this.middle, this.last);
    }
}
