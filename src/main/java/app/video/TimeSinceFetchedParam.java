/*
 * Keyed long duration in milliseconds. buildExtraParams creates one only for positive values.
 * Equality needs the same key and the same long, matching the folded-long hash in AnalyticsParam.
 */
package app.video;

public final class TimeSinceFetchedParam extends AnalyticsParam {
  public final long timeSinceFetchedMs;

  public TimeSinceFetchedParam(String string, long rawTimeFetched) {
    super(string);
    this.timeSinceFetchedMs = rawTimeFetched;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if ((obj instanceof TimeSinceFetchedParam)) {
      TimeSinceFetchedParam timeSinceFetchedParam = (TimeSinceFetchedParam) obj;
      if ((super.key.equals(timeSinceFetchedParam.key))
        && (this.timeSinceFetchedMs == timeSinceFetchedParam.timeSinceFetchedMs)) {
        result = true;
      }
    }
    return result;
  }
}
