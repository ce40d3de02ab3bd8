/*
 * Binds a color palette model to a BannerView by pushing its accent, text and background colors
 * onto the view, followed by the model's source.
 */
package app.video;

public final class BannerPresenter extends BlockPresenter {
    public BannerPresenter(BannerView bannerView) {
        super(bannerView);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        // Only ColorPaletteElement models are accepted; any other BlockModel fails this cast.
        ColorPaletteElement colorPaletteElement = (ColorPaletteElement) blockModel;
        ((BannerView) this.view).setAccentColor(colorPaletteElement.accentColor);
        ((BannerView) this.view).setTextColor(colorPaletteElement.textColor);
        ((BannerView) this.view).setBackgroundColor(colorPaletteElement.backgroundColor);
        ((BannerView) this.view).applySource(colorPaletteElement.getSource());
    }
}
