/*
 * Handles a tap on a unique code row. It switches the row's copy UI, shows the code as copied with
 * a check icon and logs the copy. One second later it posts ResetCopyStateRunnable, which reads
 * this listener's stored fields to call setCopyUiState again with the flag true.
 */
package app.video;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public final class CopyUniqueCodeClickListener implements View.OnClickListener {
    /**
     * All constructor values are kept because ResetCopyStateRunnable reads them back for its
     * delayed call.
     */
    public final Context context;
    public final String offerCode;
    public final int position;
    public final String uniqueCode;
    public final LinearLayout container;
    public final Map loggingInfo;
    public final TextView statusText;
    public final ActionButton copyIcon;

    public CopyUniqueCodeClickListener(Context context , String offerCode , int position , String uniqueCode , LinearLayout container , Map loggingInfo , TextView statusText , ActionButton copyIcon){
        this.context = context;
        this.offerCode = offerCode;
        this.position = position;
        this.uniqueCode = uniqueCode;
        this.container = container;
        this.loggingInfo = loggingInfo;
        this.statusText = statusText;
        this.copyIcon = copyIcon;
    }

    @Override
    public void onClick(View v) {
        // Passes false here, and the delayed reset repeats this call with true, so both calls must
        // receive the same position and container.
        OfferBrowserUtils.setCopyUiState(this.context, this.offerCode, this.position, this.uniqueCode, this.container, false, this.loggingInfo);
        OfferBrowserUtils.showCopiedState(this.context, this.uniqueCode, this.statusText, true);
        this.copyIcon.setVisibility(View.VISIBLE);
        this.copyIcon.setImageResource(R.drawable.ic_check_icon);
        Map event = this.loggingInfo;
        BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
        if (logger != null) {
            logger.logEvent("offer_ads_copy_code", event);
        }
        // new Handler() binds to the calling thread's looper, which is the UI thread for a click,
        // so the reset runs there after 1000 ms.
        new Handler().postDelayed(new ResetCopyStateRunnable(this), 1000);
    }
}
