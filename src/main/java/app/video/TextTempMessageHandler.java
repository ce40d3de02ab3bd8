/*
 * Accepts any temp message whose boolean column 7 is true and builds a TEXT-typed
 * TextAttachmentBuilder from string column 50, with a null string becoming empty text.
 */
package app.video;

import com.facebook.cqlviewmodels.TempMessageList;
import com.google.common.base.Strings;

public final class TextTempMessageHandler implements TempMessageHandler {
    @Override
    public final boolean canHandle(TempMessageList messages, int i) {
        return messages.mResultSet.getBoolean(i, 7);
    }

    @Override
    public final AttachmentBuilder buildAttachment(TempMessageList messages, int i) {
        TextAttachmentBuilder textAttachmentBuilder = new TextAttachmentBuilder();
        textAttachmentBuilder.text = Strings.nullToEmpty(messages.mResultSet.getString(i, 50));
        textAttachmentBuilder.componentType = ComponentType.TEXT;
        return textAttachmentBuilder;
    }
}
