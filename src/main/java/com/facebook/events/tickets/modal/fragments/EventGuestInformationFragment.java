/*
 * Runs the guest-information step of ticket checkout. onFragmentCreate resolves shared services
 * and writes empty registration data into the registration model held by the shared
 * BuyTicketsModelStore: order-level data for PER_ORDER, or one guest per selected seat for
 * PER_TICKET. onViewCreated reads those fields to build a title bar, a sections-backed content
 * LithoView and a GuestInformationComponent form, so onFragmentCreate has to run first. The
 * GuestInfoModelListener added to the store's listener list in onViewCreated is removed again in
 * onDestroyView. updateComponent rebuilds the form from the store and the host listener that
 * onFragmentCreate finds.
 */
package com.facebook.events.tickets.modal.fragments;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.video.BuyTicketsModelStore;
import app.video.ActivityFinisher;
import app.video.TicketFlowLogger;
import app.video.BaseFragment;
import app.video.CheckoutFooterView;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentTreeBuilder;
import app.video.ContextUnwrapper;
import app.video.DefaultViewSpec;
import app.video.GuestInfoModelListener;
import app.video.GuestInformationComponent;
import app.video.GuestInformationSectionFactory;
import app.video.PagesHomeTabSurfaceSpec;
import app.video.ModelUtils;
import app.video.R;
import app.video.RegistrationBuilder;
import app.video.SectionComponentBuilder;
import app.video.SeatSelectionReservationListener;
import app.video.ServiceLocator;
import app.video.StringUtils;
import app.video.ViewSpec;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.events.tickets.common.model.AddressKeyDataModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationQuestionTypeEnum;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarNavIconStyle;

import java.util.HashMap;

public final class EventGuestInformationFragment extends BaseFragment {

  /**
   * These services are resolved in onFragmentCreate and stay null until it runs.
   */
  public TicketFlowLogger analyticsLogger;
  public BuyTicketsModelStore ticketRegistrationStore;
  public PagesHomeTabSurfaceSpec sectionsController;
  /**
   * This is the host found through findHost in onFragmentCreate, and it is handed to every
   * GuestInformationComponent that updateComponent builds.
   */
  public SeatSelectionReservationListener ticketsViewModel;

  public CheckoutFooterView titleBar;
  public LithoView contentLithoView;

  /**
   * This is the form view whose root component updateComponent replaces.
   */
  private LithoView guestInfoView;

  /**
   * It is kept so onDestroyView removes exactly this listener, and it is null while none is
   * registered.
   */
  private GuestInfoModelListener guestInfoListener;

  /**
   * It is assigned only on the PER_ORDER path, and only when no order data with address data
   * existed yet.
   */
  private OrderRegistrationDataModel orderRegistrationData;

  public static final ViewSpec DEFAULT_SPEC = new DefaultViewSpec(1, false, Integer.MIN_VALUE);

