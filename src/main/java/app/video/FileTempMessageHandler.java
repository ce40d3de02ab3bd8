/*
 * Accepts temp messages whose string column 50 is not blank and whose boolean columns 7 and 8 are
 * both false, and wraps that string as the file of a FileAttachmentBuilder.
 */
package app.video;

import com.facebook.cqlviewmodels.TempMessageList;
import com.google.common.base.Preconditions;

public final class FileTempMessageHandler implements TempMessageHandler {
    @Override
    public final boolean canHandle(TempMessageList messages, int i) {
        boolean z = false;
        // TextTempMessageHandler accepts exactly the rows where column 7 is true, so that handler
        // and this one never both accept a row.
        if (!(StringUtil.isNullOrBlank(messages.mResultSet.getString(i, 50)) || messages.mResultSet.getBoolean(i, 7))) {
            if (!messages.mResultSet.getBoolean(i, 8)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final AttachmentBuilder buildAttachment(TempMessageList messages, int i) {
        FileAttachmentBuilder fileAttachmentBuilder = new FileAttachmentBuilder();
        String filePath = messages.mResultSet.getString(i, 50);
        Preconditions.checkNotNull(filePath);
        fileAttachmentBuilder.file = filePath;
        return fileAttachmentBuilder;
    }
}
