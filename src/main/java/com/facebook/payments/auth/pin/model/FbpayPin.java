package com.facebook.payments.auth.pin.model;

import java.io.Serializable;

/** The buyer's payments PIN as the payments service reports it: its status, or null when none is set. */
public final class FbpayPin implements Serializable {
    public static final FbpayPin EMPTY = new FbpayPin(null);
    public final String status;

    public FbpayPin(String status) {
        this.status = status;
    }
}
