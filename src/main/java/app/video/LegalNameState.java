/*
 * Immutable error text for the legal-name screen, built from a LegalNameDraft, with value equality
 * on description and title.
 */
package app.video;

public final class LegalNameState {
    public final String description;
    public final String title;

    public LegalNameState(LegalNameDraft legalNameBuilder) {
        this.description = legalNameBuilder.description;
        this.title = legalNameBuilder.title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LegalNameState) {
            LegalNameState legalNameState = (LegalNameState) obj;
            if (ModelUtils.equal(this.description, legalNameState.description)
                    && ModelUtils.equal(this.title, legalNameState.title)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds description and then title, starting from 1, and covers the same two
        // fields that equals compares, so equal states hash alike.
        return ModelUtils.hash(ModelUtils.hash(1, this.description), this.title);
    }
}
