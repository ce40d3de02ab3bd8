/*
 * Routes the result of a progressive diode fetch using the useService and cached flags supplied
 * with the fetcher. On the service path with a controller ref, the model becomes a state flagged
 * with cached, is stored unless that would overwrite a state with a cached one, and is applied if
 * a click is pending. On the non-service, non-cached path with a fallback ref, the model is only
 * stored. Null results become failures: the service path then applies a null-model state, the
 * other path files a soft report.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class PdFetchCallback implements ResultCallback {
  public final boolean useService;

  public final boolean cached;
  public final PdFetcher fetcher;

  public PdFetchCallback(PdFetcher pdFetcher, boolean useService, boolean cached) {
    this.fetcher = pdFetcher;
    this.useService = useService;
    this.cached = cached;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLResult result = (GraphQLResult) obj;
    if (result != null) {
      GraphServiceModel model = (GraphServiceModel) result.data;
      if (model != null) {
        ControllerRef controllerRef = this.fetcher.controllerRef;
        FallbackRef fallbackRef = this.fetcher.fallbackRef;
        boolean useService = this.useService;
        // Any other combination, such as useService with no controller ref, or no useService with
        // cached set or no fallback ref, drops the model without storing it.
        if (!(useService && controllerRef != null)) {
          // The fallback path stores a state with shouldRefresh false but applies nothing; a later
          // click reads it from the store.
          if (!useService && !this.cached && fallbackRef != null) {
            ProgressiveDiodeStore store = (ProgressiveDiodeStore) ServiceLocator.get(1, 33276, fallbackRef.controller.injector);
            ProgressiveDiodeState state = new ProgressiveDiodeState(model, false);
            store.persistState(state);
          }
        } else {
          boolean cached = this.cached;
          ProgressiveDiodeState state2 = new ProgressiveDiodeState(model, cached);
          ProgressiveDiodeStore store2 = (ProgressiveDiodeStore) ServiceLocator.get(1, 33276, controllerRef.controller.injector);
          // A cached result only fills an empty store, while a network result always replaces the
          // stored state. For example, if the store holds a state and cached is true, nothing is
          // written, yet the existing state is still applied below.
          if (store2.getState() == null || !cached) {
            ((ProgressiveDiodeStore) ServiceLocator.get(1, 33276, controllerRef.controller.injector)).persistState(state2);
          }
          // Applies the store's current state rather than state2, so the existing state is used
          // when the write was skipped.
          if (ProgressiveDiodeController.hasPendingUpdate(controllerRef.controller)) {
            ProgressiveDiodeController controller = controllerRef.controller;
            ProgressiveDiodeController.applyState(controller, ((ProgressiveDiodeStore) ServiceLocator.get(1, 33276, controller.injector)).getState());
          }
        }
        return;
      }
    }
    // A null result or null data goes through onFailure with a NullPointerException, so both error
    // cases share one route.
    onFailure(new NullPointerException("Inbox PD result is null."));
  }

  @Override
  public final void onFailure(Throwable th) {
    ControllerRef controllerRef = this.fetcher.controllerRef;
    FallbackRef fallbackRef = this.fetcher.fallbackRef;
    boolean useService = this.useService;
    if (useService && controllerRef != null) {
      boolean cached = this.cached;
      if (ProgressiveDiodeController.hasPendingUpdate(controllerRef.controller)) {
        // A state with a null model makes applyState fall back to preferences, so a pending click
        // still opens a screen.
        ProgressiveDiodeController.applyState(controllerRef.controller, new ProgressiveDiodeState(null, cached));
      }
    } else if (!useService && !this.cached && fallbackRef != null) {
      ((ErrorReporter3) ServiceLocator.get(5, 9850, fallbackRef.controller.injector)).softReport("InboxProgressiveDiodeController", "Failed to fetch inbox pd query from network to service next time when PD is needed ", th);
    }
  }
}
