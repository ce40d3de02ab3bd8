package com.facebook.rti.mqtt.protocol.messages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the MQTT client library's subscribe topic: a topic name (A01) and its QoS (A00),
 * passed between processes as a Parcelable.
 */
public final class SubscribeTopic implements Parcelable {
    public static final Parcelable.Creator<SubscribeTopic> CREATOR = new Parcelable.Creator<SubscribeTopic>() {
        public SubscribeTopic createFromParcel(Parcel parcel) {
            return new SubscribeTopic(parcel.readString(), parcel.readInt());
        }

        public SubscribeTopic[] newArray(int size) {
            return new SubscribeTopic[size];
        }
    };

    public final int A00;
    public final String A01;

    public SubscribeTopic(String topic, int qos) {
        this.A01 = topic;
        this.A00 = qos;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A01);
        parcel.writeInt(this.A00);
    }

    public boolean equals(Object o) {
        return o instanceof SubscribeTopic && ((SubscribeTopic) o).A01.equals(this.A01) && ((SubscribeTopic) o).A00 == this.A00;
    }

    public int hashCode() {
        return this.A01.hashCode() * 31 + this.A00;
    }

    public String toString() {
        return this.A01;
    }
}
