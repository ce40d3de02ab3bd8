/*
 * Recycler view holder that looks up its text field view once by resource id when created.
 */
package app.video;

import android.view.View;
import android.widget.TextView;

public final class PaymentFieldViewHolder extends RecyclerItemViewHolder {
    public TextView fieldView;

    public PaymentFieldViewHolder(View itemView) {
        super(itemView);
        this.fieldView = (TextView)itemView.findViewById(2131369871);
    }
}
