package app.video;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.litho.Component;

/**
 * A text answer of the guest information form, kept in the order's answers under its key. Each
 * edit is stored and the store's model set again, so its listeners (the form's button) see it.
 */
abstract class AnswerFieldComponent extends Component {
    private final ScopedProvider injector;

    AnswerFieldComponent(String simpleName, Context context) {
        super(simpleName);
        this.injector = new ScopedProvider(1, ServiceLocator.get(context));
    }

    abstract String answerKey();

    abstract CharSequence hint(Context context);

    @Override
    public Object createMountContent(Context context) {
        final BuyTicketsModelStore store = (BuyTicketsModelStore) ServiceLocator.getInstance(0, 33339, this.injector);
        final OrderRegistrationDataModel order = store.getRegistrationModel().getOrderRegistrationData();
        final String key = answerKey();
        EditText input = new EditText(context);
        input.setHint(hint(context));
        input.setText((String) order.answers.get(key));
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                order.answers.put(key, s.toString());
                store.setModel(store.model);
            }
        });
        return input;
    }
}
