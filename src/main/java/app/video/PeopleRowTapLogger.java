/*
 * Logs a people picker funnel event for each row tap, with the row type set to group or person in
 * its parameters.
 */
package app.video;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class PeopleRowTapLogger {
  public final ExposureLogger funnelLogger;

  public PeopleRowTapLogger(InjectorContext provider) {
    this.funnelLogger = FunnelLoggerImpl.getInstance(provider);
  }

  public final void logRowTap(boolean isGroup) {
    String rowType = isGroup ? "group" : "person";
    LoggingParams logData = LoggingParams.create();
    logData.put("row_type", rowType);
    funnelLogger.logEvent(AnalyticsEventName.PEOPLE_PICKER_FUNNEL, "mib_people_picker_row_tapped", null, logData);
  }
}
