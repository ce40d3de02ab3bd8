/*
 * Plugin event describing a photo to share by request code, thread id, URL and name. All four are
 * fixed at construction, and any of them may be null.
 */
package app.video;

public final class SharePhotoEvent implements PluginEvent {

    public final Integer requestCode;
    public final String threadId;
    public final String url;
    public final String name;

    public SharePhotoEvent(Integer requestCode, String threadId, String url, String name) {
        this.requestCode = requestCode;
        this.threadId = threadId;
        this.url = url;
        this.name = name;
    }
}
