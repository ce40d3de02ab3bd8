package app.video;

import java.util.List;

/**
 * The data of one related-article or call-to-action block, as a text element carries it: an
 * inline call to action's card (title, price line, bullets, subtitle, button and secondary
 * button, in the card colour) and the page and link it leads to.
 */
public final class CtaBlockModel {
    public String title;
    public String subtitle;
    public String primaryText;
    public List bullets;
    public String ctaText;
    public int color;
    public int ctaTextColor;
    public boolean hasSecondary;
    public String secondaryText;
    /** The name its clicks are logged under. */
    public String label;
    public String pageId;
    public String url;
}
