/*
 * Shows one checkout row whose content and click target come from a CheckoutRowHandler chosen by
 * row type. The container must call setRowCallback before resumed data arrives, and
 * setActivityLauncher before the row is clicked. setCheckoutData always stores the data but
 * renders only while the fragment is resumed; onResume replays the stored data. The loading flag,
 * the row callback and the handler are shared by rendering, isLoading and the click listener.
 */
package app.video;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import android.widget.TextView;

/**
 * Fragment showing a single checkout row.
 */
public final class CheckoutRowFragment extends BaseFragment implements CheckoutChildFragment, CheckoutDataListener {

    /**
     * One row of the checkout screen. onCreate reads the row type and extension key from the
     * arguments, onViewCreated picks the handler for that type, and setCheckoutData renders the
     * row from whatever the handler reports.
     */
    public ProgressBar mProgressBar;
    /**
     * These views are bound by id in onViewCreated and are null before that.
     */
    public TextView rowTitleTextView;
    public TextView mSubTitleTextView;
    public TextView mExtraTextView;
    public ActionButton mRowContainer;
    public CheckoutSummaryView mSummaryView;

    /**
     * Holds the latest data given to setCheckoutData, even when the fragment was not resumed.
     * onResume and the click listener read it.
     */
    public SimpleCheckoutData checkoutData;
    private CheckoutRowCallback mRowCallback;

    public CheckoutRowHandler mCheckoutRowHandler;
    public CheckoutRowType rowType;
    /**
     * Set through setActivityLauncher; a row click calls it, so it must be set before the first
     * click.
     */
    public PaymentsComponentCallback mResultLauncher;
    /**
     * Read from the arguments in onCreate and passed only to OptionRowHandler.
     */
    private String extensionKey;

    /**
     * Starts true. The only write in this class sets it to false, once a selection is found in
     * setCheckoutData.
     */
    private final AtomicBoolean dataLoaded =  new AtomicBoolean(true);

    /**
     * Built in onCreate; onViewCreated reads its providers, and the fragment lifecycle runs
     * onCreate first.
     */
    public CheckoutRowProvider mCheckoutRowProvider;
    /**
     * One listener instance serves the container, the title and the subtitle.
     */
    public View.OnClickListener rowClickListener = new CheckoutRowClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(2132411117, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CheckoutRowHandler rowHandler;
        // Row types are matched by their ordinal.
        switch (rowType.ordinal()) {
            case 2:
                // Only this branch uses the extension key, and it builds the option handler
                // directly from the form provider.
                rowHandler = new OptionRowHandler(mCheckoutRowProvider.formProvider, this.extensionKey);
                break;
            case 14:
                // The other two handlers come from the service locator and are cast to their
                // concrete types.
                rowHandler = (GenericRowHandler) ServiceLocator.getInstance(0, 33399, mCheckoutRowProvider.optionsProvider);
                break;
            case 21:
                rowHandler = (ShippingRowHandler) ServiceLocator.getInstance(1, 33396, mCheckoutRowProvider.optionsProvider);
                break;
            default:
                // Any other row type fails here, before any view is bound.
                throw new IllegalArgumentException("CheckoutRowType not supported!");
        }

        // Must be set before setCheckoutData runs, because that method and the click listener
        // dereference it.
        this.mCheckoutRowHandler = rowHandler;
        view = this.findViewById(2131368028);
        this.mProgressBar = (ProgressBar) view;
        view = this.findViewById(2131366607);
        this.rowTitleTextView = (TextView) view;
        view = this.findViewById(2131363632);
        this.mSubTitleTextView = (TextView) view;
        view = this.findViewById(2131369673);
        this.mExtraTextView = (TextView) view;
        view = this.findViewById(2131363020);
        this.mRowContainer = (ActionButton) view;
        view = this.findViewById(2131365164);
        this.mSummaryView = (CheckoutSummaryView) view;
        TextView subTitleView = this.mSubTitleTextView;
        // The subtitle is made focusable and, from API 16, marked important for accessibility.
        if (subTitleView != null) {
            subTitleView.setFocusable(true);
            if (Build.VERSION.SDK_INT >= 16) {
                subTitleView.setImportantForAccessibility(1);
            }
        }

        // Positions 0 and 2 of the divider padding take dimension offsets; positions 1 and 3 stay
        // zero.
        int[] padding = new int[4];
        int offset = this.getResources().getDimensionPixelOffset(2132148280);
        padding[0] = offset;
        offset = 0;
        padding[1] = offset;
        offset = this.getResources().getDimensionPixelOffset(2132148257);
        padding[2] = offset;
        padding[3] = 0;

        // The divider is inserted at index 0, ahead of the container's existing children.
        // setCheckoutData attaches the click listener to this same container id.
        CheckoutDividerView divider = new CheckoutDividerView(this.getContext(), padding);
        int containerId = 2131363345;
        ((CustomViewBase) this.findViewById(containerId)).addView((View) divider, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector is built from a themed wrapper of the fragment context, so the providers
        // resolved from it see that theme.
        ServiceLocator service_locator = ServiceLocator.get(ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292));
        // The returned instance is dropped; only the lookup runs.
        CheckoutFeatureConfig.getInstance(service_locator);
        mCheckoutRowProvider = new CheckoutRowProvider(service_locator);
        // The arguments must carry the row type, because onViewCreated switches on it.
        CheckoutRowType rowType = (CheckoutRowType) getArguments().getSerializable("extra_checkout_row_type");
        this.rowType = rowType;
        String extensionKey = getArguments().getString("extra_checkout_row_extension_key");
        this.extensionKey = extensionKey;

        getArguments().getSerializable("payment_item_type");
        // onFragmentCreated fires only if setRowCallback was called before onCreate.
        if (this.mRowCallback != null) {
            (this.mRowCallback).onFragmentCreated();
        }
    }

