/*
 * Renders an inline survey question card for either a feed story or a comment, and turns taps on
 * its options or its close button into survey-state updates sent through the dispatcher.
 * onCreateLayout reads the props and decides whether to render at all. If it renders, it stacks
 * these parts in a column: a shape, an optional header with a label badge and close button,
 * optional comment text, the title, optional option captions and a row of radio buttons. Clicks on
 * the radio buttons and the close button are built as actions with fixed ids, and onEvent handles
 * them by copying the current selection state, changing a few flags and pushing the result keyed
 * by the feed unit or comment. One boolean of component state is computed from the props in
 * computeInitialState, carried across rebuilds by transferState and read during layout to keep
 * comment surveys on screen.
 */
package app.video;

import android.content.Context;
import android.text.Layout;
import android.widget.ImageView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.Column;
import com.facebook.litho.PositionType;
import com.facebook.litho.ContainerBuilder;

public final class InlineSurveyQuestionComponent2 extends Component {
   /**
    * Built in the constructor from the context's locator. ServiceLocator.getInstance uses it to
    * fetch a Boolean from slot 0 during layout and two loggers from slots 1 and 2 when the close
    * action runs.
    */
   public ScopedProvider injector;
   @Comparable(type = 14)
   private InlineSurveyState2 state;
   @Comparable(type = 3)
   public boolean isCompactLayout;
   @Comparable(type = 3)
   public boolean isCommentSurvey;
   @Comparable(type = 3)
   public boolean useRadioOptions;
   @Comparable(type = 13)
   public ActionDispatcher dispatcher;
   @Comparable(type = 13)
   public AttachmentItem feedUnitHolder;
   @Comparable(type = 13)
   public AttachmentItem commentFeedbackHolder;
   @Comparable(type = 13)
   public String label;
   @Comparable(type = 13)
   public String questionType;
   @Comparable(type = 13)
   public String title;
   /**
    * In radio mode, position marks the checked option; otherwise count does. isOpen and isVisible
    * also gate rendering through canRenderSurvey.
    */
   @Comparable(type = 13)
   public InlineSurveyState selectionState;
   /**
    * When isResponded is set, canRenderSurvey returns false, so only the stored comment-survey
    * flag can still make the card render.
    */
   @Comparable(type = 13)
   public InlineSurveyOutcome surveyState;
   /**
    * Each element is cast to CharSequence as a caption. The list's size sets how many captions and
    * how many radio buttons are built.
    */
   @Comparable(type = 5)
   public ImmutableList options;

   public InlineSurveyQuestionComponent2(Context context) {
      // This name string is also the prefix of the state-update label passed to updateState in
      // onEvent.
      super("InlineSurveyQuestionComponent");
      ServiceLocator locator = ServiceLocator.get(context);
      this.injector = new ScopedProvider(3, locator);
      this.state = new InlineSurveyState2();
   }

   /**
    * Returns true only when the title is non-empty, the survey has no response, the selection is
    * not open, and either radio mode is on or the selection is visible. An empty or null title
    * returns false before selection or outcome is read; any other title needs both to be non-null.
    * Example: title "Rate", not responded, not open, useRadioOptions false, isVisible false gives
    * false.
    */
   private static boolean canRenderSurvey(String title, boolean useRadioOptions, InlineSurveyState selection, InlineSurveyOutcome outcome) {
      return !Strings.isNullOrEmpty(title) && !outcome.isResponded && !selection.isOpen && (useRadioOptions || selection.isVisible);
   }

