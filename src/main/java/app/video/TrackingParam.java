package app.video;

/**
 * Wraps AnalyticsParams. writeTo skips it when the params are null or their code is 0, and
 * equality uses ObjectUtils.equal.
 */
public final class TrackingParam extends AnalyticsParam {
  public final AnalyticsParams tracking;

  public TrackingParam(String string, AnalyticsParams analyticsParamsVal) {
    super(string);
    this.tracking = analyticsParamsVal;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if ((obj instanceof TrackingParam)) {
      TrackingParam trackingParam = (TrackingParam) obj;
      if ((super.key.equals(trackingParam.key))
        && (ObjectUtils.equal(this.tracking, trackingParam.tracking))) {
        result = true;
      }
    }
    return result;
  }
}
