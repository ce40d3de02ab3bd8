/*
 * Draws a NullStateLayout for a thread's null-state config and handles its click. createLayout
 * renders only when the config is present with type 1, and it wires the layout's event handler
 * back to this class. For that click, handleEvent checks the thread's messaging UI style; when the
 * style is "mib_style_unset" and the null-state interface is enabled, it asks the controller to
 * open the thread's profile. It writes interface and implementation start and end records around
 * this work, in the same way as MibIntegrityRegistry.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MibNullStateComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThreadInfo threadInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NullStateHolder nullStateHolder;
    /**
     * Set by MibNullStateFactory together with the holder and thread.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NullStateConfig nullState;

    public MibNullStateComponent() {
        super("MibNullStateComponent");
    }

    public final Component createLayout(ComponentContext kbwVar) {
        NullStateConfig nullStateConfig = this.nullState;
        // A missing config or any type other than 1 yields null, so nothing is drawn for this
        // item.
        if (nullStateConfig == null || nullStateConfig.type != 1) {
            return null;
        }
        NullStateLayout nullStateLayout = new NullStateLayout(kbwVar.androidContext);
        Component component = kbwVar.parentComponent;
        // When there is a parent, the layout takes the parent's global key as its owner key, so it
        // is keyed under that parent.
        if (component != null) {
            ((Component) nullStateLayout).ownerKey = component.globalKey;
        }
        // The id given here must match the first case in handleEvent, or the click reaches no
        // handler.
        nullStateLayout.eventHandler = ComponentUtils.newEventHandler(MibNullStateComponent.class, kbwVar, -1351902487, new Object[]{kbwVar});
        nullStateLayout.config = nullStateConfig;
        return nullStateLayout;
    }

    public final Object handleEvent(ComponentAction ey, Object obj) {
        switch (ey.id) {
            case -1351902487: {
                // The click reads its props from the component stored on the action, which is the
                // instance that created the handler.
                MibNullStateComponent cay = (MibNullStateComponent) (Object) ey.component;
                NullStateHolder nullStateHolder = cay.nullStateHolder;
                ThreadInfo threadInfo = cay.threadInfo;
                // A thread with a null style throws a NullPointerException at the equals below,
                // inside the logged try.
                String str = threadInfo.messagingUiStyle;
                MibNullStateInterface mibNullStateInterface = nullStateHolder.spec.plugins;
                int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
                mibNullStateInterface.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "onNullStateClick", andIncrement);
                Exception exc = null;
                try {
                    MibNullStateInterface.ensureProvider(mibNullStateInterface);
                    // Only "mib_style_unset" with the interface enabled runs the implementation;
                    // any other style logs just the interface records.
                    if (str.equals("mib_style_unset") && MibNullStateInterface.isEnabled(mibNullStateInterface)) {
                        int andIncrement2 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                        mibNullStateInterface.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.core.MibCoreNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "onNullStateClick", andIncrement2);
                        try {
                            try {
                                FreddieMessengerParams freddieMessengerParams = mibNullStateInterface.params;
                                FreddieMessengerController controller = mibNullStateInterface.controller;
                                // Without both params and controller, the click is logged but does
                                // nothing.
                                if (freddieMessengerParams != null && controller != null) {
                                    controller.openProfile(threadInfo, "messaging_inbox_in_blue:thread_view_core_null_state");
                                }
                            } catch (Exception e) {
                                // Records the exception so the implementation and interface end
                                // records both carry it.
                                exc = e;
                                throw e;
                            }
                        } catch (Throwable th) {
                            mibNullStateInterface.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.core.MibCoreNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "onNullStateClick", exc, andIncrement2);
                            throw th;
                        }
                        mibNullStateInterface.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.core.MibCoreNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "onNullStateClick", null, andIncrement2);
                    }
                } catch (Throwable th2) {
                    mibNullStateInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "onNullStateClick", exc, andIncrement);
                    throw th2;
                }
                mibNullStateInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "onNullStateClick", null, andIncrement);
                return null;
            }
            case -1048037474:
                // Forwards the event object to the context that was saved as args[0] when the
                // handler was made.
                ComponentUtils.dispatchEvent((ComponentContext) ey.args[0], (ComponentEvent) obj);
                return null;
            // Unknown ids are ignored.
            default:
                return null;
        }
    }
}
