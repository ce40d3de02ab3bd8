/*
 * A Litho component whose layout steps through stages set by PillState.animationState, from 0 to
 * 4: a title overlay with a large icon, a shrinking icon, a small fake pill, and finally a pill
 * showing its title. onCreateLayout derives every size, alpha, scale and presence from that single
 * number. PillState supplies the matching transition keyed by PILL_KEYS. dispatchOnEvent posts the
 * remaining four animation steps to a Handler with delays from PillConfig, cancels them and drops
 * their references, or forwards events to ComponentUtils.dispatchEvent.
 */
package app.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.text.Layout;
import android.util.TypedValue;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.google.common.base.ExtraObjectsMethodsForWeb;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.TextComponent;
import com.facebook.litho.Component;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.Row;
import com.facebook.litho.Column;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.PositionType;
import com.facebook.litho.StateHolder;
import com.facebook.litho.StateContainer;

public final class PillComponent extends Component {
    /**
     * These keys are passed with PILL_ID to TransitionSpec.builder in createTransition; layout
     * nodes carry the same names as test keys and PILL_ID as their id.
     */
    public static final String[] PILL_KEYS = {"pill_c", "pill_c_1", "pill_c_2", "pill_c_2_2", "pill_c_3", "pill", "pill_fake", "pill_icon", "pill_icon_wrapper", "pill_icon_large", "pill_icon_shrinked", "pill_text"};
    public static final Integer PILL_ID = IntConstants.DEFAULT;
    /**
     * Read on every layout and scheduling event; its delays, durations and sizes drive both the
     * layout and the posted steps.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PillConfig config;
    /**
     * Source of the Handler that runs or cancels the animation steps; it is built in the
     * constructor from the context's ServiceLocator.
     */
    public ScopedProvider handlerProvider;
    /**
     * Holds animationState and the step list; makeShallowCopy replaces it, and initState or
     * copyState fills its fields.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PillState state;

    public PillComponent(Context context) {
        super(ExtraObjectsMethodsForWeb.$const$string(478));
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.handlerProvider = new ScopedProvider(1, serviceLocator);
        this.state = new PillState();
    }

    /**
     * Builds the round icon used for the pill icon, the large icon and the shrunk icon. It is
     * square at the given size and aligned to the flex end.
     */
    private static ComponentBuilderCBuilderShape0_0S0100000 buildPillIcon(ComponentContext renderContext, float size) {
        ComponentBuilderCBuilderShape0_0S0100000 create = IconComponentBuilders.create(renderContext);
        ((ComponentBuilder4) create).setAlignSelf(AlignmentValues.FLEX_END);
        create.A1f(2131231933, 7);
        create.A1f(2130969568, 4);
        ((ComponentBuilder4) create).setWidth(size);
        ((ComponentBuilder4) create).setHeight(size);
        return create;
    }

    /**
     * PillState uses this for states 1, 3 and 4: one transition over every key in PILL_KEYS,
     * animating scale, x, y, width and height with the given animation.
     */
    public static TransitionSpec createTransition(TransitionAnimation transitionAnimation) {
        TransitionSpecBuilder builder = TransitionSpec.builder(PILL_ID, PILL_KEYS);
        builder.listBuilder(TransitionProperty.SCALE, TransitionProperty.X, TransitionProperty.Y, TransitionProperty.WIDTH, TransitionProperty.HEIGHT);
        builder.animation = transitionAnimation;
        return builder;
    }

    /**
     * The radius is scaled through the display metrics and used for all eight corner radii, so
     * every corner matches. PillBackground keeps the drawable, the colour and the scaled radius
     * together.
     */
    private static PillBackground makeRoundRectDrawable(ComponentContext renderContext, int color, float radius) {
        float applyDimension = TypedValue.applyDimension(1, radius, renderContext.getResources().getDisplayMetrics());
        float[] fArr = new float[8];
        Arrays.fill(fArr, applyDimension);
        RoundRectShape shape = new RoundRectShape(fArr, null, fArr);
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        shapeDrawable.getPaint().setColor(color);
        return new PillBackground(shapeDrawable, color, applyDimension);
    }

