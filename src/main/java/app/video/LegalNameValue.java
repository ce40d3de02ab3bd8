/*
 * Immutable updated legal name (first name, last name and validity flag) copied from a
 * LegalNameBuilder; SuccessMapper emits it when the update succeeds.
 */
package app.video;

public final class LegalNameValue {
    public final boolean isValid;
    public final String firstName;
    public final String lastName;

    public LegalNameValue(LegalNameBuilder legalNameBuilder) {
        this.isValid = legalNameBuilder.isValid;
        this.firstName = legalNameBuilder.firstName;
        this.lastName = legalNameBuilder.lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LegalNameValue) {
            LegalNameValue legalNameValue = (LegalNameValue) obj;
            // Equality requires the flag and both names to match, with ModelUtils.equal comparing
            // the name strings.
            if (this.isValid == legalNameValue.isValid
                    && ModelUtils.equal(this.firstName, legalNameValue.firstName)
                    && ModelUtils.equal(this.lastName, legalNameValue.lastName)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash chains the flag, first name and last name, starting from 1 and in the same
        // order that equals checks them.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hashBoolean(1, this.isValid),
                this.firstName),
                this.lastName);
    }
}
