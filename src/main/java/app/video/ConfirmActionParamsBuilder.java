package app.video;

/**
 * Collects a ConfirmActionParams: the title and the confirm button's text, then the rest.
 */
public final class ConfirmActionParamsBuilder {
    public final String title;
    public final String confirmButtonText;
    public String body;
    public String negativeButtonText;
    public String neutralButtonText;
    /** Whether confirming destroys something (the confirm button is shown as such). */
    public boolean destructive;

    public ConfirmActionParamsBuilder(String title, String confirmButtonText) {
        this.title = title;
        this.confirmButtonText = confirmButtonText;
    }
}