    public final Component onCreateLayout(ComponentContext renderContext) {
        PillConfig pillConfig = this.config;
        PillState pillState = this.state;
        int animationState = pillState.animationState;
        List runnables = pillState.runnables;
        // Steps before animationState have already been reached, so only indices animationState to
        // 3 get the current context and config. Index i holds PillAnimationStep(i + 1); at state
        // 2, for example, indices 2 and 3 (steps 3 and 4) are refreshed. The context is held
        // through a WeakReference, so a pending step does not keep it reachable.
        for (int step = animationState; step < 4; step++) {
            PillAnimationStep pillAnimationStep = (PillAnimationStep) ((AtomicReference) runnables.get(step)).get();
            pillAnimationStep.contextRef = new WeakReference<>(renderContext);
            pillAnimationStep.config = pillConfig;
        }
        RowBuilder root = Row.create(renderContext);
        ((ComponentBuilder4) root).setWidthPercent(100.0F);
        ((ComponentBuilder4) root).setHeightPercent(100.0F);
        // These flags are cumulative thresholds, so each implies the ones before it. State 0 sets
        // none of them, state 2 sets started and overlayHidden, and state 4 sets all four.
        boolean started = animationState >= 1;
        boolean overlayHidden = animationState >= 2;
        boolean shrunk = animationState >= 3;
        boolean expanded = animationState >= 4;
        ColumnBuilder pillContainer = Column.create(renderContext);
        ((ComponentBuilder4) pillContainer).setTestKey("pill_c");
        ((ComponentBuilder4) pillContainer).setId(PILL_ID);
        ((ComponentBuilder4) pillContainer).setWidthPercent(100.0F);
        ((ComponentBuilder4) pillContainer).setHeightPercent(100.0F);
        ((ComponentBuilder4) pillContainer).setClipToBounds(false);
        ColumnBuilder overlayContainer;
        // From state 3 on, the title overlay column is not built, and the null builder is what
        // gets passed to addChild below.
        if (shrunk) {
            overlayContainer = null;
        } else {
            overlayContainer = Column.create(renderContext);
            ((ComponentBuilder4) overlayContainer).setTestKey("pill_c_1");
            ((ComponentBuilder4) overlayContainer).setId(PILL_ID);
            ((ComponentBuilder4) overlayContainer).setFlexGrow(1.0F);
            ((ComponentBuilder4) overlayContainer).setWidthPercent(100.0F);
            float overlayTextSize = pillConfig.overlayTextSize;
            String title = pillConfig.title;
            float shadowRadius = pillConfig.overlayShadowRadius;
            int shadowAlpha = pillConfig.overlayShadowAlpha;
            float overlayTextPadding = pillConfig.overlayTextPadding;
            // Overlay title, positioned absolutely and aligned to the end. Its alpha drops to 0
            // from state 2, which matches PillState's alpha-only transition on "overlay_text".
            ComponentBuilderCBuilderShape2_0S0300000 overlayText = TextComponent.create(renderContext);
            ((ComponentBuilder4) overlayText).setWidthPercent(90.0F);
            overlayText.A1u(title);
            overlayText.A1l(Layout.Alignment.ALIGN_CENTER);
            overlayText.A1h(overlayTextSize, 6);
            overlayText.A1i(-1, 2);
            ((ComponentBuilder4) overlayText).setAlignSelf(AlignmentValues.FLEX_END);
            ((ComponentBuilder4) overlayText).setTestKey("overlay_text");
            ((ComponentBuilder4) overlayText).setId(PILL_ID);
            ((ComponentBuilder4) overlayText).setPaddingEdge(SpacingEdge.END, overlayTextPadding);
            ((ComponentBuilder4) overlayText).setPositionType(PositionType.ABSOLUTE);
            overlayText.A1v(false, 1);
            ((ComponentBuilder4) overlayText).setAlpha(overlayHidden ? 0.0F : 1.0F);
            // The shadow is black, with overlayShadowAlpha as its opacity; for example, 128 gives
            // a shadow roughly half opaque.
            int shadowColor = Color.argb(shadowAlpha, 0, 0, 0);
            TextComponent textComponent = (TextComponent) overlayText.A00;
            textComponent.shadowColor = shadowColor;
            textComponent.shadowRadius = shadowRadius;
            overlayContainer.addChild(overlayText);
            overlayContainer.setJustifyContent(ComponentJustification.FLEX_START);
        }
        pillContainer.addChild(overlayContainer);
        // Row holding the pill stack. It gets a bottom margin of 16 once shrunk, and its
        // justification below switches from end to start at state 3.
        RowBuilder pillArea = Row.create(renderContext);
        ((ComponentBuilder4) pillArea).setTestKey("pill_c_2");
        ((ComponentBuilder4) pillArea).setId(PILL_ID);
        ((ComponentBuilder4) pillArea).setClipToBounds(false);
        ((ComponentBuilder4) pillArea).setMargin(SpacingEdge.BOTTOM, shrunk ? 16.0F : 0.0F);
        String[] requiredProps = null;
        BitSet requiredPropsSet = null;
        ShrinkIconComponent shrinkIconComponent = null;
        float pillRadius = pillConfig.pillRadius;
        float fakePillRadius = pillConfig.fakePillRadius;
        // Diameters are twice the configured radii; for example, a pillRadius of 20 gives a
        // pillSize of 40.
        float pillSize = pillRadius * 2.0F;
        float fakePillSize = fakePillRadius * 2.0F;
        int pillColor = pillConfig.pillColor;
        float largeIconSize = pillConfig.largeIconSize;
        // Scale that brings the large icon down to the pill icon's size, since largeIconSize times
        // this equals pillRadius. For example, 20 / 80 = 0.25 turns an 80 icon into a 20 one.
        float largeIconScale = pillRadius / largeIconSize;
        float pillScale = pillConfig.pillScale;
        float fakePillScale = pillConfig.fakePillScale;
        boolean showShrunkIcon;
        // True only at state 3: the fake pill and the shrunk icon appear once shrunk and hide
        // again once expanded.
        if (shrunk) {
            showShrunkIcon = !expanded;
        } else {
            showShrunkIcon = false;
        }
        // Stack of the pill, large icon, fake pill, shrunk icon and ShrinkIconComponent, all
        // anchored to the bottom end. Its height is the fake pill's diameter before state 3 and
        // the real pill's diameter from state 3 on.
        RowBuilder pillStack = Row.create(renderContext);
        ((ComponentBuilder4) pillStack).setTestKey("pill_c_2_2");
        ((ComponentBuilder4) pillStack).setId(PILL_ID);
        pillStack.setJustifyContent(ComponentJustification.FLEX_END);
        pillStack.setAlignItems(AlignmentValues.FLEX_END);
        ((ComponentBuilder4) pillStack).setClipToBounds(false);
        ((ComponentBuilder4) pillStack).setHeight(shrunk ? pillSize : fakePillSize);
        // The real pill is scaled by pillScale until state 3 and is full size afterwards. When
        // expanded it gains right padding of half its radius, for example 10 for a radius of 20.
        RowBuilder pill = Row.create(renderContext);
        ((ComponentBuilder4) pill).setTestKey("pill");
        ((ComponentBuilder4) pill).setId(PILL_ID);
        ((ComponentBuilder4) pill).setClipToBounds(false);
        ((ComponentBuilder4) pill).setScale(shrunk ? 1.0F : pillScale);
        ((ComponentBuilder4) pill).setHeight(pillSize);
        ((ComponentBuilder4) pill).setPaddingEdge(SpacingEdge.RIGHT, expanded ? pillRadius / 2.0F : 0.0F);
        RowBuilder iconWrapper = Row.create(renderContext);
        ((ComponentBuilder4) iconWrapper).setWidth(pillSize);
        ((ComponentBuilder4) iconWrapper).setHeight(pillSize);
        ((ComponentBuilder4) iconWrapper).setTestKey("pill_icon_wrapper");
        ((ComponentBuilder4) iconWrapper).setId(PILL_ID);
        iconWrapper.setJustifyContent(ComponentJustification.FLEX_END);
        iconWrapper.setAlignItems(AlignmentValues.FLEX_END);
        // The pill icon is sized to the radius and stays invisible until state 4.
        ComponentBuilder4 pillIcon = buildPillIcon(renderContext, pillRadius);
        pillIcon.setTestKey("pill_icon");
        pillIcon.setId(PILL_ID);
        pillIcon.setAlpha(expanded ? 1.0F : 0.0F);
        iconWrapper.addChild(pillIcon);
        pill.addChild(iconWrapper);
        // The title beside the icon has zero width and no start padding until state 4. PillState's
        // state 4 sequence then animates its width up from 0.
        float pillTextSize = pillConfig.pillTextSize;
        String title = pillConfig.title;
        ComponentBuilderCBuilderShape2_0S0300000 pillText = TextComponent.create(renderContext);
        ((ComponentBuilder4) pillText).setTestKey("pill_text");
        ((ComponentBuilder4) pillText).setId(PILL_ID);
        pillText.A1u(title);
        pillText.A1h(pillTextSize, 6);
        pillText.A1i(-1, 2);
        ((ComponentBuilder4) pillText).setAlignSelf(AlignmentValues.FLEX_END);
        pillText.A1v(true, 1);
        ((ComponentBuilder4) pillText).setPaddingEdge(SpacingEdge.START, expanded ? 20.0F : 0.0F);
        if (!expanded) {
            ((ComponentBuilder4) pillText).setWidth(0.0F);
        }
        pill.setChild(pillText.A1g());
        ((ComponentBuilder4) pill).setBackground(makeRoundRectDrawable(renderContext, pillColor, pillRadius));
        pillStack.addChild(pill);
        Object requiredPropsMarker = null;
        ComponentBuilder4 largeIcon;
        // The full-size icon exists only before state 3. It keeps scale 1 at state 0 and shrinks
        // to largeIconScale from state 1 on.
        if (shrunk) {
            largeIcon = null;
        } else {
            largeIcon = buildPillIcon(renderContext, largeIconSize);
            largeIcon.setTestKey("pill_icon_large");
            largeIcon.setId(PILL_ID);
            largeIcon.setScale(!started ? 1.0F : largeIconScale);
            largeIcon.setPositionType(PositionType.ABSOLUTE);
        }
        pillStack.addChild(largeIcon);
        // Round background of fakePillRadius. It is visible only at state 3 and is scaled to
        // fakePillScale from state 3 on; before that it is full scale but transparent.
        ComponentBuilder4 fakePill = Row.create(renderContext);
        fakePill.setAlpha(showShrunkIcon ? 1.0F : 0.0F);
        fakePill.setTestKey("pill_fake");
        fakePill.setId(PILL_ID);
        fakePill.setScale(!shrunk ? 1.0F : fakePillScale);
        fakePill.setBackground(makeRoundRectDrawable(renderContext, pillColor, fakePillRadius));
        pillStack.addChild(fakePill);
        // Small icon over the fake pill, visible at the same times as the fake pill, and
        // positioned absolutely so it takes no flex space.
        ComponentBuilder4 shrunkIcon = buildPillIcon(renderContext, pillRadius);
        shrunkIcon.setAlpha(showShrunkIcon ? 1.0F : 0.0F);
        shrunkIcon.setTestKey("pill_icon_shrinked");
        shrunkIcon.setId(PILL_ID);
        shrunkIcon.setPositionType(PositionType.ABSOLUTE);
        shrunkIcon.setAlignSelf(AlignmentValues.FLEX_END);
        pillStack.addChild(shrunkIcon);
        // ShrinkIconComponent is built only before state 3, with its one required prop, shrunk,
        // taken from started. The bit set is cleared and then set, so markRequiredProps receives a
        // count of 1, a set bit and the prop name.
        if (!shrunk) {
            requiredPropsMarker = new Object();
            requiredProps = new String[1];
            requiredProps[0] = "shrunk";
            requiredPropsSet = new BitSet(1);
            shrinkIconComponent = new ShrinkIconComponent();
            Component scopeComponent = renderContext.scopeComponent;
            if (scopeComponent != null) {
                ((Component) shrinkIconComponent).parentScopeKey = scopeComponent.scopeKey;
            }
            requiredPropsSet.clear();
            shrinkIconComponent.shrunk = started;
            requiredPropsSet.set(0);
            PositionType positionType = PositionType.ABSOLUTE;
            ((Component) shrinkIconComponent).getCommonProps().setPositionType(positionType);
        }
        // requiredPropsMarker is non-null exactly when the block above ran, so the required-prop
        // check and the child are always added together.
        if (requiredPropsMarker != null) {
            ComponentBuilder4.markRequiredProps(1, requiredPropsSet, requiredProps);
            pillStack.setChild(shrinkIconComponent);
        }
        // Before expansion, the stack width is fixed to the current diameter. At state 4 no width
        // is set, so the stack can widen to fit the pill text.
        if (!expanded) {
            ((ComponentBuilder4) pillStack).setWidth(shrunk ? pillSize : fakePillSize);
        }
        pillArea.addChild(pillStack);
        pillArea.setJustifyContent(shrunk ? ComponentJustification.FLEX_START : ComponentJustification.FLEX_END);
        pillContainer.addChild(pillArea);
        // This spacer grows to fill leftover column height. Before state 3 it shares that space
        // with the overlay column, which also has a flex grow of 1.
        ComponentBuilder4 bottomSpacer = Row.create(renderContext);
        bottomSpacer.setTestKey("pill_c_3");
        bottomSpacer.setId(PILL_ID);
        bottomSpacer.setFlexGrow(1.0F);
        pillContainer.addChild(bottomSpacer);
        // The root's event handler uses id 453874617 and carries renderContext as its single
        // argument. dispatchOnEvent matches that id and reads args[0] back as the context it
        // passes to the steps.
        root.addChild(pillContainer);
        ((ComponentBuilder4) root).setEventHandler(ComponentUtils.newEventHandler(PillComponent.class, renderContext, 453874617, new Object[]{renderContext}));
        return root.component;
    }

