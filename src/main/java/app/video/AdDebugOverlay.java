/*
 * Holds the ad-loading diagnostics for one web view ad block and draws them into a TextView.
 * Callers set the public fields and then call updateDebugOverlay. That call does nothing unless
 * enabled is true. While the background poster is busy it puts itself off through the retry task.
 * Otherwise it shows or hides the view according to the presentation style. The retry task is
 * created once in the constructor and is posted again on every deferral.
 */
package app.video;

import android.graphics.Color;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;
import androidx.core.content.ContextCompat;

public final class AdDebugOverlay {
	private ScopedProvider injector;
	/**
	 * Runnable built around this overlay in the constructor and posted whenever an update has to
	 * wait.
	 */
	private final Runnable retryTask;
	public boolean enabled;
	public TextView debugView;
	public AdFetchState loadState;
	public String interceptedUrl;
	/**
	 * Starts at -1 in the constructor, and the overlay prints -1 until a caller stores a position.
	 */
	public int position;
	public String blockId;
	public GraphQLDocumentWebviewPresentationStyle presentationStyle;
	public String adId;
	public boolean isOriginalUrlAd;
	public boolean batchAdsFetchIssued;
	public boolean batchAdsFetchResultUsed;
	public boolean prefetchIssuedAndUsed;
	public boolean prefetchEnabled;
	public int prefetchMaxCount;
	public boolean hasImpressionBeenLogged;
	public boolean hasClickBeenLogged;

	/**
	 * A field change reaches the screen only through this call. When enabled, debugView must
	 * already be set; loadState cannot be null because it defaults to IDLE.
	 */
	public static void updateDebugOverlay(final AdDebugOverlay adDebugOverlay) {
		if (adDebugOverlay.enabled) {
			final BackgroundThreadPoster backgroundThreadPoster = (BackgroundThreadPoster)ServiceLocator.get(0, 24946, adDebugOverlay.injector);
			// While the poster reports pending work, nothing is drawn now. The retry task is
			// queued, and the view keeps its old contents until that task runs.
			if (!backgroundThreadPoster.isIdle()) {
				backgroundThreadPoster.post(adDebugOverlay.retryTask);
				return;
			}
			if (adDebugOverlay.presentationStyle != GraphQLDocumentWebviewPresentationStyle.AD) {
				// 8 is View.GONE, so non-ad blocks hide the overlay without keeping its space.
				adDebugOverlay.debugView.setVisibility(8);
			}
			else {
				adDebugOverlay.debugView.setVisibility(0);
				final int resolve = ContextCompat.getColor(adDebugOverlay.debugView.getContext(), adDebugOverlay.loadState.color);
				// Keeps the state colour's RGB but sets alpha to 170 of 255, which is about
				// two-thirds opaque.
				final int argb = Color.argb(170, Color.red(resolve), Color.green(resolve), Color.blue(resolve));
				adDebugOverlay.debugView.setBackgroundColor(argb);
				adDebugOverlay.debugView.setText(StringFormatUtil.formatStrLocaleSafe("Loading state=%s\nInterceptedUrl=%s\nAd position=%s\nblock Id=%s\npresentationStyle=%s\nadId=%s\nisOriginalUrlAn=%s\nbatchAdsFetchIssued=%s\nbatchAdsFetchResultUsed=%s\nprefetchIssuedAndUsed=%s\nMC:prefetchEnabled=%s\nMC:prefetchMaxCount=%s\nMC:hasClickBeenLogged=%s\nMC:hasImpressionBeenLogged=%s\n", new Object[] { adDebugOverlay.loadState, adDebugOverlay.interceptedUrl, adDebugOverlay.position, adDebugOverlay.blockId, adDebugOverlay.presentationStyle, adDebugOverlay.adId, adDebugOverlay.isOriginalUrlAd, adDebugOverlay.batchAdsFetchIssued, adDebugOverlay.batchAdsFetchResultUsed, adDebugOverlay.prefetchIssuedAndUsed, adDebugOverlay.prefetchEnabled, adDebugOverlay.prefetchMaxCount, adDebugOverlay.hasClickBeenLogged, adDebugOverlay.hasImpressionBeenLogged }));
			}
		}
	}

	public AdDebugOverlay(final InjectorContext injector) {
		this.enabled = false;
		this.loadState = AdFetchState.IDLE;
		this.position = -1;
		this.isOriginalUrlAd = false;
		this.batchAdsFetchIssued = false;
		this.batchAdsFetchResultUsed = false;
		this.prefetchIssuedAndUsed = false;
		this.prefetchEnabled = false;
		this.hasImpressionBeenLogged = false;
		this.hasClickBeenLogged = false;
		this.prefetchMaxCount = 0;
		this.retryTask = new DebugOverlayRunnable(this);
		this.injector = new ScopedProvider(1, injector);
	}
}
