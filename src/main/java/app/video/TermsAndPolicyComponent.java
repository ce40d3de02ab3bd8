package app.video;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.TextComponent;

/**
 * The payment terms and policy line above the checkout button: the text of the checkout's terms
 * node.
 */
public final class TermsAndPolicyComponent extends Component {
    public GSTModelShape1S0000000 paymentTerms;

    public TermsAndPolicyComponent() {
        super("TermsAndPolicyComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        TextComponent terms = new TextComponent();
        terms.text = paymentTerms == null ? null : paymentTerms.getFieldString("text".hashCode());
        return terms.createMountContent(context);
    }
}
