/*
 * Records each layout setter into the component's common props through props(), which a subclass
 * supplies; a size becomes a value paired with its unit and is resolved later, and many names lead
 * to one setter.
 */
package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * The layout setters of a component, under the names its callers use. Sizes are kept with their
 * unit (pixels, dips, a dimension resource or a percentage) and resolved when the view is made.
 */
public abstract class ComponentLayoutBuilder {

    static final int PX = 0, DIP = 1, RES = 2, PERCENT = 3;

    abstract CommonProps props();

    /** A list's settings, set as fields by the lists' callers: item spacing, padding, clipping, its loading row and scroll listener. */
    public Object spacing, loadingRowBuilder, scrollListener;
    public int paddingLeft, paddingTop, paddingRight, paddingBottom;
    public boolean clipChildren = true;

    /** An int given where a size is expected is a dimension resource when it has a package byte. */
    private static int unitOf(int value) {
        // Litho takes pixels and resources through separate setters; here an int is sorted by its
        // top byte: 0x7f010002 >>> 24 is 0x7f, so RES, while 48 >>> 24 is 0, so PX, and a negative
        // int such as -1 also reads as RES.
        return (value >>> 24) != 0 ? RES : PX;
    }

    public void paddingPx(SpacingEdge edge, int px) {
        props().edge(props().padding, edge, px, PX);
    }

    public void paddingPx(SpacingEdge edge, float px) {
        paddingPx(edge, Math.round(px));
    }

    public void paddingDip(SpacingEdge edge, float dip) {
        props().edge(props().padding, edge, dip, DIP);
    }

    public void setPaddingPx(SpacingEdge edge, int px) {
        paddingPx(edge, px);
    }

    public void setPaddingDip(SpacingEdge edge, float dip) {
        paddingDip(edge, dip);
    }

    public void setPadding(SpacingEdge edge, float dip) {
        paddingDip(edge, dip);
    }

    public void setPadding(SpacingEdge edge, int value) {
        props().edge(props().padding, edge, value, unitOf(value));
    }

    public void setPaddingEdge(SpacingEdge edge, float dip) {
        paddingDip(edge, dip);
    }

    public void setPaddingEdge(SpacingEdge edge, int value) {
        setPadding(edge, value);
    }

    public void setSpacing(SpacingEdge edge, float dip) {
        paddingDip(edge, dip);
    }

    public void marginPx(SpacingEdge edge, int px) {
        props().edge(props().margin, edge, px, PX);
    }

    public void marginDip(SpacingEdge edge, float dip) {
        props().edge(props().margin, edge, dip, DIP);
    }

    public void margin(SpacingEdge edge, int value) {
        props().edge(props().margin, edge, value, unitOf(value));
    }

    public void setMargin(SpacingEdge edge, float dip) {
        marginDip(edge, dip);
    }

    public void setMargin(SpacingEdge edge, int value) {
        margin(edge, value);
    }

    public void setMarginRes(SpacingEdge edge, int res) {
        props().edge(props().margin, edge, res, RES);
    }

    public void setMarginEdge(SpacingEdge edge, int value) {
        margin(edge, value);
    }

    public void setMarginTop(float dip) {
        marginDip(SpacingEdge.TOP, dip);
    }

    public void setMarginLeft(float dip) {
        marginDip(SpacingEdge.LEFT, dip);
    }

    public void positionPx(SpacingEdge edge, int px) {
        props().edge(props().position, edge, px, PX);
    }

    public void positionPx(SpacingEdge edge, float px) {
        positionPx(edge, Math.round(px));
    }

    public void setWidthPx(int px) {
        props().width = new double[] {px, PX};
    }

    public void setWidth(int value) {
        props().width = new double[] {value, unitOf(value)};
    }

    public void setWidth(float dip) {
        props().width = new double[] {dip, DIP};
    }

    public void setWidthDp(float dip) {
        setWidth(dip);
    }

    public void widthDip(float dip) {
        setWidth(dip);
    }

    public void setWidthRes(int res) {
        props().width = new double[] {res, RES};
    }

