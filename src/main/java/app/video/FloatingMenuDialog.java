/*
 * A Dialog that draws the floating menu as a Litho QuicksilverBottomSheetComponent inside a single
 * LithoView. The constructor stores the controller, renders the first model, and installs show,
 * cancel and dismiss listeners, each of which reads controller back from this dialog. updateModel
 * can be called again later to rebuild the component for new session info.
 */
package app.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class FloatingMenuDialog extends Dialog {
    public final FloatingMenuController controller;
    private final ComponentContext componentContext;
    private final LithoView lithoView;

    public FloatingMenuDialog(Context context, GameSessionInfo gameSessionInfo, final FloatingMenuController floatingMenuController) {
        super(context);
        // This must be assigned before updateModel runs, because updateModel copies controller
        // into the component as gameMenu.
        this.controller = floatingMenuController;
        this.componentContext = new ComponentContext(context);
        this.lithoView = new LithoView(this.componentContext);
        this.lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        updateModel(gameSessionInfo);
        setContentView(this.lithoView);
        setOnCancelListener(new FloatingMenuCancelListener(this));
        setOnDismissListener(new FloatingMenuDismissListener(this));
        setOnShowListener(new FloatingMenuShowListener(this));
    }

    public final void updateModel(final GameSessionInfo gameSessionInfo) {
        LithoView view = this.lithoView;
        ComponentContext renderContext = this.componentContext;
        QuicksilverBottomSheetComponent menuComponent = new QuicksilverBottomSheetComponent(renderContext.androidContext);
        Component scopeComponent = renderContext.scopeComponent;
        // The new component is linked to the enclosing scope component only when the render
        // context has one.
        if (scopeComponent != null) {
            ((Component) menuComponent).parentScopeKey = scopeComponent.scopeKey;
        }
        menuComponent.sessionInfo = gameSessionInfo;
        menuComponent.gameMenu = this.controller;
        view.A0d(menuComponent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window flags are set only when a window exists, and before super.onCreate runs.
        if (getWindow() != null) {
            getWindow().setFlags(1024, 1024);
        }
        super.onCreate(bundle);
    }
}
