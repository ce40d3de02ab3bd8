/*
 * View configuration that also carries a banner layout and footer margins, on top of the margins,
 * keys and flags passed to ViewConfig.
 */
package app.video;

public final class ArticleSectionLayout extends ViewConfig implements ElementSource {
    public final ElementLayout bannerLayout;
    public final BlockMargins footerStyle;

    public ArticleSectionLayout(BlockMargins aligncataLayout, Integer alignmentKey, Integer subStyle, int supports, ElementLayout bannerLayout2, BlockMargins footerStyle2) {
        super(aligncataLayout, alignmentKey, subStyle, supports);
        this.bannerLayout = bannerLayout2;
        this.footerStyle = footerStyle2;
    }
}
