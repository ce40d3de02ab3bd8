package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Branded button layout element */
public class LayoutElement extends Element implements BrandedLikeCtaModel {
    private final GSTModelShape1S0000000 linkInfo;
    private final String pageName;
    private final GSTModelShape1S0000000 pageInfo;

    public LayoutElement(final LayoutBuilder layoutBuilder) {
        super(layoutBuilder);
        this.pageName = layoutBuilder.pageName;
        this.pageInfo = layoutBuilder.pageInfo;
        this.linkInfo = layoutBuilder.linkInfo;
        // "user_likes" is written only when pageInfo and its getNestedTree(122) value are both non-null.
        // Otherwise the key is absent, and Bundle.getBoolean returns false for it.
        if (this.pageInfo != null) {
            Object user_likes = this.pageInfo.getNestedTree(122);
            if (user_likes != null) {
                getBundle().putBoolean("user_likes", GSTModelShape1S0000000.booleanOf((GraphQLModel) user_likes, 15));
            }
        }
    }

    @Override
    public final GSTModelShape1S0000000 getPageInfo() {
        return this.pageInfo;
    }

    @Override
    public final GSTModelShape1S0000000 getLinkInfo() {
        return this.linkInfo;
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }
}
