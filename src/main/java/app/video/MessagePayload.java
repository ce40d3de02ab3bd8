package app.video;

/** What an initial-message callback sends along with a message; the send logger records its text. */
public class MessagePayload {
}
