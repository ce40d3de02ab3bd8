/*
 * Maps a product name to the product string used for deprecation logging, and sends a one-way
 * exposure-logging mutation through a GraphQL executor. toDeprecationProduct is a pure static
 * lookup. logExposure resolves its executor through the ScopedProvider built in the constructor,
 * so an injector is needed before any logging call. Logging results are discarded, so callers get
 * no signal of success or failure.
 */
package app.video;

import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.util.concurrent.Futures;

public final class FeatureDeprecationHelper {
  private ScopedProvider provider;

  public FeatureDeprecationHelper(InjectorContext injector) {
    provider = new ScopedProvider(1, injector);
  }

  public static String toDeprecationProduct(String product) {
    String passThroughProduct = ExtraObjectsMethodsForWeb.$const$string(491);
    int flag = -1;
    // The hashCode switch only narrows the candidates, and each case still confirms with equals,
    // so an unrelated string that shares a hash falls through to the warning branch. A null
    // product throws here.
    switch (product.hashCode()) {
        case -1382453013:
            if (product.equals("NOTIFICATION")) flag = 5;
            break;
        case 2153886:
            if (product.equals("FEED")) flag = 4;
            break;
        case 1912911543:
            if (product.equals("FB_GROUPS")) flag = 6;
            break;
        case 69806694:
            if (product.equals("INBOX")) flag = 3;
            break;
        case 408556937:
            if (product.equals("PROFILE")) flag = 1;
            break;
        case 1287987120:
            if (product.equals("FB_STORIES")) flag = 0;
            break;
        case -1492709798:
            if (product.equals(passThroughProduct)) flag = 2;
            break;
    }
    String fallbackProduct = ConstStrings.$const$string(115);
    switch (flag) {
      case 0: return fallbackProduct;
      case 1: return "PROFILE";
      case 2: return passThroughProduct;
      case 3: return "INBOX";
      // The only rename: "FEED" in gives "FEEDS" out, while "FB_STORIES" maps to the fallback and
      // the other matched names come back unchanged.
      case 4: return "FEEDS";
      case 5: return "NOTIFICATION";
      case 6: return "FB_GROUPS";
      // Unknown names also get the fallback, but with a logged warning, whereas FB_STORIES gets it
      // silently.
      default:
        AndroidLogger.logWarning("FreddieFeatureDeprecationUtil",
                "Need to register FeatureDeprecationProduct for product: %s",
                new Object[] { product });
        return fallbackProduct;
    }
  }

  public final void logExposure(String entryPoint, String qeUniverse, String qeDeprecationScope) {
    GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator.getInstance(0, 33775,
            ((ProviderHolder) ServiceLocator.getInstance(0, 33295, provider)).provider);
    FeatureDeprecationLogMutation mutation = new FeatureDeprecationLogMutation();
    ((GraphQLMutationBase) mutation).setParam("entry_point", entryPoint);
    ((GraphQLMutationBase) mutation).setParam("qe_universe", qeUniverse);
    ((GraphQLMutationBase) mutation).setParam("qe_param", qeDeprecationScope);
    // The request runs asynchronously and NoOpFutureCallback drops both outcomes, so logExposure
    // returns before the mutation completes and a failed call goes unnoticed.
    Futures.addCallback(
            executor.execute(GraphQLRequestBuilder.build(mutation)),
            new NoOpFutureCallback(), BackgroundExecutors.DEFAULT);
  }
}
