/*
 * Server-sent error with a title and description; the description also serves as the exception
 * message.
 */
package app.video;

public final class LegalNameException extends Exception {
    public String mTitle;
    public String mDescription;

    public LegalNameException(String str, String str2) {
        super(str2);
        this.mTitle = str;
        this.mDescription = str2;
    }
}
