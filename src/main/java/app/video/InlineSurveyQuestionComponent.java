/*
 * Renders an inline survey question as a Litho row with an optional header label, the question
 * text, and one column per option holding a label and a radio button. Each option column and its
 * radio button get click handlers that carry the option index. handleEvent routes both handlers to
 * updateSelection, which copies the current InlineSurveyState, applies the new index and writes it
 * back through the state holder, keyed by the feed unit. Single-choice mode keeps the choice in
 * the state's position and multi-choice mode keeps it in count. The same field decides which
 * option renders bold and checked. Nothing renders, and no update happens, while storyProps is
 * null.
 */
package app.video;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.Row;
import com.facebook.litho.Column;
import com.facebook.litho.PositionType;

public final class InlineSurveyQuestionComponent extends Component {
    /**
     * Receives the rebuilt survey state and, on a real change, the attachment refresh.
     * updateSelection casts it to SurveyStateUpdater, so the instance must also be of that type.
     */
    @Comparable(type = 13)
    public SurveyStateHolder stateHolder;
    /**
     * Supplies the feed unit and the action link. When it is null, buildComponent returns null and
     * updateSelection does nothing.
     */
    @Comparable(type = 13)
    public AttachmentItem storyProps;
    /**
     * Current survey state read while rendering. buildComponent dereferences it without a check,
     * so it must be set whenever storyProps is.
     */
    @Comparable(type = 13)
    public InlineSurveyState selection;


    /**
     * Option labels, each cast to CharSequence when rendered. A label's list index is the value
     * stored as the selection.
     */
    @Comparable(type = 5)
    public ImmutableList options;

    @Comparable(type = 13)
    public String question;

    @Comparable(type = 3)
    public boolean isSingleChoice;

    @Comparable(type = 3)
    public boolean showHeader;

    public InlineSurveyQuestionComponent() {
        super("InlineSurveyRedesignedQuestionComponent");
    }

