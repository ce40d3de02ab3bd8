/*
 * Renders the search bar of a share-as-message sheet as a Litho component and routes its events to
 * a SharePreviewController. buildComponent lays out a fixed-height row with an icon, then either
 * an editable text field or a button-like label, then an absolutely positioned divider. Each
 * click, selection and text-change action it registers carries an id that dispatchEvent switches
 * on. Clicks and focus loss toggle search mode through the SearchToggleListener. Typed text is
 * trimmed into the preview dialog's query and fed to a lazily created subscription, whose
 * PrimaryResultsListener delivers results back to the dialog.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.inject.AssistedProvider;
import com.facebook.litho.IconComponentBuilder;
import com.facebook.litho.LabelComponentBuilder;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.ComponentInstance;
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

public final class ShareAsMessageSearchComponent extends Component {
    /**
     * Target of text changes: its previewDialog holds the query, the showing flag and the search
     * subscription.
     */
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public SharePreviewController controller;
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public SearchToggleListener selectionHandler;
    /**
     * Current query text; when non-empty it keeps the editable field shown even when search is not
     * selected.
     */
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public String query;
    /**
     * Whether search is active; it picks the editable field and is passed on as that field's
     * selected state.
     */
    @com.facebook.litho.annotations.Comparable(
            type = 3
    )
    public boolean isSelected;
    /**
     * Scoped service provider built in the constructor from the Android context; buildComponent
     * looks up ColorUtils through it.
     */
    public ScopedProvider context;

    public ShareAsMessageSearchComponent(Context context) {
        super("ShareAsMessageBottomSheetSearchComponent");
        this.context = new ScopedProvider(1, ServiceLocator.get(context));
    }

    public final Component buildComponent(ComponentContext componentContext) {
        boolean isSelected = this.isSelected;
        String str = this.query;
        ColorUtils colorUtils = (ColorUtils) ServiceLocator.getService(0, 33649, this.context);
        RowBuilder containerBuilder = Row.create(componentContext);
        containerBuilder.setHeight(36.0f);
        containerBuilder.setPadding(SpacingEdge.START, 12.0f);
        containerBuilder.setPadding(SpacingEdge.END, 12.0f);
        containerBuilder.setPadding(SpacingEdge.BOTTOM, 4.0f);
        containerBuilder.setJustifyContent(ComponentJustification.CENTER);
        containerBuilder.setBackgroundRes(2130969455);
        // Tapping anywhere in the row dispatches the -1351902487 case in dispatchEvent, which
        // turns search on.
        containerBuilder.setClickAction(ComponentUtils.createAction(ShareAsMessageSearchComponent.class, componentContext, -1351902487, new Object[]{componentContext}));
        ColumnBuilder columnBuilder = Column.create(componentContext);
        columnBuilder.setWeight(1.0f);
        IconComponentBuilder iconBuilder = IconComponentBuilders.create(componentContext);
        iconBuilder.setIntProp(2131233194, 7);
        iconBuilder.setIntProp(2130969574, 4);
        iconBuilder.setMargin(SpacingEdge.LEFT, 12.0f);
        iconBuilder.setMargin(SpacingEdge.TOP, 6.0f);
        columnBuilder.addChild(iconBuilder);
        ComponentBuilder4 searchComponentBuilder;
        // The editable field is shown whenever search is active or a query has been typed, so a
        // non-empty query stays editable after focus is lost; otherwise a label is drawn.
        if (isSelected || !StringUtil.isEmpty(str)) {
            EditTextComponentBuilder inputBuilder = EditTextComponent.create(componentContext);
            searchComponentBuilder = inputBuilder;
            inputBuilder.setMargin(SpacingEdge.TOP, 18.0f);
            inputBuilder.setGravity(0);
            inputBuilder.setMargin(SpacingEdge.ALL, 0.0f);
            EditTextComponent component = inputBuilder.component;
            component.textSize = 14;
            component.textColor = inputBuilder.resources.getColor(2131100183);
            component.singleLine = true;
            inputBuilder.setText(2131896375);
            inputBuilder.setWeight(1.0f);
            // Registers the same activation action as the row, so a tap on the field itself also
            // turns search on.
            inputBuilder.setClickAction(ComponentUtils.createAction(ShareAsMessageSearchComponent.class, componentContext, -1351902487, new Object[]{componentContext}));
            // Text edits dispatch case 378110312, which trims the text and runs the query.
            ComponentAction textChangedAction = ComponentUtils.createAction(ShareAsMessageSearchComponent.class, componentContext, 378110312, new Object[]{componentContext});
            component.textChangedHandler = textChangedAction;
            // Focus changes dispatch case -1974694341, where losing focus turns search off.
            inputBuilder.setSelectionAction(ComponentUtils.createAction(ShareAsMessageSearchComponent.class, componentContext, -1974694341, new Object[]{componentContext}));
            component.isSelected = isSelected;
            component.maxLines = 3;
            Drawable tintedDrawable = colorUtils.getTintedDrawable(2131232311, componentContext.getColor(2131100177));
            // Guava's checkNotNull throws NullPointerException here if no tinted drawable was
            // produced, instead of passing null to the field's icon.
            Preconditions.checkNotNull(tintedDrawable);
            component.icon = tintedDrawable;
        } else {
            LabelComponentBuilder adLabelBuilder = AdLabelComponent.create(componentContext);
            searchComponentBuilder = adLabelBuilder;
            adLabelBuilder.setDimension(14.0f, 7);
            searchComponentBuilder.setMargin(SpacingEdge.END, 8.0f);
            searchComponentBuilder.setMargin(SpacingEdge.BOTTOM, 9.0f);
            adLabelBuilder.setIntProp(2131100183, 4);
            searchComponentBuilder.setAccessibilityClassName("android.widget.Button");
            if (StringUtil.isEmpty(str)) {
                adLabelBuilder.setIntProp(2131896375, 5);
            } else {
                adLabelBuilder.setText(str);
            }
        }
        columnBuilder.addChild(searchComponentBuilder);
        containerBuilder.addChild(columnBuilder);
        // The divider is added as a raw component, so when a current component scope exists its
        // global key is copied by hand as the owner key.
        DividerComponent divider = new DividerComponent();
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component componentScope = componentContext.componentScope;
        if (componentScope != null) {
            divider.ownerGlobalKey = componentScope.globalKey;
        }
        divider.color = -1;
        divider.sizePx = resourceResolver.dipsToPixels(18.0f);
        CommonProps commonProps = divider.getOrCreateCommonProps();
        // With absolute positioning and zero offsets on all edges, the divider overlays the row
        // instead of taking part in its flex layout; its size is 18dp converted to pixels.
        commonProps.positionType(PositionType.ABSOLUTE);
        commonProps.positionPx(SpacingEdge.ALL, 0);
        containerBuilder.addChildComponent(divider);
        return containerBuilder.component;
    }

    /**
     * Routes each registered action by its id to a handler on the component instance that created
     * it; every case, and any unknown id, returns null.
     */
    public final Object dispatchEvent(ComponentAction eventHandler, Object obj) {
        boolean z;
        switch (eventHandler.id) {
            case -1974694341:
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                SearchToggleListener toggleListener = ((ShareAsMessageSearchComponent) eventHandler.instance).selectionHandler;
                z = selectionEvent.selected;
                // Only losing selection is acted on; a selected event falls through with no
                // effect.
                if (!z) {
                    toggleListener.setSearchActive(false);
                    break;
                }
                break;
            case -1351902487:
                ((ShareAsMessageSearchComponent) eventHandler.instance).selectionHandler.setSearchActive(true);
                return null;
            // Forwards a generic event to the component context captured as the action's first
            // argument.
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.args[0], (ComponentEvent) obj);
                break;
            case 378110312:
                TextChangeEvent textChangeEvent = (TextChangeEvent) obj;
                ComponentInstance component = eventHandler.instance;
                String str = textChangeEvent.text;
                SharePreviewController sharePreviewController = ((ShareAsMessageSearchComponent) component).controller;
                // The text is trimmed before it is stored, so input that is only whitespace counts
                // as an empty query.
                sharePreviewController.previewDialog.searchQuery = str.trim();
                SharePreviewDialog sharePreviewDialog = sharePreviewController.previewDialog;
                // An empty query only redraws the dialog; any existing subscription is left as it
                // is.
                if (StringUtil.isEmpty(sharePreviewDialog.searchQuery)) {
                    SharePreviewDialog.updateView(sharePreviewController.previewDialog);
                } else {
                    // Marks a query as in flight; PrimaryResultsListener clears this flag when the
                    // matching results arrive.
                    sharePreviewDialog.showing = true;
                    // The subscription and its listener are created once, on the first non-empty
                    // query, and later edits reuse them and only change the query.
                    if (sharePreviewDialog.sectionController == null) {
                        ScopedProvider scopedProvider = sharePreviewDialog.scopedProvider;
                        AssistedProvider subscriptionHolderProvider = (AssistedProvider) ServiceLocator.getService(9, 26243, scopedProvider);
                        SearchOptionsBuilder searchOptionsBuilder = new SearchOptionsBuilder();
                        // Searches read from cache, include both threads and users, and are capped
                        // at the configured fetch limit.
                        searchOptionsBuilder.limit = ((SearchConfig) ServiceLocator.getService(7, 11242, scopedProvider)).getFetchLimit();
                        searchOptionsBuilder.fromCache = true;
                        searchOptionsBuilder.includeThreads = true;
                        searchOptionsBuilder.includeUsers = true;
                        SearchOptions searchOptions = new SearchOptions(searchOptionsBuilder);
                        sharePreviewDialog.sectionController = new SubscriptionHolder(subscriptionHolderProvider, searchOptions);
                        PrimaryResultsListener primaryListener = new PrimaryResultsListener(sharePreviewDialog);
                        sharePreviewDialog.sectionListener = primaryListener;
                        sharePreviewDialog.sectionController.setListener(primaryListener);
                    }
                    // Each edit pushes the new query; the listener drops replies whose query no
                    // longer matches the dialog's query.
                    sharePreviewDialog.sectionController.setQuery(sharePreviewController.previewDialog.searchQuery);
                    SharePreviewDialog.updateView(sharePreviewController.previewDialog);
                    return null;
                }
        }
        return null;
    }
}
