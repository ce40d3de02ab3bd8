package com.facebook.payments.picker.model;

/**
 * What a product's picker screen loaded from the server (its payment methods, for one).
 */
public interface ProductCoreClientData extends CoreClientData {
}
