package app.video;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The footer under a contact info form: a title, a subtitle, a line of text, the "add another"
 * and "primary" lines, the checkbox that makes a new contact the primary one, and a delete row.
 */
public final class ContactInfoFooterView extends LinearLayout {
    public final TitleRow titleRow;
    public final TextView subtitleText;
    public final TextRow contentView;
    public final TextView addText;
    public final TextView primaryText;
    public final CheckBox primaryCheckbox;
    public final DeleteRow deleteRow;

    public ContactInfoFooterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleRow = new TitleRow(context);
        subtitleText = new TextView(context);
        contentView = new TextRow(context);
        addText = new TextView(context);
        primaryText = new TextView(context);
        primaryCheckbox = new CheckBox(context);
        primaryCheckbox.setId(R.id.contact_info_primary_checkbox);
        primaryCheckbox.setText(R.string.contact_info_make_primary);
        deleteRow = new DeleteRow(context);
        addView(titleRow);
        addView(subtitleText);
        addView(contentView);
        addView(addText);
        addView(primaryText);
        addView(primaryCheckbox);
        addView(deleteRow);
    }

    /** A row holding the footer's title. */
    public static final class TitleRow extends LinearLayout {
        public final TextView titleText;

        public TitleRow(Context context) {
            super(context);
            titleText = new TextView(context);
            addView(titleText);
        }
    }

    /** A row holding one line of text. */
    public static final class TextRow extends LinearLayout {
        public final TextView textView;

        public TextRow(Context context) {
            super(context);
            textView = new TextView(context);
            addView(textView);
        }
    }

    /** The clickable row that deletes the contact. */
    public static final class DeleteRow extends LinearLayout {
        public final TextView deleteText;

        public DeleteRow(Context context) {
            super(context);
            deleteText = new TextView(context);
            addView(deleteText);
        }
    }
}
