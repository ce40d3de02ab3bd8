/*
 * Recomputes the submit-enabled flag whenever either name field changes, writing true to the view
 * model's canSubmitLiveData only when both first and last name are non-empty.
 */
package app.video;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CanSubmitUpdater implements Observer {
    public final LegalNameViewModel owner;

    public CanSubmitUpdater(LegalNameViewModel legalNameViewModel) {
        this.owner = legalNameViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MediatorLiveData mediatorLiveData = this.owner.canSubmitLiveData;
        boolean z = false;
        // TextUtils.isEmpty treats null as empty, so an unset field keeps the flag false; e.g.
        // first "Ann" with last "" yields false.
        if (!TextUtils.isEmpty((CharSequence)
                        this.owner.firstNameLiveData.getValue())
                && !TextUtils.isEmpty((CharSequence) this.owner.lastNameLiveData.getValue())) {
            z = true;
        }
        mediatorLiveData.setValue(Boolean.valueOf(z));
    }
}
