/*
 * Wraps one content component and attaches handlers that run ServerActionHandler callbacks on
 * click, long click, visibility and invisibility. A0V registers each handler under a fixed numeric
 * id with its parameters, and AjR later receives those ids and dispatches on them. An optional
 * ActionDelegateHandler from tree props is called after the click action runs. The enabled and
 * consumeTouches flags decide which handlers are registered.
 */
package app.video;

import com.facebook.litho.annotations.Comparable;

import X.JyQ;
import X.Jsk;
import X._1ve;
import X._3qw;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentEvent;

public final class ActionDelegateComponent extends Component {
    @Comparable(type = 13)
    public ActionDelegateHandler actionDelegateHandler;
    @Comparable(type = 10)
    public Component content;
    @Comparable(type = 13)
    public ServerActionHandler visibleAction;
    @Comparable(type = 13)
    public ServerActionHandler invisibleAction;
    @Comparable(type = 13)
    public ServerActionHandler longClickAction;
    @Comparable(type = 13)
    public ServerActionHandler clickAction;
    @Comparable(type = 3)
    public boolean consumeTouches;
    @Comparable(type = 3)
    public boolean enabled;

    public ActionDelegateComponent() {
        super("NTActionDelegateComponent");
    }

    public final Component A0V(ComponentContext c) {
        Component component = this.content;
        ServerActionHandler clickAction = this.clickAction;
        ServerActionHandler longClickAction = this.longClickAction;
        ServerActionHandler visibleAction = this.visibleAction;
        ServerActionHandler invisibleAction = this.invisibleAction;
        boolean enabled = this.enabled;
        boolean consumeTouches = this.consumeTouches;
        JyQ builder = Jsk.A00(c);
        builder.A1f(component);
        // A disabled wrapper registers only the two handlers that AjR answers with false and true.
        // It then returns before any action is attached, so none of the four actions can run.
        if (!enabled) {
            ((_3qw) builder).A11(ComponentUtils.A0N(ActionDelegateComponent.class, c, 440203301, new Object[]{c}));
            ((_3qw) builder).A0x(ComponentUtils.A0N(ActionDelegateComponent.class, c, 90214667, new Object[]{c}));
            return ((_3qw) builder).A1c();
        }
        // Same id as in the disabled path; AjR answers it with true.
        if (consumeTouches) {
            ((_3qw) builder).A0x(ComponentUtils.A0N(ActionDelegateComponent.class, c, 90214667, new Object[]{c}));
        }
        // Params hold the context at index 0 and the action at index 1, where AjR reads them back.
        // Example: enabled, consumeTouches off and only clickAction set gives one handler, id
        // 59939160.
        if (clickAction != null) {
            ((_3qw) builder).A04(ComponentUtils.A0N(ActionDelegateComponent.class, c, 59939160, new Object[]{c, clickAction}));
        }
        if (longClickAction != null) {
            ((_3qw) builder).A0z(ComponentUtils.A0N(ActionDelegateComponent.class, c, -13054308, new Object[]{c, longClickAction}));
        }
        if (visibleAction != null) {
            ((_3qw) builder).A14(ComponentUtils.A0N(ActionDelegateComponent.class, c, 1128539692, new Object[]{c, visibleAction}));
        }
        if (invisibleAction != null) {
            ((_3qw) builder).A0y(ComponentUtils.A0N(ActionDelegateComponent.class, c, -1864886760, new Object[]{c, invisibleAction}));
        }
        return ((_3qw) builder).A1c();
    }

    public final void A0y(_1ve treeProps) {
        // Null tree props keep the current handler.
        if (treeProps == null) {
            return;
        }
        this.actionDelegateHandler = (ActionDelegateHandler) treeProps.A01(ActionDelegateHandler.class);
    }

    @Override
    public final Component A1H() {
        ActionDelegateComponent actionDelegateComponent = (ActionDelegateComponent) super.A1H();
        Component component = actionDelegateComponent.content;
        // The child is passed through A1H as well; null content stays null.
        actionDelegateComponent.content = component != null ? component.A1H() : null;
        return actionDelegateComponent;
    }

    public final Object AjR(ComponentAction componentAction, Object obj) {
        boolean z;
        // Ids that break out of the switch return the boxed z.
        switch (componentAction.A01) {
            case -1864886760:
            case 1128539692:
                ((ServerActionHandler) componentAction.A02[1]).execute();
                return null;
            // Not registered in A0V; forwards the context at index 0 and the event to
            // ComponentUtils.A0Q.
            case -1048037474:
                ComponentUtils.A0Q((ComponentContext) componentAction.A02[0], (ComponentEvent) obj);
                return null;
            // Long click runs its action, then returns true.
            case -13054308:
                ((ServerActionHandler) componentAction.A02[1]).execute();
                z = true;
                break;
            case 59939160: {
                ComponentInstance componentInstance = componentAction.A00;
                Object[] params = componentAction.A02;
                ComponentContext c = (ComponentContext) params[0];
                ServerActionHandler action = (ServerActionHandler) params[1];
                // Read from the component instance carried by the action, not from this object.
                ActionDelegateHandler delegateHandler = ((ActionDelegateComponent) (Object) componentInstance).actionDelegateHandler;
                action.execute();
                if (delegateHandler != null) {
                    delegateHandler.performAction(c);
                    return null;
                }
            }
            // Falls through when no delegate handler is set.
            default:
                return null;
            case 90214667:
                z = true;
                break;
            case 440203301:
                z = false;
                break;
        }
        return z;
    }
}
