package app.video;

/**
 * Immutable pair of a numeric id and a label, with value equality. EMPTY is a shared instance with
 * id 0.
 */
public final class TaggedLabel {
    public static final TaggedLabel EMPTY = new TaggedLabel(0L, "");
    private final long id;
    public final String label;

    private TaggedLabel(long id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedLabel)) {
            return false;
        }
        TaggedLabel taggedLabel = (TaggedLabel) obj;
        // Two labels are equal only if both the id and the label text match. A null label would
        // throw on this call.
        if (this.id != taggedLabel.id || !this.label.equals(taggedLabel.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The id is folded into an int by XOR-ing its high and low 32-bit halves. It is then
        // combined with the label's hash, seeded with 17 (17*31 = 527). For example, id 1 and
        // label "a" give (1 + 527) * 31 + 97 = 16465.
        return ((((int) ((id >>> 32) ^ id)) + 527) * 31) + this.label.hashCode();
    }
}
