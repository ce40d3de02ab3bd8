/*
 * Callback event carrying a single title string.
 */
package app.video;

public final class TitleEvent extends BrowserLiteCallbacker {

    public final String title;

    public TitleEvent(String str) {
        this.title = str;
    }
}
