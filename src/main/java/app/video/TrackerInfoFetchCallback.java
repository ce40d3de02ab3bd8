/*
 * Handles the AsyncFetcher result for an inline-HTML tracker. On success it reads the base URL and
 * HTML from the GraphQL model and posts a TrackerHtmlLoader to the UI executor. On error it
 * soft-reports the failure with the tracker key.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TrackerInfoFetchCallback extends AbstractResultCallback {
  public final ThirdPartyTrackerHandler tracker;
  public final String trackerKey;

  public TrackerInfoFetchCallback(ThirdPartyTrackerHandler tracker, String trackerKey) {
    this.tracker = tracker;
    this.trackerKey = trackerKey;
  }

  public final void onSuccess(Object obj) {

    final String html;
    final String baseUrl;
    GraphQLResult gQLResult = (GraphQLResult) obj;
    // A null result or null data posts nothing, so the tracker stays unloaded for this session.
    if (gQLResult == null)
      return;

    Object data = gQLResult.data;

    if (data != null) {
      GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
      String stringField = model.getFieldString(579);
      String stringField2 = model.getFieldString(52);
      // Field 579 is the preferred base URL, and field 52 is used only when 579 is empty.
      if (StringUtil.isEmpty(stringField)) {
        baseUrl = stringField2;
      } else {
        baseUrl = stringField;
      }
      html = ((GraphQLModel) model).getStringField(1101718505);

      this.tracker.uiExecutor.post(new TrackerHtmlLoader(this, html, baseUrl));
    }
  }

  public final void onError(ServiceException serviceException) {
    this.tracker.logger.softReport(
            "ThirdPartyTrackerHandler",
            StringUtils.concat("Error fetching async tracker info: ", this.trackerKey),
            serviceException);
  }
}
