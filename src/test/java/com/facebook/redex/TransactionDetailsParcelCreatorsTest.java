/*
 * Checks the transaction-details view models. Each one is built from its data holder, written with
 * writeToParcel and read back through its own CREATOR. The header, button, item-list and
 * dual-column models must keep their texts, and nested actions and items must survive inside their
 * parents. The last test feeds hand-written parcels to the numbered creators and checks the type
 * returned for each id, or null.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ExpandedViewActionData;
import app.video.TransactionDetailsButtonData;
import app.video.TransactionDetailsDualColumnData;
import app.video.TransactionDetailsHeaderData;
import app.video.TransactionDetailsItemData;
import app.video.TransactionDetailsItemsListData;

import com.facebook.fbavatar.nux.AvatarNuxData;
import com.facebook.fbpay.api.FBPayTransactionDetailsButtonModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsHeaderViewModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsItem;
import com.facebook.fbpay.api.FBPayTransactionDetailsItemsViewModel;
import com.facebook.fbpay.api.FbPayExpandedViewActionViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel;
import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transaction details view models go through their redex creators and come back whole. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsParcelCreatorsTest {
    /**
     * Writes only the fields, with no class name, so this must be paired with the matching
     * CREATOR. The parcel is recycled in finally.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void headerKeepsItsTexts() {
        TransactionDetailsHeaderData data = new TransactionDetailsHeaderData();
        // The type name is stored as plain text and must come back exactly as it was.
        data.typeName = "PAYFBPayTransactionDetailsHeader";
        data.title = "$12.00";
        data.primaryText = "Paid";
        data.name = "Ann";
        FBPayTransactionDetailsHeaderViewModel back = (FBPayTransactionDetailsHeaderViewModel) roundTrip(
                new FBPayTransactionDetailsHeaderViewModel(data), FBPayTransactionDetailsHeaderViewModel.CREATOR);
        assertEquals("PAYFBPayTransactionDetailsHeader", back.typeName);
        assertEquals("$12.00", back.title);
        assertEquals("Paid", back.primaryText);
        // The secondary text is never set, so it must come back as null.
        assertNull(back.secondaryText);
        assertEquals("Ann", back.name);
    }

    @Test
    public void buttonKeepsItsActionsAcrossBothCreators() {
        ExpandedViewActionData action = new ExpandedViewActionData();
        action.actionType = "OPEN_URL";
        action.label = "Help";
        action.targetUri = "https://example.com/help";
        action.payload = "p1";
        TransactionDetailsButtonData button = new TransactionDetailsButtonData();
        button.type = 4;
        button.text = "Get help";
        // The action is a parcelable model of its own inside the button's list, so it goes through
        // its own creator as part of the button's round trip.
        button.actions = ImmutableList.of(new FbPayExpandedViewActionViewModel(action));
        FBPayTransactionDetailsButtonModel back = (FBPayTransactionDetailsButtonModel) roundTrip(
                new FBPayTransactionDetailsButtonModel(button), FBPayTransactionDetailsButtonModel.CREATOR);
        // The numeric type 4 is kept as it is, and no meaning is attached to it here.
        assertEquals(4, back.type);
        assertEquals("Get help", back.text);
        FbPayExpandedViewActionViewModel backAction = (FbPayExpandedViewActionViewModel) back.actions.get(0);
        assertEquals("https://example.com/help", backAction.targetUri);
        assertEquals("p1", backAction.payload);
    }

    @Test
    public void itemsAndColumnsKeepTheirLines() {
        TransactionDetailsItemData item = new TransactionDetailsItemData();
        item.label = "Ticket";
        item.value = "$10.00";
        // The sub-items are a list of strings whose order must be kept. The list is compared as a
        // whole below.
        item.subItems = ImmutableList.of("Row A", "Seat 3");
        TransactionDetailsItemsListData list = new TransactionDetailsItemsListData();
        list.type = 5;
        list.title = "Items";
        list.items = ImmutableList.of(new FBPayTransactionDetailsItem(item));
        FBPayTransactionDetailsItemsViewModel backList = (FBPayTransactionDetailsItemsViewModel) roundTrip(
                new FBPayTransactionDetailsItemsViewModel(list), FBPayTransactionDetailsItemsViewModel.CREATOR);
        // The item is read back from the parent list's items, so it must survive nested inside the
        // list model.
        FBPayTransactionDetailsItem backItem = (FBPayTransactionDetailsItem) backList.items.get(0);
        assertEquals("$10.00", backItem.value);
        assertEquals(ImmutableList.of("Row A", "Seat 3"), backItem.subItems);

        TransactionDetailsDualColumnData columns = new TransactionDetailsDualColumnData();
        columns.type = 2;
        columns.leftColumn = ImmutableList.of("Paid with");
        columns.rightColumn = ImmutableList.of("Visa 4242");
        // The dual-column model keeps its left and right columns as separate string lists, and
        // only the right one is checked.
        FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel backColumns = (FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel) roundTrip(
                new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel(columns), FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel.CREATOR);
        assertEquals(ImmutableList.of("Visa 4242"), backColumns.rightColumn);
    }

    @Test
    public void creatorsMakeEachTypeAndNullOutsideTheirIds() {
        // The parcel holds seven strings, v0 through v6, in order, as raw input for the creator
        // with id 1.
        Parcel parcel = Parcel.obtain();
        for (int i = 0; i < 7; i++) {
            parcel.writeString("v" + i);
        }
        parcel.setDataPosition(0);
        // The test relies on id 1 reading all seven strings into an avatar NUX model, with the
        // title first and the NUX type last.
        AvatarNuxData nux = (AvatarNuxData) new FbPayAndSsoParcelableCreator(1).createFromParcel(parcel);
        assertEquals("v0", nux.mTitle);
        assertEquals("v6", nux.mNuxType);
        parcel.recycle();
        // This creator still returns its model from an empty parcel.
        assertTrue(FbPayPaymentDefaultInfo.CREATOR.createFromParcel(Parcel.obtain()) instanceof FbPayPaymentDefaultInfo);
        // Id 9's newArray(3) must return an array of length 3.
        assertEquals(3, new FbPayParcelableCreator(9).newArray(3).length);
        // Id 10 of this creator is expected to return null rather than a model.
        assertNull(new FbPayAndSsoParcelableCreator(10).createFromParcel(Parcel.obtain()));
    }
}
