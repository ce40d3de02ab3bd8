package com.facebook.litho;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class Component implements Cloneable, ComponentInstance, ComponentEventDispatcher {

    private static final AtomicInteger sIds = new AtomicInteger();

    public final String simpleName;
    /** This component's key, under the names its callers read it by. */
    public String globalKey, id, A08, scopeKey, parentScope, scopeHandle, treeKey, componentKey;
    /** The key of the component that created this one, under the names its callers set it by. */
    public String ownerGlobalKey, A09, scope, scopedKey, key, ownerKey, parentId, parentKey,
            parentTreeKey, parentScopeKey, parentGlobalKey, componentListenerHandle;
    private CommonProps commonProps;
    private boolean stateInitialized;

    public Component() {
        this(null);
    }

    public Component(String simpleName) {
        this.simpleName = simpleName == null ? getClass().getSimpleName() : simpleName;
        globalKey = id = A08 = scopeKey = parentScope = scopeHandle = treeKey = componentKey = this.simpleName + sIds.incrementAndGet();
    }

    public CommonProps getCommonProps() {
        if (commonProps == null) {
            commonProps = new CommonProps();
        }
        return commonProps;
    }

    public CommonProps getLayoutInfo() {
        return getCommonProps();
    }

    public CommonProps A1F() {
        return getCommonProps();
    }

    public CommonProps getOrCreateCommonProps() {
        return getCommonProps();
    }

    public CommonProps getLayoutBuilder() {
        return getCommonProps();
    }

    public CommonProps getLayoutProps() {
        return getCommonProps();
    }

    public CommonProps newLayoutBuilder() {
        return getCommonProps();
    }

    public CommonProps commonProps() {
        return getCommonProps();
    }

    /** The handlers of the component (its click handler among its common props). */
    public CommonProps getEventHandlers() {
        return getCommonProps();
    }

    public CommonProps getSpecs() {
        return getCommonProps();
    }

    public Component makeShallowCopy() {
        try {
            Component copy = (Component) clone();
            copy.stateInitialized = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Component makeCopy() {
        return makeShallowCopy();
    }

    public Component copy() {
        return makeCopy();
    }

    public Component A1H() {
        return makeCopy();
    }

    /** Whether the other component has the same props; by default only itself. */
    public boolean isEquivalentTo(Component other) {
        return this == other;
    }

    public boolean isEqualTo(Object other) {
        return other instanceof Component && isEquivalentTo((Component) other);
    }

    /** Renderer hints the components that draw their own view give; plain views need none. */
    public Integer getComponentTypeId() {
        return null;
    }

    public int getComponentKind() {
        return 0;
    }

    public boolean canMeasure() {
        return false;
    }

    /** A prop that a builder sets by its number; each component reads the numbers its own way. */
    public void setProp(int prop, Object value) {
    }

    /** The component's state, under a public getter of its own (such as getState()) if it has one. */
    public StateContainer getStateContainer() {
        for (Method m : getClass().getMethods()) {
            if (m.getParameterCount() == 0 && StateContainer.class.isAssignableFrom(m.getReturnType())
                    && !m.getName().equals("getStateContainer")) {
                return (StateContainer) invoke(m);
            }
        }
        return null;
    }

    /** Takes the state of the component laid out at the same place before (copyState or transferState). */
    void takeStateOf(Component before) {
        copyState(before.getStateContainer(), getStateContainer());
        try {
            invoke(getClass().getDeclaredMethod("transferState", StateContainer.class, StateContainer.class),
                    before.getStateContainer(), getStateContainer());
        } catch (NoSuchMethodException e) {
            // The kind copies its state by copyState alone.
        }
    }

    /** The layout of a component made of others (found by its signature when named otherwise). */
    protected Component createLayout(ComponentContext c) {
        return null;
    }

    protected Component render(ComponentContext c) {
        return createLayout(c);
    }

    /** Sets the component's first state before its first layout. */
    protected void initState(ComponentContext c) {
    }

    /*
     * The layout, state and event methods under the other names components give them (found by
     * their signatures, see createView and ComponentAction.dispatch); here only as their base.
     */
    protected Component buildLayout(ComponentContext c) {
        return null;
    }

    protected Component onCreateLayout(ComponentContext c) {
        return null;
    }

    protected Component buildComponent(ComponentContext c) {
        return null;
    }

    protected Component createComponent(ComponentContext c) {
        return null;
    }

    protected Component createStateLayout(ComponentContext c) {
        return null;
    }

    protected void createInitialState(ComponentContext c) {
    }

    protected void transferState(StateContainer from, StateContainer to) {
    }

    protected void copyState(StateContainer from, StateContainer to) {
    }

    protected void copyInterStagePropsInto(StateContainer from, StateContainer to) {
    }

    protected StateContainer createStateContainer() {
        return getStateContainer();
    }

    protected StateContainer getStateData() {
        return getStateContainer();
    }

    protected boolean isStateful() {
        return getStateContainer() != null;
    }

    protected boolean hasState() {
        return isStateful();
    }

    protected boolean supportsStateUpdates() {
        return isStateful();
    }

    protected boolean isCloneable() {
        return true;
    }

    protected Object dispatchOnEvent(ComponentAction action, Object event) {
        return null;
    }

    /** Mount content of a component that draws its own view; null for layout components. */
    public Object createMountContent(Context context) {
        return createDrawableHolder(context);
    }

    /** The mount content under the name some components give its factory. */
    protected Object createDrawableHolder(Context context) {
        return null;
    }

    /** Renderer hint: mount only what is on screen; plain views are all mounted. */
    protected boolean isIncrementalMountEnabled() {
        return false;
    }

    public void bindMountContent(ComponentContext c, Object content) {
        invokeMountMethod("mountContent", c, content);
    }

    public void unbindMountContent(ComponentContext c, Object content) {
        invokeMountMethod("unmountContent", c, content);
    }

    /** Runs the component's own (context, content) method of that name, when it has one. */
    private void invokeMountMethod(String name, ComponentContext c, Object content) {
        try {
            invoke(getClass().getMethod(name, ComponentContext.class, Object.class), c, content);
        } catch (NoSuchMethodException e) {
            // The component binds its content some other way.
        }
    }

    public Object dispatchEvent(ComponentAction action, Object event) {
        return null;
    }

    @Override
    public Component getDispatcher() {
        return this;
    }

    @Override
    public Component getHandler() {
        return this;
    }

    /** Sends the event to the action's component. */
    public Object dispatch(ComponentAction action, Object event) {
        return action.dispatch(event);
    }

    public Object AjR(ComponentAction action, Object event) {
        return dispatch(action, event);
    }

    public Object handleEvent(ComponentAction action, Object event) {
        return dispatchEvent(action, event);
    }

    public Object onEvent(ComponentAction action, Object event) {
        return handleEvent(action, event);
    }

    /** Builds this component's view within the given parent context. */
    public View mount(ComponentContext parent) {
        return mount(parent, true);
    }

    /** Builds this component's view, laid out in a column (or else a row) of its parent. */
    View mount(ComponentContext parent, boolean inColumn) {
        ComponentContext c = new ComponentContext(parent, this);
        View view = createView(c);
        if (view != null) {
            getCommonProps().applyTo(view, c, inColumn);
        }
        return view;
    }

    /**
     * Runs the state and layout methods the component declares (their names differ from one
     * component to the next, so they are found by their signatures) and mounts the layout.
     */
    protected View createView(ComponentContext c) {
        Object content = createMountContent(c.androidContext);
        if (content instanceof View) {
            bindMountContent(c, content);
            return (View) content;
        }
        if (!stateInitialized) {
            stateInitialized = true;
            Component before = c.tree == null ? null : c.tree.keep(this);
            if (before != null) {
                takeStateOf(before);
            } else {
                for (Method m : getClass().getDeclaredMethods()) {
                    if (m.getReturnType() == void.class && acceptsContext(m, c)
                            && (m.getName().contains("nit") || m.getName().contains("State") || isStateful())) {
                        invoke(m, c);
                    }
                }
            }
        }
        for (Method m : getClass().getMethods()) {
            if (Component.class.isAssignableFrom(m.getReturnType()) && acceptsContext(m, c)) {
                Component layout = (Component) invoke(m, c);
                return layout == null ? null : layout.mount(c);
            }
        }
        return null;
    }

    private static boolean acceptsContext(Method m, ComponentContext c) {
        Class<?>[] p = m.getParameterTypes();
        return p.length == 1 && p[0].isInstance(c);
    }

    private Object invoke(Method m, Object... args) {
        try {
            m.setAccessible(true);
            return m.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
