package app.video;

/**
 * The look of a footer promotion's action button: its background and text colour.
 */
public enum FooterStyle {
    DEFAULT(R.drawable.qp_footer_button, R.color.qp_footer_button_text);

    public final int backgroundResId;
    public final int textColorResId;

    FooterStyle(int backgroundResId, int textColorResId) {
        this.backgroundResId = backgroundResId;
        this.textColorResId = textColorResId;
    }
}