  /**
   * Builds a fresh component on every call, so the form reads the store and host listener that are
   * current at call time; guestInfoView must already be set.
   */
  public static void updateComponent(EventGuestInformationFragment eventGuestInformationFragment,ComponentContext context) {
    final LithoView view = eventGuestInformationFragment.guestInfoView;
    final GuestInformationComponent guestInformationComponent = new GuestInformationComponent(context.A09);
    Component parent = context.A04;
    if (parent != null) {
      ((Component) guestInformationComponent).A09 = parent.A08;
    }
    guestInformationComponent.ticketRegistrationStore = eventGuestInformationFragment.ticketRegistrationStore;
    guestInformationComponent.ticketsViewModel = eventGuestInformationFragment.ticketsViewModel;
    view.A0d(guestInformationComponent);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.event_guest_information, container, false);
  }


  @Override
  public final void onViewCreated(final View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);

    ComponentContext context = new ComponentContext(getContext());

    // Walks the context chain to the Activity, which ActivityFinisher receives for the cross
    // navigation icon.
    Activity activity = (Activity) ContextUnwrapper.findContextOfType(getContext(), Activity.class);
    titleBar = (CheckoutFooterView) findViewById(R.id.payments_titlebar);
    titleBar.setUp((ViewGroup) getView(), new ActivityFinisher(activity), PaymentsTitleBarStyle.PAYMENTS_WHITE, PaymentsTitleBarNavIconStyle.CROSS);
    titleBar.setTitle(getResources().getString(R.string.event_guest_information_title), PaymentsTitleBarStyle.PAYMENTS_WHITE);

    this.contentLithoView = (LithoView) v.findViewById(R.id.guest_information_content);
    // The content area is a section from GuestInformationSectionFactory, which gets this fragment;
    // sectionsController must already be initialized by onFragmentCreate.
    SectionComponentBuilder componentBuilder = this.sectionsController.createSection(new GuestInformationSectionFactory(this));
    componentBuilder.setViewSpec(DEFAULT_SPEC);
    componentBuilder.setClipChildren(true);
    ComponentTreeBuilder treeBuilder = ComponentTree.A04(context, componentBuilder.build());
    // Layout of this tree is computed synchronously rather than on a background thread.
    treeBuilder.isAsync = false;
    ComponentTree contentComponentTree = treeBuilder.build();
    this.contentLithoView.setComponentTree(contentComponentTree);

    this.guestInfoView = (LithoView) findViewById(R.id.guest_information_form);
    // This call runs after guestInfoView is assigned because updateComponent reads that field.
    updateComponent(this, context);

    // The listener holds this fragment and context; keeping it in a field lets onDestroyView take
    // it out of the store's shared list.
    final GuestInfoModelListener listener = new GuestInfoModelListener(this, context);
    this.ticketRegistrationStore.listeners.add(listener);
    this.guestInfoListener = listener;

    // The event is logged each time the view is created, with the store's current model.
    this.analyticsLogger.logEvent(this.ticketRegistrationStore.model, "ccq_shown");
  }

  @Override
  public void onDestroyView() {
    // The null check makes a repeated call, or one made without a prior onViewCreated, do nothing.
    if (this.guestInfoListener != null) {
      this.ticketRegistrationStore.listeners.remove(this.guestInfoListener);
      this.guestInfoListener = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);

    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.sectionsController = PagesHomeTabSurfaceSpec.getInstance(serviceLocator);
    this.ticketRegistrationStore = BuyTicketsModelStore.getInstance(serviceLocator);
    this.analyticsLogger = TicketFlowLogger.getInstance(serviceLocator);

    BuyTicketsModelStore model = this.ticketRegistrationStore;
    EventBuyTicketsModel ticketModel = model.model;

    EventBuyTicketsRegistrationModel registrationModel = model.getRegistrationModel();
    // Other target types leave the registration model untouched.
    if (registrationModel.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_ORDER) {
      OrderRegistrationDataModel existingOrderRegistrationData = registrationModel.getOrderRegistrationData();
      // Empty order data is seeded only when none exists or it lacks address data, so address data
      // that is already present is left as it was.
      if (existingOrderRegistrationData == null || existingOrderRegistrationData.addressKeyData == null) {
        this.orderRegistrationData = new OrderRegistrationDataModel();
        this.orderRegistrationData.addressKeyData = new AddressKeyDataModel();
        BuyTicketsModelStore modelStore = this.ticketRegistrationStore;
        RegistrationBuilder checkoutModelBuilder = new RegistrationBuilder(registrationModel);
        checkoutModelBuilder.setOrderRegistrationData(this.orderRegistrationData);
        // The store receives a new registration model, built from the old one plus the new order
        // data.
        modelStore.updateRegistration(new EventBuyTicketsRegistrationModel(checkoutModelBuilder));
      }
    } else if (registrationModel.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_TICKET) {
      // Scans every question; when several are FULL_NAME the last one's boolean wins, and the flag
      // stays false when none is.
      boolean registrationIsFullName = false;
      for (int i = 0; i < registrationModel.getQuestions().size(); i++) {
        if ((GraphQLEventRegistrationQuestionTypeEnum) ((GSTModelShape1S0000000) registrationModel.getQuestions().get(i))
            .getEnumOrDefault(3575610,
                GraphQLEventRegistrationQuestionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLEventRegistrationQuestionTypeEnum.FULL_NAME) {
          registrationIsFullName = ((GSTModelShape1S0000000) registrationModel.getQuestions()
              .get(i))
              .getFieldBoolean(283);
        }
      }

      // One guest is created per selected seat of each tier that requires registration; for
      // example, a tier with selectedQuantity 2 yields two guests with seatIndex 0 and 1, keyed by
      // tier name, "_" and index.
      HashMap<String, EventTicketGuestModel> guests = new HashMap<>();
      for (int i = 0; i < ticketModel.getTicketTiers().size(); i++) {
        EventTicketTierModel ticketTier = (EventTicketTierModel) ticketModel.getTicketTiers().get(i);
        if (ticketTier.isRegistrationRequired && ticketTier.selectedQuantity != 0) {
          for (int j = 0; j < ticketTier.selectedQuantity; j++) {
            String key = StringUtils.buildKey(ticketTier.ticketTierName, "_", j);
            EventTicketGuestModel guest = new EventTicketGuestModel();
            // If two tiers yield the same key, the earlier guest is reused and its seatIndex
            // overwritten instead of a second entry being added.
            if (guests.containsKey(key)) {
              guest = (EventTicketGuestModel) guests.get(key);
            } else {
              guests.put(key, guest);
            }
            guest.seatIndex = j;
          }
        }
      }

      // Guest data is rebuilt from scratch on each create, so this replaces any per-ticket data
      // the builder copied from the old model.
      OrderItemRegistrationDataModel orderItemRegistrationDataModel =
          new OrderItemRegistrationDataModel(guests, registrationIsFullName);
      BuyTicketsModelStore modelStore = this.ticketRegistrationStore;
      RegistrationBuilder checkoutModelBuilder = new RegistrationBuilder(registrationModel);
      checkoutModelBuilder.orderItemData = orderItemRegistrationDataModel;
      ModelUtils.checkNotNull(orderItemRegistrationDataModel, "orderItemRegistrationDataModel");
      // The field is marked as changed on the builder in addition to being assigned directly
      // above.
      checkoutModelBuilder.changedFields.add("orderItemRegistrationDataModel");
      modelStore.updateRegistration(new EventBuyTicketsRegistrationModel(checkoutModelBuilder));
    }

    // The controller is initialized and its section added here, before onViewCreated calls
    // createSection on it.
    this.sectionsController.initialize(getContext());
    this.addSection(this.sectionsController.section);
    this.sectionsController.setLoggingConfiguration(
        LoggingConfiguration.A00("com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment").A00());
    this.ticketsViewModel = (SeatSelectionReservationListener) this.findHost(SeatSelectionReservationListener.class);
  }
}
