/*
 * Builds the guest-information form for one ticket order as a list section. buildComponent adds
 * only a root query section for the NMOR_EVENT_TICKETING payment item type, and the visible form
 * is built in onEvent when that query reports back through action 1935729872. On a successful
 * fetch it adds a seat-selection header and a title, then for each registration question a
 * shipping-address group, a waiver group or per-ticket attendee rows. Address and attendee rows
 * are rendered item by item through actions -2090196270 and 305872321. Those renderers read and
 * write the BuyTicketsModelStore, while the chosen country code lives in GuestInformationState and
 * is set by action 681254318.
 */
package app.video;

import com.facebook.events.tickets.common.model.AddressKeyDataModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationQuestionTypeEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.SingleComponentSectionBuilder;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.SectionTree;
import com.facebook.litho.ChildListBuilder;
import com.facebook.litho.Border;
import com.facebook.litho.BorderBuilder;

public final class GuestInformationPerOrderSection extends ComparableSection {
    /**
     * Handed to the seat-selection header as its selection listener, and compared with equals in
     * isEquivalentTo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatSelectionReservationListener contextInfo;
    /**
     * Store whose registration model the renderers read and replace through updateRegistration;
     * the waiver switch card receives this same instance.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BuyTicketsModelStore orderState;
    /**
     * Holds selectedCountryCodeState, which stays null until a country is picked; while it is
     * null, readers fall back to a saved code or the query's default code.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GuestInformationState countryState = new GuestInformationState();

    public GuestInformationPerOrderSection() {
        super("EventGuestInformationPerOrderSection");
    }

    /**
     * Returns a tree whose only child is the query section; every visible row is built later in
     * onEvent, once the query result arrives.
     */
    public final SectionTree buildComponent(SectionContext context) {
        ChildListBuilder builder = SectionTree.builder();
        String mValue = PaymentItemType.NMOR_EVENT_TICKETING.mValue;
        QueryParams queryParams = new QueryParams(mValue);
        RootQuerySection querySection = new RootQuerySection(((ComponentContext) context).androidContext);
        querySection.queryParams = queryParams;
        // The params array carries the context, which the 1935729872 handler reads back as
        // params[0] when it builds the form tree.
        querySection.lifecycle = ComponentUtils.createAction(context, 1935729872, new Object[]{context});
        builder.add(querySection);
        return builder.tree;
    }

