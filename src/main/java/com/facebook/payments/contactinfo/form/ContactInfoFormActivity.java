/*
 * Hosts the contact information form. Before creation it reads the form params from the launching
 * intent. It then builds either a title bar or a checkout footer, depending on
 * formParams.isRequired, and adds the form fragment once under a fixed tag. The fragment receives
 * a listener when it attaches, and back presses are forwarded to it. formParams and
 * titleBarController are set in onBeforeActivityCreate and later used by onActivityCreate, finish
 * and onDestroy, so that method must run first.
 */
package com.facebook.payments.contactinfo.form;

import app.video.BackNavigationListener;
import app.video.BackPressHandler;
import app.video.CheckoutFooterView;
import app.video.ContactInfoFormBinder;
import app.video.ContactInfoFormDismissListener;
import app.video.ContactInfoFormListener;
import app.video.ContactInfoFormV2Fragment;
import app.video.ContactInfoTitleBarController;
import app.video.FooterButtonClickListener;
import app.video.PaymentsDecoratorHelper;
import app.video.ServiceLocator;
import app.video.TitleBarButtonSpecBuilder;
import app.video.TitleBarCallback;
import app.video.TitleBarViewInterface;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public class ContactInfoFormActivity extends FbFragmentActivity {
    public ContactInfoFormV2Fragment contactInfoFormFragment;
    public ContactInfoCommonFormParams formParams;
    public final TitleBarButtonSpecBuilder titleBarSpec;
    public ContactInfoTitleBarController titleBarController;
    public PaymentsDecoratorHelper paymentsDecorator;
    public Optional bottomBarView;

    public ContactInfoFormActivity() {
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.buttonType = 2;
        builder.visible = false;
        titleBarSpec = builder;
    }

    @Override
    public final void onDestroy() {
        // Drops the controller's reference to the footer button that the non-required branch of
        // onActivityCreate wires up.
        titleBarController.footerButton = null;
        super.onDestroy();
        bottomBarView = null;
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A listener is created on every attach, but only a ContactInfoFormV2Fragment receives it;
        // other fragments are ignored. This also runs for a fragment the framework restores, so a
        // recreated form gets a listener bound to the new activity.
        ContactInfoFormListener formListener = new ContactInfoFormListener(this);
        if (fragment instanceof ContactInfoFormV2Fragment) {
            contactInfoFormFragment = (ContactInfoFormV2Fragment) fragment;
            contactInfoFormFragment.formListener = formListener;
        }
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        setContentView(2132345225);

        // isRequired picks the chrome. True shows the title bar view with a title, an icon and
        // back navigation; false wires the footer view into titleBarController instead.
        if (formParams.isRequired) {
            Preconditions.checkNotNull(this);
            // fromNullable keeps a missing view from throwing; the title bar is configured only
            // when the view exists.
            bottomBarView = Optional.fromNullable(findViewById(2131370004));
            if (bottomBarView != null && bottomBarView.isPresent()) {
                ((TitleBarViewInterface) bottomBarView.get()).setVisibility(0);
                TitleBarViewInterface titleBar = (TitleBarViewInterface) bottomBarView.get();
                titleBar.setTitle(2132345754);
                titleBar.setNavigationIcon(2131231475);
                titleBar.setNavigationOnClickListener(new BackNavigationListener(this));
            }
        } else {
            ViewGroup fragmentContainer = (ViewGroup) requireViewById(2131363345);
            CheckoutFooterView footerView = (CheckoutFooterView) requireViewById(2131370007);
            footerView.setVisibility(0);
            ContactInfoTitleBarController controller = titleBarController;
            controller.dismissListener = new ContactInfoFormDismissListener(this);
            PaymentsDecoratorParams decoratorParams = formParams.decoratorParams;
            controller.decoratorParams = decoratorParams;
            controller.footerView = footerView;
            // The footer is set up with the fragment container and the decorator's title bar and
            // nav icon styles. Its button then becomes the controller's footerButton, so button
            // clicks reach the controller.
            footerView.setUp(fragmentContainer, new TitleBarCallback(controller), decoratorParams.paymentsTitleBarStyle,
                    decoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
            (controller.footerButton = controller.footerView.footerButton)
                    .setOnButtonClickListener(new FooterButtonClickListener(controller));
        }
        // Adds the fragment only on a fresh start when no tagged fragment exists yet. After
        // recreation the framework restores the existing one, and adding again would stack a
        // second form.
        if (savedInstanceState == null && getSupportFragmentManager().findFragmentByTag("contact_info_form_fragment_tag") == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            Fragment contactInfoFormV2Fragment = new ContactInfoFormV2Fragment();
            Bundle bundle = new Bundle();
            // The fragment receives the same params under the same key the launching intent used.
            bundle.putParcelable("extra_contact_info_form_params", formParams);
            contactInfoFormV2Fragment.setArguments(bundle);
            beginTransaction.add(2131364807, contactInfoFormV2Fragment, "contact_info_form_fragment_tag");
            beginTransaction.commit();
        }
        // Runs on every create, including recreation from saved state.
        PaymentsDecoratorHelper.enterAnimation(this, formParams.decoratorParams.paymentsDecoratorAnimation);
    }

    @Override
    public final void onBeforeActivityCreate(Bundle bundle) {
        super.onBeforeActivityCreate(bundle);

        ServiceLocator locator = ServiceLocator.get(this);
        titleBarController = new ContactInfoTitleBarController();
        paymentsDecorator = PaymentsDecoratorHelper.create(locator);
        new ContactInfoFormBinder(locator);

        // Must be assigned here because onActivityCreate, finish and onDestroy-time code all read
        // formParams or its decoratorParams.
        formParams = getIntent().getParcelableExtra("extra_contact_info_form_params");
        this.paymentsDecorator.initialize(this, formParams.decoratorParams.paymentsTitleBarStyle);
    }

    @Override
    public final void finish() {
        super.finish();
        // The exit animation is applied after super.finish and uses the same decorator animation
        // as the enter animation.
        PaymentsDecoratorHelper.exitAnimation(this, formParams.decoratorParams.paymentsDecoratorAnimation);
    }

    @Override
    public final void onBackPressed() {
        // Back is handed only to the tagged fragment, and only when it is a BackPressHandler.
        // super is not called, so the activity does not close itself on back here.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("contact_info_form_fragment_tag");
        if (findFragmentByTag != null && (findFragmentByTag instanceof BackPressHandler)) {
            ((BackPressHandler) findFragmentByTag).onBackPressed();
        }
    }
}
