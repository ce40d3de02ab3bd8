/*
 * Immutable bundle of the values behind one call-to-action. BlockClickListener reads it from
 * CtaController.pendingAction and forwards every field except extra to the click handler.
 */
package app.video;

public final class ActionParams {

    public final String targetId;

    public final String url;

    public final String label;

    public final String extra;

    public final String tag;

    public final String kind;

    public final boolean enabled;

    public ActionParams(String targetId, String url, String label, String extra, String tag, String kind, boolean enabled) {
        this.targetId = targetId;
        this.url = url;
        this.label = label;
        this.extra = extra;
        this.tag = tag;
        this.kind = kind;
        this.enabled = enabled;
    }
}
