/*
 * Shows the card form for the params carried in the launching intent. A vertical layout holds a
 * header above a container, and the form fragment from CardFormFragmentFactory goes into the
 * container. A CardFormState gathers the params, decoration and navigator, and for non-hub styles
 * the title bar's analytics and button listener; the header listeners act on that state. When the
 * form fragment attaches, it is wired back to this activity.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.video.ActivityHolder;
import app.video.CardFormBackClickListener;
import app.video.BackPressListener;
import app.video.CardFormFragmentFactory;
import app.video.CardFormNavigationListener;
import app.video.CardFormState;
import app.video.CardFormStatusListener;
import app.video.CheckoutFooterView;
import app.video.DefaultCardFormFragment;
import app.video.R;
import app.video.SaveButtonClickListener;
import app.video.ScrollController;
import app.video.ServiceLocator;
import app.video.TitleBarButtonSpecBuilder;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;

/**
 * The card form screen: a header over the card form made from the intent's "card_form_params".
 * Forms of the payments hub (TXN_HUB) get the hub's header, others the payments title bar; the
 * header's button submits the form, and the saved card closes the screen with RESULT_OK.
 */
public final class CardFormActivity extends FbFragmentActivity {
    /**
     * Holds the header only for the TXN_HUB style; otherwise it stays absent.
     */
    public Optional scrollController = Optional.absent();
    public final TitleBarButtonSpecBuilder primaryButtonSpec = TitleBarButtonSpec.newBuilder();
    public CardFormState cardFormState;
    /**
     * Null until a DefaultCardFormFragment attaches.
     */
    public DefaultCardFormFragment existingPrimaryActionHandler;

    /**
     * onActivityCreate reads the params under the same "card_form_params" key, so the two must
     * match.
     */
    public static Intent createIntent(Context context, CardFormCommonParams params) {
        return new Intent(context, CardFormActivity.class).putExtra("card_form_params", params);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // The params are dereferenced below without a check, so the intent must carry this extra,
        // as one from createIntent does.
        CardFormCommonParams params = getIntent().getParcelableExtra("card_form_params");
        // The state is filled before the headers are built because the back and save listeners
        // receive this same object.
        cardFormState = new CardFormState(ServiceLocator.get(this));
        cardFormState.formParams = params;
        PaymentsDecoratorParams decoratorParams = params.cardFormStyleParams.paymentsDecoratorParams;
        cardFormState.decoratorParams = decoratorParams;
        cardFormState.navigator = new ActivityHolder(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (params.cardFormStyle == CardFormStyle.TXN_HUB) {
            ScrollController header = new ScrollController(this, null);
            header.setOnBackClickListener(new CardFormBackClickListener(this));
            root.addView(header);
            scrollController = Optional.of(header);
        } else {
            CheckoutFooterView titleBar = new CheckoutFooterView(this, null);
            root.addView(titleBar);
            titleBar.setUp(root, new BackPressListener(cardFormState), decoratorParams.paymentsTitleBarStyle, decoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
            titleBar.titleBar.setButtonClickListener(new SaveButtonClickListener(cardFormState));
            cardFormState.analytics = titleBar;
            cardFormState.titleBarListener = titleBar.titleBar;
        }
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction targets this id, so the container must carry it.
        container.setId(R.id.card_form_fragment_container);
        root.addView(container);
        setContentView(root);
        // On recreation the fragment manager restores the form fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.card_form_fragment_container, new CardFormFragmentFactory(ServiceLocator.get(this)).createFragment(params))
                    .commit();
        }
    }

    /** The form reports to this screen: its result and state, and its title and button label. */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // This also runs for a fragment restored after recreation, so the callbacks point at the
        // current activity. Fragments of other types get none.
        if (fragment instanceof DefaultCardFormFragment) {
            existingPrimaryActionHandler = (DefaultCardFormFragment) fragment;
            existingPrimaryActionHandler.callbacks = new CardFormNavigationListener(this);
            existingPrimaryActionHandler.titleUpdater = new CardFormStatusListener(this);
        }
    }
}
