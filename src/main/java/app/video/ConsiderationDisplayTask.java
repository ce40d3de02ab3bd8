/*
 * Renders the event consideration banner once, on the main thread, from a model passed in by
 * EventConsiderationController.onHandleIntent. It inflates a view stub into the controller's view
 * and fills the title, subtitle and description text. It then takes one of two paths: a ticket
 * path, which builds a detail line from four model strings and attaches a ticket-purchase click
 * handler, or a watch-status path, which hands the banner to
 * EventConsiderationController.applyWatchStatus. It sets controller.ticketPurchase before that
 * call, because applyWatchStatus reads it to choose the banner's click listener.
 */
package app.video;

import android.content.res.ColorStateList;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.browser.lite.extensions.events.EventConsiderationModel;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import androidx.core.content.ContextCompat;

public final class ConsiderationDisplayTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.events.EventConsiderationController$2";
    public final EventConsiderationController controller;
    public final EventConsiderationModel model;

    public ConsiderationDisplayTask(EventConsiderationController eventConsiderationController, EventConsiderationModel eventConsiderationModel) {
        this.controller = eventConsiderationController;
        this.model = eventConsiderationModel;
    }

    @Override
    public final void run() {
        // A ViewStub is replaced in the hierarchy once it is inflated, so a second run finds null
        // here and renders nothing again.
        ViewStub viewStub = (ViewStub) this.controller.view.findViewById(2131363957);
        if (viewStub != null) {
            EventConsiderationController eventConsiderationController = this.controller;
            EventConsiderationModel eventConsiderationModel = this.model;
            ConsiderationDialogHelper.reset(eventConsiderationController.context, null, null);
            viewStub.setLayoutResource(2131558417);
            viewStub.inflate();
            // This must be set before applyWatchStatus below, which attaches RsvpClickListener
            // instead of the popup menu when this is true.
            eventConsiderationController.ticketPurchase = eventConsiderationModel.A09;
            ChromeSwitch chromeSwitch = (ChromeSwitch) eventConsiderationController.view.findViewById(2131363958);
            // An empty A00 hides the switch rather than showing a blank subtitle; 8 is View.GONE.
            if (StringUtil.isEmpty(eventConsiderationModel.A00)) {
                chromeSwitch.setVisibility(8);
            } else {
                chromeSwitch.setSubtitle(eventConsiderationModel.A00);
            }
            ((TextView) eventConsiderationController.view.findViewById(2131363959)).setText(eventConsiderationModel.A07);
            ((TextView) eventConsiderationController.view.findViewById(2131363947)).setText(eventConsiderationModel.A05);
            String string;
            boolean z;
            TextView textView = (TextView) eventConsiderationController.view.findViewById(2131363946);
            // A0B selects the ticket layout; the else branch shows the watch-status banner.
            if (eventConsiderationModel.A0B) {
                string = eventConsiderationModel.A03;
                String string2 = eventConsiderationModel.A04;
                String str = eventConsiderationModel.A01;
                String str2 = eventConsiderationModel.A02;
                try {
                    z = false;
                    // If A04 and A02 both parse to zero, the result is the plain resource string.
                    // If A04 is zero and A02 is not, that string is formatted with A01. If A04 is
                    // nonzero, A03 is formatted with A01 unless the two are equal, in which case
                    // A03 stands alone. Example: A04 "3", A03 "10" and A01 "20" apply the format
                    // string to ("10", "20").
                    if (Integer.parseInt(string2) == 0) {
                        z = true;
                    }
                    if (z) {
                        z = Integer.parseInt(str2) == 0;
                        if (z) {
                            string = eventConsiderationController.view.getResources().getString(2131886139);
                        } else {
                            string = eventConsiderationController.view.getResources().getString(2131886138, new Object[]{eventConsiderationController.view.getResources().getString(2131886139), str});
                        }
                    } else if (!string.equals(str)) {
                        string = eventConsiderationController.view.getResources().getString(2131886138, new Object[]{string, str});
                    }
                } catch (NumberFormatException unused) {
                    string = null;
                }
                if (StringUtil.isEmpty(string)) {
                    textView.setVisibility(8);
                } else {
                    textView.setText(string);
                }
                // The ticket banner sets its text, colour, icon and tint directly and leaves the
                // container background as inflated.
                BannerIcon bannerIcon = (BannerIcon) eventConsiderationController.view.findViewById(2131363944);
                TextView actionTextView = (TextView) eventConsiderationController.view.findViewById(2131363945);
                BannerContainer bannerContainer = (BannerContainer) eventConsiderationController.view.findViewById(2131363943);
                actionTextView.setText(2131886133);
                actionTextView.setTextColor(ContextCompat.getColor(eventConsiderationController.context, 2131099732));
                bannerIcon.setImageResource(2131234248);
                bannerIcon.setTintList(ColorStateList.valueOf(ContextCompat.getColor(eventConsiderationController.context, 2131099732)));
                // Logs the ticket banner impression with target A05 before the purchase click
                // listener is attached.
                EventConsiderationController.logEvent(eventConsiderationController, GraphQLEventsLoggerActionType.A2j, GraphQLEventsLoggerActionTarget.A05);
                bannerContainer.setOnClickListener(new TicketPurchaseClickListener(eventConsiderationController));
            } else {
                if (StringUtil.isEmpty(eventConsiderationModel.A06)) {
                    textView.setVisibility(8);
                } else {
                    textView.setText(eventConsiderationModel.A06);
                }
                // A0C hides the banner entirely, so no watch status is applied and no listener is
                // set.
                if (eventConsiderationModel.A0C) {
                    ((BannerContainer) eventConsiderationController.view.findViewById(2131363943)).setVisibility(8);
                } else {
                    // EnumHelper.A00 resolves the A08 string to a watch status, with A03 as its
                    // other argument; applyWatchStatus then styles the banner and attaches its
                    // listener.
                    EventConsiderationController.applyWatchStatus(eventConsiderationController, (GraphQLEventWatchStatus) EnumHelper.A00(eventConsiderationModel.A08, GraphQLEventWatchStatus.A03));
                }
            }
            // This runs on both paths, so each rendered banner logs an A1d impression on top of
            // any path-specific log.
            EventConsiderationController.logEvent(eventConsiderationController, GraphQLEventsLoggerActionType.A2j, GraphQLEventsLoggerActionTarget.A1d);
        }
    }
}
