package app.video;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * Shared parts of the browser's offers bars.
 */
public final class OfferBrowserUtils {
    /** The launch arguments that name the offer; they go with its save and unsave callbacks. */
    public static final Set<String> bundleKeys =
            ImmutableSet.of("offer_id", "offer_view_id", "share_id", "ad_id", "ad_impression_token", "session_id");

    public static void logBrowserBarFetch(String offerId, String offerViewId, String shareId, String adId, String sessionId) {
        BrowserLiteLogger.log("OfferBrowserUtils", "Offers bar fetch: offer %s, view %s, share %s, ad %s, session %s",
                offerId, offerViewId, shareId, adId, sessionId);
    }

    /**
     * Shows the offer's code in the code area as a row that copies it when tapped (a text and a
     * hidden check icon); with no code, that the code is locked (state "locked") or not revealed yet.
     */
    public static void revealUniqueCode(Context context, LinearLayout container, String code, Map loggingInfo, String state) {
        container.removeAllViews();
        LinearLayout row = new LinearLayout(context);
        TextView text = new TextView(context);
        row.addView(text);
        if (code != null) {
            text.setText(code);
            ActionButton copyIcon = new ActionButton(context);
            copyIcon.setVisibility(View.GONE);
            row.addView(copyIcon);
            row.setOnClickListener(new CopyUniqueCodeClickListener(context, code, 0, code, container, loggingInfo, text, copyIcon));
        } else {
            text.setText(context.getString("locked".equals(state) ? R.string.offer_code_locked : R.string.offer_code_unrevealed));
        }
        container.addView(row);
    }

    /**
     * The code row at position: copied (restore false; it takes no taps until reset) or back to
     * its code without the check icon (restore true).
     */
    public static void setCopyUiState(Context context, String offerCode, int position, String uniqueCode, LinearLayout container, boolean restore, Map loggingInfo) {
        ViewGroup row = (ViewGroup) container.getChildAt(position);
        row.setClickable(restore);
        if (restore) {
            ((TextView) row.getChildAt(0)).setText(uniqueCode);
            row.getChildAt(1).setVisibility(View.GONE);
        }
    }

    /**
     * The promo code button in a copy state: pressed ("pressed_promo_code", copied) it takes no taps
     * until reset; with no state it shows its code again and takes taps.
     */
    public static void updateCopyState(Context context, Button button, String state, String code) {
        boolean pressed = "pressed_promo_code".equals(state);
        button.setClickable(!pressed);
        if (!pressed) {
            button.setText(code);
        }
    }

    /** Puts the code on the clipboard and says so on the view. */
    public static void showCopiedState(Context context, String code, TextView view, boolean uniqueCode) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("offer_code", code));
        view.setText(context.getString(R.string.offer_code_copied));
    }
}
