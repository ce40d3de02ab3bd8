package com.facebook.msys.mcq;

import app.video.TempMessageAttachmentList;

import com.facebook.cqlviewmodels.TempMessageList;
import com.facebook.msys.mci.CQLResultSet;

/**
 * Stand-in for the messaging engine's child result set lookup: a message row's attachment rows.
 */
public final class ChildResultSetUtils {
    public static TempMessageAttachmentList getTempMessageAttachmentListFromTempMessageList(TempMessageList messages, int row) {
        CQLResultSet child = messages.mResultSet.getChildResultSet(row);
        return child == null ? null : new TempMessageAttachmentList(child);
    }
}
