/*
 * Turns a thread-state item into a MibNullStateComponent. It asks one NullStateHolder, built in
 * the constructor, for the null-state config that fits the thread's UI style and participant.
 */
package app.video;

import com.facebook.litho.EmptyComponent;
import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MibNullStateFactory implements ComponentResolver {
    private final NullStateHolder nullStateHolder;

    public MibNullStateFactory(Context context, FreddieMessengerParams freddieMessengerParams, FreddieMessengerController freddieMessengerController) {
        // The holder is built once per factory, with the given params and with the controller as
        // event listener, and every resolved component shares it.
        NullStateComponentBuilder nullStateComponentBuilder = new NullStateComponentBuilder("MibNullState", context);
        nullStateComponentBuilder.params = freddieMessengerParams;
        nullStateComponentBuilder.eventListener = freddieMessengerController;
        this.nullStateHolder = nullStateComponentBuilder.build();
    }

    @Override
    public final Component resolve(ComponentScope componentScope, ThreadViewItem threadViewItem, int i, List list) {
        // Items of any other type fail here with a ClassCastException.
        ThreadStateMessage xz = (ThreadStateMessage) threadViewItem;
        ThreadInfo threadInfo = xz.threadInfo;
        NullStateHolder nullStateHolder2 = this.nullStateHolder;
        NullStateConfig nullStateConfig = nullStateHolder2.spec.getNullStateConfig(threadInfo.messagingUiStyle, threadInfo, xz.participant, componentScope);
        if (nullStateConfig == null) {
            // When there is no config, an empty component is returned, so the row has no content.
            return (EmptyComponent) EmptyComponent.create(componentScope).component;
        }
        MibNullStateComponent cay = new MibNullStateComponent();
        Component component = ((ComponentContext) componentScope).parentComponent;
        if (component != null) {
            ((Component) cay).ownerKey = component.globalKey;
        }
        cay.nullStateHolder = nullStateHolder;
        cay.threadInfo = threadInfo;
        cay.nullState = nullStateConfig;
        return cay;
    }
}
