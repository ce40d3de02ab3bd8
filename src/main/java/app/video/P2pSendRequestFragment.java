/*
 * Fragment that shows a peer-to-peer send-request widget. onCreate reads the logging session data
 * from its arguments and builds a scoped provider. onViewCreated then gets SendRequestViewModel,
 * gives it the logger and session data, logs the fetch start, and wires a CustomFetchSource
 * through P2pWidgetFetchMapper into widgetLiveData, which FragmentObserver observes. onViewCreated
 * reads fields set in onCreate, so that order is required.
 */
package app.video;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.base.Preconditions;

public final class P2pSendRequestFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.fbpay.platforms.fb4a.hub.p2pwidget.FbPayP2pSendRequestFragment";
    public ViewStub loadingStub;
    public TextView titleView;
    private PaymentsLoggingSessionData loggingSessionData;
    public ScopedProvider contextProvider;
    public SendRequestViewModel viewModel;
    public FragmentHelper viewModelHolder;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is cloned with a themed context, so the layout inflates under that theme
        // rather than the activity's own.
        return layoutInflater
                .cloneInContext(new ContextThemeWrapper(getActivity(), 2132541753))
                .inflate(2132345566, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.loadingStub = (ViewStub) view.findViewById(R.id.fbpay_loading_stub);
        ViewModelProvider.Factory viewModelFactory = FbPaySdk.requireComponent().getViewModelFactory();
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this).getViewModelStore();
        // ViewModelProvider returns the instance already in this fragment's store if there is one,
        // so the logger and session data are reassigned on each view creation.
        this.viewModel = (SendRequestViewModel) new ViewModelProvider(viewModelStore, viewModelFactory).get(SendRequestViewModel.class);
        PaymentsLogger logger = (PaymentsLogger) ServiceLocator.get(0, 33534, this.contextProvider);
        PaymentsLoggingSessionData data = this.loggingSessionData;
        this.viewModel.fetchLogger = logger;
        this.viewModel.loggingSessionData = data;
        logger.logEvent(data, PaymentsFlowStep.P2P_WIDGET_FETCH, "payflows_api_init");
        // getResultLiveData starts the fetch at once, and each view creation builds a new source
        // and so a new request.
        LiveData resultLiveData =
                new CustomFetchSource(null, new P2pWidgetFetcher()).getResultLiveData();
        P2pWidgetFetchMapper mapper = new P2pWidgetFetchMapper(this.viewModel);
        MediatorLiveData mediator = new MediatorLiveData();
        mediator.addSource(resultLiveData, new ObserverBridge(mediator, mapper));
        this.viewModel.widgetLiveData = mediator;
        // Observed with the fragment's view lifecycle as owner. The mediator watches its source
        // only while the view is active.
        this.viewModel.widgetLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Preconditions.checkNotNull(getContext());
        // getArguments must be non-null here, and the session data has to be set before
        // onViewCreated logs with it.
        this.loggingSessionData =
                (PaymentsLoggingSessionData)
                        getArguments().getParcelable("payments_logging_session_data");
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // This provider, scoped to the fragment's context, is what onViewCreated uses to look up
        // the logger.
        this.contextProvider = new ScopedProvider(1, serviceLocator);
    }
}
