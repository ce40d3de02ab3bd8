/*
 * Click handler that asks the contact info fragment's form controller to run the mutation named
 * delete_mutation; the clicked view is ignored.
 */
package app.video;

import android.view.View;

public final class DeleteMutationClickListener implements View.OnClickListener {
    public final ContactInfoFormV2Fragment fragment;

    public DeleteMutationClickListener(ContactInfoFormV2Fragment contactInfoFormV2Fragment) {
        this.fragment = contactInfoFormV2Fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.formController.runMutation("delete_mutation");
    }
}
