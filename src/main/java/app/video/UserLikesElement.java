/*
 * Element built from a UserLikesBuilder that keeps an id, a page model and a liked flag. It stores
 * a boolean read from the page model's nested tree in its Bundle under "user_likes", and always
 * reports ComponentType.DEFAULT as its style code.
 */
package app.video;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** User Likes Element */
public final class UserLikesElement extends Element implements StyleCodeProvider {
    /**
     * Element.getId returns this id for a UserLikesElement.
     */
    public final String id;
    public final GSTModelShape1S0000000 pageInfo;
    public final Boolean isLiked;
    /** Set when the block keeps its call-to-action container hidden. */
    public boolean hidden;

    public UserLikesElement(final UserLikesBuilder userLikesBuilder) {
        super(userLikesBuilder);

        this.pageInfo = userLikesBuilder.pageInfo;
        this.id = userLikesBuilder.id;
        this.isLiked = userLikesBuilder.isLiked;

        // The key is written only when the page model and its nested tree are both present;
        // otherwise it is absent and Bundle.getBoolean yields false. This bundle flag is kept
        // apart from isLiked, which is copied from the builder without checks.
        if (this.pageInfo != null) {

            Object pageInfo = this.pageInfo.getNestedTree(122);
            if (pageInfo != null) {
                Bundle bundle = getBundle();
                boolean viewerDoesLike = GSTModelShape1S0000000.booleanOf((GraphQLModel) pageInfo, 15);
                bundle.putBoolean("user_likes", viewerDoesLike);
            }
        }
    }

    @Override
    public final Integer getStyleCode() {
        return ComponentType.DEFAULT;
    }
}
