package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * Turns a server message model of one kind (sticker, photo, audio...) into a message; the list
 * builder asks each factory in turn and the first that can handle the model makes it.
 */
public interface AttachmentFactory {
    boolean canHandle(Object model);

    ThreadViewMessage createMessage(Object model, ThreadInfo threadInfo, FreddieMessengerParams params);
}
