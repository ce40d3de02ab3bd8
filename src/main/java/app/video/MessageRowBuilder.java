/*
 * Mutable staging for MessageRow; every field starts as an empty string, and MessageRow receives
 * that for any field left unset.
 */
package app.video;

public final class MessageRowBuilder {

    public String messageId = "";
    public String messageSnippet = "";
    public String offlineThreadingId = "";
    public String senderId = "";

}