    /**
     * Builds the next state from a copy of the current one plus the clicked index and always
     * writes it through the holder, but refreshes the attachment only on a real change. Example:
     * in single choice with position 1, clicking index 1 leaves changed false, so the state is
     * rewritten and setAttachments is skipped. Clicking index 2 stores position 2 and refreshes.
     */
    private static void updateSelection(boolean isSingleChoice, InlineSurveyState inlineSurveyState, SurveyStateHolder surveyStateHolder, AttachmentItem attachmentItem, int selectedIndex) {
        if (attachmentItem != null) {
            FeedUnit feedUnit = (FeedUnit) attachmentItem.feedUnit;
            GraphQLStoryActionLink actionLink = StoryLinkUtil.getActionLink(attachmentItem);
            // An action link counts only when it exists and its AME value is non-empty. This
            // decides whether a single-choice answer sets isVisible or isDismissable.
            boolean hasActionLink = (actionLink == null || Strings.isNullOrEmpty(actionLink.AME())) ? false : true;
            // The old values are read before the copy is changed, so the change test compares
            // against the state as it was.
            int previousPosition = inlineSurveyState.position;
            int previousCount = inlineSurveyState.count;
            InlineSurveyStateBuilder copyFrom = InlineSurveyStateBuilder.copyFrom(inlineSurveyState);
            boolean changed;
            if (isSingleChoice) {
                changed = previousPosition != selectedIndex;
                copyFrom.isReady = true;
                copyFrom.position = selectedIndex;
                if (hasActionLink) {
                    copyFrom.isVisible = true;
                } else {
                    copyFrom.isDismissable = true;
                }
            } else {
                // Multi-choice mode stores the selected index in count, so the test compares
                // count, and rendering highlights the option whose index equals count.
                changed = previousCount != selectedIndex;
                copyFrom.count = selectedIndex;
                copyFrom.isDismissable = true;
            }
            ((SurveyStateUpdater) surveyStateHolder).updateState(new InlineSurveyHeaderKey(feedUnit), copyFrom.build(), feedUnit);
            // Only refresh the attachment when the selected index actually changed
            if (changed) {
                surveyStateHolder.setAttachments(new AttachmentItem[]{attachmentItem});
            }
        }
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext) {
        String question = this.question;
        ImmutableList options = this.options;
        boolean isSingleChoice = this.isSingleChoice;
        boolean showHeader = this.showHeader;
        InlineSurveyState selection = this.selection;
        // Without a story there is nothing to attach answers to, so no component is built.
        if (this.storyProps == null) {
            return null;
        }
        RowBuilder root = Row.create(componentContext);
        AlignmentValues center = AlignmentValues.CENTER;
        root.setAlignItems(center);
        if (showHeader) {
            ColumnBuilder headerColumn = Column.create(componentContext);
            headerColumn.setAlignItems(center);
            ((ComponentBuilder) headerColumn).setFlex(0.0f);
            headerColumn.setJustifyContent(ComponentJustification.FLEX_START);
            ((ComponentBuilder) headerColumn).setSpacing(SpacingType.BOTTOM, 8.0f);
            ComponentBuilderCBuilderShape2_0S0300000 headerText = AdLabelComponent.create(componentContext);
            headerText.A1v(false, 0);
            headerText.A1i(3, 1);
            // The format arguments are 1 for single choice and 2 otherwise, plus a fixed 2.
            headerText.A1u(componentContext.getString(2131892412, Integer.valueOf(isSingleChoice ? 1 : 2), 2));
            headerText.A1h(12.0f, 6);
            headerText.A1h(16.0f, 2);
            headerText.A1i(ColorTokenResolver.resolve(componentContext.theme, ColorToken.TEXT_PRIMARY), 2);
            headerText.A1k(TypefaceApplier.resolve(componentContext.theme, TypefaceWeight.BOLD));
            headerText.A1r(LineSpacing.NONE);
            ((ComponentBuilder) headerText).setFlex(0.0f);
            headerColumn.child(headerText);
            root.child(headerColumn);
        }
        ColumnBuilder questionColumn = Column.create(componentContext);
        questionColumn.setAlignItems(AlignmentValues.CENTER);
        ((ComponentBuilder) questionColumn).setFlex(0.0f);
        questionColumn.setJustifyContent(ComponentJustification.FLEX_START);
        ((ComponentBuilder) questionColumn).setSpacing(SpacingType.TOP, 8.0f);
        ComponentBuilderCBuilderShape2_0S0300000 questionText = AdLabelComponent.create(componentContext);
        questionText.A1v(false, 0);
        questionText.A1i(3, 1);
        questionText.A1u(question);
        questionText.A1h(16.0f, 6);
        questionText.A1h(20.0f, 2);
        ((ComponentBuilder) questionText).setSpacing(SpacingType.START, 12.0f);
        questionText.A1i(ColorTokenResolver.resolve(componentContext.theme, ColorToken.TEXT_SECONDARY), 2);
        questionText.A1k(TypefaceApplier.resolve(componentContext.theme, TypefaceWeight.REGULAR));
        questionText.A1r(LineSpacing.NONE);
        ((ComponentBuilder) questionText).setFlex(0.0f);
        questionColumn.child(questionText);
        ((ComponentBuilder) questionColumn).setSpacing(SpacingType.BOTTOM, showHeader ? 4.0f : 12.0f);
        root.child(questionColumn);
        ComponentBuilder4 childrenBuilder = Row.create(componentContext);
        int selectedPosition = selection.position;
        int selectedCount = selection.count;
        for (int index = 0; index < options.size(); index++) {
            // Example: in multi-choice with count 2, only index 2 gets the bold typeface and a
            // checked radio button. In single choice the comparison uses position instead.
            boolean isSelected = isSingleChoice ? selectedPosition == index : selectedCount == index;
            ColumnBuilder optionColumn = Column.create(componentContext);
            ((ComponentBuilder) optionColumn).setSpacing(SpacingType.LEFT, 12.0f);
            ((ComponentBuilder) optionColumn).setSpacing(SpacingType.RIGHT, 8.0f);
            optionColumn.setAlignSelf(AlignmentValues.START);
            ((ComponentBuilder) optionColumn).setSpacing(SpacingType.EDGE, 12.0f);
            ((ComponentBuilder) optionColumn).setClickHandler(ComponentUtils.newEventHandler(InlineSurveyQuestionComponent.class, componentContext, -1179851732, new Object[]{componentContext, Integer.valueOf(index)}));
            ComponentBuilderCBuilderShape2_0S0300000 optionText = AdLabelComponent.create(componentContext);
            optionText.A1h(16.0f, 6);
            optionText.A1h(20.0f, 2);
            optionText.A1k(TypefaceApplier.resolve(componentContext.theme, isSelected ? TypefaceWeight.BOLD : TypefaceWeight.REGULAR));
            optionText.A1u((CharSequence) options.get(index));
            optionColumn.child(optionText);
            // The radio button is absolutely positioned at the right edge of its option column, so
            // it takes no slot in the column's flow. Its handler uses the radio-button id in
            // handleEvent with the same index payload.
            ComponentBuilderCBuilderShape0_0S0100000 radioButton = RadioButtonComponent.create(componentContext);
            ((ComponentBuilder) radioButton).setPositionType(PositionType.ABSOLUTE);
            ((ComponentBuilder) radioButton).setPosition(SpacingType.RIGHT, 0.0f);
            ((ComponentBuilder) radioButton).setTestKey(StringUtils.format("radioButton", index));
            ((RadioButtonComponent) radioButton.A00).checked = Boolean.valueOf(isSelected);
            ((RadioButtonComponent) radioButton.A00).clickHandler = ComponentUtils.newEventHandler(InlineSurveyQuestionComponent.class, componentContext, -882033295, new Object[]{componentContext, Integer.valueOf(index)});
            optionColumn.child(radioButton);
            childrenBuilder.addChild(optionColumn);
        }
        root.child(childrenBuilder);
        return root.component;
    }

    @Override
    public final Object handleEvent(ComponentAction componentAction, Object eventData) {
        int eventId = componentAction.id;
        if (eventId != -1179851732) {
            if (eventId != -1048037474) {
                if (eventId != -882033295) {
                    return null;
                }
            } else {
                ComponentUtils.dispatchEvent((ComponentContext) componentAction.args[0], (ComponentEvent) eventData);
                return null;
            }
        }
        // Clicks on an option row and on its radio button both select that option
        ComponentInstance componentInstance = componentAction.target;
        // The index comes from the handler's args rather than from eventData. The target instance
        // supplies the mode, selection, holder and story as they stand at click time.
        int optionIndex = ((Integer) componentAction.args[1]).intValue();
        InlineSurveyQuestionComponent component = (InlineSurveyQuestionComponent) componentInstance;
        updateSelection(component.isSingleChoice, component.selection, component.stateHolder, component.storyProps, optionIndex);
        return null;
    }
}
