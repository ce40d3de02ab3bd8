package com.facebook.litho;

import android.content.Context;
import android.content.res.Resources;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentContext {

    public final Context androidContext, context, A09, scope, theme;
    /** The component being laid out, under the names its callers read it by. */
    public final Component componentScope, component, parentComponent, scopedComponent,
            currentComponent, parent, A04, stateHolder, scopeComponent;
    public final DimensionResolver resourceResolver, dimensionResolver, resolver, resources,
            dimensions, A0B;
    /** The tree this context renders into; state updates re-render it. */
    ComponentTree tree;

    public ComponentContext(Context context) {
        this(context, null, null);
    }

    /** A context of the same component and tree. */
    public ComponentContext(ComponentContext parent) {
        this(parent, parent.componentScope);
    }

    public ComponentContext(ComponentContext parent, Component scope) {
        this(parent.androidContext, scope, parent.tree);
    }

    private ComponentContext(Context context, Component scope, ComponentTree tree) {
        this.androidContext = this.context = this.A09 = this.scope = this.theme = context;
        this.componentScope = this.component = this.parentComponent = this.scopedComponent =
                this.currentComponent = this.parent = this.A04 = this.stateHolder = this.scopeComponent = scope;
        this.resourceResolver = this.dimensionResolver = this.resolver = this.resources =
                this.dimensions = this.A0B = new DimensionResolver(context);
        this.tree = tree;
    }

    /** The section being laid out, if the scope is one. */
    public Section getSection() {
        return componentScope instanceof Section ? (Section) componentScope : null;
    }

    public Context getAndroidContext() {
        return androidContext;
    }

    public Context A01() {
        return androidContext;
    }

    public Resources getResources() {
        return androidContext.getResources();
    }

    public Resources A02() {
        return getResources();
    }

    public String getString(int res, Object... args) {
        return androidContext.getString(res, args);
    }

    public String getFormattedString(int res, Object[] args) {
        return getString(res, args);
    }

    public int getColor(int res) {
        return androidContext.getColor(res);
    }

    /** Applies the update to the scope component's state and lays the tree out again. */
    public void updateState(StateUpdate update, String name) {
        StateContainer state = componentScope == null ? null : componentScope.getStateContainer();
        if (state != null) {
            state.applyStateUpdate(update);
        }
        if (tree != null) {
            tree.mount();
        }
    }

    public void updateStateAsync(StateUpdate update, String name) {
        updateState(update, name);
    }

    public void updateStateSync(StateUpdate update, String name) {
        updateState(update, name);
    }

    public void queueStateUpdate(StateUpdate update, String name) {
        updateState(update, name);
    }

    public void A0E(StateUpdate update, String name) {
        updateState(update, name);
    }
}
