/*
 * Runs the final screen of the avatar editor, drawing one numbered page at a time into a LithoView
 * and handling next, back and finish actions. onCreateView restores the page and draws it through
 * showPage. If the config manager holds no ending-screen texts yet, it also starts an asynchronous
 * query whose AvatarInfoCallback merges the fetched texts and redraws the current page. showPage
 * rebuilds the whole view model from fragment state on every call. Every service lookup goes
 * through the injector, so onFragmentCreate must run before the view or any handler is used.
 */
package app.video;

import java.util.UUID;
import com.google.common.base.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ExecutorService;

import com.google.common.util.concurrent.Futures;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AvatarEditorFinishFragment extends BaseFragment implements AvatarEditorHost {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFinishFragment";
    /**
     * Set by handleBackPressed; onDestroy skips its screen-end log when this or finishClicked is
     * true.
     */
    private boolean backPressed = false;
    private final ScreenCallbacks dataListener = new ScreenCallbacks(this);
    /**
     * Set by onFinishClicked before it navigates.
     */
    private boolean finishClicked = false;
    public ScopedProvider injector;
    private ComponentContext screenHelper;
    private final ScreenContext nextClickListener = new ScreenContext(this);
    /**
     * Stays -1 until the first draw; showPage stores each page it shows, and onSaveInstanceState
     * persists it. Page 0 logs as the main screen, 1 and 2 as nux, and 3 and 4 as profile.
     */
    public int currentPage = -1;
    public LithoView lithoView;
    private String previewUri;
    public boolean allowAnimation = true;
    public boolean nextLocked = true;

    /**
     * Builds fallback ending-screen texts from string resources, picking a different title and
     * subtitle resource when the app's package name matches one specific value; the image URI is
     * left empty. showPage uses these whenever the config manager has no texts, and onCreateView
     * hands them to the fetch callback as the base to merge over.
     */
    private static EndingScreenModel buildDefaultTexts(Context context) {
        EndingScreenBuilder builder = new EndingScreenBuilder();
        ModelUtils.checkNotNull(builder.titleText = context.getString(context.getPackageName().equals("com.facebook.orca") ? 2131890416 : 2131890415), "titleText");
        ModelUtils.checkNotNull(builder.subtitleText = context.getString(context.getPackageName().equals("com.facebook.orca") ? 2131890414 : 2131890413), "subtitleText");
        ModelUtils.checkNotNull(builder.buttonText = context.getString(2131891232), "buttonText");
        builder.imageUri = "";
        ModelUtils.checkNotNull("", "imageUri");
        return new EndingScreenModel(builder);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2132345504, container, false);
        this.lithoView = (LithoView) layout.findViewById(2131364444);
        this.screenHelper = new ComponentContext(requireContext());
        // A page saved by an earlier instance wins over the field, which is still -1 on a fresh
        // instance.
        int page = this.currentPage;
        if (savedInstanceState != null && savedInstanceState.containsKey("saved_current_page")) {
            page = savedInstanceState.getInt("saved_current_page");
        }
        EditorConfigManager editorConfig = (EditorConfigManager) ServiceLocator.getService(0, 33316, this.injector);
        // A page of -1 becomes 0, so a first visit opens on page 0 without animation.
        showPage(this, page == -1 ? 0 : page, false);
        // Texts are fetched only while none are cached; AvatarInfoCallback stores the merged
        // result through the pair built from this config manager and then redraws.
        if (editorConfig.config == null) {
            ProviderHolder2 provider = (ProviderHolder2) ServiceLocator.getInstance(33318, editorConfig.scopeProvider);
            EndingScreenModel defaults = buildDefaultTexts(editorConfig.context);
            ScreenModelPair pair = new ScreenModelPair(editorConfig, this.dataListener);
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(334);
            query.A0I(((AvatarLogger) ServiceLocator.getService(0, 33309, provider.provider)).sourceName, 105);
            query.A0F(((DisplayMetricsHelper) ServiceLocator.getService(1, 9234, provider.provider)).getWidth(), 74);
            // The callback runs on the executor from the locator; a failed request is ignored,
            // leaving the default texts on screen.
            Futures.addCallback(((GraphQlExecutor) ServiceLocator.getService(2, 33775, provider.provider)).execute(GraphQLRequest.create(query)), new AvatarInfoCallback(pair, defaults), (ExecutorService) ServiceLocator.getService(3, 34310, provider.provider));
        }
        // Delay read from the experiment store, defaulting to 0, passed as both timer arguments;
        // showPage uses the same value as the transition duration.
        int buttonDelay = (int) ((GatekeeperStore3) ((ExperimentHolder2) ServiceLocator.getService(5, 11214, this.injector)).value).getInt(570135434693098L, 0);
        new NextTouchableCountDownTimer(this, (long) buttonDelay, (long) buttonDelay).start();
        AvatarLogger logger = (AvatarLogger) ServiceLocator.getService(4, 33309, this.injector);
        AvatarLogger.logScreenView(logger, "avatar_editor_finish_screen");
        // Only page 2 checks the navigation state, and a pending finish or share there completes
        // the flow at once through onFinishClicked.
        if (this.currentPage == 2) {
            AvatarNavigationState state = (AvatarNavigationState) ServiceLocator.getService(9, 33319, this.injector);
            if (state.hasPendingFinish || state.hasPendingShare) {
                onFinishClicked(this);
            }
        }
        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Back and finish exits skip this log; otherwise the page picks the screen name, and -1 or
        // any page above 4 logs nothing.
        if (this.backPressed || this.finishClicked) {
            return;
        }
        if (this.currentPage == 0) {
            AvatarLogger.logScreenEnd((AvatarLogger) ServiceLocator.getService(4, 33309, this.injector), "avatar_editor_finish_screen");
        } else if (this.currentPage == 1 || this.currentPage == 2) {
            AvatarLogger.logScreenEnd((AvatarLogger) ServiceLocator.getService(4, 33309, this.injector), "avatar_editor_finish_screen_nux");
        } else if (this.currentPage == 3 || this.currentPage == 4) {
            AvatarLogger.logScreenEnd((AvatarLogger) ServiceLocator.getService(4, 33309, this.injector), "avatar_editor_finish_screen_profile");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateView reads this key back after recreation.
        outState.putInt("saved_current_page", this.currentPage);
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        // Creates the scoped injector that every lookup in this class uses, then requires both an
        // arguments bundle and a preview_uri string in it; Guava's checkNotNull throws when either
        // is null.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(10, serviceLocator);
        Bundle bundle = getArguments();
        Preconditions.checkNotNull(bundle);
        String uri = bundle.getString("preview_uri");
        Preconditions.checkNotNull(uri);
        this.previewUri = uri;
    }

    @Override
    public final boolean onBackPressed() {
        handleBackPressed(this);
        return false;
    }

    /**
     * Stores the page and replaces the LithoView's root with a new view model that holds the
     * preview URI, the next-click listener, the transition duration, the ending texts and the
     * animation flags. The texts come from the config manager, or from buildDefaultTexts while
     * none are cached. pageChanged is computed before the field is overwritten, so an
     * AccessibilityFocusRunnable is posted 500 ms later only when the page really changes.
     * Redrawing the same page, as the fetch callback does, posts nothing.
     */
    public static void showPage(AvatarEditorFinishFragment avatarEditorFinishFragment, int currentPage, boolean animate) {
        boolean pageChanged = false;
        if (avatarEditorFinishFragment.currentPage != currentPage) {
            pageChanged = true;
        }
        avatarEditorFinishFragment.currentPage = currentPage;
        LithoView lithoView = avatarEditorFinishFragment.lithoView;
        ComponentContext helper = avatarEditorFinishFragment.screenHelper;
        AvatarEditorViewModel model = new AvatarEditorViewModel(helper.A09);
        Component parent = helper.A04;
        if (parent != null) {
            // The view model hides the inherited field with one of the same name
            ((Component) model).A09 = parent.A08;
        }
        model.previewUri = avatarEditorFinishFragment.previewUri;
        model.nextClickListener = avatarEditorFinishFragment.nextClickListener;
        model.transitionDuration = (int) ((GatekeeperStore3) ((ExperimentHolder2) ServiceLocator.getService(5, 11214, avatarEditorFinishFragment.injector)).value).getInt(570135434693098L, 0);

        EditorConfigManager configManager = (EditorConfigManager) ServiceLocator.getService(0, 33316, avatarEditorFinishFragment.injector);
        EndingScreenModel model2 = configManager.config;
        if (model2 == null) {
            model2 = buildDefaultTexts(configManager.context);
        }
        model.endingModel = model2;
        // The label and both sticker URLs are always empty strings, because the two sticker
        // classes set imageUrl to "" whatever their input is.
        model.label = TaggedLabel.EMPTY.label;
        AvatarStickerDescriptor descriptor = new AvatarStickerDescriptor(new AvatarItemSource());
        model.imageUrl = descriptor.imageUrl;
        AvatarStickerPreview preview = new AvatarStickerPreview(new AvatarItemInput());
        model.previewImageUrl = preview.imageUrl;
        model.page = currentPage;
        model.allowAnimation = avatarEditorFinishFragment.allowAnimation;
        model.animate = animate;

        // Needs lithoView and screenHelper, which are set only in onCreateView.
        lithoView.A0a(model);

        if (pageChanged) {
            lithoView.postDelayed(new AccessibilityFocusRunnable(avatarEditorFinishFragment), 500L);
        }
    }

    /**
     * Marks finish as the exit path so onDestroy skips its log, records a perf marker point, and
     * then navigates. With the gatekeeper on, if a fragment tagged editor_from_home exists,
     * back-stack entries are popped up to and including the one with that name. Otherwise the
     * inclusive flag with a null name pops the whole back stack and home is opened. With the
     * gatekeeper off, the navigator finishes the editor.
     */
    public static void onFinishClicked(AvatarEditorFinishFragment fragment) {
        fragment.finishClicked = true;
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41705, ((LoadMarkerState) ServiceLocator.getService(3, 25145, fragment.injector)).injector)).markerPoint(27656197, "on_finish_clicked");
        boolean gatekeeper = ((GatekeeperStore3) ((ExperimentHolder2) ServiceLocator.getService(5, 11214, fragment.injector)).value).isEnabled(288660458840829L);

        AvatarNavigator navigator = (AvatarNavigator) ServiceLocator.getService(1, 33312, fragment.injector);
        if (gatekeeper) {
            boolean fromHome = ((FragmentActivity) ServiceLocator.getService(0, 41298, ((FragmentLauncher) ServiceLocator.getService(8, 33307, navigator.serviceScope)).injector)).getSupportFragmentManager().findFragmentByTag("editor_from_home") != null;
            if (fromHome) {
                ((FragmentActivity) ServiceLocator.getService(0, 41298, ((FragmentLauncher) ServiceLocator.getService(8, 33307, navigator.serviceScope)).injector)).getSupportFragmentManager().popBackStack("editor_from_home", 1);
            } else {
                ((FragmentActivity) ServiceLocator.getService(0, 41298, ((FragmentLauncher) ServiceLocator.getService(8, 33307, navigator.serviceScope)).injector)).getSupportFragmentManager().popBackStack(null, 1);
                AvatarNavigator.openHome(navigator);
            }
        } else {
            navigator.finishEditor();
        }
    }

    /**
     * Logs a back-button click and a back press under the current page's screen name; pages
     * outside 0 to 4 log neither. It then flags the logger session as backed out, replaces its
     * session id with a random UUID, records a perf point and clears the editor perf logger.
     */
    public static void handleBackPressed(AvatarEditorFinishFragment fragment) {
        fragment.backPressed = true;
        if (fragment.currentPage != 0) {
            if (fragment.currentPage == 1 || fragment.currentPage == 2) {
                AvatarLogger.logButtonClick((AvatarLogger) ServiceLocator.getService(4, 33309, fragment.injector), "avatar_editor_finish_screen_nux", "back_button");
                AvatarLogger.logBackPressed((AvatarLogger) ServiceLocator.getService(4, 33309, fragment.injector), "avatar_editor_finish_screen_nux");
            } else if (fragment.currentPage == 3 || fragment.currentPage == 4) {
                AvatarLogger.logButtonClick((AvatarLogger) ServiceLocator.getService(4, 33309, fragment.injector), "avatar_editor_finish_screen_profile", "back_button");
                AvatarLogger.logBackPressed((AvatarLogger) ServiceLocator.getService(4, 33309, fragment.injector), "avatar_editor_finish_screen_profile");
            }
        } else {
            AvatarLogger.logButtonClick((AvatarLogger) ServiceLocator.getService(4, 33309, fragment.injector), "avatar_editor_finish_screen", "back_button");
            AvatarLogger.logBackPressed((AvatarLogger) ServiceLocator.getService(4, 33309, fragment.injector), "avatar_editor_finish_screen");
        }

        AvatarLogger logger = (AvatarLogger) ServiceLocator.getService(4, 33309, fragment.injector);
        logger.backPressed = true;
        logger.sessionId = UUID.randomUUID().toString();
        LoggerMarkerHelper.markPoint((QuickPerformanceLogger) ServiceLocator.getService(0, 41705, ((LoadMarkerState) ServiceLocator.getService(3, 25145, fragment.injector)).injector), 27656197, "back_pressed");
        ((EditorPerfLogger) ServiceLocator.getService(2, 33306, fragment.injector)).clear();
    }
}
