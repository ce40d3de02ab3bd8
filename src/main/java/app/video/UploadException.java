/*
 * Checked exception that carries only a message.
 */
package app.video;

public final class UploadException extends Exception {
    private static final long serialVersionUID = 3434348733015239969L;

    public UploadException(String str) {
        super(str);
    }
}
