/*
 * Renders the same share-as-message search bar as ShareAsMessageSearchComponent, but drives a
 * SearchState through a SearchControllerHolder. buildComponent draws a fixed-height row with an
 * icon, then an editable field while selected or a button-like label otherwise, then an absolutely
 * positioned divider. The actions it registers carry ids that dispatchEvent switches on. Typed
 * text is trimmed into the state's query. An empty query restores the full item list, while a
 * non-empty one marks the state as loading, feeds a lazily created subscription and refreshes the
 * state, with SecondaryResultsListener delivering matching results.
 */
package app.video;

import com.facebook.inject.AssistedProvider;
import com.facebook.litho.IconComponentBuilder;
import com.facebook.litho.LabelComponentBuilder;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.Row;
import com.facebook.litho.Column;
import com.facebook.litho.PositionType;
import com.facebook.litho.EditTextComponent;
import com.facebook.litho.EditTextComponentBuilder;
import com.facebook.litho.TextChangeEvent;
import com.facebook.litho.SelectionEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentJustification;

public final class ShareAsMessageSearchComponentV2 extends Component {
    /**
     * Holder of the SearchState that text changes update.
     */
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public SearchControllerHolder controller;
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public SearchSelectionHandler selectionHandler;
    /**
     * Shown on the label when search is not selected and the query is non-empty.
     */
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public String query;
    @com.facebook.litho.annotations.Comparable(
            type = 3
    )
    public boolean isSelected;
    /**
     * Text resource for both the field and the label; 0 means the default resource chosen in
     * buildComponent.
     */
    @com.facebook.litho.annotations.Comparable(
            type = 3
    )
    public int buttonTextResId = 0;

    public ShareAsMessageSearchComponentV2() {
        super("ShareAsMessageBottomSheetSearchComponent");
    }

    public final Component buildComponent(ComponentContext componentContext) {
        boolean isSelected = this.isSelected;
        String str = this.query;
        int buttonTextResId = this.buttonTextResId;
        // A zero id falls back to the built-in resource, so callers may leave this prop unset.
        if (buttonTextResId == 0) {
            buttonTextResId = 2131896375;
        }
        RowBuilder containerBuilder = Row.create(componentContext);
        containerBuilder.setHeight(36.0f);
        containerBuilder.setPadding(SpacingEdge.START, 12.0f);
        containerBuilder.setPadding(SpacingEdge.END, 12.0f);
        containerBuilder.setPadding(SpacingEdge.BOTTOM, 4.0f);
        containerBuilder.setJustifyContent(ComponentJustification.CENTER);
        containerBuilder.setBackgroundRes(2130969455);
        containerBuilder.setClickAction(ComponentUtils.createAction(ShareAsMessageSearchComponentV2.class, componentContext, -1351902487, new Object[]{componentContext}));
        ColumnBuilder columnBuilder = Column.create(componentContext);
        // The column is centered while searching and aligned to the start otherwise.
        columnBuilder.setAlignItems(isSelected ? AlignmentValues.CENTER : AlignmentValues.START);
        IconComponentBuilder iconBuilder = IconComponentBuilders.create(componentContext);
        iconBuilder.setIntProp(2131233194, 7);
        iconBuilder.setIntProp(2130969574, 4);
        iconBuilder.setMargin(SpacingEdge.START, 6.0f);
        columnBuilder.addChild(iconBuilder);
        ComponentBuilder4 searchComponentBuilder;
        // Unlike ShareAsMessageSearchComponent, only selection decides here; a typed query alone
        // keeps the label, which then shows that query.
        if (isSelected) {
            EditTextComponentBuilder inputBuilder = EditTextComponent.create(componentContext);
            searchComponentBuilder = inputBuilder;
            inputBuilder.setHeight(36);
            inputBuilder.setGravity(0);
            inputBuilder.setMargin(SpacingEdge.ALL, 0.0f);
            EditTextComponent component = inputBuilder.component;
            component.textSize = 14;
            component.textColor = inputBuilder.resources.getColor(2131100183);
            component.singleLine = true;
            // Uses the resource resolved above, so the caller's choice also applies inside the
            // field.
            inputBuilder.setText(buttonTextResId);
            ComponentAction textChangedAction = ComponentUtils.createAction(ShareAsMessageSearchComponentV2.class, componentContext, 378110312, new Object[]{componentContext});
            component.textChangedHandler = textChangedAction;
            // Losing focus dispatches case -1974694341, which turns search off.
            inputBuilder.setSelectionAction(ComponentUtils.createAction(ShareAsMessageSearchComponentV2.class, componentContext, -1974694341, new Object[]{componentContext}));
            // Always true here, because this branch only runs while selected.
            component.isSelected = true;
            component.maxLines = 3;
        } else {
            LabelComponentBuilder adLabelBuilder = AdLabelComponent.create(componentContext);
            searchComponentBuilder = adLabelBuilder;
            adLabelBuilder.setDimension(14.0f, 7);
            searchComponentBuilder.setMargin(SpacingEdge.END, 8.0f);
            searchComponentBuilder.setMargin(SpacingEdge.BOTTOM, 9.0f);
            adLabelBuilder.setIntProp(2131100183, 4);
            searchComponentBuilder.setAccessibilityClassName("android.widget.Button");
            // With no query the label shows the resolved resource text; otherwise it shows the
            // typed query.
            if (StringUtil.isEmpty(str)) {
                adLabelBuilder.setIntProp(buttonTextResId, 5);
            } else {
                adLabelBuilder.setText(str);
            }
        }
        columnBuilder.addChild(searchComponentBuilder);
        containerBuilder.addChild(columnBuilder);
        // Overlays the row as an absolutely positioned 18dp divider, owned by the current scope's
        // global key when one exists.
        DividerComponent divider = new DividerComponent();
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component componentScope = componentContext.componentScope;
        if (componentScope != null) {
            divider.ownerGlobalKey = componentScope.globalKey;
        }
        divider.color = -1;
        divider.sizePx = resourceResolver.dipsToPixels(18.0f);
        CommonProps commonProps = divider.getOrCreateCommonProps();
        commonProps.positionType(PositionType.ABSOLUTE);
        commonProps.positionPx(SpacingEdge.ALL, 0);
        containerBuilder.addChildComponent(divider);
        return containerBuilder.component;
    }

