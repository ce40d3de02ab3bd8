package app.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.inject.APAProviderShape;

import java.util.concurrent.ExecutorService;

/**
 * Text input with an icon. All three constructors run the same init, so every field is set before
 * a caller can use the view.
 */
public class InputFieldView extends BaseInputView {
    public ImageView iconView;
    public APAProviderShape watcherProvider;
    public InputLogger inputLogger;
    public SoftKeyboardShower keyboardShower;
    public FbEditText editText;
    public ExecutorService executorService;

    /**
     * Order matters here. The layout must be set before the edit text and icon are looked up, and
     * both must exist before the watcher and logger attach.
     */
    private void init() {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.watcherProvider = new APAProviderShape(serviceLocator, 1842);
        this.keyboardShower = new SoftKeyboardShower(serviceLocator);
        this.inputLogger = new InputLogger(serviceLocator);
        this.executorService = ExecutorsModule.getTypeaheadExecutor(serviceLocator);
        setContentView(2132345302);
        this.editText = (FbEditText) ViewFinder.findViewById(this, 2131367688);
        this.iconView = (ImageView) ViewFinder.findViewById(this, 2131367692);
        this.editText.addTextChangedListener(new IconTextWatcher(this.watcherProvider, this.iconView));
        this.editText.setEnabled(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.setClickable(true);
        this.inputLogger.attach(this.editText);
    }

    public final void showKeyboard() {
        // SoftKeyboardShower takes an Activity. When the context does not unwrap to one,
        // InputMethodUtil is used instead.
        Activity activity = (Activity) ContextUnwrapper.unwrap(getContext(), Activity.class);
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