    @Override
    public String getFragmentTag() {
        // Joins the row type's string form, the extension key and a suffix. For example, type T
        // with key "k" gives "Tk_fragment_tag". Rows of one type with different keys therefore get
        // distinct tags, and a missing key adds the text "null".
        Serializable serializable = getArguments().getSerializable("extra_checkout_row_type");
        return serializable + getArguments().getString("extra_checkout_row_extension_key") + "_fragment_tag";
    }

    @Override
    public boolean isLoading() {
        // Returns the flag unchanged, so this reports true until setCheckoutData finds a
        // selection. No code here resets it to true.
        return this.dataLoaded.get();
    }

    @Override
    public void showValidationErrors() {
    }

    @Override
    public void setCheckoutData(SimpleCheckoutData data) {
        // Stored before the resume check so that onResume can render it later.
        checkoutData = data;
        if (!this.isResumed()) {
            return;
        }
        // onStepChanged dereferences mRowCallback, so a callback must already be set when this
        // line is reached.
        onStepChanged(0);
        // With no selection, only the progress bar is shown and the method returns early. The flag
        // stays true and no click listener is attached.
        if (!this.mCheckoutRowHandler.hasSelection(this.checkoutData)) {
            this.mProgressBar.setVisibility(0);
            this.mRowContainer.setVisibility(8);
            this.mSubTitleTextView.setVisibility(8);
            this.mExtraTextView.setVisibility(8);
            return;
        }
        // The callback is told the new value, which is false.
        this.dataLoaded.set(false);
        if (this.mRowCallback != null) {
            (this.mRowCallback).onLoadingChanged(dataLoaded.get());
        }
        this.mProgressBar.setVisibility(8);
        this.mRowContainer.setVisibility(0);
        this.mSubTitleTextView.setVisibility(0);
        this.mExtraTextView.setVisibility(0);
        this.mSummaryView.setLabel(this.mCheckoutRowHandler.getLabel(this.checkoutData));
        this.rowTitleTextView.setText(this.mCheckoutRowHandler.getTitle(this.checkoutData));
        this.mSubTitleTextView.setText(this.mCheckoutRowHandler.getSummaryText(this.checkoutData));
        // Mailing-address rows also show the title and use bottom padding only; other rows get
        // both top and bottom padding.
        if (rowType == CheckoutRowType.MAILING_ADDRESS) {
            this.rowTitleTextView.setVisibility(0);
        }
        if (rowType == CheckoutRowType.MAILING_ADDRESS) {
            this.mRowContainer.setPadding(0, 0, 0, this.getResources().getDimensionPixelSize(2132148262));
        } else {
            this.mRowContainer.setPadding(0, this.getResources().getDimensionPixelSize(2132148224), 0, this.getResources().getDimensionPixelSize(2132148237));
        }
        // Left and right use one dimension; top and bottom reuse the non-mailing container's
        // dimensions.
        this.mSubTitleTextView.setPadding(this.getResources().getDimensionPixelSize(2132148242), this.getResources().getDimensionPixelSize(2132148224), this.getResources().getDimensionPixelSize(2132148242), this.getResources().getDimensionPixelSize(2132148237));
        // This hides the extra text again after it was shown above, so it stays hidden whenever a
        // selection is rendered.
        this.mExtraTextView.setVisibility(8);
        // The listener goes on the same container id that received the divider.
        View rowContainer = this.findViewById(2131363345);
        rowContainer.setOnClickListener(rowClickListener);
        this.rowTitleTextView.setOnClickListener(rowClickListener);
        this.mSubTitleTextView.setOnClickListener(rowClickListener);
    }


    /**
     * Left empty; rendering goes through setCheckoutData.
     */
    @Override
    public void onCheckoutData(SimpleCheckoutData data) {
    }

    @Override
    public void setActivityLauncher(PaymentsComponentCallback resultLauncher) {
        this.mResultLauncher = resultLauncher;
    }

    @Override
    public void setRowCallback(CheckoutRowCallback rowCallback) {
        this.mRowCallback = rowCallback;
    }

    @Override
    public void onStepChanged(int loadingState) {
        mRowCallback.onStepChanged(loadingState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last stored data, which now passes the resume check.
        setCheckoutData(this.checkoutData);
    }
}
