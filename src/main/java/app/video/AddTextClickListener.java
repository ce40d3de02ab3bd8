/*
 * Copies the style, decorators, logging session, item type, flags, items and editability from the
 * fragment's current form params into a fresh builder. It then starts the contact info form
 * activity with params built from that builder. The builder's other fields keep their defaults.
 */
package app.video;

import android.content.Intent;
import android.view.View;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;

/**
 * "Add another": opens an empty form of the same kind for a new contact.
 */
public final class AddTextClickListener implements View.OnClickListener {
    public final ContactInfoFormV2Fragment fragment;

    public AddTextClickListener(ContactInfoFormV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ContactInfoCommonFormParams params = fragment.formParams;
        ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
        builder.contactInfoFormStyle = params.contactInfoFormStyle;
        builder.decoratorParams = params.decoratorParams;
        builder.formDecoratorParams = params.formDecoratorParams;
        builder.loggingSessionData = params.loggingSessionData;
        builder.paymentItemType = params.paymentItemType;
        builder.flags = params.flags;
        builder.items = params.items;
        builder.isEditable = params.isEditable;
        Intent intent = new Intent(view.getContext(), ContactInfoFormActivity.class);
        // The activity reads its params under this extra key. A new params object is built from
        // the builder rather than the fragment's own params being reused.
        intent.putExtra("extra_contact_info_form_params", new ContactInfoCommonFormParams(builder));
        view.getContext().startActivity(intent);
    }
}
