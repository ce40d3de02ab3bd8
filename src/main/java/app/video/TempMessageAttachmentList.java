package app.video;

import com.facebook.msys.mci.CQLResultSet;

/**
 * The attachment rows of a pending message.
 */
public final class TempMessageAttachmentList extends CqlViewModelBase {
    public TempMessageAttachmentList(CQLResultSet resultSet) {
        super(resultSet);
    }
}
