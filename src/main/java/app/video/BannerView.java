/*
 * Color setters that a banner view must offer so BannerPresenter can apply a palette.
 */
package app.video;

public interface BannerView extends BlockView {
    void setAccentColor(int i);

    void setBackgroundColor(int i);

    void setTextColor(int i);
}
