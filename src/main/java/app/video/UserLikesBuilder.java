/*
 * Builder for UserLikesElement holding an id, a label, a page model and a boxed liked flag that
 * may stay null.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UserLikesBuilder extends ElementBuilder {
    public String id;
    public String label;
    public GSTModelShape1S0000000 pageInfo;
    public Boolean isLiked;

    public UserLikesBuilder(final int type) {
        super(type);
    }
}
