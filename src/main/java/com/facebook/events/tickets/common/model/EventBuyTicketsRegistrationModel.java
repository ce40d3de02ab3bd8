/*
 * Holds an event's registration setup and answers as an immutable snapshot, built from a
 * RegistrationBuilder or read from a Parcel. writeToParcel sends the target type, the questions,
 * and the order-level and item-level data through writeValue, then the changed-field set as a
 * list. The Parcel constructor reads them back in that order through ModelParcel and rebuilds the
 * set, so both sides must change together.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.RegistrationBuilder;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The registration an event asks of its buyers: per order or per ticket, its questions and the answers so far.
 */
public final class EventBuyTicketsRegistrationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(0);
    public final GraphQLEventRegistrationTargetTypeEnum targetType;
    public final ImmutableList questions;
    public final OrderRegistrationDataModel orderRegistrationData;
    public final OrderItemRegistrationDataModel orderItemData;
    public final Set changedFields;

    /**
     * Copies the four values and the set from the builder by reference, with no null checks.
     */
    public EventBuyTicketsRegistrationModel(RegistrationBuilder b) {
        this.targetType = b.targetType;
        this.questions = b.questions;
        this.orderRegistrationData = b.orderRegistrationData;
        this.orderItemData = b.orderItemData;
        // Shares the builder's own set object; unlike EventBuyTicketsModel, it is not wrapped
        // read-only.
        this.changedFields = b.changedFields;
    }

    public EventBuyTicketsRegistrationModel(Parcel p) {
        this.targetType = ModelParcel.read(p);
        this.questions = ModelParcel.readList(p);
        this.orderRegistrationData = ModelParcel.read(p);
        this.orderItemData = ModelParcel.read(p);
        // A HashSet rebuilt from the parceled list; duplicates collapse, and the result is
        // modifiable.
        this.changedFields = new HashSet(p.readArrayList(null));
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.targetType);
        p.writeValue(this.questions);
        p.writeValue(this.orderRegistrationData);
        p.writeValue(this.orderItemData);
        p.writeList(new ArrayList(this.changedFields));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ImmutableList getQuestions() {
        return this.questions;
    }

    public final OrderRegistrationDataModel getOrderRegistrationData() {
        return this.orderRegistrationData;
    }
}
