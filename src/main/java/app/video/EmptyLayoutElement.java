/*
 * Element built from a LayoutSource that copies the page name, link text and page model into
 * public fields, yet all three of its BrandedLikeCtaModel getters return null.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EmptyLayoutElement extends Element implements BrandedLikeCtaModel {
    public String linkText;
    public String pageName;
    public GSTModelShape1S0000000 pageInfo;

    public EmptyLayoutElement(final LayoutSource layoutSource) {
        super(layoutSource);
        this.pageName = layoutSource.pageName;
        this.linkText = layoutSource.linkText;
        this.pageInfo = layoutSource.pageInfo;
    }

    /**
     * Callers that go through the interface never see the stored pageName or pageInfo; read the
     * public fields to get them.
     */
    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final GSTModelShape1S0000000 getPageInfo() {
        return null;
    }

    @Override
    public final GSTModelShape1S0000000 getLinkInfo() {
        return null;
    }
}
