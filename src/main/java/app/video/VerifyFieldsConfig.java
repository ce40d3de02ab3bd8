/*
 * Immutable pair of a country and a list of fields to verify, built from a PaymentOptionGroup,
 * with value equality over both fields.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class VerifyFieldsConfig {
    public final String country;
    public final ImmutableList verifyFields;

    public VerifyFieldsConfig(PaymentOptionGroup builder) {
        // The group's title becomes country and its items become verifyFields; each value is
        // checked along with its field name before it is assigned.
        String str = builder.title;
        ModelUtils.checkNotNull(str, "country");
        this.country = str;
        ImmutableList immutableList = builder.items;
        ModelUtils.checkNotNull(immutableList, "verifyFields");
        this.verifyFields = immutableList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyFieldsConfig)) {
            return false;
        }
        VerifyFieldsConfig verifyFieldsConfig = (VerifyFieldsConfig) other;
        if (!ModelUtils.equal(this.country, verifyFieldsConfig.country) || !ModelUtils.equal(this.verifyFields, verifyFieldsConfig.verifyFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with 1, then folds in country and verifyFields, the same fields equals compares,
        // so equal configs hash alike.
        return ModelUtils.hash(ModelUtils.hash(1, this.country), this.verifyFields);
    }
}
