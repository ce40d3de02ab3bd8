/*
 * Mutable container for parsed checkout configuration: price, entity, pay-action content, and
 * lists of items, options and sections. Every field is null until it is assigned.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.configuration.model.CheckoutPayActionContent;
import com.google.common.collect.ImmutableList;

public final class CheckoutConfigParams {
    public CheckoutConfigPrice price;
    public ImmutableList items;
    public ImmutableList options;
    public ImmutableList sections;
    public CheckoutEntity entity;
    public CheckoutPayActionContent payActionContent;
}
