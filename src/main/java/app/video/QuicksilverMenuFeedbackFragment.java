/*
 * Shows a feedback form for the current game, with a text input, a title and a submit button whose
 * clicks go to a FeedbackSubmitListener. onFragmentCreate resolves executors, a GraphQL executor,
 * loggers and helpers from the context's ServiceLocator. onViewCreated binds the views, fills
 * their texts with the game name from the arguments, and makes sure a persistent image-picker
 * fragment exists. onResume focuses the input.
 */
package app.video;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.Executor;
import android.widget.TextView;

public final class QuicksilverMenuFeedbackFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMenuFeedbackFragment";
    /**
     * 1048576 bytes, that is 1024 × 1024.
     */
    public static final Long MAX_SIZE_BYTES;
    public Bundle arguments;
    public BrowserSurface analyticsLogger;
    public Clock clock;
    public FeatureHelper featureConfig;
    public BackgroundExecutor backgroundExecutor;
    public Executor executor;
    public GraphQlExecutorHolder graphQlExecutorHolder;
    public FeedbackFormatter resultsHolder;
    public List pendingItems;
    public FeedbackInputView feedbackInput;
    public AttributedTextButton submitButton;
    public LinkHelper linkHelper;
    public FeedbackActivityHolder feedbackActivityHolder;
    public ScopedProvider serviceContext;
    private ImagePickerPersistentFragment persistentFragment;
    private TextView titleView;
    private String gameName;
    
    static {
        MAX_SIZE_BYTES = 1048576L;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it; with attachToRoot false, the fragment
        // machinery adds the view to the container.
        return inflater.inflate(2132411041, container, false);
    }
    
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String name = this.gameName;
        // Stores the current game name in the saved state under a key taken from ConstStrings.
        outState.putString(ConstStrings.get(66), name);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireViewById throws if an id is missing from the inflated layout, so these three
        // views are non-null afterwards.
        this.feedbackInput = (FeedbackInputView) view.requireViewById(2131366434);
        this.submitButton = (AttributedTextButton) view.requireViewById(2131366432);
        this.titleView = (TextView) view.requireViewById(2131366433);
        
        Bundle args = this.arguments;
        String name;
        // The name comes only from the arguments bundle. With no bundle or no gameName entry it
        // stays null, and null is what the format strings receive.
        if (args != null && args.getString("gameName") != null) {
            name = this.arguments.getString("gameName");
        } else {
            name = null;
        }
        this.gameName = name;
        
        this.feedbackInput.setHint(((Fragment) this).getString(2131895642, new Object[] { name }));
        this.feedbackInput.setMovementMethod(LinkMovementMethod.getInstance());
        
        TextView title = this.titleView;
        title.setText(((Fragment) this).getString(2131895643, new Object[] { this.gameName }));
        
        // A fresh formatter is made on every view creation and replaces any earlier one.
        FeedbackFormatter formatter = new FeedbackFormatter();
        this.resultsHolder = formatter;
        
        AttributedTextButton btn = this.submitButton;
        btn.setText(((Fragment) this).getString(2131895645));
        
        AttributedTextButton saveBtn = this.submitButton;
        if (saveBtn != null) {
            // The button is enabled whenever getText returns non-null; the text length plays no
            // part.
            boolean hasText = this.feedbackInput.getText() != null;
            saveBtn.setEnabled(hasText);
            
            AttributedTextButton saveBtn2 = this.submitButton;
            saveBtn2.setTextColor(ColorTokenResolver.resolve(((Fragment) this).getContext(), ColorToken.PRIMARY_TEXT));
        }
        
        // FeedbackSubmitListener keeps this fragment, and FeedbackDialogClickListener later
        // reaches the fragment through it.
        this.submitButton.setOnClickListener(new FeedbackSubmitListener(this));
        
        FragmentManager manager = this.getHostFragmentManager();
        String persistentTag = "persistent_fragment";
        // Looking up by tag before adding keeps a single image-picker fragment when the view is
        // created again; a new one is added and committed only when none is found.
        ImagePickerPersistentFragment fragment = (ImagePickerPersistentFragment) manager.findFragmentByTag(persistentTag);
        this.persistentFragment = fragment;
        
        if (fragment == null) {
            this.persistentFragment = new ImagePickerPersistentFragment();
            FragmentTransaction ft = manager.beginTransaction();
            String nextTag = "persistent_fragment";
            ft.add(this.persistentFragment, nextTag);
            ft.commit();
        }
    }
    
    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // Every dependency here is resolved once per fragment creation from the context's
        // ServiceLocator.
        ServiceLocator sl = ServiceLocator.get(((Fragment) this).getContext());
        this.serviceContext = new ScopedProvider(1, sl);
        
        this.backgroundExecutor = ExecutorsModule.getDefaultExecutor(sl);
        this.executor = ExecutorsModule.getMainScheduler(sl);
        this.graphQlExecutorHolder = new GraphQlExecutorHolder(sl);
        this.analyticsLogger = ConfigHelper.get(sl);
        this.featureConfig = FeatureHelper.get(sl);
        this.linkHelper = LinkHelper.get(sl);
        this.clock = CheckoutFragmentRegistry.get();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // feedbackInput is set in onViewCreated, which runs before onResume, so the input regains
        // focus each time the fragment resumes.
        this.feedbackInput.requestFocus();
    }
}
