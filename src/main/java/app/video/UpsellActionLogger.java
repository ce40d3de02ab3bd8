/*
 * Logs the upsell dialog's outcome through the dialog state's analytics provider.
 */
package app.video;

public final class UpsellActionLogger {

    public final PaywallDialogState state;

    public final void logChoice(boolean reason) {
        // true is logged as DISMISS and false as SUBSCRIBE; there is no NONE case here.
        Integer componentType = ComponentType.SUBSCRIBE;

        if (reason) {
            componentType = ComponentType.DISMISS;
        }

        String reasonText = DismissReasons.reasonToString(componentType);

        AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2)this.state.analyticsProvider.get();

        analyticsLogger.logEvent(reasonText);
    }

    public UpsellActionLogger(PaywallDialogState state) {
        this.state = state;
    }
}
