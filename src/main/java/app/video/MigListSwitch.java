/*
 * Lays out a list switch as a Litho column with a 40 by 14 dip track tinted in the unchecked track
 * color and a 26 dip image thumb positioned absolutely at the column's right edge. Colors come
 * from colorScheme through the shared switch color mapping, or from app color resources when there
 * is no scheme. The whole column fades to 0.4 alpha when isEnabled is false, and text becomes the
 * thumb's content description and the transition key.
 */
package app.video;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Column;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.SpacingEdge;
import androidx.core.content.ContextCompat;
import com.facebook.litho.PositionType;

public final class MigListSwitch extends Component {
    @Comparable(type = 13)
    public MigColorScheme colorScheme;

    @Comparable(type = 13)
    public String text;

    @Comparable(type = 3)
    public boolean isEnabled = true;

    /** Whether the switch is on and who hears it change; the layout below draws it off either way. */
    @Comparable(type = 3)
    public boolean checked;

    @Comparable(type = 13)
    public android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public MigListSwitch() {
        super("MigListSwitch");
    }

    public final Component onCreateLayout(ComponentContext c) {
        String text = this.text;
        boolean enabled = isEnabled;
        MigColorScheme colorScheme = this.colorScheme;
        Resources resources = c.getResources();
        Context context = c.androidContext;

        // The resolved color is not used here
        if (ThemeUtils.getAttributeValue(context, 2130968987, 0) == 0) {
            ContextCompat.getColor(context, 2131100368);
        }

        ColumnBuilder root = Column.create(c);
        // The 26 dip minimum equals the thumb's minimum size, so the column is never shorter than
        // the thumb.
        root.minHeightDip(26.0f);

        ColumnBuilder trackBuilder = Column.create(c);
        trackBuilder.paddingPx(SpacingEdge.ALL, 1.0f);

        // mutate gives this drawable its own state, so the tint below does not change other views
        // that use the same resource. wrap lets DrawableCompat apply the tint across platform
        // versions.
        Drawable switchTrackDrawable =
                DrawableCompat.wrap(
                        resources.getDrawable(
                                R.drawable.mig_list_switch_track
                        ).mutate()
                );

        int switchTrackColor;
        if (colorScheme != null) {
            Preconditions.checkNotNull(colorScheme);
            switchTrackColor = colorScheme.resolveColor(
                    SwitchColor.UNCHECKED_TRACK,
                    SwitchColorMappingRef.DEFAULT_INSTANCE
            );
        } else {
            switchTrackColor = resources.getColor(R.color.mig_checkbox_stroke);
        }

        DrawableCompat.setTint(switchTrackDrawable, switchTrackColor);

        trackBuilder.background(switchTrackDrawable);
        trackBuilder.widthDip(40.0f);
        trackBuilder.heightDip(14.0f);

        root
                .child(trackBuilder.component);

        ComponentBuilderCBuilderShape3_0S0300000 thumbBuilder = ImageComponent.create(c);

        Drawable switchThumbDrawable;
        switchThumbDrawable =
                DrawableCompat.wrap(
                        resources.getDrawable(
                                R.drawable.mig_list_switch_thumb
                        ).mutate()
                );

        // The thumb is tinted only when there is no scheme or when ColorShader.isLight accepts the
        // scheme's wash color; on a dark wash it is drawn without a tint.
        if (colorScheme == null || ColorShader.isLight(colorScheme.getWashColor())) {
            int switchThumbColor;
            if (colorScheme != null) {
                Preconditions.checkNotNull(colorScheme);
                switchThumbColor = colorScheme.resolveColor(
                        SwitchColor.UNCHECKED_THUMB,
                        SwitchColorMappingRef.DEFAULT_INSTANCE
                );
            } else {
                switchThumbColor = resources.getColor(R.color.mig_swtich_toggle);
            }
            DrawableCompat.setTint(switchThumbDrawable, switchThumbColor);
        }

        thumbBuilder.A1h(switchThumbDrawable);
        thumbBuilder.minWidthDip(26.0f);
        thumbBuilder.minHeightDip(26.0f);
        // Absolute positioning takes the thumb out of the column's flow. It sits 0 px from the
        // right, and its bottom offset of -3 px lets it reach 3 px past the column's bottom edge.
        thumbBuilder.positionType(PositionType.ABSOLUTE);
        thumbBuilder.positionPx(SpacingEdge.BOTTOM, -3.0f);
        thumbBuilder.positionPx(SpacingEdge.RIGHT, 0.0f);
        thumbBuilder.contentDescription(text);
        thumbBuilder.accessibilityRole(AccessibilityRole.SWITCH);

        root.child(thumbBuilder.A1e());

        // One alpha on the root fades the track and the thumb together.
        root.alpha(enabled ? 1.0f : 0.4f);

        return root.component;
    }

    /**
     * Builds a transition keyed by the switch role and text that cycles the host's
     * accessibility-checked attribute.
     */
    public final Transition onCreateTransition(ComponentContext c) {
        String text = this.text;
        TransitionSpecBuilder transitionBuilder =
                Transition.create(AccessibilityRole.SWITCH, text);

        transitionBuilder.hostAttributeCycle(TransitionProperty.ACCESSIBILITY_CHECKED);
        return transitionBuilder;
    }
}
