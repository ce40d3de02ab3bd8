/*
 * Immutable holder for a text, a URL and a CTA id; the no-argument constructor sets all three to
 * empty strings.
 */
package app.video;

public final class CtaLinkInfo {
    public final String ctaId;
    public final String text;
    public final String url;

    public CtaLinkInfo() {
        this.text = "";
        this.url = "";
        this.ctaId = "";
    }

    public CtaLinkInfo(String str, String str2, String str3) {
        this.text = str;
        this.url = str2;
        this.ctaId = str3;
    }
}
