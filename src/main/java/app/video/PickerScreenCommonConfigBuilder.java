/*
 * Holds the mutable parts of a picker screen's common config: style and analytics params, style,
 * item type and title, each null until assigned.
 */
package app.video;

import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenStyle;
import com.facebook.payments.picker.model.PickerScreenStyleParams;

/** Collects a PickerScreenCommonConfig. */
public final class PickerScreenCommonConfigBuilder {
    public PickerScreenStyleParams styleParams;
    public PickerScreenAnalyticsParams analyticsParams;
    public PickerScreenStyle style;
    public PaymentItemType paymentItemType;
    public String title;
    /**
     * False until a caller sets it.
     */
    public boolean useCustomTitle;
}
