package app.video;

import android.content.res.Resources;
import android.text.Html;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;

/**
 * Builds the hub footer of a contact form and tells the form when its checkbox changes.
 */
public final class HubFooterController {
    private final InjectorLike injector;
    private final Resources resources;
    public ContactInfoCommonFormParams formParams;
    public HubFooterView footerView;
    public HubSelectionListener selectionListener;

    public HubFooterController(InjectorLike injector) {
        this.injector = injector;
        this.resources = ResourcesProvider.getResources(injector);
    }

    /** Logs the named event in the form's payments session, as the form itself logs. */
    public static void logEvent(HubFooterController controller, String name) {
        ContactInfoCommonFormParams params = controller.formParams;
        ((ContactInfoLogger) ServiceLocator.get(33534, controller.injector)).logEvent(params.loggingSessionData, ContactInfoLoggingUtil.getLoggingParams(params), name);
    }

    /** A string resource read as HTML, so its links can be followed. */
    public static CharSequence getText(HubFooterController controller, int resId) {
        return Html.fromHtml(controller.resources.getString(resId), Html.FROM_HTML_MODE_LEGACY);
    }
}