    public void setWidthPercent(float percent) {
        props().width = new double[] {percent, PERCENT};
    }

    public void setPercent(float percent) {
        setWidthPercent(percent);
    }

    public void setHeightPx(int px) {
        props().height = new double[] {px, PX};
    }

    public void setHeight(int value) {
        props().height = new double[] {value, unitOf(value)};
    }

    public void setHeight(float dip) {
        props().height = new double[] {dip, DIP};
    }

    /** Kept with the props; the views show position offsets as translations. */
    public void positionType(PositionType type) {
        props().positionType = type;
    }

    public void setPositionType(PositionType type) {
        positionType(type);
    }

    /** Width and height, both in dips. */
    public void setSizeDip(float dip) {
        setWidthDp(dip);
        setHeightDp(dip);
    }

    public void setHeightDp(float dip) {
        setHeight(dip);
    }

    public void heightDip(float dip) {
        setHeight(dip);
    }

    public void setHeightRes(int res) {
        props().height = new double[] {res, RES};
    }

    public void setHeightPercent(float percent) {
        props().height = new double[] {percent, PERCENT};
    }

    public void setMinHeight(int px) {
        props().minHeight = px;
    }

    public void setMinHeight(float dips) {
        minHeightDip(dips);
    }

    public void flexGrow(float grow) {
        props().flexGrow = grow;
    }

    public void setFlexGrow(float grow) {
        flexGrow(grow);
    }

    public void setFlex(float flex) {
        flexGrow(flex);
    }

    public void setWeight(float weight) {
        flexGrow(weight);
    }

    public void setLayoutWeight(float weight) {
        flexGrow(weight);
    }

    /** Shrinking and the flex basis have no plain-view counterpart; they are kept only. */
    public void flexShrink(float shrink) {
        props().flexShrink = shrink;
    }

    public void setFlexShrink(float shrink) {
        flexShrink(shrink);
    }

    public void setShrink(float shrink) {
        flexShrink(shrink);
    }

    public void setFlexBasis(float basis) {
        // In Litho the Yoga layout uses shrink and basis to size the view; this stub only stores
        // them.
        props().flexBasis = basis;
    }

    public void alignSelf(AlignmentValues align) {
        props().alignSelf = align;
    }

    public void setAlignSelf(AlignmentValues align) {
        alignSelf(align);
    }

    public void setZIndex(int z) {
        props().zIndex = z;
    }

    public void setEnabled(boolean enabled) {
        props().enabled = enabled;
    }

    public void enabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setContentDescription(CharSequence description) {
        props().contentDescription = description;
    }

    public void setContentDescription(int res) {
        props().contentDescriptionRes = res;
    }

    public void setBackgroundRes(int res) {
        props().backgroundRes = res;
    }

    public void backgroundRes(int res) {
        setBackgroundRes(res);
    }

    public void clickHandler(ComponentAction action) {
        props().clickHandler = action;
    }

    public void A0F(ComponentAction action) {
        clickHandler(action);
    }

    /** Shows the view, or leaves it out (GONE). */
    public void A0b(boolean visible) {
        props().visible = visible;
    }

    public void setHandler(ComponentAction action) {
        clickHandler(action);
    }

    public void setClickHandler(ComponentAction action) {
        clickHandler(action);
    }

    public void setClickAction(ComponentAction action) {
        clickHandler(action);
    }

    public void key(String key) {
        props().key = key;
    }

    public void setKey(String key) {
        key(key);
    }

    public void testKey(String key) {
        props().testKey = key;
    }

    public void setTestKey(String key) {
        testKey(key);
    }

    public void transitionKey(String key) {
        props().transitionKey = key;
    }

    public void setPaddingRes(SpacingEdge edge, int res) {
        props().edge(props().padding, edge, res, RES);
    }

    public void setMarginPx(SpacingEdge edge, int px) {
        marginPx(edge, px);
    }

    /** Offsets the view from where it is laid out. */
    public void setOffset(SpacingEdge edge, float dip) {
        props().edge(props().position, edge, dip, DIP);
    }

    public void widthPx(int px) {
        setWidthPx(px);
    }

