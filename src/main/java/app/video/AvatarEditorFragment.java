/*
 * Runs an avatar editor screen: a preview rendered with Litho, a strip of per-category choice
 * fragments, camera-based previewing, and save or discard on exit. onFragmentCreate must run
 * first, because it builds the injector scope, the category fragment cache and both spring
 * animators. onCreateView reads those to draw the preview and the first category. Most state lives
 * in services fetched through ServiceLocator with that injector, such as the category list, the
 * config store and the loggers. Several static helpers take the fragment as a parameter and are
 * reached through those services and listener objects. save() commits pending choices, logs, then
 * pushes a saving screen and sends a mutation with an optimistic response.
 */
package app.video;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.StructuredLoggerEvent;
import com.facebook.fbavatar.EditorParams;
import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import androidx.core.view.ViewCompat;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Implements AvatarEditorHost; many of its helpers are static and take the fragment explicitly, so
 * listener classes constructed with this instance can call them.
 */
public final class AvatarEditorFragment extends BaseFragment
    implements AvatarEditorHost {
  public static final String __redex_internal_original_name =
      "com.facebook.fbavatar.FbAvatarEditorFragment";

  /**
   * Handed to each PreviewComponent built in selectPage as its listener.
   */
  private final StateListenerImpl stateListener =
      new StateListenerImpl(this);
  /**
   * Handed to the ChoicesComponent built in startLoadMarker as its saveListener.
   */
  private final LoggerListenerImpl saveListener =
      new LoggerListenerImpl(this);
  /**
   * Passed as the completion callback of the save mutation, together with the module holder,
   * through EditorConfigResultListener.
   */
  private final AvatarStateHolder backListener =
      new AvatarStateHolder(this);
  /**
   * Shared by every CategoryChoicesFragment created in showCategory, so all categories report to
   * this one instance.
   */
  public final CategoryChoicesListener categoryListener =
      new CategoryListenerImpl(this);
  /**
   * Handed to the ChoicesComponent built in startLoadMarker as its dialogListener.
   */
  private final BackListenerImpl dialogListener =
      new BackListenerImpl(this);

  /**
   * Created in onFragmentCreate with overshoot disabled and a PagerListener attached; onDestroy
   * clears its endCallback.
   */
  private SpringAnimator primaryAnimator;
  /**
   * Driven in lockstep with primaryAnimator by animateToPreview, always with the same value,
   * pivot, focus and duration.
   */
  public SpringAnimator secondaryAnimator;
  public ComponentContext lithoContext;
  public LithoView previewLithoView;
  private LithoView animatedView;
  private LithoView categoryHostView;
  /**
   * Copied from EditorParams; decides in onBackPressed whether an unchanged config may exit
   * without a dialog, and which cancel path is logged.
   */
  private boolean skipConfirm;
  public String previewUri;
  public String sourceId;
  public String chosenStyle;
  /**
   * True when the config store reports the editor as not enabled; forwarded to the preview
   * component.
   */
  private boolean isReadOnly;
  public ScopedProvider injector;
  public ChoicePagerAdapter pagerAdapter;
  private FrameLayout categoryContainer;
  /**
   * One flag per category position, sized to the category count in onFragmentCreate; showCategory
   * resets a cached fragment whose flag is set, then clears the flag.
   */
  public boolean[] needsRefresh;
  public ImpressionTracker sizeTracker;
  /**
   * Flipped by onCameraClicked once camera permission is granted; selects the camera focus layout
   * in refresh and animateToPreview.
   */
  public boolean usingFrontCamera;
  private boolean hasFrontCamera;
  public PermissionCallback cameraPermissionCallback;
  /**
   * Camera session opened lazily on the first granted camera click; null until then, so the pause,
   * resume and destroy paths null-check it.
   */
  public TransitionHandle transitionController;
  public boolean pendingTransition;
  /**
   * Cache of category fragments keyed by category position; entries are added in showCategory and
   * never removed here.
   */
  public SparseArray<CategoryChoicesFragment>
      categoryFragments;
  private CategoryChoicesFragment currentCategoryFragment;

  // Index of the last category to preload, bounded by the category count.
  public static int clampCategoryIndex(AvatarEditorFragment fragment,
                                       int index) {
    int preloadCount = (int) ((GatekeeperStore3)
        ((ExperimentHolder2) ServiceLocator.getInstance(
            1, 11214, fragment.injector))
        .value)
        .getLong(570135434758635L);
    int size = ((AvatarCategoryList) ServiceLocator.getInstance(
        12, 33311,
        fragment.injector)).categories.size();
    return Math.min(index + preloadCount, size - 1);
  }

  /**
   * Arguments travel in a Bundle under "params", which onFragmentCreate reads back and requires to
   * be non-null.
   */
  public static AvatarEditorFragment newInstance(
      EditorParams params) {
    AvatarEditorFragment fragment = new AvatarEditorFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("params", params);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Starts or restarts the preview load performance marker, then pushes a freshly configured
   * ChoicesComponent into the preview view. It needs lithoContext, previewLithoView and the
   * animators to be set already.
   */
  private void startLoadMarker() {
    // Both previewUri and sourceId must be non-null; otherwise neither the marker nor the preview
    // component is touched.
    if (previewUri == null) {
      return;
    }
    if (sourceId == null) {
      return;
    }
    ChoiceNavigationState navigationState =
        (ChoiceNavigationState) ServiceLocator.getInstance(3, 33305, injector);
    // A marker still running from an earlier load is cancelled first. The reason is
    // "clear_prev_marker" when the same URI is reloaded and "interrupted" when a different choice
    // took over.
    if (((QuickPerformanceLogger)
        ServiceLocator.getInstance(0, 41705, navigationState.injector))
        .isMarkerOn(27656196)) {
      PerfMarkers.cancelWithReason(
          (QuickPerformanceLogger) ServiceLocator.getInstance(
              0, 41705, navigationState.injector),
          27656196,
          previewUri.equals(navigationState.lastChoice) ?
              "clear_prev_marker" : "interrupted");
    }
    // lastChoice is stored before the new marker starts, so the next call compares against this
    // load.
    navigationState.lastChoice = previewUri;
    ((QuickPerformanceLogger) ServiceLocator.getInstance(
        0, 41705, navigationState.injector)).markerStart(27656196);
    // The annotation tells an initial load apart from a load caused by a later choice click, going
    // by the navigation state's initialLoad flag.
    if (navigationState.initialLoad) {
      ((QuickPerformanceLogger) ServiceLocator.getInstance(
          0, 41705, navigationState.injector)).markerAnnotate(
          27656196, "load_instance", "initial_load");
    } else {
      ((QuickPerformanceLogger) ServiceLocator.getInstance(
          0, 41705, navigationState.injector)).markerAnnotate(
          27656196, "load_instance",
          "new_choice_clicked");
    }
    LithoView view = previewLithoView;
    ComponentContext context = lithoContext;
    // A new component is built on every call and replaces the previous one via A0a, carrying the
    // current fragment state such as camera mode and style.
    ChoicesComponent component = new ChoicesComponent(context.A09);
    Component scope = context.A04;
    if (scope != null) {
      ((Component) component).A09 = scope.A08;
    }
    component.previewUri = previewUri;
    component.isReadOnly = isReadOnly;
    component.primaryAnimator = primaryAnimator;
    component.secondaryAnimator = secondaryAnimator;
    component.imageFetcher =
        (ImageFetchPipeline) ServiceLocator.getInstance(15, 41222, injector);
    component.dialogListener = dialogListener;
    component.chosenStyle = chosenStyle;
    component.usingFrontCamera = usingFrontCamera;
    component.transitionHandle = transitionController;
    component.hasFrontCamera = hasFrontCamera;
    component.saveListener = saveListener;
    component.sourceId = sourceId;
    view.A0a(component);
  }

  /**
   * Save flow. It clears the saving flag, merges pending choices into saved values and logs the
   * click. It then either refreshes the editor, when editing is disabled and nothing is pending,
   * or pushes the saving screen and sends the save mutation.
   */
  public static void save(AvatarEditorFragment fragment) {
    ScopedProvider scope = fragment.injector;
    ((SaveFlowState) ServiceLocator.getInstance(
        26, 33324, scope)).saving = false;
    // prunePending is evaluated before the merge below; its boolean drives the logged flag, the
    // marker restart and the early-return decision further down.
    boolean hadPending =
        ((EditorConfigStore) ServiceLocator.getInstance(0, 33315, scope))
            .prunePending();
    EditorConfigStore configStore =
        (EditorConfigStore) ServiceLocator.getInstance(
            0, 33315, fragment.injector);
    // Pending values become saved values and the pending map is emptied, so later reads of
    // pendingValues in this method see an empty map.
    configStore.savedValues.putAll(configStore.pendingValues);
    configStore.pendingValues.clear();
    ((AvatarEditorLogger) ServiceLocator.getInstance(
        6, 33308, fragment.injector)).saveAttempted = true;
    // Records the selected category before hadPending is stored on the logger, so both are present
    // when the save event is assembled.
    recordCurrentAvatar(fragment);
    ((AvatarEditorLogger) ServiceLocator.getInstance(
        6, 33308, fragment.injector)).hadPending = hadPending;
    AvatarLogger avatarLogger = (AvatarLogger) ServiceLocator.getInstance(
        8, 33309, fragment.injector);
    AnalyticsEvent eventContext =
        avatarLogger.eventLogger.createEvent("avatar_editor_save_click");
    StructuredLoggerEvent event =
        new StructuredLoggerEvent(eventContext, 81);
    // The structured event is filled and logged only when sampled; the logger flush below runs
    // either way.
    if (((StructuredEvent) event).isSampled()) {
      StructuredLoggerEvent countsEvent = event
          .setString(avatarLogger.sessionId, 34)
          .setNumber(avatarLogger.editorLogger.getChoiceClickCount(), 0)
          .setNumber(avatarLogger.editorLogger.getCategoryClickCount(), 1)
          .setNumber(avatarLogger.editorLogger.getCategoryViewCount(), 3);
      AvatarEditorLogger editorLogger = avatarLogger.editorLogger;
      StructuredLoggerEvent flagsEvent = countsEvent
          .setStringList(new ArrayList<>(editorLogger.viewedCategories), 2)
          .setBoolean(avatarLogger.editorLogger.hadPending, 11)
          .setBoolean(avatarLogger.isNewAvatar, 16)
          .setBoolean(avatarLogger.editorLogger.categorySwitched, 19)
          .setBoolean(avatarLogger.editorLogger.choiceSelected, 55);
      // A null last preview URI is logged as the empty string rather than omitted.
      String lastPreviewUri = avatarLogger.editorLogger.lastPreviewUri;
      StructuredLoggerEvent fullEvent = flagsEvent
          .setString(lastPreviewUri == null ? "" : lastPreviewUri, 236)
          .setString(avatarLogger.editorLogger.savedFromDialog ?
              "finish_dialog_button" : "save_button", 260)
          .setNumber(avatarLogger.editorLogger.getSessionDuration(), 16)
          .setString(avatarLogger.entryPoint.surface, 386)
          .setString(avatarLogger.entryPoint.mechanism, 387)
          .setString("avatar_editor", 457);
      fullEvent.setNumber(avatarLogger.editorLogger.actionCount, 6);
      fullEvent.setNumber(
          avatarLogger.editorLogger.getChangedChoiceCount(), 2);
      ((StructuredEvent) fullEvent).putBoolean("is_shown_homescreen", false);
      ((StructuredEvent) fullEvent).log();
    }
    ((AvatarEditorLogger) ServiceLocator.getInstance(
        6, 33308, fragment.injector)).flush();
    // With pending changes, the save-time marker is restarted: any running instance is cancelled,
    // and a new one starts unless markerState already reports it started.
    if (hadPending) {
      LoadMarkerState markerState =
          (LoadMarkerState) ServiceLocator.getInstance(
              5, 25145, fragment.injector);
      if (((QuickPerformanceLogger)
          ServiceLocator.getInstance(0, 41705, markerState.injector))
          .isMarkerOn(27656197)) {
        PerfMarkers.cancelWithReason(
            (QuickPerformanceLogger) ServiceLocator.getInstance(
                0, 41705, markerState.injector),
            27656197, "clear_prev_marker");
      }
      if (!markerState.markerStarted) {
        ((QuickPerformanceLogger) ServiceLocator.getInstance(
            0, 41705, markerState.injector)).markerStart(27656197);
      }
    }
    AvatarNavigator navigator = (AvatarNavigator)
        ServiceLocator.getInstance(16, 33312, fragment.injector);
    AvatarStateHolder saveCallback = fragment.backListener;
    String str = fragment.previewUri;
    ScopedProvider serviceScope = navigator.serviceScope;
    AvatarEventLogger.logButtonClick(
        (AvatarEventLogger) ServiceLocator.getInstance(14, 33120, serviceScope),
        "avatar_editor", "save_button");
    boolean enabled = ((EditorConfigStore) ServiceLocator.getInstance(
        1, 33315, serviceScope)).enabled;
    // Editor disabled and nothing pending: only the editor is refreshed, with no saving screen and
    // no avatar mutation.
    if (!enabled && !hadPending) {
      navigator.refreshEditor();
      return;
    }
    // An enabled editor additionally runs a separate mutation through GraphQlMutationRunner with
    // photo save success and error callbacks.
    if (enabled) {
      GraphQlMutationRunner.run(
          (GraphQlMutationRunner) ServiceLocator.getInstance(
              3, 10641, serviceScope),
          "322421148567621",
          new PhotoSaveCallback(),
          new PhotoSaveErrorCallback());
    }
    String str2 = navigator.navigationParams.destination;
    int destinationIndex = -1;
    // String switch written as a hash check followed by equals. "none" gives 0, "profile_picture"
    // 1, "share_to_feed" 2 and "unspecified" 3; any other destination stays at -1.
    int hashCode = str2.hashCode();
    if (hashCode != 3387192) {
      if (hashCode != 1058671746) {
        if (hashCode != -1626174665) {
          if (hashCode == 1782764648 &&
              str2.equals("profile_picture")) {
            destinationIndex = 1;
          }
        } else if (str2.equals("unspecified")) {
          destinationIndex = 3;
        }
      } else if (str2.equals("share_to_feed")) {
        destinationIndex = 2;
      }
    } else if (str2.equals("none")) {
      destinationIndex = 0;
    }
    // Per destination: 0 does nothing here; 1 only builds a snapshot; 2 resets the navigation
    // state and navigates; 3 and unknown values navigate like 2 only when two gates pass, with an
    // optional snapshot in between.
    navigation: {
      if (destinationIndex != 0) {
        if (destinationIndex != 1) {
          if (destinationIndex != 2) {
            if (!((GatekeeperStore3)
                ((ExperimentHolder2) ServiceLocator.getInstance(
                    5, 11214, navigator.serviceScope))
                .value)
                .isEnabled(2306131669672796927L)) {
              break navigation;
            }
            if (((GatekeeperStore3)
                ((ExperimentHolder2) ServiceLocator.getInstance(
                    5, 11214, navigator.serviceScope))
                .value)
                .isEnabled(288660458250997L)) {
              ((EditorConfigStore) ServiceLocator.getInstance(
                  1, 33315, navigator.serviceScope)).buildSnapshot();
            }
            if (!((GatekeeperStore3)
                ((ExperimentHolder2) ServiceLocator.getInstance(
                    5, 11214, navigator.serviceScope))
                .value)
                .isEnabled(288660458644218L)) {
              break navigation;
            }
          }
          AvatarNavigationState navigationState =
              (AvatarNavigationState) ServiceLocator.getInstance(
                  11, 33319, navigator.serviceScope);
          // Completion and failure flags, state and pending requests are reset before navigate, so
          // the new navigation starts from the mutation state.
          navigationState.completed = false;
          navigationState.failed = false;
          navigationState.state = AvatarNavigationState.STATE_MUTATION;
          navigationState.pendingRequests.clear();
          ScopedProvider navigationScope = navigator.serviceScope;
          ((AvatarNavigationState) ServiceLocator.getInstance(
              11, 33319, navigationScope)).navigate(
              ((EditorConfigStore) ServiceLocator.getInstance(
                  1, 33315, navigationScope)).buildSnapshot(),
              null);
        } else {
          ((EditorConfigStore) ServiceLocator.getInstance(
              1, 33315, navigator.serviceScope)).buildSnapshot();
        }
      }
    }
    // Whatever the destination, the saving screen is pushed with the preview URI before the avatar
    // mutation is sent.
    FragmentLauncher fragmentNavigator =
        (FragmentLauncher) ServiceLocator.getInstance(
            8, 33307, navigator.serviceScope);
    Fragment savingFragment = new SavingFragment();
    Bundle bundle = new Bundle();
    bundle.putString("preview_uri", str);
    savingFragment.setArguments(bundle);
    fragmentNavigator.pushFragment(savingFragment, 1, true, null);
    AvatarModuleHolder mutator = (AvatarModuleHolder)
        ServiceLocator.getInstance(7, 33317, navigator.serviceScope);
    GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(19);
    // Logging payload for the mutation: session id, fixed surface and button names, and the entry
    // point's mechanism and surface.
    GQLCallInputCInputShape1S0000000 loggingData = new GQLCallInputCInputShape1S0000000(59);
    loggingData.putString(((AvatarLogger) ServiceLocator.getInstance(
        6, 33309, mutator.injector)).sessionId, 10);
    loggingData.putString("avatar_editor", 160);
    loggingData.putString("save_button", 78);
    loggingData.putString(((AvatarLogger) ServiceLocator.getInstance(
        6, 33309, mutator.injector)).entryPoint.mechanism, 134);
    loggingData.putString(((AvatarLogger) ServiceLocator.getInstance(
        6, 33309, mutator.injector)).entryPoint.surface, 133);
    mutationInput.set(loggingData, 33);
    GQLCallInputCInputShape1S0000000 discreteData = new GQLCallInputCInputShape1S0000000(18);
    discreteData.putString("CORE_APP_2D", 157);
    EditorConfigStore choiceStore = (EditorConfigStore)
        ServiceLocator.getInstance(1, 33315, mutator.injector);
    ImmutableList.Builder builder = new ImmutableList.Builder();
    // Saved values are copied and pending values overlaid, so pending entries would win on equal
    // keys. Each resulting pair becomes one choice input with key in field 21 and value in field
    // 22.
    HashMap choices = new HashMap<>(choiceStore.savedValues);
    choices.putAll(choiceStore.pendingValues);
    for (Map.Entry entry : (Set<Map.Entry>) choices.entrySet()) {
      GQLCallInputCInputShape1S0000000 choice = new GQLCallInputCInputShape1S0000000(17);
      choice.putString((String) entry.getKey(), 21);
      choice.putString((String) entry.getValue(), 22);
      builder.add(choice);
    }
    ((GraphQlCallInput) discreteData).setList(
        "discrete_choice_config", builder.build());
    ((GraphQlCallInput) mutationInput).setInput(
        "discrete_choice_data", discreteData);
    GraphQlCallInput autogenData = new GQLCallInputCInputShape1S0000000(57);
    EditorConfigStore autogenStore = (EditorConfigStore)
        ServiceLocator.getInstance(1, 33315, mutator.injector);
    ImmutableList autogenList;
    // An empty extra-values map sends a null autogen list instead of an empty one; otherwise each
    // entry becomes a choice input shaped like the discrete ones.
    if (autogenStore.extraValues.isEmpty()) {
      autogenList = null;
    } else {
      ImmutableList.Builder autogenBuilder = new ImmutableList.Builder();
      for (Map.Entry entry :
          (Set<Map.Entry>) autogenStore.extraValues.entrySet()) {
        GQLCallInputCInputShape1S0000000 choice = new GQLCallInputCInputShape1S0000000(17);
        choice.putString((String) entry.getKey(), 21);
        choice.putString((String) entry.getValue(), 22);
        autogenBuilder.add(choice);
      }
      autogenList = autogenBuilder.build();
    }
    autogenData.setList("autogen_choice_config", autogenList);
    ((GraphQlCallInput) mutationInput).setInput(
        "autogen_choice_data", autogenData);
    SaveAvatarMutation mutation = new SaveAvatarMutation();
    ((GraphQLMutationBase) mutation).setVariable("input", mutationInput);
    // Optimistic avatar model carrying the new preview image.
    ModelTreeBuilder avatarBuilder = (ModelTreeBuilder)
        ((GraphQLServiceFactory) ServiceLocator.getInstance(
            5, 9797, mutator.injector))
        .newTreeBuilder("Avatar", ModelTreeBuilder.class, 828897178);
    avatarBuilder.setString(((EditorConfigStore) ServiceLocator.getInstance(
        1, 33315, mutator.injector)).avatarId, 18);
    ModelTreeBuilder imageBuilder = (ModelTreeBuilder)
        ((GraphQLServiceFactory) ServiceLocator.getInstance(
            5, 9797, mutator.injector))
        .newTreeBuilder("Image", ModelTreeBuilder.class, -1900694267);
    imageBuilder.setString(str, 43);
    ((TreeBuilderJNI) avatarBuilder).setTree("fb_app_avatar_preview",
        (TreeModel) ((TreeBuilderJNI) imageBuilder)
            .getResult(TreeModel.class, -1900694267));
    TreeModel optimisticAvatar = (TreeModel) ((TreeBuilderJNI) avatarBuilder)
        .getResult(TreeModel.class, 828897178);
    // The optimistic response is attached to the request before execution, so it is in place from
    // the moment the mutation is sent.
    MutationRequest request = new MutationRequest(mutation);
    request.setOptimisticResponse(optimisticAvatar);
    // The result is handled by EditorConfigResultListener with the module holder and the
    // fragment's AvatarStateHolder, on the executor fetched from the service locator.
    Futures.addCallback(
        ((GraphQlExecutor) ServiceLocator.getInstance(
            4, 33775, mutator.injector)).executeMutation(request),
        new EditorConfigResultListener(mutator, saveCallback),
        (ExecutorService) ServiceLocator.getInstance(0, 34310, mutator.injector));
  }

  /**
   * Reloads the preview for the selected category. force is true because animateToPreview compares
   * a category with itself when given selectedIndex, and would otherwise skip as unchanged.
   */
  public static void refresh(AvatarEditorFragment fragment) {
    fragment.startLoadMarker();
    int selectedIndex = ((AvatarCategoryList) ServiceLocator.getInstance(
        12, 33311, fragment.injector)).selectedIndex;
    animateToPreview(fragment, selectedIndex, true, false,
        fragment.usingFrontCamera);
  }

  /**
   * Toggles between camera and non-camera preview layouts. Nothing toggles until camera permission
   * is granted.
   */
  public static void onCameraClicked(
      AvatarEditorFragment fragment) {
    Context context = fragment.getContext();
    if (context == null) {
      return;
    }
    if (!((PermissionManager)
        ServiceLocator.getInstance(17, 17977, fragment.injector)).checkerFor(
        context).isGranted("android.permission.CAMERA")) {
      // The permission callback is created once and reused for later requests; the method returns
      // without toggling and relies on that callback.
      if (fragment.cameraPermissionCallback == null) {
        fragment.cameraPermissionCallback =
            new PermissionRequestListener(fragment);
      }
      ((PermissionManager) ServiceLocator.getInstance(
          17, 17977, fragment.injector)).requesterFor(fragment).request(
          "android.permission.CAMERA",
          fragment.cameraPermissionCallback);
      return;
    }
    // XOR with true flips the flag.
    fragment.usingFrontCamera ^= true;
    // The camera session is opened only once, as a photo request with the default config, and then
    // kept for pause, resume and destroy.
    if (fragment.transitionController == null) {
      CameraRequestBuilder cameraRequestBuilder =
          new CameraRequestBuilder(new CameraPermissionAction(fragment));
      CameraConfig cameraConfig = new CameraConfig();
      cameraConfig.type = ComponentType.DEFAULT;
      cameraRequestBuilder.config = cameraConfig;
      cameraRequestBuilder.outputType =
          CameraOutputType.PHOTO;
      fragment.transitionController =
          ((CameraSessionFactory) ServiceLocator.getInstance(
              10, 17487, fragment.injector)).open(cameraRequestBuilder, null,
              null);
    }
    fragment.startLoadMarker();
    // The first call uses duration 0 with the previous layout (the flag was just flipped),
    // snapping both animators into place. The second animates over 400 ms to the new layout.
    animateToPreview(fragment,
        ((AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, fragment.injector)).selectedIndex,
        true, false,
        !fragment.usingFrontCamera);
    animateToPreview(fragment,
        ((AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, fragment.injector)).selectedIndex,
        true, true, fragment.usingFrontCamera);
  }

  /**
   * Stores the selected category's string field 242 on the editor logger, both as a preview record
   * stamped with the current session time and as lastPreviewUri. A missing category or a null
   * string leaves the logger untouched.
   */
  public static void recordCurrentAvatar(
      AvatarEditorFragment fragment) {
    long sessionTime = ((AvatarSessionTracker) ServiceLocator.getInstance(
        7, 33121, fragment.injector)).getSessionTime();
    AvatarCategoryList categoryList =
        (AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, fragment.injector);
    TreeModel category =
        categoryList.getCategory(
            categoryList.selectedIndex);
    if (category != null) {
      String str =
          category.getString(242);
      if (str != null) {
        ((AvatarEditorLogger) ServiceLocator.getInstance(
            6, 33308, fragment.injector)).recordPreview(str,
                sessionTime);
        ((AvatarEditorLogger) ServiceLocator.getInstance(
            6, 33308, fragment.injector)).lastPreviewUri = str;
      }
    }
  }

  /**
   * Shows the category fragment at index and preloads the following ones hidden, in a single
   * fragment transaction.
   */
  public static void showCategory(
      AvatarEditorFragment fragment,
      int index) {
    // Direction is taken against the stored selectedIndex, so this must run before anything
    // updates that index to index; backwards chooses the reverse slide.
    boolean backwards = index <
        ((AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, fragment.injector)).selectedIndex;
    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
    if (fragment.currentCategoryFragment != null) {
      fragment.setFragmentTransition(backwards, transaction);
      transaction.hide(fragment.currentCategoryFragment);
      // Custom animations apply to operations added after the call, so they are reset to 0 after
      // each animated operation; otherwise the hidden preloads would also slide.
      transaction.setCustomAnimations(0, 0, 0, 0);
    }
    int lastIndex = clampCategoryIndex(fragment, index);
    // Following categories are added hidden so they are ready when reached.
    for (int position = index;
         position <= lastIndex;
         position++) {
      CategoryChoicesFragment categoryChoicesFragment =
          fragment.categoryFragments.get(position);
      // Missing fragments are created from the category's choice state, cached at their position,
      // and added to the container. Only the one at index stays visible.
      if (categoryChoicesFragment == null) {
        ChoiceState choiceState =
            CategoryChoicesStateFactory.create(
                ((AvatarCategoryList) ServiceLocator.getInstance(
                    12, 33311, fragment.injector)).getCategory(position));
        CategoryChoicesFragmentProps
            categoryChoicesFragmentProps =
            new CategoryChoicesFragmentProps(
                choiceState);
        CategoryChoicesListener categoryChoicesListener =
            fragment.categoryListener;
        CategoryChoicesFragment newFragment = new CategoryChoicesFragment();
        newFragment.listener = categoryChoicesListener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("props",
            categoryChoicesFragmentProps);
        newFragment.setArguments(bundle);
        fragment.categoryFragments.put(
            position, newFragment);
        if (position == index) {
          fragment.setFragmentTransition(backwards,
              transaction);
          transaction.add(
              fragment.categoryContainer.getId(),
              newFragment);
          transaction.setCustomAnimations(0, 0, 0, 0);
        } else {
          transaction.add(
              fragment.categoryContainer.getId(),
              newFragment);
          transaction.hide(newFragment);
        }
      } else {
        // A cached fragment flagged for refresh is reset once and its flag cleared, whether or not
        // it is the one being shown.
        if (fragment.needsRefresh[position]) {
          categoryChoicesFragment.reset();
          fragment.needsRefresh[position] = false;
        }
        if (position == index) {
          fragment.setFragmentTransition(backwards,
              transaction);
          transaction.show(categoryChoicesFragment);
          transaction.setCustomAnimations(0, 0, 0, 0);
        }
      }
    }
    transaction.commit();
    // Read from the cache after the loop, which created an entry for index if needed, so the next
    // call can hide it.
    fragment.currentCategoryFragment =
        fragment.categoryFragments.get(index);
  }

  /**
   * Makes index the selected category, renders a new preview component for it, and schedules the
   * group selection.
   */
  public static void selectPage(
      AvatarEditorFragment fragment,
      int index) {
    ScopedProvider scope = fragment.injector;
    AvatarCategoryList categoryList =
        (AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, scope);
    // The group position is read before selectedIndex changes; it is what the delayed runnable
    // receives.
    int position = categoryList.groupIndexes[index];
    categoryList.selectedIndex = index;
    AvatarEditorLogger avatarEditorLogger =
        (AvatarEditorLogger) ServiceLocator.getInstance(
            6, 33308, scope);
    TreeModel category =
        categoryList.getCategory(index);
    avatarEditorLogger.setCurrentUri(
        category == null ? null :
            category.getString(242));
    LithoView lithoView = fragment.categoryHostView;
    ComponentContext context = fragment.lithoContext;
    PreviewComponent component = new PreviewComponent();
    Component componentScope = context.A04;
    if (componentScope != null) {
      ((Component) component).A09 = componentScope.A08;
    }
    component.avatarModel = ((AvatarCategoryList) ServiceLocator.getInstance(
        12, 33311, fragment.injector)).avatarModel;
    component.index = index;
    component.listener = fragment.stateListener;
    component.sizeTracker = fragment.sizeTracker;
    lithoView.A0a(component);
    // The group is selected after 400 ms, and only when accessibility is off; with accessibility
    // on, nothing is scheduled.
    if (!AccessibilityUtils.isAccessibilityEnabled(fragment.getContext())) {
      fragment.categoryHostView.postDelayed(
          new DelayedSelectRunnable(fragment, position), 400L);
    }
  }

  /**
   * Animates both spring animators toward the layout of the category at index, compared with the
   * selected category's layout. A missing layout on either side skips the animation.
   */
  public static void animateToPreview(AvatarEditorFragment fragment,
                                      int index, boolean force,
                                      boolean animate,
                                      boolean cameraLayout) {
    TreeModel category =
        ((AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, fragment.injector)).getCategory(index);
    TreeModel layout;
    TreeModel target;
    if (category != null && (layout = category.getModel(1188)) != null) {
      target = layout.getModel(434);
    } else {
      target = null;
    }
    AvatarCategoryList categoryList =
        (AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, fragment.injector);
    TreeModel currentCategory =
        categoryList.getCategory(
            categoryList.selectedIndex);
    TreeModel currentLayout;
    TreeModel current;
    if (currentCategory != null
        && (currentLayout = currentCategory.getModel(1188)) != null) {
      current = currentLayout.getModel(434);
    } else {
      current = null;
    }
    if (target != null && current != null) {
      boolean unchanged;
      // Without force, the layouts count as unchanged only when both doubles 15 and 34 match;
      // force always animates.
      if (!force && target.getDouble(15) == current.getDouble(15)) {
        unchanged = target.getDouble(34) == current.getDouble(34);
      } else {
        unchanged = false;
      }
      if (!unchanged) {
        // The pivot is horizontally centred, and its y is 1 minus double 34; for example 0.25
        // gives a pivot y of 0.75.
        PointF pivot = new PointF(0.5F,
            (float) (1.0 - target.getDouble(34)));
        ModelUtils.checkNotNull(fragment.getContext());
        float width = fragment.previewLithoView.getWidth();
        float focusX;
        // The camera layout focuses on the centre of the left half plus half of 16 dp. Example:
        // width 1080 px at density 3 gives 270 + 24 = 294, mirrored to 786 in right-to-left
        // layouts.
        if (cameraLayout) {
          focusX = width / 4.0F +
              DimensionUtil.dpToPx(
                  fragment.getContext(), 16.0F) / 2.0F;
          if (((AccessibilityUtils) ServiceLocator.getInstance(
              27, 17395, fragment.injector)).isRtl()) {
            focusX = fragment.previewLithoView
                .getWidth() - focusX;
          }
        } else {
          focusX = width / 2.0F;
        }
        // The focus y is the bottom edge of the preview view, so both layouts pivot around its
        // bottom.
        PointF focus = new PointF(
            focusX,
            fragment.previewLithoView.getHeight());
        // Duration is 400 ms when animating and 0 when snapping; both animators get the same
        // arguments so they stay in step.
        fragment.primaryAnimator.animateTo(
            (float) target.getDouble(15), pivot,
            focus, 0, animate ? 400L : 0L, null);
        fragment.secondaryAnimator.animateTo(
            (float) target.getDouble(15), pivot,
            focus, 0, animate ? 400L : 0L, null);
      }
    }
  }

  /**
   * Renders the loading state into the hidden animated view and attaches a pulsing alpha animation
   * to that view.
   */
  public static void setLoading(
      AvatarEditorFragment fragment,
      ComponentContext context,
      boolean loading) {
    AnimatedLithoComponent component = new AnimatedLithoComponent();
    Component componentScope = context.A04;
    if (componentScope != null) {
      ((Component) component).A09 = componentScope.A08;
    }
    component.loading = loading;
    fragment.animatedView.A0a(component);
    LithoView view = fragment.animatedView;
    AnimationHolder animationHolder =
        (AnimationHolder) ServiceLocator.getInstance(21, 33326, fragment.injector);
    // The animation is created once and then kept on the shared AnimationHolder. It fades from 0.4
    // to 1.0 over 780 ms, repeats indefinitely (-1) and reverses direction each cycle (mode 2).
    if (animationHolder.loadingAnimation == null) {
      animationHolder.loadingAnimation = new AlphaAnimation(0.4F, 1.0F);
      animationHolder.loadingAnimation.setDuration(780L);
      animationHolder.loadingAnimation.setRepeatCount(-1);
      animationHolder.loadingAnimation.setRepeatMode(2);
      animationHolder.loadingAnimation.setInterpolator(
          new AccelerateDecelerateInterpolator());
    }
    view.setAnimation(animationHolder.loadingAnimation);
  }

  /**
   * Picks slide resources by direction and layout direction: right-to-left swaps the forward and
   * backward pair. Pop animations are 0 because the transaction is never placed on the back stack.
   */
  private void setFragmentTransition(
      boolean backwards,
      FragmentTransaction transaction) {
    int enter;
    int exit;
    if (((AccessibilityUtils) ServiceLocator.getInstance(
        27, 17395, injector)).isRtl()) {
      enter = backwards ? R.anim.side_transition_out_enter :
          R.anim.side_transition_in_enter;
      exit = backwards ? R.anim.side_transition_in_exit :
          R.anim.side_transition_out_exit;
    } else {
      enter = backwards ? R.anim.side_transition_in_enter :
          R.anim.side_transition_out_enter;
      exit = backwards ? R.anim.side_transition_out_exit :
          R.anim.side_transition_in_exit;
    }
    transaction.setCustomAnimations(enter, exit, 0, 0);
  }

  /**
   * Builds the view and wires it to the services. The order matters: views and lithoContext must
   * exist before startLoadMarker, selectPage and showCategory use them.
   */
  @Override
  public final View onCreateView(LayoutInflater layoutInflater,
                                 ViewGroup viewGroup, Bundle bundle) {
    ((QuickPerformanceLogger) ServiceLocator.getInstance(
        0, 41705,
        ((EditorPerfLogger) ServiceLocator.getInstance(
            2, 33306, injector)).scope)).markerPoint(
        27656194,
        "editor_frag_create_view");
    View inflate = layoutInflater.inflate(
        R.layout.avatar_editor_fragment, viewGroup, false);
    ViewCompat.setBackground(inflate,
        new ColorDrawable(ColorResolver.resolve(
            getContext(), ColorToken.BACKGROUND)));
    lithoContext = new ComponentContext(requireContext());
    previewLithoView =
        (LithoView) inflate.findViewById(R.id.preview);
    animatedView =
        (LithoView) inflate.findViewById(
            R.id.animated_hidden_view);
    categoryHostView =
        (LithoView) inflate.findViewById(
            R.id.category_host);
    categoryContainer =
        (FrameLayout) inflate.findViewById(
            R.id.category_container);
    ScopedProvider scope = injector;
    EditorConfigStore configStore =
        (EditorConfigStore) ServiceLocator.getInstance(0, 33315, scope);
    // Copied from the config store here, so startLoadMarker below has the values it requires to be
    // non-null.
    previewUri = configStore.previewUri;
    sourceId = configStore.sourceId;
    sizeTracker = new ImpressionTracker();
    CameraFeatureChecker featureChecker =
        (CameraFeatureChecker) ServiceLocator.getInstance(11, 33322, scope);
    boolean hasSystemFeature;
    // A failing package manager query is logged and treated as no front camera instead of aborting
    // view creation.
    try {
      hasSystemFeature = featureChecker.packageManager.hasSystemFeature(
          "android.hardware.camera.front");
    } catch (Exception e) {
      Logger.error(CameraFeatureChecker.TAG, "PackageManager failed!", e);
      hasSystemFeature = false;
    }
    hasFrontCamera = hasSystemFeature;
    startLoadMarker();
    setLoading(this, lithoContext, false);
    selectPage(this, ((AvatarCategoryList) ServiceLocator.getInstance(
        12, 33311, injector)).selectedIndex);
    CategoryCoordinator coordinator = (CategoryCoordinator) ServiceLocator.getInstance(
        4, 33304, injector);
    CategoryRegistry registry = (CategoryRegistry)
        ServiceLocator.getInstance(1, 33303, coordinator.injector);
    CategoryListener categoryListener = coordinator.listener;
    // Registered only if absent, because the view can be recreated while the coordinator and its
    // registry persist; onDestroy removes it.
    if (!registry.listeners.contains(categoryListener)) {
      registry.listeners.add(categoryListener);
    }
    // Runs after selectPage has stored the same index, so the initial category is shown without a
    // backward transition.
    showCategory(this, ((AvatarCategoryList) ServiceLocator.getInstance(
        12, 33311, injector)).selectedIndex);
    AvatarLogger.logEditorOpen(
        (AvatarLogger) ServiceLocator.getInstance(8, 33309, injector),
        "avatar_editor");
    ((AvatarSessionTracker) ServiceLocator.getInstance(
        7, 33121, injector)).start();
    EditorPerfLogger editorPerfLogger =
        (EditorPerfLogger) ServiceLocator.getInstance(2, 33306, injector);
    ((QuickPerformanceLogger) ServiceLocator.getInstance(
        0, 41705, editorPerfLogger.scope)).markerPoint(
        27656194,
        "editor_frag_view_created");
    ((QuickPerformanceLogger) ServiceLocator.getInstance(
        0, 41705, editorPerfLogger.scope)).markerEnd(27656194, (short)
        2);
    ((ChoicesLoader) ServiceLocator.getInstance(
        23, 33325, injector)).binder =
        new ChoicesViewBinder(requireContext(), previewLithoView,
            new ChoicesBinderListener(this));
    ChoicesLoader choicesLoader = (ChoicesLoader) ServiceLocator.getInstance(
        23, 33325, injector);
    CategoryRegistry loaderRegistry = choicesLoader.registry;
    CategoryListener loaderListener = choicesLoader.listener;
    // The loader's listener is registered at most once per view; onDestroyView removes it.
    if (!loaderRegistry.listeners.contains(loaderListener)) {
      loaderRegistry.listeners.add(loaderListener);
    }
    ScopedProvider scopedProvider = injector;
    CategoryRegistry selectionRegistry =
        (CategoryRegistry) ServiceLocator.getInstance(
            22, 33303, scopedProvider);
    AvatarCategoryList categoryList =
        (AvatarCategoryList) ServiceLocator.getInstance(
            12, 33311, scopedProvider);
    TreeModel category =
        categoryList.getCategory(
            categoryList.selectedIndex);
    selectionRegistry.setSelectedUri(
        category == null ? null :
            category.getString(242));
    ((PrefetchCoordinator) ServiceLocator.getInstance(
        25, 33320, injector)).presenter =
        new PrefetchPresenter(getContext(), new PageSelectListener(this));
    // The exposure start here and its end in onDestroyView sit behind the same gate, so they are
    // logged as a pair.
    if (((GatekeeperStore3)
        ((ExperimentHolder2) ServiceLocator.getInstance(
            1, 11214, injector)).value)
        .isEnabled(288660457923315L)) {
      ((ExposureLogger) ServiceLocator.getInstance(
          24, 41737, injector)).startExposure(
          AnalyticsEventName.AVATAR_EDITOR_IMPRESSION);
      ScopedProvider scopedProvider2 = injector;
      ExposureLogger exposureLogger =
          (ExposureLogger) ServiceLocator.getInstance(24, 41737, scopedProvider2);
      AnalyticsEventName exposureTarget =
          AnalyticsEventName.AVATAR_EDITOR_IMPRESSION;
      AvatarCategoryList avatarCategoryList =
          (AvatarCategoryList) ServiceLocator.getInstance(12, 33311, scopedProvider2);
      int selectedIndex = avatarCategoryList.selectedIndex;
      String valueOf = String.valueOf(selectedIndex);
      TreeModel category2 =
          avatarCategoryList.getCategory(selectedIndex);
      // The exposure is keyed by the selected index as a string, with the category's string field
      // 242 or null.
      exposureLogger.logExposure(exposureTarget, valueOf,
          category2 == null ? null :
              category2.getString(242));
    }
    return inflate;
  }

  @Override
  public final void onDestroy() {
    ScopedProvider scope = injector;
    // Cleanup runs only when categories exist. Without them, onFragmentCreate returned early and
    // never created the animators this uses.
    if (((AvatarCategoryList) ServiceLocator.getInstance(
        12, 33311, scope)).hasCategories()) {
      AvatarEditorLogger avatarEditorLogger = (AvatarEditorLogger)
          ServiceLocator.getInstance(6, 33308, scope);
      // The exit is logged only when neither back handling marked the editor as exiting nor a save
      // was attempted since the last resume.
      if (!avatarEditorLogger.exiting &&
          !avatarEditorLogger.saveAttempted) {
        recordCurrentAvatar(this);
        ((AvatarLogger) ServiceLocator.getInstance(
            8, 33309, injector)).logClick("avatar_editor",
                "exit_button");
        ((AvatarEditorLogger) ServiceLocator.getInstance(
            6, 33308, injector)).flush();
      }
      ((SpringListenerBase)
          this.primaryAnimator).endCallback = null;
      CategoryCoordinator coordinator = (CategoryCoordinator) ServiceLocator.getInstance(
          4, 33304, injector);
      CategoryRegistry registry = (CategoryRegistry)
          ServiceLocator.getInstance(1, 33303, coordinator.injector);
      CategoryListener categoryListener =
          coordinator.listener;
      // Removes the listener that onCreateView registered with the coordinator's registry.
      registry.listeners.remove(categoryListener);
      TransitionHandle transitionHandle = transitionController;
      if (transitionHandle != null) {
        transitionHandle.cancel();
      }
    }
    super.onDestroy();
  }

  /**
   * Undoes the loader listener registration from onCreateView and closes the gated exposure.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    ChoicesLoader choicesLoader =
        (ChoicesLoader) ServiceLocator.getInstance(23, 33325, injector);
    CategoryRegistry registry = choicesLoader.registry;
    CategoryListener categoryListener =
        choicesLoader.listener;
    registry.listeners.remove(categoryListener);
    if (((GatekeeperStore3)
        ((ExperimentHolder2) ServiceLocator.getInstance(
            1, 11214, injector)).value)
        .isEnabled(288660457923315L)) {
      ((ExposureLogger) ServiceLocator.getInstance(
          24, 41737, injector)).endExposure(
          AnalyticsEventName.AVATAR_EDITOR_IMPRESSION);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Start work is delayed by 500 ms through the category container's message queue.
    categoryContainer.postDelayed(
        new DelayedStartRunnable(this), 500L);
  }

  @Override
  public final void onFragmentCreate(Bundle bundle) {
    ServiceLocator serviceInjector = ServiceLocator.get(getContext());
    ScopedProvider scope = new ScopedProvider(29, serviceInjector);
    injector = scope;
    if (!((AvatarCategoryList) ServiceLocator.getInstance(12, 33311, scope))
        .hasCategories()) {
      ((AvatarNavigator) ServiceLocator.getInstance(
          16, 33312, scope)).finishEditor();
      return;
    }
    ((QuickPerformanceLogger) ServiceLocator.getInstance(
        0, 41705,
        ((EditorPerfLogger) ServiceLocator.getInstance(
            2, 33306, scope)).scope)).markerPoint(
        27656194,
        "editor_frag_create");
    categoryFragments = new SparseArray<>();
    // One refresh flag per category, matching the positions used as keys in categoryFragments.
    needsRefresh = new boolean[
        ((AvatarCategoryList) ServiceLocator.getInstance(12, 33311, injector))
            .categories.size()];
    SpringAnimator animator = new SpringAnimator(
        SpringSystems.create());
    primaryAnimator = animator;
    animator.hasOvershoot = false;
    ((SpringListenerBase) animator).listener = new PagerListener(this);
    secondaryAnimator = new SpringAnimator(
        SpringSystems.create());
    secondaryAnimator.hasOvershoot = false;
    pagerAdapter = new PagerAdapterImpl(requireContext(),
        PageFactory.create(ComponentType.AVATAR), 0);
    Bundle arguments = getArguments();
    // The arguments and their params are required; missing ones fail the null checks here instead
    // of leaving fields unset.
    ModelUtils.checkNotNull(arguments);
    EditorParams editorParams =
        (EditorParams) arguments.getParcelable("params");
    ModelUtils.checkNotNull(editorParams);
    skipConfirm = editorParams.skipConfirm;
    ScopedProvider scopedProvider = injector;
    ((AvatarCategoryList) ServiceLocator.getInstance(
        12, 33311, scopedProvider)).selectedIndex =
        editorParams.selectedIndex;
    isReadOnly = !((EditorConfigStore) ServiceLocator.getInstance(
        0, 33315, scopedProvider)).enabled;
    // When prefetch is enabled, a query parameterised by screen size is sent, and its result is
    // handled on the fetcher's callback executor.
    if (((PrefetchCoordinator) ServiceLocator.getInstance(
        25, 33320, scopedProvider)).config.isEnabled()) {
      PrefetchFetcher prefetchFetcher =
          ((PrefetchCoordinator) ServiceLocator.getInstance(
              25, 33320, injector)).fetcher;
      GQSQStringShape0S0000000_0 prefetchQuery =
          new GQSQStringShape0S0000000_0(335);
      prefetchQuery.addIntParam(((LayoutMetrics)
          prefetchFetcher.layoutMetrics).getScreenSize(),
          74);
      Futures.addCallback(
          prefetchFetcher.graphQlExecutor.executeQuery(
              GraphQLRequest.fromQuery(prefetchQuery)),
          new PrefetchResultCallback(prefetchFetcher),
          prefetchFetcher.callbackExecutor);
    }
  }

  /**
   * Returns false to let the host perform the back navigation, or true after showing the discard
   * dialog.
   */
  @Override
  public final boolean onBackPressed() {
    recordCurrentAvatar(this);
    // Pending changes are pruned first; the outcome feeds both the logger and the exit decision.
    boolean hadPending = ((EditorConfigStore) ServiceLocator.getInstance(
        0, 33315, injector)).prunePending();
    ScopedProvider scope = injector;
    ((AvatarEditorLogger) ServiceLocator.getInstance(6, 33308, scope))
        .hadPending = hadPending;
    EditorConfigStore configStore;
    // Direct exit needs no pending changes, and either no skip-confirm or committed values equal
    // to saved ones. Example: skipConfirm set with committed and saved values differing opens the
    // dialog.
    if (!hadPending &&
        (!skipConfirm || (configStore = (EditorConfigStore)
            ServiceLocator.getInstance(0, 33315, scope)).committedValues
            .equals(configStore.savedValues))) {
      ((AvatarEditorLogger) ServiceLocator.getInstance(6, 33308, injector))
          .exiting = true;
      // The skip-confirm path logs a cancel; the normal path logs the back button through both
      // loggers.
      if (skipConfirm) {
        ((AvatarLogger) ServiceLocator.getInstance(8, 33309, injector))
            .logCancel();
      } else {
        ((AvatarLogger) ServiceLocator.getInstance(8, 33309, injector))
            .logClick("avatar_editor", "back_button");
        AvatarEventLogger.logButtonClick(
            (AvatarEventLogger) ServiceLocator.getInstance(9, 33120, injector),
            "avatar_editor", "back_button");
      }
      ((AvatarEditorLogger) ServiceLocator.getInstance(6, 33308, injector))
          .flush();
      return false;
    }
    DiscardDialogController discardDialogController =
        (DiscardDialogController) ServiceLocator.getInstance(13, 33321, injector);
    Context context = getContext();
    boolean skip = skipConfirm;
    // The dialog's action and cancel listeners are built from the dialog controller, and the
    // cancel listener also gets the skip-confirm flag.
    DiscardDialogController.show(context,
        R.string.avatar_editor_discard_question,
        R.string.avatar_editor_discard_title,
        R.string.avatar_editor_discard_action,
        R.string.avatar_editor_discard_cancel,
        new DiscardListener(discardDialogController),
        new DiscardCancelListener(discardDialogController, skip),
        true);
    return true;
  }

  @Override
  public final void onPause() {
    // Pauses session timing and the camera session, if one was ever opened.
    super.onPause();
    ((AvatarSessionTracker) ServiceLocator.getInstance(
        7, 33121, injector)).pause();
    TransitionHandle transitionHandle = transitionController;
    if (transitionHandle != null) {
      transitionHandle.pause();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    ScopedProvider scope = injector;
    AvatarEditorLogger avatarEditorLogger =
        (AvatarEditorLogger) ServiceLocator.getInstance(6, 33308, scope);
    // Both flags are cleared on every resume, so a destroy after returning logs the exit again
    // unless a save or a back exit happens first.
    avatarEditorLogger.exiting = false;
    avatarEditorLogger.saveAttempted = false;
    ((AvatarSessionTracker) ServiceLocator.getInstance(
        7, 33121, scope)).resume();
    TransitionHandle transitionHandle = transitionController;
    if (transitionHandle != null) {
      // pendingTransition is raised before the camera transition runs again, and only when a
      // camera session exists.
      pendingTransition = true;
      transitionHandle.runTransition(
          new ResumeListener());
    }
    // Refreshes the preview on every resume, restarting the load marker and snapping the animators
    // to the selected category.
    refresh(this);
  }
}
