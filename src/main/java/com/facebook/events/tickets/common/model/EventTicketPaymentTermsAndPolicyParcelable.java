/*
 * Wraps one GSTModelShape1S0000000 node so it can travel in a Parcel: the value goes out through
 * Parcel.writeValue and comes back through ModelParcel.read, and nothing else is stored.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * Carries the checkout's payment terms and policy node through a Parcel.
 */
public final class EventTicketPaymentTermsAndPolicyParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(2);
    public final GSTModelShape1S0000000 paymentTerms;

    /**
     * Stores the node as given; a null node is kept, and writeValue writes it as null.
     */
    public EventTicketPaymentTermsAndPolicyParcelable(GSTModelShape1S0000000 paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public EventTicketPaymentTermsAndPolicyParcelable(Parcel p) {
        this.paymentTerms = ModelParcel.read(p);
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.paymentTerms);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
