/*
 * Shows the single-step ticket purchase screen as a bottom modal activity. doBeforeOnCreate reads
 * the event id, analytics params and logging info from the launching Intent and sets up the
 * payments decorator. doOnCreate then builds a title bar whose cross icon goes through
 * ActivityBackHandler. It also renders a keyed SingleStepTicketingComponent built from those
 * extras into a LithoView and starts the enter animation. finish plays the matching exit
 * animation.
 */
package com.facebook.events.tickets.singlestep;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.video.ActivityBackHandler;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentLayoutBuilder;
import app.video.ComponentRef;
import app.video.ContextUnwrapper;
import app.video.RendererReporter;
import app.video.FinishActivityPredicate;
import app.video.CheckoutFooterView;
import app.video.PaymentsDecoratorHelper;
import app.video.PredicateCallbackProvider;
import app.video.ReportLevel;
import app.video.ServiceLocator;
import app.video.SingleStepTicketingComponent;
import app.video.StringUtils;
import app.video.UnsupportedReservationListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.litho.LithoView;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarNavIconStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.base.ExtraObjectsMethodsForWeb;

public class EventSingleStepTicketingActivity extends FbFragmentActivity {

  /**
   * These are set from Intent extras in doBeforeOnCreate, and each is null when its extra is
   * absent.
   */
  public BuyTicketsLoggingInfo loggingInfo;
  public String eventId;
  public EventAnalyticsParams analyticsParams;
  private LithoView lithoView;

  public PaymentsDecoratorHelper modalAnimator;

  @Override
  public final void doBeforeOnCreate(Bundle savedInstance) {
    super.doBeforeOnCreate(savedInstance);

    ServiceLocator serviceLocator = ServiceLocator.get(this);
    this.modalAnimator = PaymentsDecoratorHelper.create(serviceLocator);

    Intent intent = getIntent();
    this.eventId =
        intent.getStringExtra(ExtraObjectsMethodsForWeb.$const$string(729));
    this.analyticsParams = intent.getParcelableExtra(
        ExtraObjectsMethodsForWeb.$const$string(720));
    this.loggingInfo = intent.getParcelableExtra(
        ExtraObjectsMethodsForWeb.$const$string(740));
    // It is initialized in doBeforeOnCreate, ahead of setContentView in doOnCreate.
    this.modalAnimator.initialize(this, PaymentsTitleBarStyle.PAYMENTS_WHITE);
  }

  @Override
  public final void doOnCreate(Bundle savedInstance) {
    super.doOnCreate(savedInstance);
    setContentView(2132345358);

    // Walks the context chain to the Activity, which ActivityBackHandler receives for the cross
    // navigation icon.
    Activity activity = (Activity) ContextUnwrapper.findContextOfType(this, Activity.class);
    CheckoutFooterView titleBar = (CheckoutFooterView) findViewById(2131370007);
    titleBar.setUp((ViewGroup) ((FbFragmentActivity) this).findViewById(2131364002), new ActivityBackHandler(activity), PaymentsTitleBarStyle.PAYMENTS_WHITE, PaymentsTitleBarNavIconStyle.CROSS);
    titleBar.setStyledTitle(PaymentsTitleBarTitleStyle.DEFAULT, ((FbFragmentActivity)this).getResources().getString(2131889559), 2131233675);

    lithoView = (LithoView) findViewById(2131364003);
    ComponentContext context = new ComponentContext(this);
    LithoView lithoView = this.lithoView;
    SingleStepTicketingComponent component = new SingleStepTicketingComponent(context.A09);

    Component $parent = context.A04;
    if ($parent != null) {
      ((Component) component).A09 = $parent.A08;
    }
    // A null key is reported and replaced by the literal "null"
    String key = "single_step_component";
    if ("single_step_component" == null) {
      String message = StringUtils.concat("Setting a null key from ",
          $parent != null ? $parent.A1L() : "unknown component",
          " which is usually a mistake! If it is not, explicitly set the String 'null'");
      RendererReporter.report(ReportLevel.ERROR, "Component:NullKeySet", message);
      key = "null";
    }
    ((Component) component).A1T(key);
    ComponentLayoutBuilder builder = ((Component) component).A1F();
    // A flexGrow and flexShrink of 1 let the component grow into and shrink with the space the
    // LithoView offers.
    builder.flexGrow(1.0F);
    builder.flexShrink(1.0F);
    builder.alignSelf(AlignmentValues.ALIGN_DEFAULT);
    component.loggingInfo = loggingInfo;
    component.eventId = eventId;
    component.listener = new UnsupportedReservationListener();
    component.analyticsParams = analyticsParams;
    component.listener = new UnsupportedReservationListener();
    // The component's action wraps a FinishActivityPredicate over this activity and is stored with
    // index 0 and a null argument.
    PredicateCallbackProvider params = new PredicateCallbackProvider(new FinishActivityPredicate(this));
    ComponentAction renderArgs = new ComponentAction(params, 0, null);
    component.componentAction = renderArgs;
    String str = ((Component) component).A1K();
    ComponentRef componentRef = ((Component) component).A06;
    // lifecycleRef is created only when absent, so an existing one is kept.
    if (component.lifecycleRef == null) {
      component.lifecycleRef = context.A05(str, 1469583530, componentRef);
    }
    lithoView.A0d(component);

    PaymentsDecoratorHelper.enterAnimation(this, PaymentsDecoratorAnimation.MODAL_BOTTOM);
  }

  @Override
  public final void finish() {
    super.finish();
    // The exit animation is applied after super.finish() so it takes effect for this closing
    // transition.
    PaymentsDecoratorHelper.exitAnimation(this, PaymentsDecoratorAnimation.MODAL_BOTTOM);
  }
}
