package app.video;

import android.app.AlertDialog;
import android.view.View;

/**
 * The label field of a hub address: a tap offers the labels, and the one picked fills the field.
 */
public final class DefaultAddressClickListener implements View.OnClickListener {
    public final ShippingAddressFragment fragment;
    public final String[] choices;

    public DefaultAddressClickListener(ShippingAddressFragment fragment, String[] choices) {
        this.fragment = fragment;
        this.choices = choices;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(view.getContext())
                .setItems(choices, (dialog, which) -> ((ContactInfoInputLayout) fragment.defaultAddressOption.get()).setValue(choices[which]))
                .show();
    }
}
