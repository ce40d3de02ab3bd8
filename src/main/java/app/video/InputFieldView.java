/*
 * Text input view with an icon. On construction it takes its dependencies from the service
 * locator, inflates its layout and wires up the edit text. Every constructor calls init, so all
 * fields are set before the view is used. showKeyboard focuses the edit text and opens the soft
 * keyboard, going through the hosting Activity when one can be found.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;


import java.util.concurrent.ExecutorService;
import com.facebook.inject.APAProviderShape0S0000000;
import android.widget.EditText;

public class InputFieldView extends BaseInputView {
    public ImageView iconView;
    public APAProviderShape0S0000000 watcherProvider;
    public InputLogger inputLogger;
    public SoftKeyboardShower keyboardShower;
    public EditText editText;
    public ExecutorService executorService;

    private void init() {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.watcherProvider = new APAProviderShape0S0000000(serviceLocator, 1842);
        this.keyboardShower = new SoftKeyboardShower(serviceLocator);
        this.inputLogger = new InputLogger(serviceLocator);
        this.executorService = ExecutorsModule.getTypeaheadExecutor(serviceLocator);
        // The content view must be set before requireViewById can find the edit text and the icon.
        setContentView(2132345302);
        this.editText = (EditText) requireViewById(2131367688);
        this.iconView = (ImageView) requireViewById(2131367692);
        this.editText.addTextChangedListener(new IconTextWatcher(this.watcherProvider, this.iconView));
        this.editText.setEnabled(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.setClickable(true);
        this.inputLogger.attach(this.editText);
    }

    public final void showKeyboard() {
        // The context may be a wrapper, so it is searched for an Activity. Without one, the
        // keyboard is shown through InputMethodUtil instead of the shower.
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(getContext(), Activity.class);
        if (activity != null) {
            this.keyboardShower.showSoftKeyboard(activity, this.editText);
        } else {
            getContext();
            InputMethodUtil.showSoftInput(this.editText, false);
        }
    }

    public InputFieldView(Context context) {
        super(context);
        init();
    }

    public InputFieldView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public InputFieldView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }
}
