/*
 * Holds a single mutable field, the decorator params, which is null until assigned.
 */
package app.video;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/** Collects a PickerScreenStyleParams. */
public final class PickerScreenStyleParamsBuilder {
    public PaymentsDecoratorParams decoratorParams;
}
