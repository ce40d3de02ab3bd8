package app.video;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Wraps JsonNode. writeTo skips it when the params are null or their code is 0, and
 * equality uses ModelUtils.equal.
 */
public final class TrackingParam extends AnalyticsParam {
  public final JsonNode tracking;

  public TrackingParam(String string, JsonNode analyticsParamsVal) {
    super(string);
    this.tracking = analyticsParamsVal;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if ((obj instanceof TrackingParam)) {
      TrackingParam trackingParam = (TrackingParam) obj;
      if ((super.key.equals(trackingParam.key))
        && (ModelUtils.equal(this.tracking, trackingParam.tracking))) {
        result = true;
      }
    }
    return result;
  }
}
