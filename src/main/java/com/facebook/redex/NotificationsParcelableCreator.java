/*
 * Acts as the Parcelable.Creator for ten classes spanning notifications, nux status, offers,
 * OpenID credentials and account notices, with the class picked by an integer given to the
 * constructor. Both methods switch on the same final type. The pairing must match across the two
 * switches. Type 3 works differently: it returns a shared object instead of reading one.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.notifications.push.model.SystemTrayNotification;
import com.facebook.notifications.ringtone.NotificationRingtone;
import com.facebook.notifications.server.NotificationsChangeSeenStateParams;
import com.facebook.notifications.tab.NotificationsTab;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;
import com.facebook.nux.status.UpdateNuxStatusParams;
import com.facebook.offers.fetcher.OfferResendEmailApiMethod$Params;
import com.facebook.openidconnect.model.OpenIDCredential;
import com.facebook.orca.notify.LoggedOutNotification;
import com.facebook.orca.notify.SwitchToFbAccountNotification;

public class NotificationsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * The index is stored without a check; values outside 0 to 9 reach the default branches.
     */
    public NotificationsParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Most cases build a fresh object through the class's Parcel constructor, reading from the
        // parcel's current position; for example, type 0 yields a new SystemTrayNotification.
        switch (this.type) {
            case 0:
                return new SystemTrayNotification(parcel);
            case 1:
                return new NotificationRingtone(parcel);
            case 2:
                return new NotificationsChangeSeenStateParams(parcel);
            case 3:
                // This branch reads nothing from the parcel and returns the static INSTANCE, so
                // each NotificationsTab obtained here is that same reference.
                return NotificationsTab.INSTANCE;
            case 4:
                return new PushNotificationsActionLogObject(parcel);
            case 5:
                return new UpdateNuxStatusParams(parcel);
            case 6:
                return new OfferResendEmailApiMethod$Params(parcel);
            case 7:
                return new OpenIDCredential(parcel);
            case 8:
                return new LoggedOutNotification(parcel);
            case 9:
                return new SwitchToFbAccountNotification(parcel);
            // An unknown type returns null without touching the parcel.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Builds an array of the selected class with i null entries; type 3 still yields a
        // NotificationsTab[i], the same as the other cases.
        switch (this.type) {
            case 0:
                return new SystemTrayNotification[i];
            case 1:
                return new NotificationRingtone[i];
            case 2:
                return new NotificationsChangeSeenStateParams[i];
            case 3:
                return new NotificationsTab[i];
            case 4:
                return new PushNotificationsActionLogObject[i];
            case 5:
                return new UpdateNuxStatusParams[i];
            case 6:
                return new OfferResendEmailApiMethod$Params[i];
            case 7:
                return new OpenIDCredential[i];
            case 8:
                return new LoggedOutNotification[i];
            case 9:
                return new SwitchToFbAccountNotification[i];
            // For an unmatched type, the size is ignored and an empty Object array is returned.
            default:
                return new Object[0];
        }
    }
}
