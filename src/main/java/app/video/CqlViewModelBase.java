package app.video;

import com.facebook.msys.mci.CQLResultSet;

/**
 * A view model read from the rows of a query result set.
 */
public abstract class CqlViewModelBase {
    public final CQLResultSet mResultSet;

    protected CqlViewModelBase(CQLResultSet resultSet) {
        this.mResultSet = resultSet;
    }
}
