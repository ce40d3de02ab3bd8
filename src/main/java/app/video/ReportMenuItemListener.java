/*
 * Handles the block's report menu item. A click fades and shrinks the container over 250 ms, and
 * ReportMenuAnimationListener collapses it at the end. The click then logs the image and video
 * lists as a report event on the article session. When fallbackText is non-empty, it also opens a
 * reporting dialog that carries the same data as a Bundle.
 */
package app.video;

import android.os.Bundle;
import android.view.MenuItem;

import com.facebook.common.util.JSONUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public final class ReportMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final AdWebViewBlock webViewBlock;

    public ReportMenuItemListener(AdWebViewBlock adWebViewBlock) {
        this.webViewBlock = adWebViewBlock;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((BaseViewHolder) this.webViewBlock).getContainerView().animate().alpha(0.0f).scaleY(0.0f).setDuration(250).setListener(new ReportMenuAnimationListener(this)).start();
        HashMap hashMap = new HashMap();
        List list = this.webViewBlock.childViews;
        // Each list is added only when it is non-null, as a one-element JSONArray that wraps the
        // result of JSONUtil.A06 on the list.
        if (list != null) {
            ExtraUnsupportedType imagesJson = JSONUtil.A06(list);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(imagesJson);
            hashMap.put("ad_images_json", jSONArray);
        }
        List list2 = this.webViewBlock.extraViews;
        if (list2 != null) {
            ExtraUnsupportedType videosJson = JSONUtil.A06(list2);
            JSONArray jSONArray2 = new JSONArray();
            jSONArray2.put(videosJson);
            hashMap.put("ad_videos_json", jSONArray2);
        }
        hashMap.put("is_ad_network", 0);
        this.webViewBlock.articleSession.logEvent("android_native_article_webview_ad_report", hashMap);
        String str = this.webViewBlock.fallbackText;
        if (!(str == null || str.isEmpty())) {
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                // Null values are dropped. Each remaining key gets the
                // "instant_article_webview_ad_" prefix and its value's toString, so is_ad_network
                // becomes "0".
                if (entry.getValue() != null) {
                    bundle.putString(StringUtils.concat("instant_article_webview_ad_", (String) entry.getKey()), entry.getValue().toString());
                }
            }
            ActivityHost activityHost = (ActivityHost) ContextUnwrapper.findContextOfType(((BaseViewHolder) this.webViewBlock).getContext(), ActivityHost.class);
            // Nothing is shown if no ActivityHost is found in the context chain or if the host has
            // no fragment manager.
            if (!(activityHost == null || activityHost.getFragmentManagerCompat() == null)) {
                AdWebViewBlock adWebViewBlock = this.webViewBlock;
                if (adWebViewBlock.reportingDialogHost == null) {
                    adWebViewBlock.reportingDialogHost = null;
                }
                ReportingDialogHost dialogHost = adWebViewBlock.reportingDialogHost;
                if (dialogHost != null) {
                    dialogHost.showNFXReportingDialog(activityHost.getFragmentManagerCompat(), this.webViewBlock.fallbackText, AdWebViewBlock.reportSurface, bundle);
                }
            }
        }
        // Returns true even when no dialog appears.
        return true;
    }
}
