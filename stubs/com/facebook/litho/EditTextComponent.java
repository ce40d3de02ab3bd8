package com.facebook.litho;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * A text input, shown as an EditText. Each change of its text goes to the text changed handler
 * (a TextChangeEvent), and gaining or losing focus to the selection action (a SelectionEvent).
 */
public class EditTextComponent extends Component {
    public int textSize, textColor, hintRes, gravity, maxLines;
    /** Shown at the input's start. */
    public Drawable icon;
    public boolean singleLine, isSelected;
    public ComponentAction textChangedHandler, selectionAction;

    public EditTextComponent() {
        super("EditText");
    }

    public static EditTextComponentBuilder create(ComponentContext c) {
        return new EditTextComponentBuilder(c, new EditTextComponent());
    }

    @Override
    public Object createMountContent(Context context) {
        EditText view = new EditText(context);
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
        if (hintRes != 0) {
            view.setHint(hintRes);
        }
        view.setGravity(gravity);
        view.setSingleLine(singleLine);
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        final ComponentAction changed = textChangedHandler;
        if (changed != null) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    changed.dispatch(new TextChangeEvent(s.toString()));
                }
            });
        }
        final ComponentAction selection = selectionAction;
        if (selection != null) {
            view.setOnFocusChangeListener((v, focused) -> selection.dispatch(new SelectionEvent(focused)));
        }
        if (isSelected) {
            view.requestFocus();
        }
        return view;
    }
}
