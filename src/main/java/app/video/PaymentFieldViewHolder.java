package app.video;

import android.view.View;

public final class PaymentFieldViewHolder extends BaseViewHolder2 {
    public ActionTextView fieldView;

    public PaymentFieldViewHolder(View itemView) {
        super(itemView);
        // The field view is looked up once, when the holder is created.
        this.fieldView = (ActionTextView)itemView.findViewById(2131369871);
    }
}
