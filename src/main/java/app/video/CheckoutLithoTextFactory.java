/*
 * Renders the checkout information's text section as a padded text component inside a LithoView.
 * createView builds the component and wraps it in a component tree with incremental mount, layout
 * diffing and visibility processing switched off. It then attaches that tree to a new LithoView.
 * The factory reports itself enabled for all data and adds no click action or listener.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.MergedComponentBuilder;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.google.common.base.Preconditions;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.ComponentContext;

public final class CheckoutLithoTextFactory implements CheckoutViewFactory {
    private final Context context;

    public CheckoutLithoTextFactory(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
        CheckoutFeatureConfig.get(injectorContext);
    }

    @Override
    public final View createView(SimpleCheckoutData simpleCheckoutData) {
        // The call chain assumes the checkout information and its text section exist. Only a null
        // text is caught, by checkNotNull, which throws a NullPointerException.
        String str = simpleCheckoutData.checkoutParams.getCheckoutCommonParams().coreParams.getCheckoutInformation().textSection.text;
        Preconditions.checkNotNull(str);
        ComponentContext lithoContext = new ComponentContext(this.context);
        MergedComponentBuilder builder = AdLabelComponent.create(lithoContext, 0, StringLookup.get(218));
        ((ComponentBuilder4) builder).paddingDip(SpacingEdge.ALL, 12.0f);
        builder.text(str);
        builder.textColorAttr(2130969486, 3);
        ComponentTreeBuilder treeBuilder = ComponentTree.create(lithoContext, builder.build());
        // These three tree options are switched off before build, so they apply to the tree the
        // LithoView receives.
        treeBuilder.incrementalMount = false;
        treeBuilder.layoutDiffing = false;
        treeBuilder.visibilityProcessing = false;
        ComponentTree componentTree = treeBuilder.build();
        LithoView lithoView = new LithoView(this.context);
        lithoView.setComponentTree(componentTree);
        return lithoView;
    }

    @Override
    public final boolean isEnabled(SimpleCheckoutData simpleCheckoutData) {
        return true;
    }

    @Override
    public final View.OnClickListener getOnClickListener(SimpleCheckoutData simpleCheckoutData) {
        return null;
    }

    @Override
    public final void setListener(PaymentsComponentCallback paymentsComponentCallback) {
    }
}