    /**
     * Copies only selectedCountryCodeState, from the first container into the second, so the
     * receiving container keeps the picked country.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((GuestInformationState) stateContainer2).selectedCountryCodeState = ((GuestInformationState) stateContainer).selectedCountryCodeState;
    }

    public final StateContainer getState() {
        return this.countryState;
    }

    @Override
    public final ComparableSection makeShallowCopy(boolean deepCopy) {
        GuestInformationPerOrderSection copy = (GuestInformationPerOrderSection) super.makeShallowCopy(deepCopy);
        if (!deepCopy) {
            copy.countryState = new GuestInformationState();
        }
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(ComparableSection c) {
        if (this == c) {
            return true;
        }
        if (c == null || getClass() != c.getClass()) {
            return false;
        }
        GuestInformationPerOrderSection other = (GuestInformationPerOrderSection) c;
        if (this.orderState != null) {
            if (!this.orderState.equals(other.orderState)) {
                return false;
            }
        } else if (other.orderState != null) {
            return false;
        }
        if (this.contextInfo != null) {
            if (!this.contextInfo.equals(other.contextInfo)) {
                return false;
            }
        } else if (other.contextInfo != null) {
            return false;
        }
        String selectedCountryCode = this.countryState.selectedCountryCodeState;
        String otherSelectedCountryCode = other.countryState.selectedCountryCodeState;
        if (selectedCountryCode != null) {
            return selectedCountryCode.equals(otherSelectedCountryCode);
        } else if (otherSelectedCountryCode == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each case casts event and action.params to the shapes its creator packed. Unknown ids, and a
     * country event that finds no state container, return null. The empty result at the end is
     * reached only when the tier case breaks because it has no rows to draw.
     */
    public final Object onEvent(ComponentAction action, Object event) {
        switch (action.id) {
            // Renders one shipping address field
            case -2090196270:
                {
                    DiffData renderEvent = (DiffData) event;
                    ComponentInstance owner = action.owner;
                    Object[] params = action.params;
                    // params are [context, defaultCountryCode], as packed when the address
                    // ChildrenUpdate is created in the query-result handler.
                    SectionContext context = (SectionContext) params[0];
                    Object item = renderEvent.model;
                    String defaultCountryCode = (String) params[1];
                    GuestInformationPerOrderSection section = (GuestInformationPerOrderSection) (Object) owner;
                    // The selected code is copied into a local; this case changes the store but
                    // never the section state.
                    String selectedCountryCodeState = section.countryState.selectedCountryCodeState;
                    BuyTicketsModelStore store = section.orderState;
                    // orderData and its addressKeyData are mutated in place below and then written
                    // back through a new registration model built from orderData.
                    OrderRegistrationDataModel orderData = store.getRegistrationModel().getOrderRegistrationData();
                    AddressKeyDataModel addressData = orderData.addressKeyData;
                    // A null item skips the key checks and falls through to an
                    // AddressFieldComponent with a null field. A non-null item with a null or
                    // unlisted key does the same, without setting any required flag.
                    if (item != null) {
                        GSTModelShape1S0000000 field = (GSTModelShape1S0000000) item;
                        String fieldKey = field.getFieldString(195);
                        if (fieldKey != null) {
                            switch (fieldKey) {
                                // care_of rows render as empty and return before the store write,
                                // so that key records nothing.
                                case "care_of":
                                    return RecyclerViewRecycler.empty();
                                case "street1":
                                    // Each known key records on the shared addressKeyData whether
                                    // that field is required, as the negation of the field's
                                    // getFieldBoolean(203) flag. The record is a side effect of rendering the
                                    // row.
                                    addressData.street1Required = !field.getFieldBoolean(203);
                                    break;
                                case "street2":
                                    addressData.street2Required = !field.getFieldBoolean(203);
                                    break;
                                case "city":
                                    addressData.cityRequired = !field.getFieldBoolean(203);
                                    break;
                                case "state":
                                    addressData.stateRequired = !field.getFieldBoolean(203);
                                    break;
                                case "zip":
                                    addressData.zipRequired = !field.getFieldBoolean(203);
                                    break;
                                case "country":
                                    {
                                        addressData.countryRequired = !field.getFieldBoolean(203);
                                        // Resolves the code to show. With no pick yet, it takes
                                        // the code already saved on addressKeyData, or else the
                                        // query's default; with a pick, the pick wins. Example: no
                                        // pick, saved code null and default D gives D; no pick and
                                        // saved code S gives S.
                                        if (selectedCountryCodeState == null) {
                                            String savedCountryCode = orderData.addressKeyData.countryCode;
                                            selectedCountryCodeState = defaultCountryCode;
                                            if (savedCountryCode != null) {
                                                selectedCountryCodeState = savedCountryCode;
                                            }
                                        } else {
                                            orderData.addressKeyData.countryCode = selectedCountryCodeState;
                                        }
                                        // Stores the resolved code on the order data, so the
                                        // registration that is written next carries the same
                                        // country the selector shows.
                                        orderData.addressKeyData.countryCode = selectedCountryCodeState == null ? defaultCountryCode : selectedCountryCodeState;
                                        orderData.addressKeyData = addressData;
                                        // Builds a fresh registration model from the current one
                                        // plus the updated order data and passes it to
                                        // store.updateRegistration, carrying the required flag and
                                        // the country code set above.
                                        EventBuyTicketsRegistrationModel registrationModel = store.getRegistrationModel();
                                        RegistrationBuilder registrationBuilder = new RegistrationBuilder(registrationModel);
                                        registrationBuilder.setOrderRegistrationData(orderData);
                                        store.updateRegistration(new EventBuyTicketsRegistrationModel(registrationBuilder));
                                        ComponentResultBuilder resultBuilder = RecyclerViewRecycler.builder();
                                        CountrySelectorComponent countrySelector = new CountrySelectorComponent();
                                        Component current = ((ComponentContext) context).currentComponent;
                                        if (current != null) {
                                            ((Component) countrySelector).scopedKey = current.globalKey;
                                        }
                                        if (selectedCountryCodeState == null) {
                                            selectedCountryCodeState = defaultCountryCode;
                                        }
                                        // The display name comes from a Locale with an empty
                                        // language and the code as its region, so
                                        // getDisplayCountry gives the country's name in the
                                        // default locale. A null or empty code is used as the name
                                        // unchanged.
                                        countrySelector.countryName = !StringUtil.isNullOrEmpty(selectedCountryCodeState)
                                                ? new Locale("", selectedCountryCodeState).getDisplayCountry()
                                                : selectedCountryCodeState;
                                        // Picking a country fires action 681254318 with the
                                        // context; that handler moves the code into section state,
                                        // not into the store.
                                        countrySelector.onCountrySelected = ComponentUtils.createAction(context, 681254318, new Object[]{context});
                                        resultBuilder.component = countrySelector;
                                        return resultBuilder.build();
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                    // The same write-back as in the country branch. It runs for every key other
                    // than care_of and country, and for a null item, so each such address row
                    // pushes a new registration model to the store as it renders.
                    orderData.addressKeyData = addressData;
                    EventBuyTicketsRegistrationModel registrationModel = store.getRegistrationModel();
                    RegistrationBuilder registrationBuilder = new RegistrationBuilder(registrationModel);
                    registrationBuilder.setOrderRegistrationData(orderData);
                    store.updateRegistration(new EventBuyTicketsRegistrationModel(registrationBuilder));
                    ComponentResultBuilder resultBuilder = RecyclerViewRecycler.builder();
                    AddressFieldComponent addressField = new AddressFieldComponent(((ComponentContext) context).androidContext);
                    Component current = ((ComponentContext) context).currentComponent;
                    if (current != null) {
                        ((Component) addressField).scopedKey = current.globalKey;
                    }
                    // The raw field model is handed on as it is, including a null item.
                    addressField.field = item;
                    resultBuilder.component = addressField;
                    return resultBuilder.build();
                }
            // Renders one attendee row per ticket of a tier
            case 305872321:
                {
                    // Each call renders one ticket tier from the ChildrenUpdate item list; params
                    // are [context, required flag].
                    DiffData renderEvent = (DiffData) event;
                    Object[] params = action.params;
                    ComponentContext context = (SectionContext) params[0];
                    Object item = renderEvent.model;
                    // This flag comes from the full name question's getFieldBoolean(283) value and applies to
                    // every attendee row.
                    boolean required = (Boolean) params[1];
                    ColumnBuilder column = Column.create(context);
                    EventTicketTierModel tier = (EventTicketTierModel) item;
                    // A tier that does not require registration, or that has selectedQuantity 0,
                    // draws nothing: the case breaks and the method returns the empty result. A
                    // negative quantity skips the loop and returns an empty column instead.
                    if (tier.isRegistrationRequired) {
                        int quantity = tier.selectedQuantity;
                        if (quantity != 0) {
                            int next;
                            // Each ticket adds a spacer, a tier-attributes row and a
                            // TicketTierComponent. next is index + 1 and also serves as the loop
                            // step, so the attributes row shows a 1-based number while the tier
                            // component and its key use the 0-based index. Example: quantity 2
                            // gives attribute rows numbered 1 and 2 above tier components with
                            // index 0 and 1.
                            for (int index = 0; index < quantity; index = next) {
                                Component spacer = new SpacerComponent();
                                Component current = context.currentComponent;
                                if (current != null) {
                                    spacer.scopedKey = current.globalKey;
                                }
                                ((ComponentBuilder4) column).addChild(spacer);
                                ComponentBuilderCBuilderShape3_0S0300000 attributesBuilder = new ComponentBuilderCBuilderShape3_0S0300000(1);
                                TierAttributes tierAttributes = new TierAttributes();
                                ((ComponentBuilder4) attributesBuilder).init(context, 0, 0, tierAttributes);
                                attributesBuilder.A02 = tierAttributes;
                                ((BitSet) attributesBuilder.A00).clear();
                                next = index + 1;
                                ((TierAttributes) attributesBuilder.A02).index = next;
                                ((BitSet) attributesBuilder.A00).set(0);
                                EventTicketsFormattedString displayPrice = tier.getDisplayPrice();
                                ((TierAttributes) attributesBuilder.A02).text = displayPrice;
                                ((BitSet) attributesBuilder.A00).set(1);
                                ((ComponentBuilder4) column).addChildBuilder(attributesBuilder);
                                ComponentBuilderCBuilderShape3_0S0300000 tierBuilder = new ComponentBuilderCBuilderShape3_0S0300000(0);
                                TicketTierComponent ticketTierComponent = new TicketTierComponent(context.androidContext);
                                ((ComponentBuilder4) tierBuilder).init(context, 0, 0, ticketTierComponent);
                                tierBuilder.A02 = ticketTierComponent;
                                ((BitSet) tierBuilder.A00).clear();
                                String ticketId = tier.ticketTierId;
                                ((ComponentBuilder4) tierBuilder).key(StringUtils.join(ticketId, "_", index));
                                ((TicketTierComponent) tierBuilder.A02).required = required;
                                ((BitSet) tierBuilder.A00).set(1);
                                ((TicketTierComponent) tierBuilder.A02).ticketId = ticketId;
                                ((BitSet) tierBuilder.A00).set(2);
                                Integer tierIndex = index;
                                ((TicketTierComponent) tierBuilder.A02).index = tierIndex;
                                ((BitSet) tierBuilder.A00).set(0);
                                ((ComponentBuilder4) column).addChildBuilder(tierBuilder);
                            }
                            // All rows of the tier go into one column, which is returned as a
                            // single list item.
                            ComponentResultBuilder resultBuilder = RecyclerViewRecycler.builder();
                            resultBuilder.component = ((ComponentBuilder4) column).build();
                            return resultBuilder.build();
                        }
                    }
                    break;
                }
            // A country was picked in the country selector
            case 681254318:
                {
                    // Enqueues state update 0 carrying the picked code. Without a state container,
                    // the case falls through to default and returns null, and the code stays
                    // unchanged.
                    CountryChangedEvent countryEvent = (CountryChangedEvent) event;
                    SectionContext context = (SectionContext) action.params[0];
                    String countryCode = countryEvent.countryCode;
                    if (context.getStateContainer() != null) {
                        ((ComponentContext) context)
                                .updateState(new StateUpdate(0, new Object[]{countryCode}),
                                "updateState:EventGuestInformationPerOrderSection.updateSelectedCountryCode");
                        return null;
                    }
                }
            default:
                return null;
            // Query result arrived: builds the order form
            case 1935729872:
                {
                    // params are [context], as packed in buildComponent.
                    RootQueryResult updateEvent = (RootQueryResult) event;
                    ComponentInstance owner = action.owner;
                    SectionContext context = (SectionContext) action.params[0];
                    GraphQLModel data = (GSTModelShape1S0000000) updateEvent.responseModel;
                    FetchState fetchState = updateEvent.fetchState;
                    GuestInformationPerOrderSection section = (GuestInformationPerOrderSection) (Object) owner;
                    BuyTicketsModelStore store = section.orderState;
                    SeatSelectionReservationListener listener = section.contextInfo;
                    String selectedCountryCodeState = section.countryState.selectedCountryCodeState;
                    // The map is created empty for each result, so the isEmpty check below always
                    // passes and the map is rebuilt every time.
                    HashMap fieldsByCountry = new HashMap<>();
                    ChildListBuilder builder = SectionTree.builder();
                    EventBuyTicketsModel ticketsModel = store.model;
                    EventBuyTicketsRegistrationModel registrationModel = store.getRegistrationModel();
                    // Fetch-state ordinals 0 and 1 request a STATE_CHANGE update and ordinal 3
                    // requests a FAILED update; each of these returns an empty tree. Only ordinal
                    // 2 builds children, and any other ordinal does nothing.
                    switch (fetchState.ordinal()) {
                        case 0:
                        case 1:
                            ComponentUtils.requestUpdate(context, true, UpdateReason.STATE_CHANGE, null);
                            break;
                        case 2:
                            // A null response, or a null address format, also leaves the tree
                            // empty.
                            if (data != null) {
                                Class modelClass = GSTModelShape1S0000000.class;
                                GSTModelShape1S0000000 addressFormat = (GSTModelShape1S0000000) data.getModel(-164161078, modelClass, 268457095);
                                if (addressFormat != null) {
                                    // Used when no country has been picked, and passed to every
                                    // address row for the same fallback.
                                    String defaultCountryCode = addressFormat.getFieldString(142);
                                    if (fieldsByCountry.isEmpty()) {
                                        ImmutableList countryFormats = ((GraphQLModel) addressFormat).getModelList(896699284, modelClass, 1485994795);
                                        if (countryFormats != null && !countryFormats.isEmpty()) {
                                            for (int i = 0; i < countryFormats.size(); i++) {
                                                // Keyed by each format's getFieldString(119) value; when two
                                                // formats share a key, the later one wins.
                                                fieldsByCountry.put(((GSTModelShape1S0000000) countryFormats.get(i)).getFieldString(119),
                                                        new ArrayList<>(((GSTModelShape1S0000000) countryFormats.get(i))
                                                        .getModelList(-708425068, modelClass, -642143463)));
                                            }
                                        }
                                    }
                                    if (selectedCountryCodeState == null) {
                                        selectedCountryCodeState = defaultCountryCode;
                                    }
                                    // Picks the field list for the selected country, or else the
                                    // "default" entry. Example: with no pick and default D, it
                                    // takes D's list if the map has key D, otherwise the "default"
                                    // list; if neither key exists, the list is null.
                                    List addressFields = (List) (fieldsByCountry.containsKey(selectedCountryCodeState)
                                            ? fieldsByCountry.get(selectedCountryCodeState) : fieldsByCountry.get("default"));
                                    // The seat-selection header comes first. It carries the
                                    // event's time, location and name, the purchase currency, and
                                    // contextInfo as its listener.
                                    ComponentBuilder seatSection = SingleComponentSectionBuilder.create(context);
                                    SeatSelectionComponentBuilder seatSelection = new SeatSelectionComponentBuilder(((ComponentContext) context).androidContext);
                                    Component current = ((ComponentContext) context).currentComponent;
                                    if (current != null) {
                                        ((Component) seatSelection).scopedKey = current.globalKey;
                                    }
                                    EventTicketingEventInfo eventInfo = ticketsModel.getEventInfo();
                                    seatSelection.eventTime = eventInfo.time;
                                    seatSelection.selectionListener = listener;
                                    seatSelection.eventLocation = eventInfo.location;
                                    seatSelection.currency = ticketsModel.getPurchaseData().currency;
                                    seatSelection.eventName = eventInfo.eventName;
                                    seatSection.component(seatSelection);
                                    builder.add(seatSection.build());
                                    // A label with resource text, a 12dp top margin and a 1dp
                                    // right border follows as the form title.
                                    ComponentBuilder titleSection = SingleComponentSectionBuilder.create(context);
                                    ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = LabelFactory.create(context);
                                    titleBuilder.A22(2131889602, 41);
                                    ((ComponentBuilder4) titleBuilder).marginDip(SpacingEdge.TOP, 12.0F);
                                    titleBuilder.A22(136, 52);
                                    BorderBuilder borderBuilder = Border.create(context);
                                    SpacingEdge borderEdge = SpacingEdge.RIGHT;
                                    borderBuilder.colorRes(borderEdge, 2131100188);
                                    borderBuilder.widthDip(borderEdge, 1.0F);
                                    ((ComponentBuilder4) titleBuilder).border(borderBuilder.build());
                                    titleSection.component(titleBuilder.A1u());
                                    builder.add(titleSection.build());
                                    // Each question is tested against three types in turn, so
                                    // groups follow question order. A question of any other type
                                    // adds nothing, and a second question of the same type adds a
                                    // second group. Null entries, and a null or empty list, add no
                                    // groups.
                                    ImmutableList questions = registrationModel.getQuestions();
                                    if (questions != null && !questions.isEmpty()) {
                                        for (int i = 0; i < questions.size(); i++) {
                                            if (questions.get(i) != null
                                                    && (GraphQLEventRegistrationQuestionTypeEnum) ((GSTModelShape1S0000000) questions.get(i))
                                                    .getEnumOrDefault(3575610,
                                                    GraphQLEventRegistrationQuestionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                                                    == GraphQLEventRegistrationQuestionTypeEnum.SHIPPING_ADDRESS) {
                                                // The label is written into the order data of the
                                                // registration model read at the start; this case
                                                // does not call updateRegistration.
                                                registrationModel.getOrderRegistrationData().shippingLabel = ((GSTModelShape1S0000000) questions.get(i)).getFieldString(264);
                                                ComponentBuilder spacerSection = SingleComponentSectionBuilder.create(context);
                                                Component spacer = new SpacerComponent();
                                                Component spacerParent = ((ComponentContext) context).currentComponent;
                                                if (spacerParent != null) {
                                                    spacer.scopedKey = spacerParent.globalKey;
                                                }
                                                spacerSection.component(spacer);
                                                builder.addBuilder(spacerSection);
                                                ComponentBuilder headerSection = SingleComponentSectionBuilder.create(context);
                                                ComponentBuilderCBuilderShape0_0S0300000 headerBuilder = SectionTitleComponent.create(context);
                                                headerBuilder.A22(2131889606, 48);
                                                SectionTitleComponent header = (SectionTitleComponent) headerBuilder.A02;
                                                header.accessibilityHeading = true;
                                                header.centered = true;
                                                headerSection.component(headerBuilder.A1p());
                                                builder.add(headerSection.build());
                                                new SectionContext(context);
                                                ChildrenUpdate addressUpdate = new ChildrenUpdate();
                                                // The rows are the field list chosen for the
                                                // selected country. Each row is rendered by action
                                                // -2090196270 with [context, defaultCountryCode].
                                                addressUpdate.items = addressFields;
                                                addressUpdate.action = ComponentUtils.createAction(context, -2090196270, new Object[]{context, defaultCountryCode});
                                                builder.add(addressUpdate);
                                            }
                                            if (questions.get(i) != null
                                                    && (GraphQLEventRegistrationQuestionTypeEnum) ((GSTModelShape1S0000000) questions.get(i))
                                                    .getEnumOrDefault(3575610,
                                                    GraphQLEventRegistrationQuestionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                                                    == GraphQLEventRegistrationQuestionTypeEnum.WAIVER) {
                                                // As with the shipping label, the waiver text goes
                                                // into the order data without a store update here.
                                                registrationModel.getOrderRegistrationData().waiverText = ((GSTModelShape1S0000000) questions.get(i)).getFieldString(264);
                                                ComponentBuilder spacerSection = SingleComponentSectionBuilder.create(context);
                                                Component spacer = new SpacerComponent();
                                                Component spacerParent = ((ComponentContext) context).currentComponent;
                                                if (spacerParent != null) {
                                                    spacer.scopedKey = spacerParent.globalKey;
                                                }
                                                spacerSection.component(spacer);
                                                builder.addBuilder(spacerSection);
                                                ComponentBuilder headerSection = SingleComponentSectionBuilder.create(context);
                                                ComponentBuilderCBuilderShape0_0S0300000 headerBuilder = SectionTitleComponent.create(context);
                                                headerBuilder.A22(2131889609, 48);
                                                SectionTitleComponent header = (SectionTitleComponent) headerBuilder.A02;
                                                header.accessibilityHeading = true;
                                                header.centered = true;
                                                headerSection.component(headerBuilder.A1p());
                                                builder.add(headerSection.build());
                                                ComponentBuilder waiverTitleSection = SingleComponentSectionBuilder.create(context);
                                                ComponentBuilderCBuilderShape0_0S0300000 waiverTitleBuilder = LabelFactory.create(context);
                                                // Title and body read nested fields of getFieldTree(1756);
                                                // when getFieldTree(1756) is null they get null text instead
                                                // of throwing.
                                                waiverTitleBuilder.A2e(((GSTModelShape1S0000000) questions.get(i)).getFieldTree(1756) == null ? null
                                                        : ((GSTModelShape1S0000000) questions.get(i)).getFieldTree(1756).getFieldString(536),
                                                        5);
                                                ((ComponentBuilder4) waiverTitleBuilder).marginDip(SpacingEdge.START, 12.0F);
                                                ((ComponentBuilder4) waiverTitleBuilder).marginDip(SpacingEdge.ALL, 12.0F);
                                                ((ComponentBuilder4) waiverTitleBuilder).marginDip(SpacingEdge.RIGHT, 8.0F);
                                                waiverTitleBuilder.A22(172, 52);
                                                waiverTitleSection.component(waiverTitleBuilder.A1u());
                                                builder.add(waiverTitleSection.build());
                                                ComponentBuilder waiverBodySection = SingleComponentSectionBuilder.create(context);
                                                ComponentBuilderCBuilderShape0_0S0300000 waiverBodyBuilder = LabelFactory.create(context);
                                                waiverBodyBuilder.A2e(((GSTModelShape1S0000000) questions.get(i)).getFieldTree(1756) == null ? null
                                                        : ((GSTModelShape1S0000000) questions.get(i)).getFieldTree(1756).getFieldString(55), 5);
                                                ((ComponentBuilder4) waiverBodyBuilder).marginDip(SpacingEdge.START, 12.0F);
                                                ((ComponentBuilder4) waiverBodyBuilder).marginDip(SpacingEdge.RIGHT, 12.0F);
                                                waiverBodyBuilder.A22(172, 52);
                                                waiverBodySection.component(waiverBodyBuilder.A1u());
                                                builder.add(waiverBodySection.build());
                                                ComponentBuilder switchSection = SingleComponentSectionBuilder.create(context);
                                                SwitchCardComponent switchCard = new SwitchCardComponent();
                                                Component switchParent = ((ComponentContext) context).currentComponent;
                                                if (switchParent != null) {
                                                    ((Component) switchCard).scopedKey = switchParent.globalKey;
                                                }
                                                // enabled false becomes the card's starting
                                                // waiver-checked state through its initState, and
                                                // expanded true makes its toggle usable. showWaiver
                                                // is this question's getFieldBoolean(283).
                                                switchCard.title = ((ComponentContext) context).getResources().getString(2131889608);
                                                switchCard.showWaiver = ((GSTModelShape1S0000000) questions.get(i)).getFieldBoolean(283);
                                                switchCard.enabled = false;
                                                switchCard.expanded = true;
                                                switchCard.orderState = store;
                                                switchSection.component(switchCard);
                                                builder.add(switchSection.build());
                                            }
                                            if (questions.get(i) != null
                                                    && (GraphQLEventRegistrationQuestionTypeEnum) ((GSTModelShape1S0000000) questions.get(i))
                                                    .getEnumOrDefault(3575610,
                                                    GraphQLEventRegistrationQuestionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                                                    == GraphQLEventRegistrationQuestionTypeEnum.FULL_NAME) {
                                                registrationModel.getOrderRegistrationData().fullName = ((GSTModelShape1S0000000) questions.get(i)).getFieldString(264);
                                                // Attendee rows need the ticket tiers, so a null
                                                // tier list adds none. Each tier is rendered by
                                                // action 305872321 with [context, this question's
                                                // getFieldBoolean(283)].
                                                ImmutableList ticketTiers = ticketsModel.getTicketTiers();
                                                if (ticketTiers != null) {
                                                    new SectionContext(context);
                                                    ChildrenUpdate tierUpdate = new ChildrenUpdate();
                                                    tierUpdate.items = ticketTiers;
                                                    tierUpdate.action = ComponentUtils.createAction(context, 305872321,
                                                            new Object[]{context,
                                                            ((GSTModelShape1S0000000) questions.get(i)).getFieldBoolean(283)});
                                                    builder.add(tierUpdate);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            ComponentUtils.requestUpdate(context, true, UpdateReason.FAILED, null);
                            break;
                        default:
                            break;
                    }
                    // Empty for any fetch state other than ordinal 2, and when data or the address
                    // format is missing.
                    return builder.tree;
                }
        }
        return RecyclerViewRecycler.empty();
    }

    /**
     * Throws ClassCastException for an argument that is not a ComparableSection.
     */
    public final boolean isEquivalentComponent(Object obj) {
        return isEquivalentTo((ComparableSection) obj);
    }
}
