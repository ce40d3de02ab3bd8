package app.video;

/**
 * The legal section of the payment options: its title, subtitle and links (terms, privacy, help).
 */
public final class LegalInfo {
    public final LinkSet links;

    public LegalInfo(LinkSet links) {
        this.links = links;
    }
}
