package app.video;

import android.os.Parcelable;

import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.contactinfo.protocol.model.GetEmailContactInfoResult;
import com.facebook.payments.contactinfo.protocol.model.GetPhoneNumberContactInfoResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

/**
 * Loads a cache's value on a miss. The contact info list loader fetches the type's list from the
 * server; the cached loader runs its operation with the key as parameter.
 */
public abstract class LoaderBase {
    public Object load(Object key) {
        if (this instanceof ContactInfoListLoader) {
            ContactInfoOperations ops = ((ContactInfoListLoader) this).contactInfoOperations;
            if (key == ContactInfoType.EMAIL) {
                return ((GetEmailContactInfoResult) Futures.getUnchecked(ops.emailContactInfoOperation.executeRequest(null))).emailContactInfo;
            }
            if (key == ContactInfoType.PHONE_NUMBER) {
                return ((GetPhoneNumberContactInfoResult) Futures.getUnchecked(ops.phoneNumberContactInfoOperation.executeRequest(null))).phoneNumberContactInfos;
            }
            return ImmutableList.of();
        }
        return Futures.getUnchecked(((PaymentsNetworkOperationBase) ((CachedLoaderCallbacks) this).loader.key).executeRequest((Parcelable) key));
    }
}
