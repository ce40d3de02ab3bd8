/*
 * Click handler that asks the contact info fragment's form controller to run the mutation named
 * make_default_mutation; the clicked view is ignored.
 */
package app.video;

import android.view.View;

public final class MakeDefaultMutationClickListener implements View.OnClickListener {
    public final ContactInfoFormV2Fragment fragment;

    public MakeDefaultMutationClickListener(ContactInfoFormV2Fragment contactInfoFormV2Fragment) {
        this.fragment = contactInfoFormV2Fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.formController.runMutation("make_default_mutation");
    }
}
