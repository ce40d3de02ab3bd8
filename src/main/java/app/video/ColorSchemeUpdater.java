/*
 * Repaints PaymentsReceiptFragment with the current color scheme. The receipt host view gets the
 * wash color; under the condition below, the window's bars get scheme colors and system UI flags
 * from WindowFlagsBuilder. It reads the fragment's mProvider and mReceiptHostView, which the
 * fragment sets in onFragmentCreate and onViewCreated.
 */
package app.video;

import android.view.Window;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeUpdater {
    public final PaymentsReceiptFragment mReceiptFragment;

    public final void updateColors() {
        PaymentsReceiptFragment paymentsReceiptFragment = this.mReceiptFragment;
        ServiceLocator.getInstanceById(33203, paymentsReceiptFragment.mProvider);
        ListStyler.setBackgroundColor(paymentsReceiptFragment.mReceiptHostView, ((MigColorScheme) ServiceLocator.getInstance(1, 33193, paymentsReceiptFragment.mProvider)).getWashColor());
        Window window = paymentsReceiptFragment.getActivity().getWindow();
        // Bars are restyled only when a window exists and either PaymentsLithoGate is enabled or
        // the wash color equals the fixed value -16777216.
        if (window != null && (((PaymentsLithoGate) ServiceLocator.getInstance(0, 33194, paymentsReceiptFragment.mProvider)).isEnabled() || ((MigColorScheme) ServiceLocator.getInstance(1, 33193, paymentsReceiptFragment.mProvider)).getWashColor() == -16777216)) {
            MigColorScheme migColorScheme = (MigColorScheme) ServiceLocator.getInstance(1, 33193, paymentsReceiptFragment.mProvider);
            int fallbackWashColor = migColorScheme.getFallbackWashColor();
            int defaultWashColor = migColorScheme.getDefaultWashColor();
            WindowFlagsBuilder windowFlagsBuilder = new WindowFlagsBuilder();
            windowFlagsBuilder.layoutStable = true;
            windowFlagsBuilder.showBars = true;
            // A light bar flag is set when the color behind that bar is not dark.
            windowFlagsBuilder.lightStatusBar = !ColorShader.isDark(fallbackWashColor);
            windowFlagsBuilder.lightNavigationBar = !ColorShader.isDark(defaultWashColor);
            window.getDecorView().setSystemUiVisibility(windowFlagsBuilder.build());
            // WindowFlagsBuilder adds the light status bar bit only from API 23, so below that
            // level the status bar gets the fixed -16777216 instead of the scheme color.
            if (!DeviceVersionChecker.isAtLeast(23)) {
                fallbackWashColor = -16777216;
            }
            window.setStatusBarColor(fallbackWashColor);
            window.setNavigationBarColor(defaultWashColor);
        }
    }

    public ColorSchemeUpdater(PaymentsReceiptFragment paymentsReceiptFragment) {
        this.mReceiptFragment = paymentsReceiptFragment;
    }
}
