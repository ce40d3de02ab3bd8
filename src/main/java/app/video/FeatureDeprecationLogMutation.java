/*
 * Defines the exposure-logging mutation whose entry_point, qe_universe and qe_param parameters
 * FeatureDeprecationHelper.logExposure sets before executing it.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation that logs user exposure to feature deprecations
 */
public final class FeatureDeprecationLogMutation extends RootTreeMutationBase {
  public FeatureDeprecationLogMutation() {
    super(GSTModelShape1S0000000.class, 257369965, 257369965L, false, true, 0, "MessageFeatureDeprecationMutation", "feature_deprecation_log_exposure", "entry_point", 257369965L);
  }
}
