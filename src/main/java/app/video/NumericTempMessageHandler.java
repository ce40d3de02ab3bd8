/*
 * Treats any temp message with a non-null long in column 49 as a sticker and builds a
 * StickerMessageBuilder whose stickerId is that number written in decimal.
 */
package app.video;

import com.facebook.cqlviewmodels.TempMessageList;
import com.google.common.base.Strings;

public final class NumericTempMessageHandler implements TempMessageHandler {
    @Override
    public final boolean canHandle(TempMessageList messages, int i) {
        if (messages.mResultSet.getNullableLong(i, 49) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final AttachmentBuilder buildAttachment(TempMessageList messages, int i) {
        StickerMessageBuilder stickerMessageBuilder = new StickerMessageBuilder();
        // For example, a value of 1234 gives the stickerId "1234".
        stickerMessageBuilder.stickerId = Strings.nullToEmpty(String.valueOf(messages.mResultSet.getNullableLong(i, 49)));
        return stickerMessageBuilder;
    }
}
