/*
 * Collapsible text block made of a title and an HTML body that starts clipped to three lines, with
 * see-more and see-less buttons to switch between collapsed and full height. The attribute
 * constructor reads the title and HTML from XML before inflating, and initViews then wires up the
 * touch, layout and click listeners from the sibling classes. A global layout listener decides
 * whether see-more is shown; it is removed on detach and added again on the next attach.
 */
package app.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Checkable;

public class ExpandableTextView extends RtlAwareRelativeLayout {
    public TextView bodyTextView;
    public TextView seeLessButton;
    public TextView seeMoreButton;
    public Checkable footerView;
    /**
     * Both values are read from XML attributes only in the two-argument constructor. The
     * one-argument constructor leaves them null, so the title and body are set to null.
     */
    private String htmlText;
    private String title;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * True only between a detach that removed layoutListener and the next attach. It starts false,
     * so the first attach does not register the listener a second time.
     */
    private boolean layoutListenerDetached;

    public ExpandableTextView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2132410477, this);
        TextView textView = (TextView) findViewById(2131369980);
        this.bodyTextView = (TextView) findViewById(2131363627);
        this.seeMoreButton = (TextView) findViewById(2131368947);
        this.seeLessButton = (TextView) findViewById(2131365218);
        this.footerView = (Checkable) findViewById(2131369753);
        // Wiring happens only when all five views were found; otherwise no listeners are set and
        // layoutListener stays null.
        if (!(textView == null || this.bodyTextView == null || this.seeMoreButton == null || this.seeLessButton == null || this.footerView == null)) {
            textView.setText(this.title);
            this.bodyTextView.setText(this.htmlText == null ? null : Html.fromHtml(this.htmlText));
            this.bodyTextView.setLinkTextColor(ColorResolver.resolve(getContext(), 2131099776));
            MovementMethod linkMovementMethod = LinkMovementMethod.getInstance();
            this.bodyTextView.setOnTouchListener(new ExpandableTextTouchListener(this, linkMovementMethod));
            this.layoutListener = new ExpandableTextLayoutListener(this);
            this.bodyTextView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            // Every instance starts collapsed.
            collapseText(this);
            this.seeMoreButton.setOnClickListener(new ExpandableTextExpandListener(this));
            this.seeLessButton.setOnClickListener(new ExpandableTextCollapseListener(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.layoutListenerDetached) {
            getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            this.layoutListenerDetached = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Skipped when layoutListener is null, which also keeps the flag false, so
        // onAttachedToWindow never adds a null listener.
        if (this.layoutListener != null && !this.layoutListenerDetached) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            this.layoutListenerDetached = true;
        }
        super.onDetachedFromWindow();
    }

    public static void collapseText(ExpandableTextView expandableTextView) {
        TextView textView = expandableTextView.seeMoreButton;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        textView = expandableTextView.seeLessButton;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        textView = expandableTextView.bodyTextView;
        if (textView != null) {
            // The collapsed body shows at most three lines ending in an ellipsis;
            // ExpandableTextExpandListener undoes both settings.
            textView.setMaxLines(3);
            expandableTextView.bodyTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, AttrIds.EXPANDABLE_TEXT_VIEW, 0, 0);
        // The finally block recycles the TypedArray even if reading an attribute throws. Index 1
        // supplies the title and index 0 the HTML body.
        try {
            this.title = StyledAttributeReader.getString(context, attributes, 1);
            this.htmlText = StyledAttributeReader.getString(context, attributes, 0);
        } finally {
            attributes.recycle();
        }
        initViews();
    }
}
