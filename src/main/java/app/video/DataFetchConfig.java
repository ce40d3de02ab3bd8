package app.video;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * What a composer data fetch reads from (its data source) and how it is logged.
 */
public final class DataFetchConfig {
    public final DataSource dataSource;
    public final LoggingConfiguration loggingConfiguration;

    public DataFetchConfig(DataSource dataSource, LoggingConfiguration loggingConfiguration) {
        this.dataSource = dataSource;
        this.loggingConfiguration = loggingConfiguration;
    }
}