    /**
     * Every new pill starts at state 0 with four AtomicReferences holding steps 1 to 4, where
     * index i holds step i + 1. This list is created once here and is afterwards shared by
     * copyState.
     */
    public final void initState(ComponentContext renderContext) {
        StateHolder animationStateHolder = new StateHolder();
        StateHolder runnablesHolder = new StateHolder();
        animationStateHolder.set(0);
        runnablesHolder.set(Arrays.asList(new AtomicReference[]{new AtomicReference<>(new PillAnimationStep(1)), new AtomicReference<>(new PillAnimationStep(2)),
                new AtomicReference<>(new PillAnimationStep(3)), new AtomicReference<>(new PillAnimationStep(4))}));
        Object animationStateValue = animationStateHolder.value;
        if (animationStateValue != null) {
            this.state.animationState = (Integer) animationStateValue;
        }
        Object runnablesValue = runnablesHolder.value;
        if (runnablesValue != null) {
            this.state.runnables = (List) runnablesValue;
        }
    }

    /**
     * The fields are copied by reference, so both containers share the same runnables list and
     * step objects; steps that were already posted therefore stay reachable for cancelling.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        PillState pillState = (PillState) stateContainer;
        PillState pillState2 = (PillState) stateContainer2;
        pillState2.animationState = pillState.animationState;
        pillState2.runnables = pillState.runnables;
        pillState2._transition = pillState._transition;
    }

    /**
     * The copy gets its own PillState, so state written on the copy does not land in the
     * original's container.
     */
    @Override
    public final Component makeShallowCopy() {
        PillComponent pillComponent = (PillComponent) super.makeShallowCopy();
        pillComponent.state = new PillState();
        return pillComponent;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Branches on the action type. -1048037474 forwards the event with args[0] as the context,
     * 453874617 schedules the remaining animation steps, and 1773440640 cancels them. Other types
     * do nothing, and every branch returns null.
     */
    public final Object dispatchOnEvent(ComponentAction componentAction, Object obj) {
        int type = componentAction.type;
        if (type != -1048037474) {
            if (type != 453874617) {
                if (type == 1773440640) {
                    PillComponent pillComponent = (PillComponent) (Object) componentAction.target;
                    // All four steps are cleared and removed from the handler whatever the current
                    // animationState is, so their context and config references are dropped.
                    Handler handler = (Handler) ServiceLocator.getService(0, 34281, this.handlerProvider);
                    List list = pillComponent.state.runnables;
                    for (int step = 0; step < 4; step++) {
                        PillAnimationStep pillAnimationStep = (PillAnimationStep) ((AtomicReference) list.get(step)).get();
                        pillAnimationStep.contextRef = null;
                        pillAnimationStep.config = null;
                        handler.removeCallbacks(pillAnimationStep);
                    }
                }
            } else {
                EventTarget target = componentAction.target;
                ComponentContext renderContext = (ComponentContext) componentAction.args[0];
                PillComponent pillComponent2 = (PillComponent) (Object) target;
                PillConfig pillConfig = pillComponent2.config;
                Handler handler2 = (Handler) ServiceLocator.getService(0, 34281, this.handlerProvider);
                PillState pillState = pillComponent2.state;
                // Scheduling starts at the current state, so steps that have already been reached
                // are not posted again.
                int animationState = pillState.animationState;
                List list2 = pillState.runnables;
                int firstStepDelay = pillConfig.firstStepDelay;
                int secondStepDelay = pillConfig.secondStepDelay;
                int thirdStepDelayOffset = pillConfig.thirdStepDelayOffset;
                int fourthStepDelayOffset = pillConfig.fourthStepDelayOffset;
                // All delays are measured from this post. Step 1 runs after firstStepDelay, step 2
                // after secondStepDelay, step 3 after firstStepDelay plus thirdStepDelayOffset,
                // and step 4 after that plus fourthStepDelayOffset. For example, 500, 1500, 1000
                // and 300 give 500, 1500, 1500 and 1800 ms.
                int[] delays = new int[4];
                delays[0] = firstStepDelay;
                delays[1] = secondStepDelay;
                delays[2] = firstStepDelay + thirdStepDelayOffset;
                delays[3] = delays[2] + fourthStepDelayOffset;
                // At state 2, for example, only indices 2 and 3 (steps 3 and 4) are posted. They
                // use their full delays of 1500 and 1800 counted from now, not from any earlier
                // post.
                while (animationState < 4) {
                    PillAnimationStep pillAnimationStep2 = (PillAnimationStep) ((AtomicReference) list2.get(animationState)).get();
                    pillAnimationStep2.contextRef = new WeakReference<>(renderContext);
                    pillAnimationStep2.config = pillConfig;
                    handler2.postDelayed(pillAnimationStep2, delays[animationState]);
                    animationState++;
                }
            }
            return null;
        }
        ComponentUtils.dispatchEvent((ComponentContext) componentAction.args[0], (ComponentEvent) obj);
        return null;
    }

    public final boolean hasState() {
        return true;
    }
}
