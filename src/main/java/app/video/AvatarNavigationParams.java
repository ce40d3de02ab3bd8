/*
 * Immutable set of avatar navigation values with value equality. Callers get a builder from
 * create, change its fields and pass it to the constructor. The constructor runs every field
 * except threadKey through ModelUtils.checkNotNull. AvatarIntentLauncher then copies the fields
 * into intent extras.
 */
package app.video;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

public final class AvatarNavigationParams {
    public final String destination;
    public final String mechanism;
    public final ImmutableList newStickersTemplatesIds;
    public final String referrerMechanism;
    public final String referrerSurface;
    public final String surface;
    public final ThreadKey threadKey;

    /**
     * The first argument becomes mechanism and the second surface; for example,
     * create("edit_button", s) gives mechanism edit_button and surface s.
     */
    public static AvatarNavigationBuilder create(String str, String str2) {
        AvatarNavigationBuilder avatarNavigationBuilder = new AvatarNavigationBuilder();
        avatarNavigationBuilder.mechanism = str;
        ModelUtils.checkNotNull(str, "mechanism");
        avatarNavigationBuilder.surface = str2;
        ModelUtils.checkNotNull(str2, "surface");
        return avatarNavigationBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object short-circuits to true. Otherwise every one of the seven fields must
        // match, including the nullable threadKey.
        if (this != obj) {
            return (obj instanceof AvatarNavigationParams) && ModelUtils.equal(this.destination, ((AvatarNavigationParams) obj).destination) && ModelUtils.equal(this.mechanism, ((AvatarNavigationParams) obj).mechanism) && ModelUtils.equal(this.newStickersTemplatesIds, ((AvatarNavigationParams) obj).newStickersTemplatesIds) && ModelUtils.equal(this.referrerMechanism, ((AvatarNavigationParams) obj).referrerMechanism) && ModelUtils.equal(this.referrerSurface, ((AvatarNavigationParams) obj).referrerSurface) && ModelUtils.equal(this.surface, ((AvatarNavigationParams) obj).surface) && ModelUtils.equal(this.threadKey, ((AvatarNavigationParams) obj).threadKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, starting from 1, so equal
        // objects give equal hashes. A field added to one of these methods belongs in the other
        // too.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(1, this.destination), this.mechanism), this.newStickersTemplatesIds), this.referrerMechanism), this.referrerSurface), this.surface), this.threadKey);
    }

    public AvatarNavigationParams(AvatarNavigationBuilder avatarNavigationBuilder) {
        String str = avatarNavigationBuilder.destination;
        // Each check runs on the builder's value, defaults included, before that value is assigned
        // to the field.
        ModelUtils.checkNotNull(str, "destination");
        this.destination = str;
        String str2 = avatarNavigationBuilder.mechanism;
        ModelUtils.checkNotNull(str2, "mechanism");
        this.mechanism = str2;
        ImmutableList immutableList = avatarNavigationBuilder.newStickersTemplatesIds;
        ModelUtils.checkNotNull(immutableList, "newStickersTemplatesIds");
        this.newStickersTemplatesIds = immutableList;
        String str3 = avatarNavigationBuilder.referrerMechanism;
        ModelUtils.checkNotNull(str3, "referrerMechanism");
        this.referrerMechanism = str3;
        String str4 = avatarNavigationBuilder.referrerSurface;
        ModelUtils.checkNotNull(str4, "referrerSurface");
        this.referrerSurface = str4;
        String str5 = avatarNavigationBuilder.surface;
        ModelUtils.checkNotNull(str5, "surface");
        this.surface = str5;
        this.threadKey = avatarNavigationBuilder.threadKey;
    }
}
