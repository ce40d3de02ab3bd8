/*
 * WebView client bound to one tracker key and to the session that was current when it was created;
 * it reports page outcomes into the handler's load-state maps. A finished page marks the tracker
 * complete, and once every tracker of that session is complete, the session's elapsed time is
 * stored. SSL and load errors mark the tracker failed. A lost render process is logged and the
 * WebView destroyed.
 */
package app.video;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;

public final class TrackerWebViewClient extends BaseWebViewClient {
  public final ThirdPartyTrackerHandler tracker;
  private final String sessionId;
  private final String trackerKey;

  public TrackerWebViewClient(
      ThirdPartyTrackerHandler tracker, String trackerKey,
       String sessionId, ClientConfig clientConfig) {
    super(clientConfig);
    this.tracker = tracker;
    this.trackerKey = trackerKey;
    this.sessionId = sessionId;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    ThirdPartyTrackerHandler handler = this.tracker;
    String session = this.sessionId;
    String key = this.trackerKey;
    // Locks the handler because markLoadFailed and putLoadState write the same maps.
    synchronized (handler) {
      Map<String, LoadState> map = handler.sessionLoadStates.get(session);
      if (map != null) {
        LoadState loadState = map.get(key);
        if (loadState != null) {
          loadState.state = ComponentType.STATE_COMPLETE;
          // Any entry that is not yet complete leaves the session timer untouched.
          boolean sessionComplete = true;
          Iterator<Map.Entry<String, LoadState>> it = map.entrySet().iterator();
          while (true) {
            if (!it.hasNext()) {
              break;
            }
            if (it.next().getValue().state != ComponentType.STATE_COMPLETE) {
              sessionComplete = false;
              break;
            }
          }
          if (sessionComplete) {
            SessionTimer sessionTimer = handler.sessionTimers.get(session);
            if (sessionTimer != null) {
              // Elapsed time is measured from the clock reading taken in startSession. A later
              // page finish in a session that is already complete overwrites it.
              sessionTimer.elapsed = handler.clock.now() - sessionTimer.startTime;
            }
          }
        }
      }
    }
  }

  @Override
  public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    if (Build.VERSION.SDK_INT < 26) {
      return false;
    }
    this.tracker.logger.log("ThirdPartyTrackerHandler",
        StringUtils.concat("The WebView rendering process was terminated for url: ",
            StringUtil.isBlank(view.getUrl()) ? "" : view.getUrl()));
    // Returning true tells WebView the crash was handled, after the dead view has been destroyed.
    WebViewManager.destroy(view);
    return true;
  }

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
    super.onReceivedSslError(view, sslErrorHandler, sslError);
    ThirdPartyTrackerHandler.markLoadFailed(this.tracker, this.sessionId, this.trackerKey);
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    ThirdPartyTrackerHandler.markLoadFailed(this.tracker, this.sessionId, this.trackerKey);
  }
}