    public void heightPx(int px) {
        setHeightPx(px);
    }

    public void horizontalGrow(float grow) {
        flexGrow(grow);
    }

    /** Kept only: a plain view has no maximum width percentage, aspect ratio or style here. */
    public void maxWidthPercent(float percent) {
        props().maxWidthPercent = percent;
    }

    /**
     * In Litho the maximum width percentage and aspect ratio limit the size the Yoga layout gives
     * the view.
     */
    public void setAspectRatio(float ratio) {
        props().aspectRatio = ratio;
    }

    public void setStyle(int style) {
        props().style = style;
    }

    public void alignItems(AlignmentValues align) {
        props().alignItems = align;
    }

    public void setAlignItems(AlignmentValues align) {
        alignItems(align);
    }

    public void setAlignment(AlignmentValues align) {
        alignItems(align);
    }

    public void background(android.graphics.drawable.Drawable background) {
        props().background = background;
    }

    public void backgroundColor(int color) {
        background(new android.graphics.drawable.ColorDrawable(color));
    }

    public void setBackgroundColor(int color) {
        backgroundColor(color);
    }

    public void flex(float flex) {
        flexGrow(flex);
    }

    public void contentDescription(CharSequence description) {
        setContentDescription(description);
    }

    public void setScale(float scale) {
        scale(Float.valueOf(scale));
    }

    public void setAlpha(float alpha) {
        props().alpha = alpha;
    }

    public void alpha(float alpha) {
        setAlpha(alpha);
    }

    public void setId(Integer id) {
        props().viewId = id;
    }

    public void setClipToBounds(boolean clip) {
        props().clipToBounds = clip;
    }

    public void clipToBounds(boolean clip) {
        setClipToBounds(clip);
    }

    public void setAccessibilityClassName(String className) {
        props().accessibilityClassName = className;
    }

    public void A1Q(String className) {
        setAccessibilityClassName(className);
    }

    /** The role accessibility announces (an AccessibilityRole, i.e. a widget class name). */
    public void accessibilityRole(String role) {
        setAccessibilityClassName(role);
    }

    /** Whether the view is important for accessibility (View.IMPORTANT_FOR_ACCESSIBILITY_*). */
    public void A0a(int importance) {
        props().importantForAccessibility = importance;
    }

    public void A19(SpacingEdge edge, float dip) {
        paddingDip(edge, dip);
    }

    public void A04(ComponentAction action) {
        clickHandler(action);
    }

    public void setPosition(SpacingEdge edge, int px) {
        positionPx(edge, px);
    }

    public void scale(Float scale) {
        if (scale != null) {
            props().scaleX = props().scaleY = scale;
        }
    }

    public void scaleX(float scale) {
        props().scaleX = scale;
    }

    public void setAction(ComponentAction action) {
        clickHandler(action);
    }

    public void setLongClickAction(ComponentAction action) {
        props().longClickHandler = action;
    }

    public void longClickHandler(ComponentAction action) {
        setLongClickAction(action);
    }

    /** The action told about each touch of the view (the MotionEvent); true consumes it. */
    public void touchHandler(ComponentAction action) {
        props().touchHandler = action;
    }

    public void setTouchHandler(ComponentAction action) {
        touchHandler(action);
    }

    public void A0C(float grow) {
        flexGrow(grow);
    }

    public void A0D(float shrink) {
        flexShrink(shrink);
    }

    /** The action told (with no event) when the view comes on screen. */
    public void A14(ComponentAction action) {
        props().visibleHandler = action;
    }

    public void visibleHandler(ComponentAction action) {
        A14(action);
    }

    /** Lines along the view's edges, drawn over it. */
    public void border(Border border) {
        props().border = border;
    }

    public void setBorder(Border border) {
        border(border);
    }

    public void minWidthDip(float dips) {
        props().minWidthDip = dips;
    }

    public void minHeightDip(float dips) {
        props().minHeightDip = dips;
    }

    /** A dimension resource as the width (or height). */
    public void widthRes(int res) {
        setWidthRes(res);
    }

    public void heightRes(int res) {
        setHeightRes(res);
    }
}
