/*
 * Applies a component's props to its view as LinearLayout params, padding and view setters, where
 * Litho lays out by Yoga's flexbox; flexShrink, flexBasis, aspectRatio, maxWidthPercent,
 * alignItems and positionType are not read by applyTo.
 */
package com.facebook.litho;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The layout props of one component, applied to its view when it is made. */
public class CommonProps extends ComponentLayoutBuilder {

    /** Per edge (SpacingEdge ordinal): {value, unit}, or null when unset. */
    final double[][] padding = new double[9][], margin = new double[9][], position = new double[9][];
    double[] width, height;
    int minHeight = -1;
    float minWidthDip, minHeightDip;
    float flexGrow, flexShrink = 1, flexBasis = -1;
    AlignmentValues alignSelf, alignItems;
    float maxWidthPercent = -1, aspectRatio = -1, scaleX = 1, scaleY = 1, alpha = 1;
    Integer viewId;
    Boolean clipToBounds;
    PositionType positionType;
    String accessibilityClassName;
    int importantForAccessibility;
    int style;
    android.graphics.drawable.Drawable background;
    ComponentAction longClickHandler, touchHandler, visibleHandler;
    Border border;
    int zIndex;
    Boolean enabled, visible;
    CharSequence contentDescription;
    int contentDescriptionRes, backgroundRes;
    ComponentAction clickHandler;
    String key, testKey, transitionKey;

    @Override
    CommonProps props() {
        return this;
    }

    void edge(double[][] edges, SpacingEdge edge, double value, int unit) {
        edges[edge.ordinal()] = new double[] {value, unit};
    }

    private static int px(Resources res, double[] v, int whole) {
        switch ((int) v[1]) {
            case DIP:
                return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) v[0],
                        res.getDisplayMetrics()));
            case RES:
                return res.getDimensionPixelSize((int) v[0]);
            case PERCENT:
                // Every caller passes whole as 0, so a percent below 100 gives 0 px (50 percent
                // padding is 0) and 100 or more gives MATCH_PARENT, while Yoga takes percentages
                // of the parent's size.
                return v[0] >= 100 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) Math.round(whole * v[0] / 100);
            default:
                return (int) v[0];
        }
    }

    /** An edge's value in pixels; a specific edge wins over its axis, which wins over ALL. */
    private static int edgePx(Resources res, double[][] edges, SpacingEdge edge, SpacingEdge logical,
            SpacingEdge axis) {
        double[] v = edges[edge.ordinal()];
        if (v == null && logical != null) {
            v = edges[logical.ordinal()];
        }
        if (v == null) {
            v = edges[axis.ordinal()];
        }
        if (v == null) {
            v = edges[SpacingEdge.ALL.ordinal()];
        }
        return v == null ? 0 : px(res, v, 0);
    }

    static int[] edges(Resources res, double[][] e) {
        return new int[] {
            edgePx(res, e, SpacingEdge.LEFT, SpacingEdge.START, SpacingEdge.HORIZONTAL),
            edgePx(res, e, SpacingEdge.TOP, null, SpacingEdge.VERTICAL),
            edgePx(res, e, SpacingEdge.RIGHT, SpacingEdge.END, SpacingEdge.HORIZONTAL),
            edgePx(res, e, SpacingEdge.BOTTOM, null, SpacingEdge.VERTICAL),
        };
    }

    static int gravity(AlignmentValues align, boolean vertical) {
        if (align == null) {
            return -1;
        }
        switch (align) {
            case CENTER:
            case CENTER_Y:
                return vertical ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
            case FLEX_END:
                return vertical ? Gravity.BOTTOM : Gravity.END;
            case STRETCH:
                return vertical ? Gravity.FILL_VERTICAL : Gravity.FILL_HORIZONTAL;
            default:
                return vertical ? Gravity.TOP : Gravity.START;
        }
    }

    /** Applies these props to the component's view, laid out in a column or a row. */
    void applyTo(View view, ComponentContext c, boolean inColumn) {
        Resources res = c.getResources();
        int[] p = edges(res, padding);
        if (p[0] + p[1] + p[2] + p[3] != 0) {
            view.setPaddingRelative(p[0], p[1], p[2], p[3]);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                inColumn ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (width != null) {
            lp.width = px(res, width, 0);
        }
        if (height != null) {
            lp.height = px(res, height, 0);
        }
        if (flexGrow > 0) {
            lp.weight = flexGrow;
            if (inColumn) {
                lp.height = 0;
            } else {
                lp.width = 0;
            }
        }
        int[] m = edges(res, margin);
        lp.setMargins(m[0], m[1], m[2], m[3]);
        lp.gravity = gravity(alignSelf, !inColumn);
        view.setLayoutParams(lp);
        if (minWidthDip > 0) {
            view.setMinimumWidth(px(res, new double[] {minWidthDip, DIP}, 0));
        }
        if (minHeightDip > 0) {
            view.setMinimumHeight(px(res, new double[] {minHeightDip, DIP}, 0));
        }
        if (minHeight >= 0) {
            view.setMinimumHeight(minHeight);
        }
        view.setZ(zIndex);
        if (enabled != null) {
            view.setEnabled(enabled);
        }
        if (visible != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (contentDescription != null) {
            view.setContentDescription(contentDescription);
        } else if (contentDescriptionRes != 0) {
            view.setContentDescription(res.getString(contentDescriptionRes));
        }
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        } else if (background != null) {
            view.setBackground(background);
        }
        view.setAlpha(alpha);
        if (viewId != null) {
            view.setId(viewId);
        }
        if (clipToBounds != null && view instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view).setClipChildren(clipToBounds);
        }
        if (importantForAccessibility != 0) {
            view.setImportantForAccessibility(importantForAccessibility);
        }
        final String className = accessibilityClassName;
        if (className != null) {
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(className);
                }
            });
        }
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        // Position edges only shift the view by translation from its place in the LinearLayout,
        // even for an absolute position type, which Yoga places at those offsets in the parent.
        int[] offset = edges(res, position);
        view.setTranslationX(offset[0] - offset[2]);
        view.setTranslationY(offset[1] - offset[3]);
        if (testKey != null) {
            view.setTag(testKey);
        }
        final ComponentAction click = clickHandler;
        if (click != null) {
            view.setOnClickListener(v -> click.dispatch(new ClickEvent(v)));
        }
        final ComponentAction touch = touchHandler;
        if (touch != null) {
            view.setOnTouchListener((v, e) -> Boolean.TRUE.equals(touch.dispatch(new TouchEvent(v, e))));
        }
        if (border != null) {
            view.setForeground(border.toDrawable(res));
        }
        final ComponentAction visible = visibleHandler;
        // Runs on attach to a window with a null event, on screen or not, while Litho sends its
        // visible event as the component enters the viewport.
        if (visible != null) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    visible.dispatch(null);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        final ComponentAction longClick = longClickHandler;
        if (longClick != null) {
            view.setOnLongClickListener(v -> Boolean.TRUE.equals(longClick.dispatch(new ClickEvent(v))));
        }
    }
}
