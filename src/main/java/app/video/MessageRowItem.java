/*
 * Draws a chat message row: a message bubble on top, and below it the formatted message text on a
 * rounded colored background. The background color, text style and text alignment depend on sent.
 * A tap on the row reaches onEvent, which wraps messageKey and the tap's context in a
 * MessageRowAction and sends it to clickHandler. The only state is messageClicked.
 * createInitialState sets it to false, transferState copies it forward, and createLayout passes it
 * to the bubble as clicked.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.Column;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.TextComponent;
import androidx.core.content.ContextCompat;

public final class MessageRowItem extends Component {

    /**
     * Built in the constructor from the context's ServiceLocator; createLayout looks up
     * MessageTextFormatter through it.
     */
    public ScopedProvider injector;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String messageText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String messageKey;

    /**
     * Supplied by the parent. onEvent delivers every row tap to it, so it must be set before the
     * row can be tapped.
     */
    @com.facebook.litho.annotations.Comparable(type = 11)
    public ComponentAction clickHandler;

    /**
     * Picks the bubble color resource, the inverse or normal text style, and end or start
     * justification of the text column.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean sent;

    /**
     * Replaced with a new container in each shallow copy, so a copy never shares it with the
     * original.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private MessageRowState messageState = new MessageRowState();

    public MessageRowItem(Context context) {
        super("MessageRowItem");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopedProvider(1, serviceLocator);
    }

    public static void updateState(final ComponentContext componentContext) {
        // Without a scope component nothing is queued. Otherwise a type-0 update with no
        // parameters is queued against this row's state.
        if (componentContext.componentScope == null) {
            return;
        }
        componentContext.queueStateUpdate(new StateUpdate(0, new Object[0]), "updateState:MessageRowItem.updateState");
    }

    @Override
    public final Component createLayout(final ComponentContext componentContext) {
        boolean messageClicked = this.messageState.messageClicked;
        boolean sent = (this.sent);
        final String labelText = this.messageText;
        // The formatter is fetched through injector on every layout pass, not kept in a field.
        MessageTextFormatter formatter =
                (MessageTextFormatter) ServiceLocator.getInstance(0, 33590, this.injector);

        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadius(DimensionUtil.dpToPx(componentContext.androidContext, 18.0f));
        // sent selects the first color resource and otherwise the second; both are resolved
        // against the current Android context.
        bgDrawable.setColor(sent ? ContextCompat.getColor(componentContext.androidContext, 2131100368)
                                 : ContextCompat.getColor(componentContext.androidContext, 2131099969));

        MessageBubbleSpec bubbleSpec = new MessageBubbleSpec();
        Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
            bubbleSpec.ownerGlobalKey = parentComponent.globalKey;
        }

        bubbleSpec.clicked = messageClicked;
        // The primary and secondary bubble colors are the same fixed ARGB value.
        bubbleSpec.primaryColor = -16743169;
        bubbleSpec.secondaryColor = -16743169;

        TextComponent messageTextComponent = new TextComponent();
        DimensionResolver dimensionResolver = componentContext.dimensionResolver;
        parentComponent = componentContext.componentScope;

        if (parentComponent != null) {
            messageTextComponent.ownerGlobalKey = parentComponent.globalKey;
        }

        SpannableStringBuilder formattedText;
        // Formatting runs while holding the lock on the SpannableLock class, so layout passes on
        // different threads format text one at a time.
        synchronized (SpannableLock.class) {
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(labelText);
            SpannableStringBuilder builder = new SpannableStringBuilder(spannable);
            TextLayoutConfig layoutConfig = new TextLayoutConfig();
            // Every other config field keeps its default: maxLines -1, with autoWrap and
            // ellipsizeEnabled true.
            layoutConfig.gravity = 80;
            MessageTextFormatter.format(formatter, builder, layoutConfig);
            formattedText = builder;
        }
        messageTextComponent.text = formattedText;
        messageTextComponent.textStyle = sent ? M3MigTextStyle.LARGE_TITLE_INVERSE_PRIMARY : M3MigTextStyle.LARGE_TITLE_PRIMARY;

        ComponentLayoutBuilder layoutBuilder = messageTextComponent.commonProps();

        layoutBuilder.background(bgDrawable);
        // The 8 (bottom) and 12 (top) paddings are converted to pixels by the context's resolver.
        // maxWidthPercent 70 keeps the text box to seventy percent of its parent's width.
        layoutBuilder.paddingPx(SpacingEdge.BOTTOM, dimensionResolver.toPixels(8.0f));
        layoutBuilder.paddingPx(SpacingEdge.TOP, dimensionResolver.toPixels(12.0f));
        layoutBuilder.maxWidthPercent(70.0F);

        // The bubble builder wraps bubbleSpec, so the clicked flag from the state reaches the
        // bubble.
        MessageBubbleBuilder bubbleBuilder = MessageBubbleFactory.create(componentContext);
        bubbleBuilder.content(bubbleSpec);
        ((ComponentBuilder4) bubbleBuilder).marginDip(SpacingEdge.RIGHT, 5.0f);
        ((ComponentBuilder4) bubbleBuilder).alignSelf(AlignmentValues.CENTER);

        ColumnBuilder rowColumn = Column.create(componentContext);

        // Event id of the row click handler dispatched to onEvent
        ((ComponentBuilder4) rowColumn).clickHandler(
                ComponentUtils.newEventHandler(
                        MessageRowItem.class,
                        componentContext,
                        425935790,
                        new Object[]{componentContext}));
        ((ComponentBuilder4) rowColumn).paddingDip(SpacingEdge.ALL, 5.0f);
        ((ComponentBuilder4) rowColumn).paddingDip(SpacingEdge.LEFT, 0.0f);
        ((ComponentBuilder4) rowColumn).paddingDip(SpacingEdge.RIGHT, 0.0f);
        // The bubble is the column's first child and the text column its second, so the bubble
        // sits above the text.
        rowColumn.childBuilder(bubbleBuilder);

        ColumnBuilder textColumn = Column.create(componentContext);
        textColumn.child(messageTextComponent);
        ((ComponentBuilder4) textColumn).scaleX(1.0F);
        // In a Column the main axis is vertical, so this moves the text to the column's end when
        // sent and to its start otherwise.
        textColumn.justifyContent(sent ? ComponentJustification.FLEX_END : ComponentJustification.FLEX_START);
        rowColumn.childBuilder(textColumn);

        return rowColumn.component;
    }

    @Override
    public final void createInitialState(final ComponentContext componentContext) {
        // Every new row starts with messageClicked set to false.
        StateHolder messageClickedHolder = new StateHolder();
        messageClickedHolder.set(false);
        this.messageState.messageClicked = (Boolean) messageClickedHolder.value;
    }

    /**
     * Carries messageClicked into the next container, so a re-created row keeps its clicked flag.
     */
    public final void transferState(StateContainer previous, StateContainer next) {
        ((MessageRowState) next).messageClicked = ((MessageRowState) previous).messageClicked;
    }

    /**
     * The copy gets its own empty container, filled later by transferState or createInitialState.
     */
    public final Component makeShallowCopy() {
        MessageRowItem copy = (MessageRowItem) super.makeShallowCopy();
        copy.messageState = new MessageRowState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return this.messageState;
    }

    /**
     * Returns null for every id; ids that match neither case do nothing.
     */
    public final Object onEvent(ComponentAction componentAction, Object event) {
        switch (componentAction.id) {
            case 425935790:
                // Owner is the row that registered the handler, so its clickHandler and messageKey
                // are used, which may not be this instance's.
                SelfHandlingDispatch owner = componentAction.owner;
                ComponentContext eventContext = (ComponentContext) componentAction.params[0];
                MessageRowItem rowItem = (MessageRowItem) (Object) owner;

                ComponentAction handler = rowItem.clickHandler;
                String key = rowItem.messageKey;

                MessageRowAction rowAction = new MessageRowAction();
                rowAction.componentContext = eventContext;
                rowAction.messageKey = key;

                // The action is delivered through the event dispatcher of the handler's owner. A
                // null clickHandler throws NullPointerException here.
                handler.owner.getEventDispatcher().onEvent(handler, rowAction);

                break;
            case -1048037474:
                // The context comes from the action's first parameter, and the event must be a
                // ComponentEvent.
                ComponentUtils.handleEvent((ComponentContext) componentAction.params[0], (ComponentEvent) event);
                break;
        }

        return null;
    }

    public final boolean isStateful() {
        return true;
    }
}
