/*
 * Shows a loading layout in a LithoView and passes resume, pause and destroy on to a
 * LifecycleHandler that onCreate picks from the requests_type argument. Type 0 gets a ConfigLoader
 * with the destination argument, type 1 a ProfilePictureExitLogger and type 2 an
 * AvatarShareHandler. Each handler is built from its own provider. requests_type must be 0, 1 or
 * 2, because the lifecycle methods call the handler without a null check.
 */
package app.video;

import com.google.common.base.Preconditions;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AvatarLoadingFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarLoadingFragment";
    public APAProviderShape0S0000000 defaultProvider;
    private LifecycleHandler handler;
    public APAProviderShape0S0000000 profileProvider;
    public APAProviderShape0S0000000 shareProvider;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2132345509, container, false);
        LithoView litho = (LithoView) root.requireViewById(2131364451);
        ComponentContext context = new ComponentContext(requireContext());
        Component layout = new AvatarLayoutBuilder();
        Component parent = context.A04;
        if (parent != null) {
            layout.A09 = parent.A08;
        }
        litho.A0a(layout);
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.handler.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.handler.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The handler's exit behaviour, such as logging an exit event, runs when the fragment is
        // destroyed.
        this.handler.onExit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator outerContainer = ServiceLocator.get(getContext());
        // Each of the three providers is bound to its own id and is passed only to the handler for
        // the matching type.
        this.defaultProvider = new APAProviderShape0S0000000(outerContainer, 599);
        this.profileProvider = new APAProviderShape0S0000000(outerContainer, 600);
        this.shareProvider = new APAProviderShape0S0000000(outerContainer, 601);

        Bundle args = getArguments();
        Preconditions.checkNotNull(args);
        // The request type selects which flow handles this screen's lifecycle
        int type = args.getInt("requests_type");
        if (type != 1) {
            if (type == 0) {
                APAProviderShape0S0000000 provider = this.defaultProvider;
                Bundle bundle = getArguments();
                Preconditions.checkNotNull(bundle);
                // The destination falls back to "default" when the argument is absent.
                String destination = bundle.getString("destination", "default");
                this.handler = new ConfigLoader(provider, this, destination);
            } else if (type == 2) {
                this.handler = new AvatarShareHandler(this.shareProvider, this);
            }
        } else {
            this.handler = new ProfilePictureExitLogger(this.profileProvider);
        }
    }
}
