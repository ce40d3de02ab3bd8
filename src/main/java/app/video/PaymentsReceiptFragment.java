/*
 * Shows a payments receipt inside a themed fragment. onFragmentCreate must run first: it builds
 * the themed context, scoped provider and helpers, and reads ReceiptCommonParams, all used by
 * onCreateView and onViewCreated. onViewCreated sets up a Litho title bar or a CheckoutFooterView
 * title bar, depending on PaymentsLithoGate. It then ensures one ReceiptComponentFragment child
 * exists, links it with the ReceiptHostView both ways, and registers the fragment and its
 * ColorSchemeUpdater with ReceiptBackPressRegistrar.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.content.SecureContextHelper;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.receipt.model.ReceiptCommonParams;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import androidx.fragment.app.FragmentTransaction;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DimensionResolver;

public final class PaymentsReceiptFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.receipt.PaymentsReceiptFragment";
    public GatekeeperStore2 mGatekeeperStore;
    private Context mModifiedContext;
    public BrowserSurface mPaymentMode;
    public ScopedProvider mProvider;
    public ReceiptCommonParams mReceiptCommonParams;
    public ReceiptHostView mReceiptHostView;
    public TitleBarContainer mTitleBar;
    /**
     * Created along with the fragment but usable only after onViewCreated, since it reads
     * mReceiptHostView.
     */
    public final ColorSchemeUpdater mColorSchemeUpdater = new ColorSchemeUpdater(this);
    public SecureContextHelper mSecureContextHelper;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater onto mModifiedContext makes the layout use the theme from
        // onFragmentCreate. attachToRoot is false because the fragment framework adds the returned
        // view itself.
        return layoutInflater.cloneInContext(this.mModifiedContext).inflate(2132346444, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        boolean z;
        super.onViewCreated(view, bundle);
        // Only the title-bar view for the chosen branch gets setVisibility(0); the other view is
        // left untouched.
        if (((PaymentsLithoGate) ServiceLocator.getInstance(0, 33194, this.mProvider)).isEnabled()) {
            LithoView lithoView = (LithoView) findViewById(2131367593);
            lithoView.setVisibility(0);
            ComponentContext componentContext = lithoView.A0G;
            ReceiptTitleBarComponent receiptTitleBarComponent = new ReceiptTitleBarComponent();
            DimensionResolver resolver = componentContext.A0B;
            Component component = componentContext.A04;
            // When the context already has a component, its A08 is copied onto the new component's
            // A09 before the props are set.
            if (component != null) {
                ((Component) receiptTitleBarComponent).A09 = component.A08;
            }
            receiptTitleBarComponent.colorScheme = (MigColorScheme) ServiceLocator.getInstance(1, 33193, this.mProvider);
            receiptTitleBarComponent.title = resolver.A0A(2131895722);
            receiptTitleBarComponent.navIcon = TitleBarNavIcon.BACK;
            receiptTitleBarComponent.showDivider = false;
            // Back navigation from this title bar goes through NavigateBackListener to the
            // Activity.
            receiptTitleBarComponent.navigateBackCallback = new NavigateBackListener(this);
            lithoView.A0e(ComponentTree.A04(componentContext, receiptTitleBarComponent).build());
        } else {
            CheckoutFooterView checkoutFooterView = (CheckoutFooterView) findViewById(2131370007);
            checkoutFooterView.setVisibility(0);
            checkoutFooterView.setUp((ViewGroup) getView(), new BackButtonListener(this), this.mReceiptCommonParams.paymentsDecoratorParams.paymentsTitleBarStyle, this.mReceiptCommonParams.paymentsDecoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
            this.mTitleBar = checkoutFooterView.titleBar;
            String str = this.mReceiptCommonParams.title;
            // A null title in the params falls back to a string resource.
            this.mTitleBar.setTitle(str == null ? getString(2131895722) : str);
            // The extra title-bar button appears only in PRIMARY payment mode with gatekeeper 1012
            // on; a gatekeeper with no value reads as false.
            if (this.mPaymentMode.equals(BrowserSurface.PRIMARY) && this.mGatekeeperStore.getBoolean(1012, false)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.newBuilder();
                specBuilder.text = getString(2131894874);
                specBuilder.enabled = true;
                specBuilder.style = 0;
                TitleBarButtonSpec spec = specBuilder.build();
                this.mTitleBar.setButtonClickListener(new ReceiptTitleBarListener(this));
                this.mTitleBar.setButtons(ImmutableList.of(spec));
            }
        }
        // Looking up by tag first reuses a child the manager already holds, such as one restored
        // from saved state, so a second child is not added.
        ReceiptComponentFragment receiptComponentFragment = (ReceiptComponentFragment) ((Fragment) this).getChildFragmentManager().findFragmentByTag("receipt_component_fragment_tag");
        if (receiptComponentFragment == null) {
            ReceiptComponentControllerParams receiptComponentControllerParams = this.mReceiptCommonParams.receiptComponentControllerParams;
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("extra_controller_params", receiptComponentControllerParams);
            receiptComponentFragment = new ReceiptComponentFragment();
            receiptComponentFragment.setArguments(bundle2);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(receiptComponentFragment, "receipt_component_fragment_tag");
            // commit is asynchronous, so the child may not be attached yet when the host view
            // links to it below.
            transaction.commit();
        }
        ReceiptHostView receiptHostView = (ReceiptHostView) findViewById(2131368338);
        this.mReceiptHostView = receiptHostView;
        // The two links let the host view and the child fragment reach each other. The
        // registration that follows passes mColorSchemeUpdater, whose updateColors reads the
        // mReceiptHostView set just above.
        receiptHostView.receiptComponentFragment = receiptComponentFragment;
        receiptComponentFragment.hostView = receiptHostView;
        ((ReceiptBackPressRegistrar) ServiceLocator.getInstanceById(41831, this.mProvider)).register(this, this.mColorSchemeUpdater, true);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.mModifiedContext = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        ServiceLocator serviceLocator = ServiceLocator.get(this.mModifiedContext);
        this.mProvider = new ScopedProvider(2, serviceLocator);
        this.mSecureContextHelper = SecureContextHelper.get(serviceLocator);
        this.mGatekeeperStore = GatekeeperStore2.getInstance(serviceLocator);
        this.mPaymentMode = (BrowserSurface) ServiceLocator.get(8937, serviceLocator);
        // The params come from the extra_receipt_params argument, so the fragment must be created
        // with that argument set.
        this.mReceiptCommonParams = (ReceiptCommonParams) ((Fragment) this).getArguments().getParcelable("extra_receipt_params");
    }
}
