/*
 * Draws a round emoji button whose image scale and background alpha come from
 * EmojiButtonAccessoryState, and animates it when tapped. createInitialState fills the state,
 * transferState carries it from one container to the next, and makeShallowCopy gives each copy an
 * empty container. A tap reaches onEvent through the event id registered in createLayout. If the
 * stored emoji state is anything but SENT, onEvent queues an update to SENT and starts a
 * one-second scale animation. Once the state is SENT, later taps do nothing.
 */
package app.video;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.mig.scheme.schemes.LightColorScheme;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class EmojiButtonAccessoryLayout extends Component {

    /**
     * Set by EmojiButtonAccessoryFactory; createLayout does not read it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EmojiButtonAccessoryProps props;

    /**
     * createLayout reads this state; createInitialState or transferState must fill it first.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public EmojiButtonAccessoryState emojiButtonAccessoryState = new EmojiButtonAccessoryState();

    public EmojiButtonAccessoryLayout() {
        super("M4MigEmojiButtonAccessoryLayout");
    }

    @Override
    public final Component createLayout(final ComponentContext componentContext) {
        // Both values are boxed. backgroundAlpha is unboxed for setAlpha, so the state must hold a
        // value before layout runs.
        final Float scale = emojiButtonAccessoryState.scale;
        final Integer transparency = emojiButtonAccessoryState.backgroundAlpha;

        final RowBuilder emoji = Row.create(componentContext);
        ((ComponentBuilder4) emoji).heightDip(SizeValues.toDip(ComponentType.SMALL));
        ((ComponentBuilder4) emoji).widthDip(SizeValues.toDip(ComponentType.SMALL));
        emoji.alignItems(AlignmentValues.CENTER);
        emoji.justifyContent(ComponentJustification.CENTER);
        // The radius is half the button size (shift right by one), which makes the square button a
        // circle. For example, a size of 40 dip would give a 20 dip radius before the conversion
        // to pixels.
        final float cornerRadius =
                DimensionUtil.dpToPx(
                        componentContext.androidContext, SizeValues.toDip(ComponentType.SMALL) >> 1);
        // Both colors come from the light scheme's wash color states; pressedColor is passed for
        // both of the last two color arguments.
        final int normalColor = EmojiButtonColors.normalColor(LightColorScheme.getInstance().getWashColorStates());
        final int pressedColor = EmojiButtonColors.pressedColor(LightColorScheme.getInstance().getWashColorStates());
        final Drawable background =
                DrawableUtils.createRoundedDrawable(cornerRadius, normalColor, pressedColor, pressedColor);
        // An alpha of 255 draws the background fully and 0 hides it; createInitialState picks
        // between these two values.
        background.setAlpha(transparency);
        ((ComponentBuilder4) emoji).background(background);
        ((ComponentBuilder4) emoji).contentDescription(null);
        // Event id of the click handler dispatched to onEvent
        ((ComponentBuilder4) emoji)
                .clickHandler(
                        ComponentUtils.newEventHandler(
                                EmojiButtonAccessoryLayout.class,
                                componentContext,
                                -1351902487,
                                new Object[] {componentContext}));

        // The image has the same square size as the row, and its scale comes from the state.
        final ComponentBuilderCBuilderShape3_0S0300000 image = ImageComponent.create(componentContext);
        image.A1h(null);
        ((ComponentBuilder4) image).widthDip(SizeValues.toDip(ComponentType.SMALL));
        ((ComponentBuilder4) image).heightDip(SizeValues.toDip(ComponentType.SMALL));
        ((ComponentBuilder4) image).scale(scale);
        emoji.childBuilder(image);

        return emoji.component;
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        final StateHolder scaleHolder = new StateHolder();
        final StateHolder emojiStateHolder = new StateHolder();
        final StateHolder backgroundAlphaHolder = new StateHolder();
        // Comparing SENT with null always gives false. So sent is false here, and the start values
        // are scale 0.5555556 and alpha 255, the same scale the tap animation starts from.
        final boolean sent = EmojiState.SENT.equals((EmojiState) null);

        // Controls intial behaviour of emoji
        emojiStateHolder.set(null);
        scaleHolder.set(sent ? 0.7777778f : 0.5555556f);
        backgroundAlphaHolder.set(sent ? 0 : 255);

        // A holder's value is copied only when it is non-null. The emoji state holder was set to
        // null, so emojiState keeps its current value, which is null in a new container.
        final Object scale = scaleHolder.value;
        if (scale != null) {
            emojiButtonAccessoryState.scale = (Float) scale;
        }
        final Object emojiState = emojiStateHolder.value;
        if (emojiState != null) {
            emojiButtonAccessoryState.emojiState = (EmojiState) emojiState;
        }
        final Object backgroundAlpha = backgroundAlphaHolder.value;
        if (backgroundAlpha != null) {
            emojiButtonAccessoryState.backgroundAlpha = (Integer) backgroundAlpha;
        }
    }

    /**
     * Copies all three fields, so the next container keeps the tapped state, the scale and the
     * alpha.
     */
    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        ((EmojiButtonAccessoryState) next).backgroundAlpha =
                ((EmojiButtonAccessoryState) previous).backgroundAlpha;
        ((EmojiButtonAccessoryState) next).emojiState =
                ((EmojiButtonAccessoryState) previous).emojiState;
        ((EmojiButtonAccessoryState) next).scale = ((EmojiButtonAccessoryState) previous).scale;
    }

    /**
     * Gives the copy a new, empty container, so the copy and the original never hold the same
     * container object. The new fields stay null until they are filled.
     */
    @Override
    public final Component makeShallowCopy() {
        final EmojiButtonAccessoryLayout emojiButtonAccessoryLayout =
                (EmojiButtonAccessoryLayout) super.makeShallowCopy();
        emojiButtonAccessoryLayout.emojiButtonAccessoryState = new EmojiButtonAccessoryState();

        return emojiButtonAccessoryLayout;
    }

    @Override
    public final StateContainer getStateContainer() {
        return emojiButtonAccessoryState;
    }

    /**
     * Returns null for every id, whether or not it matches one of the two handled ids.
     */
    @Override
    public final Object onEvent(final ComponentAction componentAction, final Object event) {
        final int id = componentAction.id;
        if (id != -1351902487) {
            // This id goes to ComponentUtils.handleEvent, with the context taken from the action's
            // first parameter.
            if (id == -1048037474) {
                ComponentUtils.handleEvent(
                        (ComponentContext) componentAction.params[0], (ComponentEvent) event);
                return null;
            }
        } else {
            // The state read below belongs to the component that registered the handler, which may
            // not be this instance.
            final Object owner = componentAction.owner;
            final ComponentContext componentContext = (ComponentContext) componentAction.params[0];
            final EmojiState emojiState =
                    ((EmojiButtonAccessoryLayout) owner).emojiButtonAccessoryState.emojiState;
            final EmojiState sentState = EmojiState.SENT;
            // The interaction has to only update 1 time
            if (!sentState.equals(emojiState)) {
                // The state update is queued only when the context has a scope component; the
                // animation starts either way.
                if (componentContext.componentScope != null) {
                    // Update type 0 makes EmojiButtonAccessoryState.applyStateUpdate set
                    // emojiState to SENT, which stops this branch from running again.
                    componentContext.queueStateUpdate(
                            new StateUpdate(0, new Object[] {sentState}),
                            "updateState:M4MigEmojiButtonAccessoryLayout.updateEmojiState");
                }
                // The scale rises from the start value 0.5555556 to 1.0 and then settles at
                // 0.7777778, the value createInitialState would pick for SENT.
                final ValueAnimator valueAnimator =
                        ValueAnimator.ofFloat(0.5555556f, 1.0f, 0.7777778f);
                valueAnimator.setDuration(1000L);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Each animation frame goes to EmojiStateUpdateListener along with the context of
                // this tap.
                valueAnimator.addUpdateListener(new EmojiStateUpdateListener(componentContext));
                valueAnimator.addListener(new EmojiStateAnimatorListener());
                valueAnimator.start();
            }
        }
        return null;
    }

    /**
     * Marks the component as stateful, in line with its use of createInitialState and
     * getStateContainer.
     */
    public final boolean isStateful() {
        return true;
    }
}
