/*
 * Holds a disclosure of a transaction's details (type name, int type and a GSTModelShape1S0000000
 * model) and moves it through a Parcel, reading in the order writeToParcel writes.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import app.video.TransactionDetailsDisclosureData;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * A disclosure of a transaction's details, kept as its tree model.
 */
public final class FbPayTransactionDetailsDisclosureViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(3);
    public final String typeName;
    public final int type;
    public final GSTModelShape1S0000000 model;

    public FbPayTransactionDetailsDisclosureViewModel(TransactionDetailsDisclosureData data) {
        this.typeName = data.typeName;
        this.type = data.type;
        this.model = data.model;
    }

    public FbPayTransactionDetailsDisclosureViewModel(Parcel parcel) {
        this.typeName = parcel.readString();
        this.type = parcel.readInt();
        // The model goes through Java serialization, so its class must be Serializable. A null
        // model comes back as null, and the cast fails if the parcel holds another class.
        this.model = (GSTModelShape1S0000000) parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.typeName);
        parcel.writeInt(this.type);
        parcel.writeSerializable(this.model);
    }
}