   public final Component onCreateLayout(ComponentContext context) {
      String title = this.title;
      ImmutableList options = this.options;
      String questionType = this.questionType;
      boolean useRadioOptions = this.useRadioOptions;
      InlineSurveyState selection = this.selectionState;
      InlineSurveyOutcome outcome = this.surveyState;
      AttachmentItem feedUnitHolder = this.feedUnitHolder;
      AttachmentItem commentHolder = this.commentFeedbackHolder;
      String label = this.label;
      boolean isCommentSurvey = this.isCommentSurvey;
      boolean isCompact = this.isCompactLayout;
      // This Boolean is unboxed into selectedStyle further down, so slot 0 must supply a non-null
      // value.
      Boolean useSelectedStyle = (Boolean) ServiceLocator.getInstance(0, 8938, this.injector);
      boolean shouldRenderCommentInlineSurvey = this.state.shouldRenderCommentInlineSurvey;
      // With neither holder there is no story or comment to tie the survey to, so nothing is
      // drawn.
      if (feedUnitHolder == null && commentHolder == null) {
         return null;
      }
      // Because both holders can no longer be null here, the first branch means a comment survey
      // whose stored flag and isCommentSurvey are both true. That branch does not call
      // canRenderSurvey, so a comment survey whose selection later becomes open still renders
      // while the stored flag stays true. Every other case falls back to canRenderSurvey.
      if (feedUnitHolder == null && (commentHolder == null || shouldRenderCommentInlineSurvey && isCommentSurvey)
            || canRenderSurvey(title, useRadioOptions, selection, outcome)) {
         // Root column with flexGrow 0, so it takes only the height of its children. Children are
         // added in the order they appear on screen.
         ComponentHolder root = ComponentHolderFactory.create(context);
         ((ComponentBuilder) root).setFlexGrow(0.0F);
         root.setAlignItems(AlignmentValues.CENTER);
         // Shape child added first, so it sits at the top of the card. It may shrink but never
         // grows.
         ComponentBuilderCBuilderShape1_0S0300000 shape = ShapeComponent.create(context);
         shape.A1m(2131099687, 3);
         ((ComponentBuilder) shape).setFlexGrow(0.0F);
         ((ComponentBuilder) shape).setFlexShrink(1.0F);
         root.addChild(shape);
         boolean selectedStyle = useSelectedStyle;

         // Header with the label and the close button
         ColumnBuilder header;
         // The header exists only in radio mode. In the other mode header stays null, and that
         // null is what the later addChild receives.
         if (!useRadioOptions) {
            header = null;
         } else {
            header = Column.create(context);
            ((ComponentBuilder) header).setFlexGrow(0.0F);
            header.setAlignItems(AlignmentValues.CENTER);
            // Compact layouts pack the header toward the start; others pack it toward the end.
            header.setJustifyContent(isCompact ? ComponentJustification.FLEX_START : ComponentJustification.FLEX_END);
            ((ComponentBuilder) header).setStyle(2130969452);
            // Built directly rather than through a builder, so it copies the enclosing component's
            // scope key by hand when there is a current component.
            IconBackgroundComponent background = new IconBackgroundComponent(context.androidContext);
            DimensionResolver dimensions = context.dimensionResolver;
            Component current = context.currentComponent;
            if (current != null) {
               ((Component) background).scope = current.scopeKey;
            }
            background.size = dimensions.resolve(2132148224);
            ComponentBuilderCBuilderShape2_0S0300000 labelText = AdLabelComponent.createWithStyle(context, 0, 2132541918);
            labelText.A1v(false, 0);
            labelText.A1u(label);
            background.content = labelText == null ? null : ((ComponentBuilder) labelText).build();
            // Two flags choose among four drawables. The selected style picks the first pair, and
            // isCompact picks the variant within that pair.
            int drawableRes;
            if (selectedStyle) {
               drawableRes = 2131231413;
               if (isCompact) {
                  drawableRes = 2131231412;
               }
            } else {
               drawableRes = 2131231266;
               if (isCompact) {
                  drawableRes = 2131231265;
               }
            }
            background.drawableRes = drawableRes;
            int color;
            // Selected style takes precedence over compact, so a compact card with the selected
            // style still gets the SELECTED color.
            if (selectedStyle) {
               color = ColorTokenResolver.resolve(context.androidContext, ColorToken.SELECTED);
            } else if (isCompact) {
               color = ColorTokenResolver.resolve(context.androidContext, ColorToken.COMPACT);
            } else {
               color = ColorTokenResolver.resolve(context.androidContext, ColorToken.DEFAULT);
            }
            background.color = color;
            ComponentLayoutBuilder layout = ((Component) background).getLayoutBuilder();
            layout.setFlex(0.0F);
            // Compact layouts use a different left padding from the one used for the background
            // size.
            layout.setPadding(SpacingEdge.LEFT, dimensions.resolve(isCompact ? 2132148257 : 2132148224));
            layout.setMargin(SpacingEdge.RIGHT, dimensions.resolve(2132148263));
            header.setBackground(background);
            // The close button is absolutely positioned with right and bottom margins, so it
            // overlays the header instead of taking a slot in the column's flow.
            ComponentBuilderCBuilderShape0_0S0100000 closeButton = IconComponentBuilders.create(context);
            ColorToken iconToken;
            if (isCompact) {
               iconToken = ColorToken.COMPACT_ICON;
            } else {
               iconToken = ColorToken.DEFAULT_ICON;
            }
            // The icon tint follows isCompact only and does not depend on the selected style.
            closeButton.A1f(ColorResolver.resolve(context.androidContext, iconToken), 2);
            closeButton.A1f(2131232313, 7);
            closeButton.A1h(ImageView.ScaleType.CENTER);
            ((ComponentBuilder) closeButton).setFlexGrow(0.0F);
            ((ComponentBuilder) closeButton).setContentDescription(2131892415);
            ((ComponentBuilder) closeButton).setWidth(2132148248);
            ((ComponentBuilder) closeButton).setHeight(2132148248);
            ((ComponentBuilder) closeButton).setPositionType(PositionType.ABSOLUTE);
            ((ComponentBuilder) closeButton).setMarginEdge(SpacingEdge.RIGHT, 2132148263);
            ((ComponentBuilder) closeButton).setMarginEdge(SpacingEdge.BOTTOM, 2132148263);
            // -2083966893: close button click
            ((ComponentBuilder) closeButton).setClickAction(ComponentUtils.createAction(InlineSurveyQuestionComponent2.class, context, -2083966893, new Object[]{context}));
            header.addChild(closeButton);
         }
         root.addChild(header);

         // Comment text is looked up only for a compact radio-mode card bound to a comment. In
         // every other case it stays empty, which suppresses the comment column.
         String commentText = "";
         if (useRadioOptions && isCompact && commentHolder != null) {
            Object payload = commentHolder.payload;
            if (payload != null) {
               // The holder's payload is cast to GraphQLComment, so a comment holder must carry a
               // comment. A null model leaves the text empty.
               GQLTypeModelWTreeShape1S0000000 model = ((GraphQLComment) payload).AKu();
               if (model != null) {
                  String text = model.getFieldString(771);
                  if (!StringUtil.isEmpty(text)) {
                     commentText = text;
                  }
               }
            }
         }

         ColumnBuilder commentColumn;
         // An empty string means no column. The resulting null is what gets passed to addChild.
         if (StringUtil.isEmpty(commentText)) {
            commentColumn = null;
         } else {
            commentColumn = Column.create(context);
            commentColumn.setAlignItems(AlignmentValues.CENTER);
            ((ComponentBuilder) commentColumn).setStyle(2130969452);
            ((ComponentBuilder) commentColumn).setFlexGrow(0.0F);
            commentColumn.setJustifyContent(ComponentJustification.FLEX_START);
            ComponentBuilderCBuilderShape2_0S0300000 commentLabel = AdLabelComponent.create(context);
            ((ComponentBuilder) commentLabel).setTextColor(ColorTokenResolver.resolve(context.androidContext, ColorToken.TEXT));
            commentLabel.A1v(false, 0);
            ((ComponentBuilder) commentLabel).setFlexGrow(0.0F);
            commentLabel.A1i(3, 1);
            ((ComponentBuilder) commentLabel).setPaddingEdge(SpacingEdge.START, 2132148257);
            ((ComponentBuilder) commentLabel).setPaddingEdge(SpacingEdge.END, 2132148257);
            commentLabel.A1u(commentText);
            commentLabel.A1l(Layout.Alignment.ALIGN_NORMAL);
            commentLabel.A1i(2130969561, 3);
            commentLabel.A1i(2132148257, 6);
            commentLabel.A1r(LineSpacing.NORMAL);
            commentColumn.addChild(commentLabel);
         }
         root.addChild(commentColumn);

         // The title column is always built. Its text is guaranteed non-empty only when rendering
         // came through canRenderSurvey, because the comment-survey branch never checks the title.
         ColumnBuilder titleColumn = Column.create(context);
         titleColumn.setAlignItems(AlignmentValues.CENTER);
         ((ComponentBuilder) titleColumn).setStyle(2130969452);
         ((ComponentBuilder) titleColumn).setFlexGrow(0.0F);
         titleColumn.setJustifyContent(isCompact ? ComponentJustification.FLEX_START : ComponentJustification.FLEX_END);
         ComponentBuilderCBuilderShape2_0S0300000 titleLabel = AdLabelComponent.create(context);
         titleLabel.A1v(false, 0);
         titleLabel.A1i(3, 1);
         titleLabel.A1u(title);
         titleLabel.A1i(2132148249, 6);
         titleLabel.A1i(2130969534, 3);
         // Compact cards left-align the title, and others center it, matching the column's
         // justification.
         titleLabel.A1l(isCompact ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER);
         titleLabel.A1r(LineSpacing.NORMAL);
         ((ComponentBuilder) titleLabel).setFlexGrow(0.0F);
         ((ComponentBuilder) titleLabel).setPaddingEdge(SpacingEdge.END, 2132148257);
         ((ComponentBuilder) titleLabel).setPaddingEdge(SpacingEdge.START, 2132148257);
         ((ComponentBuilder) titleLabel).setTextColor(ColorTokenResolver.resolve(context.androidContext, ColorToken.TEXT));
         titleColumn.addChild(titleLabel);
         root.addChild(titleColumn);

         ColumnBuilder optionLabels;
         // "only_num" (any case) drops the text captions, because the radio row will show numbers
         // instead. "label_with_num" keeps the captions and also shows numbers. Any other
         // non-empty type shows captions without numbers.
         if (!StringUtil.isEmpty(questionType) && questionType.equalsIgnoreCase("only_num")) {
            optionLabels = null;
         } else {
            optionLabels = Column.create(context);
            ((ComponentBuilder) optionLabels).setFlexGrow(0.0F);
            ((ComponentBuilder) optionLabels).setStyle(2130969452);
            // Every caption gets flexBasis 0 and weight 1, so the captions split the available
            // space equally instead of sizing to their text.
            for (int i = 0; i < options.size(); i++) {
               ComponentBuilderCBuilderShape2_0S0300000 optionLabel = AdLabelComponent.create(context);
               optionLabel.A1v(false, 0);
               optionLabel.A1u((CharSequence) options.get(i));
               optionLabel.A1i(2130969561, 3);
               optionLabel.A1i(2132148250, 6);
               optionLabel.A1l(Layout.Alignment.ALIGN_CENTER);
               optionLabel.A1r(LineSpacing.TIGHT);
               ((ComponentBuilder) optionLabel).setFlexGrow(0.0F);
               ((ComponentBuilder) optionLabel).setFlexBasis(0.0F);
               ((ComponentBuilder) optionLabel).setLayoutWeight(1.0F);
               ((ContainerBuilder) optionLabels).appendChild(optionLabel);
            }
         }
         root.addChild(optionLabels);

         // The radio row uses SPACE_BETWEEN, so the first and last buttons sit at the edges and
         // the rest are spread evenly.
         ColumnBuilder radioRow = Column.create(context);
         ((ComponentBuilder) radioRow).setFlexGrow(0.0F);
         radioRow.setAlignItems(AlignmentValues.CENTER);
         radioRow.setJustifyContent(ComponentJustification.SPACE_BETWEEN);
         ((ComponentBuilder) radioRow).setStyle(2130969452);
         for (int i = 0; i < options.size(); i++) {
            boolean isSelected = true;
            // The checked index comes from position in radio mode and from count otherwise.
            // Example: radio mode with position 2 checks the third button. A value outside 0 to
            // size-1 leaves every button unchecked.
            if (useRadioOptions ? selection.position != i : selection.count != i) {
               isSelected = false;
            }
            ComponentHolder item = ComponentHolderFactory.create(context);
            ((ComponentBuilder) item).setFlexGrow(0.0F);
            item.setAlignItems(AlignmentValues.CENTER);
            ((ComponentBuilder) item).setStyle(2130969452);
            ((ComponentBuilder) item).setPaddingEdge(SpacingEdge.TOP, 2132148226);
            ComponentBuilderCBuilderShape0_0S0100000 radioButton = RadioButtonComponent.create(context);
            ((ComponentBuilder) radioButton).setKey(StringUtils.keyFor("radioButton", i));
            Boolean checked = isSelected;
            ((RadioButtonComponent) radioButton.A00).checked = checked;
            // -882033295: option chosen
            ComponentAction chooseAction = ComponentUtils.createAction(InlineSurveyQuestionComponent2.class, context, -882033295, new Object[]{context, i});
            ((RadioButtonComponent) radioButton.A00).clickHandler = chooseAction;
            item.addChild(radioButton);
            // Numbers appear only for the two number-bearing types. Otherwise numberLabel stays
            // null and addChild receives null.
            boolean showNumber = !StringUtil.isEmpty(questionType)
                  && (questionType.equalsIgnoreCase("only_num") || questionType.equalsIgnoreCase("label_with_num"));
            ComponentBuilderCBuilderShape2_0S0300000 numberLabel;
            if (!showNumber) {
               numberLabel = null;
            } else {
               numberLabel = AdLabelComponent.create(context);
               numberLabel.A1v(false, 0);
               // Numbers are 1-based, so index 0 shows "1" and index 3 shows "4".
               numberLabel.A1u(String.valueOf(i + 1));
               numberLabel.A1i(2132148250, 6);
               numberLabel.A1i(2130969561, 3);
               numberLabel.A1l(Layout.Alignment.ALIGN_CENTER);
            }
            item.addChild(numberLabel);
            ((ContainerBuilder) radioRow).appendChild(item);
         }
         root.addChild(radioRow);
         return root.component;
      }
      // Reached when a feed card, or a comment card without the stored flag, fails
      // canRenderSurvey.
      return null;
   }

