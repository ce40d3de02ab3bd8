/*
 * Forwards radio-button clicks to the enclosing row through callOnClick, so both targets trigger
 * the row's listener.
 */
package app.video;

import android.view.View;

public final class RadioRowClickListener implements View.OnClickListener {
    public final DurationOptionRow row;

    public RadioRowClickListener(DurationOptionRow row) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        this.row.callOnClick();
    }
}
