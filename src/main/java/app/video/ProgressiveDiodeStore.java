/*
 * User-scoped holder of the latest progressive diode state, with both methods synchronized on the
 * instance. persistState also mirrors whether the activity type is INBOX_TRIAL into a shared
 * preference. The controller reads that preference when a state can't decide the screen.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.enums.GraphQLMiBProgressiveDiodeType;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.prefs.shared.FbSharedPreferences;

@UserScoped
public final class ProgressiveDiodeStore {
    public static ScopeHolder sharedInstance;
    public final FbSharedPreferences prefs;

    public ProgressiveDiodeStore(InjectorContext provider) {
        MessengerEligibility.init(provider);
        this.prefs = SharedPrefsImpl.getInstance(provider);
    }

    public final synchronized ProgressiveDiodeState getState() {
        return this.cachedState;
    }

    /**
     * The cached state is replaced even when its model is null; the preference is written only
     * when the model, activity and type are all present, otherwise it keeps its earlier value.
     */
    public final synchronized void persistState(ProgressiveDiodeState state) {
        this.cachedState = state;
        GraphServiceModel model = state.model;
        if (model != null) {
            TreeModel activity = model.getModel(793);
            if (activity != null) {
                GraphQLMiBProgressiveDiodeType type = (GraphQLMiBProgressiveDiodeType) activity.getEnum(1717426985, GraphQLMiBProgressiveDiodeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (type != null) {
                    // INBOX_TRIAL writes true and returns; any other type, including the unset
                    // value, writes false.
                    if (type == GraphQLMiBProgressiveDiodeType.INBOX_TRIAL) {
                        PreferencesEditor edit = this.prefs.edit();
                        edit.putBoolean(PrefKeys.INBOX_TRIAL_PREF, true);
                        edit.commit();
                        return;
                    }
                    PreferencesEditor edit2 = this.prefs.edit();
                    edit2.putBoolean(PrefKeys.INBOX_TRIAL_PREF, false);
                    edit2.commit();
                }
            }
        }
    }
    private ProgressiveDiodeState cachedState;
}
