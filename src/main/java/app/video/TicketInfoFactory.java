/*
 * Builds the buy-tickets model for an event from a graph-service event tree, the event's ticket
 * settings tree and the logged-in user. getNodeList and findFirstNode walk a fixed chain of nested
 * models down to a list of nodes. getSellerId reads a seller id from the first such node, or from
 * the first item of a separate field list when no node list exists. createModelBuilder calls
 * getSellerId to find the event's seller and to decide whether other sellers appear, then fills
 * event, merchant, metadata, purchase and viewer parts and returns the BuyTicketsModelBuilder
 * without building it. The factory instance supplies the date formatter through its resources, and
 * it supplies the user.
 */
package app.video;

import android.net.Uri;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class TicketInfoFactory {
    /**
     * Shared stateless-looking instance used in createModelBuilder to pick the first matching
     * checkout option from the checkout configuration.
     */
    public static final Predicate TICKET_PREDICATE = new TicketPredicate();
    private final TicketResources resources;
    /**
     * Set once in the constructor; createModelBuilder reads the viewer and purchaser names and
     * contacts from this user.
     */
    @LoggedInUser
    public final User loggedInUser;

    /**
     * Returns null, not an empty list, whenever findFirstNode finds nothing. getSellerId and
     * createModelBuilder test for that null to choose between the node-based and the item-based
     * seller lookup.
     */
    public static ImmutableList getNodeList(Object obj) {
        GraphQLModel firstNode = findFirstNode(obj);
        return firstNode != null ? firstNode.getModelList(865651819, GSTModelShape1S0000000.class, -2117385526) : null;
    }

    /**
     * Steps from the root node to a container model, then to the first entry of its list. It
     * returns null as soon as any step is missing, and also when the list is empty. The argument
     * is cast to TreeModel, so any other type throws ClassCastException.
     */
    private static GSTModelShape1S0000000 findFirstNode(Object obj) {
        GraphQLModel root = GSTModelShape1S0000000.nodeOf((TreeModel) obj, 81);
        if (root == null) {
            return null;
        }
        GraphQLModel container = (GSTModelShape1S0000000) root.getModel(865651819, GSTModelShape1S0000000.class, 925236603);
        if (container == null) {
            return null;
        }
        ImmutableList modelList = container.getModelList(104993457, GSTModelShape1S0000000.class, 15574591);
        if (modelList.isEmpty()) {
            return null;
        }
        return (GSTModelShape1S0000000) modelList.get(0);
    }

    /**
     * Resources and user are both taken from the injector context, so the context must be able to
     * supply them before this factory is used.
     */
    public TicketInfoFactory(InjectorContext injectorContext) {
        this.resources = TicketResources.create(injectorContext);
        this.loggedInUser = LoggedInUserProvider.get(injectorContext);
        new TicketAnalytics(injectorContext);
    }

    /**
     * With a node list present, primary selects which of two seller models on the first node is
     * read. Without one, the first item of another field list is used, and primary has no effect.
     * The method returns null when any step is missing, and also when the id field itself is
     * unset.
     */
    private String getSellerId(GSTModelShape1S0000000 event, boolean primary) {
        GSTModelShape1S0000000 firstItem = null;
        GSTModelShape1S0000000 seller;
        if (getNodeList(event) != null) {
            GraphQLModel firstNode = findFirstNode(event);
            if (primary) {
                if (firstNode == null) {
                    seller = null;
                } else {
                    seller = (GSTModelShape1S0000000) firstNode.getModel(-240293187, GSTModelShape1S0000000.class, -198069979);
                }
            } else if (firstNode == null) {
                seller = null;
            } else {
                seller = (GSTModelShape1S0000000) firstNode.getModel(-1690693155, GSTModelShape1S0000000.class, -1958435312);
            }
            if (seller == null) {
                return null;
            }
            return seller.getFieldString(559);
        }
        // Fallback path, reached only when getNodeList returned null for this event.
        GSTModelShape1S0000000 items = event.getFieldTree(1568);
        if (items != null) {
            ImmutableList itemList = items.getFieldTreeList(286);
            // A list entry that is null is treated like an empty list, which leaves firstItem null
            // and makes the method return null.
            if (!itemList.isEmpty() && itemList.get(0) != null) {
                firstItem = (GSTModelShape1S0000000) itemList.get(0);
            }
        }
        if (firstItem != null) {
            seller = (GSTModelShape1S0000000) ((GraphQLModel) firstItem).getModel(-1692680522, GSTModelShape1S0000000.class, -952919612);
            if (seller != null) {
                return seller.getFieldString(559);
            }
        }
        return null;
    }

    /**
     * The factory is passed in explicitly because the method is static. The Guava Preconditions
     * checks throw NullPointerException when the merchant, event id, event name or photo URI is
     * missing, and the event is dereferenced here before any null test. The builder is returned
     * unbuilt, so callers may still change it.
     */
    public static BuyTicketsModelBuilder createModelBuilder(TicketInfoFactory factory, int ticketCount, GraphQLEventInventoryApiType inventoryApiType, BuyTicketsLoggingInfo loggingInfo, GSTModelShape1S0000000 event, GSTModelShape1S0000000 ticketSettings, Integer source, String currency, boolean secondary) {
        GSTModelShape1S0000000 merchant = event.getFieldTree(355);
        Preconditions.checkNotNull(merchant);
        // Always the primary seller, even when secondary is true. Every other seller id below is
        // compared against this value.
        String sellerId = factory.getSellerId(event, true);
        // True when some ticket item names a seller other than the event's own seller.
        boolean hasMultipleSellers = false;
        if (event != null) {
            GSTModelShape1S0000000 ticketItems = event.getFieldTree(1569);
            if (ticketItems != null) {
                ImmutableList items = ticketItems.getFieldTreeList(285);
                if (!items.isEmpty()) {
                    // Same choice as in getSellerId: nodes when the node list exists, otherwise
                    // the item list. Either loop runs only when the item list at field 1569 is
                    // non-empty.
                    if (getNodeList(event) != null) {
                        ImmutableCollection nodes = getNodeList(event);
                        Preconditions.checkNotNull(nodes);
                        Iterator it = nodes.iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 sellerInfo = ((GSTModelShape1S0000000) it.next()).getFieldTree(1385);
                            if (sellerInfo != null) {
                                GSTModelShape1S0000000 seller = sellerInfo.getFieldTree(1386);
                                if (seller != null) {
                                    String otherSellerId = seller.getFieldString(559);
                                    // Objects.equal treats two nulls as equal and a null and a
                                    // value as different. Example: sellerId "a" and node ids "a",
                                    // "", "b": "a" matches, "" is skipped as empty, and "b" sets
                                    // the flag and ends the loop. If sellerId is null, the first
                                    // non-empty id sets the flag.
                                    if (!Strings.isNullOrEmpty(otherSellerId) && !Objects.equal(otherSellerId, sellerId)) {
                                        hasMultipleSellers = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 seller = ((GSTModelShape1S0000000) it.next()).getFieldTree(1387);
                            if (seller != null) {
                                String otherSellerId = seller.getFieldString(559);
                                if (!Strings.isNullOrEmpty(otherSellerId) && !Objects.equal(otherSellerId, sellerId)) {
                                    hasMultipleSellers = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        EventInfoBuilder eventInfoBuilder = new EventInfoBuilder();
        String eventId = event.getFieldString(242);
        Preconditions.checkNotNull(eventId);
        eventInfoBuilder.eventId = eventId;
        ModelUtils.checkNotNull(eventId, "eventId");
        String eventName = event.getFieldString(321);
        Preconditions.checkNotNull(eventName);
        eventInfoBuilder.eventName = eventName;
        ModelUtils.checkNotNull(eventName, "eventName");
        // The profile photo URI is required; a missing photo model or URI fails the check that
        // follows.
        String photoUriString = GSTModelShape1S0000000.imageUriOf((GSTModelShape1S0000000) ((GraphQLModel) event).getModel(-1493134257, GSTModelShape1S0000000.class, 537206042));
        Preconditions.checkNotNull(photoUriString);
        eventInfoBuilder.eventProfilePhotoUriString = photoUriString;
        ModelUtils.checkNotNull(photoUriString, "eventProfilePhotoUriString");
        TicketResources ticketResources = factory.resources;
        boolean isAllDay = event.getFieldBoolean(135);
        // Both times are in seconds and are converted to milliseconds for Date; for example 1500 s
        // becomes 1,500,000 ms. An end time of 0 means no end, and a null end date is passed to
        // the formatter.
        long startTime = event.getFieldLong(33);
        long endTime = event.getFieldLong(11);
        GSTModelShape1S0000000 location = (GSTModelShape1S0000000) ((GraphQLModel) event).getModel(446812962, GSTModelShape1S0000000.class, 71197175);
        String formatDateRange = ((EventDateFormatter) ticketResources.dateFormatter).formatDateRange(isAllDay, new Date(TimeUnit.SECONDS.toMillis(startTime)), endTime != 0L ? new Date(TimeUnit.SECONDS.toMillis(endTime)) : null);
        // When a location exists, its name is appended after a bullet separator. For example, a
        // formatted range R and location name N give "R • N".
        if (location != null) {
            formatDateRange = StringUtil.concat(formatDateRange, " • ", GSTModelShape1S0000000.nameOf(location));
        }
        eventInfoBuilder.eventDescription = formatDateRange;
        ModelUtils.checkNotNull(formatDateRange, "eventDescription");
        EventTicketingEventInfo eventTicketingEventInfo = new EventTicketingEventInfo(eventInfoBuilder);
        MerchantInfoBuilder merchantInfoBuilder = new MerchantInfoBuilder();
        String merchantName = merchant.getFieldString(321);
        Preconditions.checkNotNull(merchantName);
        merchantInfoBuilder.merchantName = merchantName;
        ModelUtils.checkNotNull(merchantName, "merchantName");
        String merchantUri = merchant.getFieldString(293);
        // An empty or missing merchant URI is stored as null rather than parsed.
        merchantInfoBuilder.merchantUri = Strings.isNullOrEmpty(merchantUri) ? null : Uri.parse(merchantUri);
        GraphQLModel host = (GSTModelShape1S0000000) ((GraphQLModel) event).getModel(1972018592, GSTModelShape1S0000000.class, -161291799);
        merchantInfoBuilder.hostUri = host == null ? null : host.getUri(-2102555285);
        // Without ticket settings, the seller URI is null; the host URI is likewise null when the
        // host model is absent.
        merchantInfoBuilder.sellerUri = ticketSettings == null ? null : ((GraphQLModel) ticketSettings).getUri(-663955714);
        EventTicketingMerchantInfo eventTicketingMerchantInfo = new EventTicketingMerchantInfo(merchantInfoBuilder);
        // Missing ticket settings mean general admission. Settings without a recognised value give
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        GraphQLEventSeatAssignmentType seatAssignmentType = ticketSettings == null ? GraphQLEventSeatAssignmentType.GENERAL_ADMISSION : (GraphQLEventSeatAssignmentType) ((GraphQLModel) ticketSettings).getEnum(-638476361, GraphQLEventSeatAssignmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        GraphQLEventTicketType ticketType = event.getEventTicketType();
        // A missing ticket type is normalised so that newBuilder always receives a non-null enum.
        if (ticketType == null) {
            ticketType = GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        MetadataBuilder metadataBuilder = EventTicketingMetadata.newBuilder(inventoryApiType, seatAssignmentType, ticketType);
        GraphQLModel checkoutConfig = (GSTModelShape1S0000000) ((GraphQLModel) event).getModel(-1921851706, GSTModelShape1S0000000.class, 1789079371);
        GraphQLEventTicketingCheckoutConfigurationType checkoutType;
        // Two different defaults: A01 when no checkout configuration exists, and A04 when the
        // configuration has no value for this field.
        if (checkoutConfig != null) {
            checkoutType = (GraphQLEventTicketingCheckoutConfigurationType) checkoutConfig.getEnum(3575610, GraphQLEventTicketingCheckoutConfigurationType.A04);
        } else {
            checkoutType = GraphQLEventTicketingCheckoutConfigurationType.A01;
        }
        metadataBuilder.checkoutType = checkoutType;
        ModelUtils.checkNotNull(checkoutType, "checkoutType");
        // The names of explicitly set fields are recorded in changedFields; the same is done for
        // source and additionalCharges below.
        metadataBuilder.changedFields.add("checkoutType");
        metadataBuilder.isSecondary = secondary;
        // True when the event has its own seller id, or when another seller was found. Example:
        // sellerId null with an item seller "b" gives hasSeller true and hasMultipleSellers true.
        // An empty but non-null sellerId also counts as having a seller.
        boolean hasSeller = false;
        if (hasMultipleSellers || sellerId != null) {
            hasSeller = true;
        }
        metadataBuilder.hasSeller = hasSeller;
        metadataBuilder.hasMultipleSellers = hasMultipleSellers;
        metadataBuilder.source = source;
        ModelUtils.checkNotNull(source, "source");
        metadataBuilder.changedFields.add("source");
        metadataBuilder.ticketCount = ticketCount;
        EventTicketingMetadata eventTicketingMetadata = new EventTicketingMetadata(metadataBuilder);
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder();
        purchaseDataBuilder.currency = currency;
        ModelUtils.checkNotNull(currency, "currency");
        GSTModelShape1S0000000 paymentTerms;
        EventTicketPaymentTermsAndPolicyParcelable eventTicketPaymentTermsAndPolicyParcelable = null;
        // Payment terms are attached only when the checkout configuration exists and carries that
        // model; otherwise the purchase data gets null.
        if (checkoutConfig != null && (paymentTerms = (GSTModelShape1S0000000) checkoutConfig.getModel(1749793097, GSTModelShape1S0000000.class, -1063417231)) != null) {
            eventTicketPaymentTermsAndPolicyParcelable = new EventTicketPaymentTermsAndPolicyParcelable(paymentTerms);
        }
        purchaseDataBuilder.paymentTermsAndPolicy = eventTicketPaymentTermsAndPolicyParcelable;
        purchaseDataBuilder.purchaseLimit = event.getFieldInt(142);
        GSTModelShape1S0000000 discount = (GSTModelShape1S0000000) ((GraphQLModel) event).getModel(-431175601, GSTModelShape1S0000000.class, -881344990);
        EventBuyTicketsDiscountModel eventBuyTicketsDiscountModel = null;
        // The discount is optional; when it is present, its code, label and percentage are copied
        // as read, with no checks.
        if (discount != null) {
            DiscountInfo discountInfo = new DiscountInfo();
            discountInfo.discountCode = discount.getFieldString(96);
            discountInfo.discountLabel = discount.getFieldString(267);
            discountInfo.discountPercent = ((TreeJNI) discount).getIntValue(-921832806);
            eventBuyTicketsDiscountModel = new EventBuyTicketsDiscountModel(discountInfo);
        }
        purchaseDataBuilder.discount = eventBuyTicketsDiscountModel;
        EventTicketingPurchaseData eventTicketingPurchaseData = new EventTicketingPurchaseData(purchaseDataBuilder);
        GraphQLEventWatchStatus viewerStatus = event.getViewerWatchStatus();
        ViewerInfoBuilder viewerInfoBuilder = new ViewerInfoBuilder();
        viewerInfoBuilder.viewerStatus = viewerStatus;
        ModelUtils.checkNotNull(viewerStatus, "viewerStatus");
        viewerInfoBuilder.viewerStatus = viewerStatus;
        ModelUtils.checkNotNull(viewerStatus, "viewerStatus");
        // The viewer and the purchaser get the same name, and the same contact, both read from the
        // logged-in user.
        viewerInfoBuilder.viewerName = factory.loggedInUser.A0A();
        GraphQLModel checkoutOptions = null;
        if (checkoutConfig != null) {
            checkoutOptions = (GSTModelShape1S0000000) checkoutConfig.getModel(357398346, GSTModelShape1S0000000.class, 368256528);
        }
        if (checkoutOptions != null) {
            // The matching option is looked up but its value is not used.
            Optional match = FluentIterable.from(checkoutOptions.getModelList(1452447373, GSTModelShape1S0000000.class, -865328014)).firstMatch(TICKET_PREDICATE);
            if (match.isPresent()) {
                ((GSTModelShape1S0000000) match.get()).getFieldString(330);
            }
        }
        viewerInfoBuilder.purchaserName = factory.loggedInUser.A0A();
        User user = factory.loggedInUser;
        viewerInfoBuilder.viewerContact = user.A06();
        viewerInfoBuilder.purchaserContact = user.A06();
        EventTicketingViewerInfo eventTicketingViewerInfo = new EventTicketingViewerInfo(viewerInfoBuilder);
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder();
        buyTicketsModelBuilder.eventInfo = eventTicketingEventInfo;
        ModelUtils.checkNotNull(eventTicketingEventInfo, "eventInfo");
        buyTicketsModelBuilder.loggingInfo = loggingInfo;
        // The logging info passed by the caller is required here.
        ModelUtils.checkNotNull(loggingInfo, "loggingInfo");
        buyTicketsModelBuilder.merchantInfo = eventTicketingMerchantInfo;
        ModelUtils.checkNotNull(eventTicketingMerchantInfo, "merchantInfo");
        buyTicketsModelBuilder.metadata = eventTicketingMetadata;
        ModelUtils.checkNotNull(eventTicketingMetadata, "metadata");
        buyTicketsModelBuilder.setPurchaseData(eventTicketingPurchaseData);
        buyTicketsModelBuilder.viewerInfo = eventTicketingViewerInfo;
        ModelUtils.checkNotNull(eventTicketingViewerInfo, "viewerInfo");
        // Unlike the comparison above, this id follows secondary. On the node path, secondary true
        // reads the other seller model. On the item path both choices give the same id.
        buyTicketsModelBuilder.sellerId = factory.getSellerId(event, !secondary);
        // Always a non-null list: empty without ticket settings, otherwise an immutable copy of
        // the settings' charge list.
        ImmutableList copyOf = ticketSettings == null ? ImmutableList.of() : ImmutableList.copyOf(ticketSettings.getFieldTreeList(18));
        buyTicketsModelBuilder.additionalCharges = copyOf;
        ModelUtils.checkNotNull(copyOf, "additionalCharges");
        buyTicketsModelBuilder.changedFields.add("additionalCharges");
        return buyTicketsModelBuilder;
    }
}
