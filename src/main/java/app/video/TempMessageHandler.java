package app.video;

import com.facebook.cqlviewmodels.TempMessageList;

/**
 * Turns one row of a temp message list into its attachment, for the rows of the kind it claims.
 */
public interface TempMessageHandler {
    boolean canHandle(TempMessageList messages, int i);

    AttachmentBuilder buildAttachment(TempMessageList messages, int i);
}