    /**
     * Every case returns null; the ids match the actions registered in buildComponent.
     */
    public final Object dispatchEvent(ComponentAction eventHandler, Object obj) {
        boolean z;
        switch (eventHandler.id) {
            case -1974694341:
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                SearchSelectionHandler handler = ((ShareAsMessageSearchComponentV2) eventHandler.instance).selectionHandler;
                z = selectionEvent.selected;
                // A selected event does nothing; only deselection turns search off.
                if (!z) {
                    handler.setSearchActive(false);
                    break;
                }
                break;
            // Row clicks turn search on through the selection handler.
            case -1351902487:
                ((ShareAsMessageSearchComponentV2) eventHandler.instance).selectionHandler.setSearchActive(true);
                return null;
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.args[0], (ComponentEvent) obj);
                break;
            case 378110312:
                String str = ((TextChangeEvent) obj).text;
                SearchControllerHolder searchControllerHolder = ((ShareAsMessageSearchComponentV2) eventHandler.instance).controller;
                SearchState state = searchControllerHolder.state;
                // Trimming makes input that is only whitespace count as empty.
                String trim = str.trim();
                state.query = trim;
                // Clearing the query shows allItems again, so the unfiltered list kept by the
                // fetch callbacks comes back without a new request.
                if (StringUtil.isEmpty(trim)) {
                    state = searchControllerHolder.state;
                    state.displayedItems = state.allItems;
                    SearchState.updateDisplayedItems(state);
                    return null;
                } else {
                    state = searchControllerHolder.state;
                    // Set before querying; SecondaryResultsListener clears it when results for
                    // this query arrive.
                    state.loading = true;
                    // The subscription is built on the first non-empty query, reading from cache
                    // with threads, users and the configured fetch limit, and is reused
                    // afterwards.
                    if (state.subscription == null) {
                        ScopedProvider scopedProvider = state.injector;
                        AssistedProvider subscriptionHolderProvider = (AssistedProvider) ServiceLocator.getService(8, 26243, scopedProvider);
                        SearchOptionsBuilder searchOptionsBuilder = new SearchOptionsBuilder();
                        searchOptionsBuilder.limit = ((SearchConfig) ServiceLocator.getService(6, 11242, scopedProvider)).getFetchLimit();
                        searchOptionsBuilder.fromCache = true;
                        searchOptionsBuilder.includeThreads = true;
                        searchOptionsBuilder.includeUsers = true;
                        SearchOptions searchOptions = new SearchOptions(searchOptionsBuilder);
                        state.subscription = new SubscriptionHolder(subscriptionHolderProvider, searchOptions);
                        state.subscription.setListener(new SecondaryResultsListener(state));
                    }
                    // Each edit sends the current query; the listener drops replies for superseded
                    // queries.
                    state.subscription.setQuery(searchControllerHolder.state.query);
                    SearchState.refresh(searchControllerHolder.state);
                    return null;
                }
        }
        return null;
    }
}
