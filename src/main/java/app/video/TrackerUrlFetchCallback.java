/*
 * Handles the AsyncFetcher result for a URL tracker. On success it takes the URL from the GraphQL
 * model and posts a TrackerUrlLoader to the UI executor. On error it soft-reports the failure with
 * the tracker key.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TrackerUrlFetchCallback extends AbstractResultCallback {
  public final ThirdPartyTrackerHandler tracker;
  public final String trackerKey;

  public TrackerUrlFetchCallback(ThirdPartyTrackerHandler tracker, String trackerKey) {
    this.tracker = tracker;
    this.trackerKey = trackerKey;
  }

  public final void onSuccess(Object obj) {
    GraphQLResult gQLResult = (GraphQLResult) obj;
    if (gQLResult == null)
      return;

    Object data = gQLResult.data;
    if (data != null) {
      GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
      String stringField = model.getFieldString(579);
      String stringField2 = model.getFieldString(52);
      String trackerUrl;
      // The loaded URL comes from the fetch rather than from trackerKey.url. Field 579 is used
      // when it is non-empty, and field 52 otherwise.
      if (!StringUtil.isEmpty(stringField)) {
        trackerUrl = stringField;
      } else {
        trackerUrl = stringField2;
      }

      this.tracker.uiExecutor.post(new TrackerUrlLoader(this, trackerUrl));
    }
  }

  public final void onError(ServiceException serviceException) {
    this.tracker.logger.softReport(
            "ThirdPartyTrackerHandler",
            StringUtils.concat("Error fetching async tracker info: ", this.trackerKey),
            serviceException);
  }
}
