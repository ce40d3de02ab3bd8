/*
 * Rebuilds one of ten types from an Android Parcel, choosing the type by the integer id fixed at
 * construction. The types cover account recovery, login approval and address typeahead. Both
 * methods switch on the same id, so id 4 builds a CheckApprovedMachineMethod$ApprovalStatus and
 * allocates the matching array. Every known id hands the parcel to the type's own Parcel
 * constructor. Unknown ids return null or an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.account.recovery.common.protocol.AccountRecoveryValidateCodeMethod;
import com.facebook.account.recovery.common.protocol.AccountRecoveryValidateCodeMethod$Result;
import com.facebook.account.recovery.common.protocol.OpenIDConnectAccountRecoveryMethodParams;
import com.facebook.account.recovery.common.protocol.OpenIDConnectAccountRecoveryMethodResult;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod$ApprovalStatus;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod$Result;
import com.facebook.account.twofac.protocol.CheckApprovedMachineParams;
import com.facebook.account.twofac.protocol.LoginApprovalNotificationData;
import com.facebook.account.twofac.protocol.LoginApprovalResendCodeParams;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;

public class LoginApprovalParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorId;

    /**
     * The id is stored once and read by both switch statements, so one instance serves one type.
     * Each index must name the same class in both tables.
     */
    public LoginApprovalParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each constructor reads its fields from the parcel's current position. The parcel must
        // hold data written by the type this id selects, or later reads go out of step.
        switch (this.creatorId) {
            case 0:
                return new AccountRecoveryValidateCodeMethod.Params(parcel);
            case 1:
                return new AccountRecoveryValidateCodeMethod$Result(parcel);
            case 2:
                return new OpenIDConnectAccountRecoveryMethodParams(parcel);
            case 3:
                return new OpenIDConnectAccountRecoveryMethodResult(parcel);
            case 4:
                return new CheckApprovedMachineMethod$ApprovalStatus(parcel);
            case 5:
                return new CheckApprovedMachineMethod$Result(parcel);
            case 6:
                return new CheckApprovedMachineParams(parcel);
            case 7:
                return new LoginApprovalNotificationData(parcel);
            case 8:
                return new LoginApprovalResendCodeParams(parcel);
            case 9:
                return new AddressTypeAheadInput(parcel);
            // Ids outside 0 to 9 return null without reading anything.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i for the id. For example, id 0 gives
        // AccountRecoveryValidateCodeMethod.Params[i].
        switch (this.creatorId) {
            case 0:
                return new AccountRecoveryValidateCodeMethod.Params[i];
            case 1:
                return new AccountRecoveryValidateCodeMethod$Result[i];
            case 2:
                return new OpenIDConnectAccountRecoveryMethodParams[i];
            case 3:
                return new OpenIDConnectAccountRecoveryMethodResult[i];
            case 4:
                return new CheckApprovedMachineMethod$ApprovalStatus[i];
            case 5:
                return new CheckApprovedMachineMethod$Result[i];
            case 6:
                return new CheckApprovedMachineParams[i];
            case 7:
                return new LoginApprovalNotificationData[i];
            case 8:
                return new LoginApprovalResendCodeParams[i];
            case 9:
                return new AddressTypeAheadInput[i];
            // Unknown ids get a zero-length Object array, whatever i is.
            default:
                return new Object[0];
        }
    }
}
