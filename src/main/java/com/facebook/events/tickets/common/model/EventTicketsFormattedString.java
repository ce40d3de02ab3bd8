package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.TreeModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.redex.EventTicketsAndVideoParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * A text shown on the ticket screens (a tier name, a description line).
 */
public final class EventTicketsFormattedString implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(2);
    public final String text;

    public EventTicketsFormattedString(String text) {
        this.text = text;
    }

    public EventTicketsFormattedString(Parcel p) {
        this.text = p.readString();
    }

    /** The text of a text-with-entities node. */
    public static EventTicketsFormattedString fromGraphQL(Object node) {
        return new EventTicketsFormattedString(GSTModelShape1S0000000.textOf((TreeModel) node));
    }

    /** One string per node, in order; a null list gives an empty one. */
    public static ImmutableList fromGraphQLList(ImmutableList nodes) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (nodes != null) {
            Iterator it = nodes.iterator();
            while (it.hasNext()) {
                builder.add(fromGraphQL(it.next()));
            }
        }
        return builder.build();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeString(this.text);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
