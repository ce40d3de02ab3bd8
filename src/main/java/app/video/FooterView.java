package app.video;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * The footer under a shipping address form: whether the address becomes the default one.
 */
public final class FooterView extends LinearLayout {
    public final CheckBox defaultCheckBox;

    public FooterView(Context context) {
        super(context);
        defaultCheckBox = new CheckBox(context);
        defaultCheckBox.setId(R.id.contact_info_primary_checkbox);
        defaultCheckBox.setText(R.string.shipping_make_default);
        addView(defaultCheckBox);
    }
}