   /**
    * Evaluates canRenderSurvey once against the initial props and stores the result. setValue
    * receives an autoboxed boolean, so value is non-null and the flag is always written.
    */
   public final void computeInitialState(ComponentContext context) {
      StateHolder holder = new StateHolder();
      holder.setValue(canRenderSurvey(this.title, this.useRadioOptions, this.selectionState, this.surveyState));
      Object value = holder.value;
      if (value != null) {
         this.state.shouldRenderCommentInlineSurvey = (Boolean) value;
      }
   }

   /**
    * Copies the flag forward so a rebuilt component keeps the stored answer instead of
    * re-evaluating canRenderSurvey against new props.
    */
   public final void transferState(StateContainer previous, StateContainer next) {
      InlineSurveyState2 previousState = (InlineSurveyState2) previous;
      ((InlineSurveyState2) next).shouldRenderCommentInlineSurvey = previousState.shouldRenderCommentInlineSurvey;
   }

   @Override
   public final Component makeCopy() {
      // The copy starts with a fresh, empty state container rather than sharing the original's.
      InlineSurveyQuestionComponent2 copy = (InlineSurveyQuestionComponent2) super.makeCopy();
      copy.state = new InlineSurveyState2();
      return copy;
   }

   public final boolean isCacheable() {
      return true;
   }

