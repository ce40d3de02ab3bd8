/*
 * Bundles everything the card form is opened with; it is the extra CardFormActivity reads from its
 * intent. It is built through CardFormCommonParamsBuilder or unparcelled, and writeToParcel writes
 * the seven fields in exactly the order the Parcel constructor reads them. Enums go through
 * ParcelUtil and the other fields go as nested parcelables.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CardFormCommonParamsBuilder;
import app.video.ParcelUtil;
import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.redex.CardFormParcelCreator;

/** What the card form is opened with: its style, logging, item type, the card to edit (or null for a new one), the new-card option, the country and the look. */
public final class CardFormCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(4);
    /**
     * CardFormActivity compares this with TXN_HUB to choose between the hub header and the title
     * bar.
     */
    public final CardFormStyle cardFormStyle;
    public final CardFormAnalyticsParams cardFormAnalyticsParams;
    public final PaymentItemType paymentItemType;
    public final CreditCard creditCard;
    public final NewCreditCardOption option;
    public final Country country;
    /**
     * CardFormActivity takes its decorator params from here without a null check, so this must be
     * set for forms opened there.
     */
    public final CardFormStyleParams cardFormStyleParams;

    /**
     * Fields are read in write order: style, analytics, item type, card, new-card option, country,
     * style params. A new field must go at the same position on both sides.
     */
    public CardFormCommonParams(Parcel parcel) {
        this.cardFormStyle = (CardFormStyle) ParcelUtil.readEnum(parcel, CardFormStyle.class);
        this.cardFormAnalyticsParams = (CardFormAnalyticsParams) parcel.readParcelable(CardFormAnalyticsParams.class.getClassLoader());
        this.paymentItemType = (PaymentItemType) ParcelUtil.readEnum(parcel, PaymentItemType.class);
        this.creditCard = (CreditCard) parcel.readParcelable(CreditCard.class.getClassLoader());
        this.option = (NewCreditCardOption) parcel.readParcelable(NewCreditCardOption.class.getClassLoader());
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
        this.cardFormStyleParams = (CardFormStyleParams) parcel.readParcelable(CardFormStyleParams.class.getClassLoader());
    }

    public CardFormCommonParams(CardFormCommonParamsBuilder builder) {
        this.cardFormStyle = builder.cardFormStyle;
        this.cardFormAnalyticsParams = builder.analyticsParams;
        this.paymentItemType = builder.paymentItemType;
        this.creditCard = builder.creditCard;
        this.option = builder.option;
        this.country = builder.country;
        this.cardFormStyleParams = builder.styleParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeEnum(parcel, this.cardFormStyle);
        parcel.writeParcelable(this.cardFormAnalyticsParams, flags);
        ParcelUtil.writeEnum(parcel, this.paymentItemType);
        // A null card, as for a new card, is written as a null marker and reads back as null.
        parcel.writeParcelable(this.creditCard, flags);
        parcel.writeParcelable(this.option, flags);
        parcel.writeParcelable(this.country, flags);
        parcel.writeParcelable(this.cardFormStyleParams, flags);
    }
}
