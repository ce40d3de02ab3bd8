/*
 * Renders a single AnnotationModel as a styled label with an optional image, framed by the same
 * four-paint scheme AnnotationLayout uses. bind stores the model and calls render, which builds an
 * AnnotationContent from the model text or footer and binds it to the label. When that content
 * carries icons, the first icon sets text padding, frame colours, width, margin, placement and
 * text colours. setActive later toggles the enabled state, which switches the label between those
 * colours and restyles its clickable spans. The label and image are looked up once in init and are
 * then used by every method.
 */
package app.video;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;
import androidx.core.content.ContextCompat;

public class AnnotationTextView extends CustomViewBase implements SpecProvider, CountProvider, ColorTarget, Resettable {
    public DisplayHelper displayHelper;
    private final Paint topPaint;
    private final Paint leftPaint;
    private final Paint rightPaint;
    private final Paint bottomPaint;

    /**
     * Last model passed to bind; render, getSpec and toString read it.
     */
    public AnnotationModel model;
    public ProfileImageView textView;
    public ImageView imageView;
    private AnnotationStyle colors;
    public AnnotationHelper annotationHelper;
    public DimensionProvider dimens;

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final AnnotationModel getSpec() {
        return model;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int getCount() {
        // Only a text-only view reports the label's count; once the image has a drawable the count
        // is 0.
        int contentCount = 0;
        if (imageView.getDrawable() == null) {
            contentCount = textView.getCount();
        }
        return contentCount;
    }

    /**
     * Rebuilds all label state from model. bind sets model before calling this, and the colour and
     * alignment steps below read getSpec() fields directly.
     */
    public void render() {
        AnnotationBuilder builder = new AnnotationBuilder(getContext());
        AnnotationModel spec = model;
        if (spec != null) {
            builder.text = spec.text;
            // If the builder's own model was set by its constructor, it is matched against the
            // spec's id and endOffset to pick a style.
            GSTModelShape1S0000000 annotations = builder.model;
            if (annotations != null) {
                AnnotationBuilder.applyModelStyle(builder, ModelHelper.findModel(annotations, spec.id, spec.endOffset), false);
            }
            int color = DisplayHelper.getIconColor(spec);
            // A colour of 0 means there is no icon colour, so nothing is added.
            if (color != 0) {
                builder.icons.add(Integer.valueOf(color));
            }
            Object source = spec.footer;
            // A non-empty footer string replaces the plain text. It is formatted from either a
            // ModelWrapper's text or the tree's field list, then span styles are applied, and the
            // result becomes the builder text.
            if (source != null && !StringUtil.isEmpty(ModelFields.getString((TypedTreeModel) source, 523))) {
                SpannableStringBuilder str = new SpannableStringBuilder(ModelFields.getString((TypedTreeModel) spec.footer, 523));
                Object footer = spec.footer;
                AnnotationBuilder.applyFormatting(str, footer instanceof ModelWrapper ? ((ModelWrapper) footer).model.text
                        : ((GSTModelShape1S0000000) footer).getFieldTreeList(238));
                AnnotationBuilder.applySpanStyles(builder, str, ModelFields.getSpans((TypedTreeModel) spec.footer));
                builder.text = str;
            }
        }
        AnnotationContent annotation = builder.build();
        DisplayHelper displayHelper = this.displayHelper;
        ProfileImageView profileImage = textView;
        displayHelper.bind(profileImage.label, annotation);
        Drawable drawable = imageView.getDrawable();
        // The image is only hidden here; setImageResource and setImageDrawable are what make it
        // visible again.
        if (drawable == null) {
            imageView.setVisibility(View.GONE);
        }
        List<GSTModelShape1S0000000> icons = annotation.icons;
        // These are the defaults when there are no icons: an inactive colour from resources, and
        // an active colour that depends on whether the spec id equals CENTER.
        int inactiveColor = ContextCompat.getColor(getContext(), 2131099760);
        int activeColor = getSpec().id == ComponentType.CENTER ?
                ContextCompat.getColor(getContext(), 2131100303) :
                ColorTokenResolver.resolve(getContext(), ColorToken.DEFAULT_TEXT);

        // Only the first icon is read.
        if (!icons.isEmpty()) {
            GSTModelShape1S0000000 icon = icons.get(0);
            String colorString = icon.getFieldString(98);
            // The icon's colour string becomes the disabled text colour.
            inactiveColor = DisplayHelper.parseColor(colorString);
            AnnotationHelper helper = annotationHelper;
            GSTModelShape1S0000000 spacingModel;
            SpacingSpec spacing;
            // An icon without its spacing tree falls back to SpacingSpec.DEFAULT.
            if (icon != null && (spacingModel = icon.getFieldTree(1557)) != null) {
                spacing = AnnotationHelper.readSpacing(helper, spacingModel);
            } else {
                spacing = SpacingSpec.DEFAULT;
            }
            Rect rect = RectConverter.toRect(spacing, dimens);
            Rect padding = RectConverter.toRect(annotationHelper.getRange(icon), dimens);
            AnnotationStyle style = annotationHelper.getColors(icon, getContext());
            Integer width = AnnotationHelper.parseWidth(icon);
            int margin = AnnotationHelper.parseMargin(icon.getFieldString(525));
            Integer position = null;
            AnnotationModel annotationModel = getSpec();
            // Alignment 0, 1 and 2 give START, WRAP and CENTER. A null or any other value leaves
            // position null, which is passed to applyLayout and applyGravity as is.
            switch (annotationModel.alignment != null ? annotationModel.alignment : -1) {
                case 0:
                    position = ComponentType.START;
                    break;
                case 1:
                    position = ComponentType.WRAP;
                    break;
                case 2:
                    position = ComponentType.CENTER;
                    break;
            }
            // Padding is set before applySpacing because applySpacing adds the style sizes to the
            // padding already on the label.
            TextPaddingBinder.setTextPadding(textView, padding);
            SpacingBinder.applySpacing(textView, style, this);
            ComponentFactory.applyLayout(this, rect, position);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Only WRAP produces WRAP_CONTENT; any other width, null included, makes the view fill
            // its parent.
            params.width = width == ComponentType.WRAP ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
            displayHelper.applyGravity(profileImage, position);
            // With a non-zero margin, the active colour is also taken from the icon, so enabled
            // and disabled text then share one colour.
            if (margin != 0) {
                MarginHelper.applyMargin(this, margin);
                activeColor = DisplayHelper.parseColor(colorString);
            }
        }

        // Enabled text uses activeColor, and every other state uses inactiveColor.
        ColorStateList colorStates = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[0]}, new int[]{activeColor, inactiveColor});
        // ColorStateList uses the first entry that matches, so the enabled entry must come before
        // the empty catch-all set. Otherwise every state would resolve to inactiveColor.
        textView.label.setTextColor(colorStates);
        ProfileImageView profileImage3 = textView;
        Integer alignment = getSpec().alignment;
        // Alignment 0, 1 and 2 map to left, centred and right gravity; other values leave gravity
        // unchanged.
        if (alignment != null) {
            switch (alignment) {
                case 0:
                    setGravity(Gravity.LEFT);
                    break;
                case 1:
                    setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                case 2:
                    setGravity(Gravity.RIGHT);
                    break;
            }
        }
        profileImage3.setExpanded(true);
    }

    public final void setImageMargin(int resId) {
        // The dimension is resolved to whole pixels and set as the right margin, with the other
        // three margins reset to 0. The image's layout params must be MarginLayoutParams, as
        // supplied by its parent.
        int margin = getResources().getDimensionPixelSize(resId);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        layoutParams.setMargins(0, 0, margin, 0);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * size and heightRes are dimension keys resolved through dimens, not pixel values. The image is
     * also made visible.
     */
    public final void setImageResource(int drawableResId, int size, int heightRes) {
        imageView.setImageResource(drawableResId);
        imageView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = dimens.getSize(size);
        params.height = dimens.getSize(heightRes);
        imageView.setLayoutParams(params);
    }

    public final void setImageDrawable(Drawable drawable, int size, int heightRes) {
        // Same as setImageResource but with a ready drawable; size and heightRes are again
        // dimension keys resolved through dimens.
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = dimens.getSize(size);
        params.height = dimens.getSize(heightRes);
        imageView.setLayoutParams(params);
    }

    public void bind(AnnotationModel model) {
        this.model = model;
        render();
    }

    @Override
    public final void setColors(AnnotationStyle colors) {
        setWillNotDraw(false);
        this.colors = colors;
        if (colors != null) {
            leftPaint.setColor(colors.left.color);
            topPaint.setColor(this.colors.top.color);
            rightPaint.setColor(this.colors.right.color);
            bottomPaint.setColor(this.colors.bottom.color);
        }
    }

    @Override
    public final void setActive(boolean active) {
        // Enabling makes the label show activeColor from its ColorStateList; disabling makes it
        // show inactiveColor.
        setEnabled(active);
        ColorStateList colorStates = this.textView.label.getTextColors();
        // Spans are restyled only when the text colour depends on state, which render's
        // ColorStateList provides. The label text must be a Spannable.
        if (colorStates.isStateful()) {
            Spannable spannableText = (Spannable) this.textView.label.getText();
            StyledClickableSpan[] spanStyles = spannableText.getSpans(0, spannableText.length(), StyledClickableSpan.class);
            // The enabled colour is looked up once; 0 is returned if no entry matches.
            int stateColor = colorStates.getColorForState(new int[]{android.R.attr.state_enabled}, 0);
            for (StyledClickableSpan span : spanStyles) {
                // Active spans are underlined and take the enabled colour; inactive spans get null
                // for both, clearing those overrides.
                Boolean bool = active ? Boolean.TRUE : null;
                SpanStyle spanStyle = span.spanStyle;
                spanStyle.underlined = bool;
                Integer color = active ? Integer.valueOf(stateColor) : null;
                spanStyle.textColor = color;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        AnnotationHelper.draw(canvas, this, colors, leftPaint, topPaint, rightPaint, bottomPaint);
    }

    @Override
    public final void reset() {
        textView.reset();
    }

    @Override
    public final String toString() {
        AnnotationModel annotationModel = model;
        if (annotationModel != null) {
            String text = annotationModel.text;
            if (text != null) {
                // Builds the class name plus at most the first 8 characters of the text. For
                // example, text "Hello world" gives "AnnotationTextView(Hello wo)". With no model
                // or no text the result is null.
                StringBuilder label = new StringBuilder(32);
                label.append(getClass().getSimpleName()).append("(");
                label.append(text.substring(0, Math.min(8, text.length())));
                label.append(")");
                return label.toString();
            }
        }
        return null;
    }

    /**
     * Services are resolved before inflation, and the layout must be inflated before the label and
     * image can be required from it.
     */
    private void init() {
        ServiceLocator locator = ServiceLocator.get(getContext());
        displayHelper = DisplayHelper.get(locator);
        dimens = DimensionProvider.get(locator);
        annotationHelper = new AnnotationHelper(locator);
        inflateLayout(2132346735);
        textView = (ProfileImageView) requireViewById(2131362243);
        imageView = (ImageView) requireViewById(2131362242);
    }

    public AnnotationTextView(Context context, AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The paints are created before init so that every
        // constructor ends in the same state.
        leftPaint = new Paint(1);
        topPaint = new Paint(1);
        bottomPaint = new Paint(1);
        rightPaint = new Paint(1);
        init();
    }

    public AnnotationTextView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        leftPaint = new Paint(1);
        topPaint = new Paint(1);
        bottomPaint = new Paint(1);
        rightPaint = new Paint(1);
        init();
    }

    public AnnotationTextView(Context context) {
        super(context);
        leftPaint = new Paint(1);
        topPaint = new Paint(1);
        bottomPaint = new Paint(1);
        rightPaint = new Paint(1);
        init();
    }
}