   public final StateContainer getStateContainer() {
      return this.state;
   }

   /**
    * Branches on the action id. The close-button id is handled in the else branch. -1048037474
    * forwards the event through dispatchEvent using the context in args[0]. -882033295 handles a
    * chosen option. Any other id returns null.
    */
   public final Object onEvent(ComponentAction action, Object event) {
      int actionId = action.actionId;
      if (actionId != -2083966893) {
         if (actionId == -1048037474) {
            ComponentUtils.dispatchEvent((ComponentContext) action.args[0], (ComponentEvent) event);
            return null;
         }
         if (actionId == -882033295) {
            EventTarget target = action.instance;
            // The index stored when the radio button's action was created.
            int choice = (Integer) action.args[1];
            InlineSurveyQuestionComponent2 component = (InlineSurveyQuestionComponent2) (Object) target;
            boolean useRadioOptions = component.useRadioOptions;
            InlineSurveyState selection = component.selectionState;
            ActionDispatcher dispatcher = component.dispatcher;
            AttachmentItem feedUnitHolder = component.feedUnitHolder;
            AttachmentItem commentHolder = component.commentFeedbackHolder;
            // When both holders are present, the feed unit path wins and the comment holder is
            // ignored.
            if (feedUnitHolder != null) {
               FeedUnit feedUnit = (FeedUnit) feedUnitHolder.payload;
               GraphQLStoryActionLink link = StoryLinkUtil.getActionLink(feedUnitHolder);
               boolean hasLinkValue;
               // A non-empty value from the link decides whether radio mode marks the selection
               // visible or dismissable. A missing link counts as no value.
               if (link != null) {
                  hasLinkValue = !Strings.isNullOrEmpty(link.AME());
               } else {
                  hasLinkValue = false;
               }
               // The old position and count are read before the builder copies and changes them,
               // so changed compares the previous selection with the new choice. Example: position
               // 1 and option 1 tapped gives changed false.
               int previousPosition = selection.position;
               int previousCount = selection.count;
               InlineSurveyStateBuilder builder = InlineSurveyStateBuilder.copyFrom(selection);
               boolean changed;
               // Radio mode sets isReady and position. Non-radio mode sets count and always marks
               // the selection dismissable.
               if (useRadioOptions) {
                  changed = previousPosition != choice;
                  builder.isReady = true;
                  builder.position = choice;
                  if (hasLinkValue) {
                     builder.isVisible = true;
                  } else {
                     builder.isDismissable = true;
                  }
               } else {
                  changed = previousCount != choice;
                  builder.count = choice;
                  builder.isDismissable = true;
               }
               ((SurveyStateUpdater) dispatcher).updateSurveyState(new InlineSurveyHeaderKey(feedUnit), builder.build(), feedUnit);
               // The holder is redispatched only when the selection actually moved. Tapping the
               // already-selected option updates the stored state without redispatching.
               if (changed) {
                  dispatcher.dispatch(new AttachmentItem[]{feedUnitHolder});
               }
            } else if (commentHolder != null) {
               // The comment path mirrors the feed path, but it has no change check and never
               // redispatches. A null model skips the update entirely.
               GraphQLComment comment = (GraphQLComment) commentHolder.payload;
               GQLTypeModelWTreeShape1S0000000 model = comment.AKu();
               if (model != null) {
                  // Field 359 of the comment's model plays the role of the link value in choosing
                  // isVisible or isDismissable.
                  boolean hasValue = !Strings.isNullOrEmpty(model.getFieldString(359));
                  InlineSurveyStateBuilder builder = InlineSurveyStateBuilder.copyFrom(selection);
                  if (useRadioOptions) {
                     builder.isReady = true;
                     builder.position = choice;
                     if (hasValue) {
                        builder.isVisible = true;
                     } else {
                        builder.isDismissable = true;
                     }
                  } else {
                     builder.count = choice;
                     builder.isDismissable = true;
                  }
                  ((SurveyStateUpdater) dispatcher).updateSurveyState(new InlineSurveyHeaderKey(comment), builder.build(), comment);
                  return null;
               }
            }
         }
      } else {
         // Close-button handling. Both paths mark the selection open, which makes canRenderSurvey
         // false on the next layout.
         EventTarget target = action.instance;
         ComponentContext context = (ComponentContext) action.args[0];
         InlineSurveyQuestionComponent2 component = (InlineSurveyQuestionComponent2) (Object) target;
         ActionDispatcher dispatcher = component.dispatcher;
         InlineSurveyState selection = component.selectionState;
         AttachmentItem feedUnitHolder = component.feedUnitHolder;
         AttachmentItem commentHolder = component.commentFeedbackHolder;
         ScopedProvider injector = this.injector;
         // The logger from slot 2 is used only to construct the shared dismiss logger. The one
         // from slot 1 builds the comment close event.
         AnalyticsLogger6 schedulerProvider = (AnalyticsLogger6) ServiceLocator.getInstance(2, 34155, injector);
         AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) ServiceLocator.getInstance(1, 34199, injector);
         if (feedUnitHolder != null) {
            FeedUnit feedUnit = (FeedUnit) feedUnitHolder.payload;
            GraphQLStoryActionLink link = StoryLinkUtil.getActionLink(feedUnitHolder);
            SurveyStateUpdater updater = (SurveyStateUpdater) dispatcher;
            InlineSurveyHeaderKey key = new InlineSurveyHeaderKey(feedUnit);
            InlineSurveyStateBuilder builder = InlineSurveyStateBuilder.copyFrom(selection);
            builder.isOpen = true;
            updater.updateSurveyState(key, builder.build(), feedUnit);
            // On the feed path the holder is always redispatched after closing, unlike option
            // taps, which redispatch only on change.
            dispatcher.dispatch(new AttachmentItem[]{feedUnitHolder});
            // A null link passes null for both string arguments. When the factory returns null,
            // nothing is logged.
            AnalyticsEvent surveyEvent = SurveyAnalyticsFactory.createEvent(FeedUnitContextFactory.createContext(feedUnitHolder),
                  link == null ? null : link.AME(),
                  link != null ? ((BaseModelWithTree) link).getIndexedString(-686779482, 140) : null);
            if (surveyEvent != null) {
               // The static logger is created lazily on first use. Only the provider passed on
               // that first call is ever used; later calls reuse the existing instance.
               if (InlineSurveyDismissLogger.instance == null) {
                  InlineSurveyDismissLogger.instance = new InlineSurveyDismissLogger(schedulerProvider);
               }
               InlineSurveyDismissLogger.instance.log(surveyEvent);
               return null;
            }
         } else if (commentHolder != null) {
            SurveyStateUpdater updater = (SurveyStateUpdater) dispatcher;
            GraphQLComment comment = (GraphQLComment) commentHolder.payload;
            GQLTypeModelWTreeShape1S0000000 model = comment.AKu();
            if (model != null) {
               InlineSurveyHeaderKey key = new InlineSurveyHeaderKey(comment);
               InlineSurveyStateBuilder builder = InlineSurveyStateBuilder.copyFrom(selection);
               builder.isOpen = true;
               updater.updateSurveyState(key, builder.build(), comment);
               // The local state update is queued only when the context has a current component.
               // Without one, only the survey state changes.
               if (context.currentComponent != null) {
                  context.updateState(new StateUpdate(0, new Object[0]),
                        "updateState:InlineSurveyQuestionComponent.updateShouldRenderState");
               }
               // Fields are added and the event is sent only when it is sampled. An unsampled
               // event is simply dropped.
               AnalyticsEvent xoutEvent = analyticsLogger.newEvent("comment_inline_xout");
               USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(xoutEvent, 170);
               if (((LoggableEvent) logEvent).isSampled()) {
                  logEvent.A0H(comment.AL5(), 78);
                  logEvent.A0H(model.getFieldString(887), 419);
                  String surveyValue = model.getFieldString(359);
                  // The survey value is attached only when the model has one.
                  if (surveyValue != null) {
                     logEvent.A0H(surveyValue, 194);
                  }
                  // The story id is added only when the comment tree yields a story node.
                  AttachmentItem storyHolder = CommentTreeUtils.getStoryNode(commentHolder);
                  if (storyHolder != null) {
                     logEvent.A0H(((GraphQLStory) storyHolder.payload).AMH(), 441);
                  }
                  ((LoggableEvent) logEvent).send();
                  return null;
               }
            }
         }
      }
      // Every branch ends here or returns null earlier, so the result is always null.
      return null;
   }
}
