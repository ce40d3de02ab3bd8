/*
 * Hosts the shipping address form screen. onBeforeActivityCreate reads the ShippingParams from the
 * launching intent and builds the AddressController and decorator, and onActivityCreate relies on
 * those fields. onActivityCreate sets up a title bar in one of two ways, chosen by shipping style:
 * a footer-driven bar through AddressController, or an action bar for TXN_HUB. On a fresh start it
 * also adds the form fragment, and for SIMPLE_V2 it adds a done button and a subtitle. The
 * fragment reports back through the FormCallback set when it attaches, and back presses are routed
 * to it. A keyboard listener exists only for SIMPLE_V2; it is added in onResume and removed in
 * onPause.
 */
package com.facebook.payments.shipping.form;

import app.video.ActionBarHelper;
import app.video.ActionBarListener;
import app.video.ActionBarNavListener;
import app.video.AddressController;
import app.video.ControllerListener;
import app.video.CheckoutFooterView;
import app.video.ComposerKeyboardLayoutListener;
import app.video.FeedbackStateListener;
import app.video.FormCallback;
import app.video.ShippingKeyboardListener;
import app.video.BackPressHandler;
import app.video.PaymentsDecoratorHelper;
import app.video.ServiceLocator;
import app.video.ShippingAddressFragment;
import app.video.SingleTextView;
import app.video.SubtitleView;
import app.video.TitleBarButtonSpecBuilder;
import app.video.TitleBarNavListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class ShippingAddressActivity extends FbFragmentActivity {
   public PaymentsDecoratorHelper paymentsDecorator;
   public AddressController addressController;
   public ShippingAddressFragment shippingFragment;
   public ShippingParams shippingParams;
   public SingleTextView doneButton;
   /**
    * Set only on the TXN_HUB path and cleared in onDestroy, so it stays null for every other
    * style.
    */
   public Optional actionBar;
   /**
    * Created only for SIMPLE_V2. The null checks in onPause and onResume skip keyboard tracking
    * for all other styles.
    */
   private ComposerKeyboardLayoutListener keyboardLayoutListener;
   /**
    * Holds the action-bar menu button spec, which starts disabled. onActivityCreate fills in the
    * title before building it.
    */
   public final TitleBarButtonSpecBuilder titleBarButtonSpecBuilder;
   private final FeedbackStateListener keyboardVisibilityListener;

   /**
    * The button spec is prepared here with only its type and disabled state, because its title
    * needs resources that are read later in onActivityCreate.
    */
   public ShippingAddressActivity() {
      TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
      builder.buttonType = 2;
      builder.enabled = false;
      this.titleBarButtonSpecBuilder = builder;
      this.keyboardVisibilityListener = new ShippingKeyboardListener(this);
   }

   /**
    * Stores params under the same extra key that onBeforeActivityCreate reads. params itself is
    * not checked for null.
    */
   public static Intent createIntent(Context context, ShippingParams params) {
      Preconditions.checkNotNull(context);
      Intent intent = new Intent(context, ShippingAddressActivity.class);
      intent.putExtra("extra_shipping_address_params", params);
      return intent;
   }

   @Override
   public final void onAttachFragment(Fragment fragment) {
      super.onAttachFragment(fragment);
      // This also runs for a fragment that the fragment manager restores after recreation, so the
      // callback is wired again even when onActivityCreate skips adding a new fragment.
      if(fragment instanceof ShippingAddressFragment) {
         this.shippingFragment = (ShippingAddressFragment)fragment;
         this.shippingFragment.callback = new FormCallback(this);
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Drops the controller's reference to the footer title bar and the action bar view so they
      // don't outlive the activity. addressController is always set by onBeforeActivityCreate.
      this.addressController.titleBar = null;
      this.actionBar = null;
   }

   @Override
   public final void onActivityCreate(Bundle savedInstanceState) {
      super.onActivityCreate(savedInstanceState);
      this.setContentView(2131558476);
      // Any style other than TXN_HUB gets the footer title bar that AddressController drives.
      // TXN_HUB gets the action bar in the else branch.
      if(this.shippingParams.getShippingCommonParams().shippingStyle != ShippingStyle.TXN_HUB) {
         ViewGroup container = (ViewGroup)this.findViewById(2131363345);
         CheckoutFooterView footerView = (CheckoutFooterView)this.findViewById(2131370007);
         footerView.setVisibility(0);
         AddressController controller = this.addressController;
         controller.listener = new ControllerListener(this);
         ShippingParams params = this.shippingParams;
         controller.shippingParams = params;
         controller.footerView = footerView;
         PaymentsDecoratorParams decoratorParams = params.getShippingCommonParams().paymentsDecoratorParams;
         footerView.setUp(container, new TitleBarNavListener(controller), decoratorParams.paymentsTitleBarStyle, decoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
         // The title bar is taken from the footer only after setUp has run on it. update then runs
         // with the listener, params, footer and title bar all in place.
         controller.titleBar = controller.footerView.titleBar;
         AddressController.update(controller);
      } else {
         Preconditions.checkNotNull(this);
         Optional optionalActionBar = Optional.fromNullable(((Activity)this).findViewById(2131370004));
         this.actionBar = optionalActionBar;
         // If the layout has no action bar view, the navigation, menu and listener setup are all
         // skipped.
         if(optionalActionBar != null && optionalActionBar.isPresent()) {
            ((ActionBarHelper)optionalActionBar.get()).setVisibility(0);
            ActionBarHelper helper = (ActionBarHelper)this.actionBar.get();
            helper.setNavigationIconRes(2132345754);
            helper.setMenuIconRes(2131231475);
            helper.setNavigationClickListener(new ActionBarNavListener(this));
            // The title must be set before build() so the menu button carries the localized text.
            // It stays disabled, as set in the constructor.
            this.titleBarButtonSpecBuilder.title = this.getResources().getString(2131896556);
            ((ActionBarHelper)this.actionBar.get()).setMenuButtons(ImmutableList.of(this.titleBarButtonSpecBuilder.build()));
            ((ActionBarHelper)this.actionBar.get()).setListener(new ActionBarListener(this));
         }
      }

      // Only on a fresh start. After recreation the fragment manager restores the tagged fragment
      // itself, and adding it again would create a second form.
      if(savedInstanceState == null) {
         FragmentTransaction transaction = ((FragmentActivity)this).getSupportFragmentManager().beginTransaction();
         ShippingParams params = this.shippingParams;
         Bundle arguments = new Bundle();
         arguments.putParcelable("extra_shipping_address_params", params);
         Fragment fragment = new ShippingAddressFragment();
         fragment.setArguments(arguments);
         // The tag given here is the one onBackPressed uses to find the fragment.
         transaction.add(2131364807, fragment, "shipping_fragment_tag");
         transaction.commit();
      }

      ShippingStyle shippingStyle = this.shippingParams.getShippingCommonParams().shippingStyle;
      if(shippingStyle == ShippingStyle.SIMPLE_V2) {
         View bottomView = this.findViewById(2131364774);
         this.doneButton = (SingleTextView)this.findViewById(2131361891);
         this.doneButton.initialize();
         this.doneButton.setText(this.getResources().getString(2131896556));
         // The done button shares the ControllerListener type with the footer controller's
         // listener.
         this.doneButton.setOnClickListener(new ControllerListener(this));
         bottomView.setVisibility(0);
         SubtitleView subtitleView = (SubtitleView)this.findViewById(2131365164);
         int subtitleRes;
         // The subtitle text depends on whether the params already carry a mailing address: a null
         // address picks one string, anything else picks the other.
         if(this.shippingParams.getShippingCommonParams().mailingAddress == null) {
            subtitleRes = 2131896545;
         } else {
            subtitleRes = 2131896553;
         }

         subtitleView.setSubtitle(subtitleView.getResources().getString(subtitleRes));
         subtitleView.setVisibility(0);
         // Built here but not registered yet. onResume, which follows creation, attaches
         // keyboardVisibilityListener.
         this.keyboardLayoutListener = new ComposerKeyboardLayoutListener(this.findViewById(2131363345), false, false);
      }

      PaymentsDecoratorHelper.enterAnimation(this, this.shippingParams.getShippingCommonParams().paymentsDecoratorParams.paymentsDecoratorAnimation);
   }

   @Override
   public final void onBeforeActivityCreate(Bundle savedInstanceState) {
      super.onBeforeActivityCreate(savedInstanceState);
      ServiceLocator locator = ServiceLocator.get(this);
      this.addressController = new AddressController(locator);
      this.paymentsDecorator = PaymentsDecoratorHelper.create(locator);
      // The intent must carry extras with this key, as createIntent provides. Without extras,
      // getExtras() returns null and this line throws.
      this.shippingParams = (ShippingParams)this.getIntent().getExtras().getParcelable("extra_shipping_address_params");
      this.paymentsDecorator.initialize(this, this.shippingParams.getShippingCommonParams().paymentsDecoratorParams.paymentsTitleBarStyle);
   }

   @Override
   public final void finish() {
      super.finish();
      ShippingParams params = this.shippingParams;
      // shippingParams can still be null if finish runs before onBeforeActivityCreate has read it.
      // In that case the exit animation is skipped and the animation settings are never touched.
      if(params != null) {
         PaymentsDecoratorHelper.exitAnimation(this, params.getShippingCommonParams().paymentsDecoratorParams.paymentsDecoratorAnimation);
      }

   }

   // Back presses are handed to the shipping form fragment.
   @Override
   public final void onBackPressed() {
      Fragment fragment = ((FragmentActivity)this).getSupportFragmentManager().findFragmentByTag("shipping_fragment_tag");
      // super.onBackPressed is never called, so the activity closes only if the fragment closes
      // it. If the fragment is missing or is not a BackPressHandler, back does nothing.
      if(fragment != null && fragment instanceof BackPressHandler) {
         ((BackPressHandler)fragment).onBackPressed();
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      // onPause and onResume form a pair, so keyboardVisibilityListener is registered only while
      // the activity is in the foreground.
      ComposerKeyboardLayoutListener listener = this.keyboardLayoutListener;
      if(listener != null) {
         listener.removeListener(this.keyboardVisibilityListener);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      ComposerKeyboardLayoutListener listener = this.keyboardLayoutListener;
      if(listener != null) {
         listener.addListener(this.keyboardVisibilityListener);
      }

   }
}
