/*
 * Turns a load result carrying a ticketing tree into a load result carrying an
 * EventBuyTicketsModel. An error passes straight through, a missing payload becomes a
 * NullPointerException error, and null input or any state other than 2 gives an empty result with
 * code 1. A non-empty external ticket URL yields a minimal model with default info objects.
 * Otherwise tiers come either from TicketTiers.createTierModels, when
 * TicketInfoFactory.getNodeList finds nodes, or from an inline two-pass loop. Both tier paths then
 * share one tail that fills in the title, notice, registration questions, READY state and urgency
 * banner.
 */
package app.video;

import android.graphics.Color;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;

/**
 * Stateless apart from its three injected collaborators, so one instance can convert any number of
 * load results; the same loggingInfo object is set on every model it builds.
 */
public final class BuyTicketsMapper implements ResultTransformer {
    public final ResourceSource resourceProvider;
    public final TicketInfoFactory modelBuilder;
    public final BuyTicketsLoggingInfo loggingInfo;

    public BuyTicketsMapper(ResourceSource resourceSource, BuyTicketsLoggingInfo loggingInfo, TicketInfoFactory ticketInfoFactory) {
        this.resourceProvider = resourceSource;
        this.loggingInfo = loggingInfo;
        this.modelBuilder = ticketInfoFactory;
    }

    /**
     * Works through the cases in order: an error on the input, then state 2 with a payload, then
     * the empty fallback at the end. Every returned LoadResult is new; the input is only read.
     */
    public final Object buildResult(Object obj) {
        LoadResult dataSource = (LoadResult) obj;
        if (dataSource != null) {
            Throwable th = dataSource.error;
            if (th != null) {
                // The error is checked before the state, so an input holding both an error and a
                // result still comes back as an error with code 2.
                return new LoadResult(null, th, 2);
            }
            // Only state 2 is converted. Any other state, such as 1, skips the whole block and
            // reaches the empty result at the end.
            if (dataSource.state == 2) {
                Object loaded = dataSource.result;
                if (loaded == null) {
                    return new LoadResult(null, new NullPointerException("Ticketing Info was received null."), 2);
                }
                GSTModelShape1S0000000 ticketingInfo = (GSTModelShape1S0000000) loaded;
                // Read on every conversion, but only used later as the display title when the
                // preselect flag is set.
                String resourceTitle = this.resourceProvider.getContext().getString(R.string.generic_error_message);
                GSTModelShape1S0000000 buyFlowContainer = ticketingInfo.getFieldTree(1568);
                ImmutableList buyFlowRows;
                GSTModelShape1S0000000 buyFlowRow;
                // Takes the first row of list field 286 under field 1568. It stays null when the
                // container is missing, the list is empty or its first element is null, and every
                // later read of the row checks for null first.
                if (buyFlowContainer != null && !(buyFlowRows = buyFlowContainer.getFieldTreeList(286)).isEmpty() && buyFlowRows.get(0) != null) {
                    buyFlowRow = (GSTModelShape1S0000000) buyFlowRows.get(0);
                } else {
                    buyFlowRow = null;
                }
                String externalTicketUrl = ticketingInfo.readStringValue(995426710);
                BuyTicketsModelBuilder builder;
                // With an external ticket URL only a minimal model is built.
                if (!StringUtil.isNullOrEmpty(externalTicketUrl)) {
                    EventTicketingEventInfo eventTicketingEventInfo = new EventTicketingEventInfo(new EventInfoBuilder());
                    EventTicketingMerchantInfo eventTicketingMerchantInfo = new EventTicketingMerchantInfo(new MerchantInfoBuilder());
                    GraphQLEventInventoryApiType graphQLEventInventoryApiType;
                    // PUSH is used when there is no row or the enum lookup returns null.
                    if (buyFlowRow == null || (graphQLEventInventoryApiType = (GraphQLEventInventoryApiType) buyFlowRow.getEnumOrDefault(804253122, GraphQLEventInventoryApiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) == null) {
                        graphQLEventInventoryApiType = GraphQLEventInventoryApiType.PUSH;
                    }
                    // The minimal path always records general admission and an unset ticket type,
                    // whatever the payload holds.
                    MetadataBuilder metadataBuilder = EventTicketingMetadata.newBuilder(graphQLEventInventoryApiType, GraphQLEventSeatAssignmentType.GENERAL_ADMISSION, GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    EventTicketingMetadata eventTicketingMetadata = new EventTicketingMetadata(metadataBuilder);
                    EventTicketingPurchaseData eventTicketingPurchaseData = new EventTicketingPurchaseData(new PurchaseDataBuilder());
                    // The viewer status is fixed to A03 here and not read from the payload.
                    GraphQLEventWatchStatus graphQLEventWatchStatus = GraphQLEventWatchStatus.A03;
                    ViewerInfoBuilder viewerInfoBuilder = new ViewerInfoBuilder();
                    viewerInfoBuilder.viewerStatus = graphQLEventWatchStatus;
                    ModelUtils.checkNotNull(graphQLEventWatchStatus, "viewerStatus");
                    EventTicketingViewerInfo eventTicketingViewerInfo = new EventTicketingViewerInfo(viewerInfoBuilder);
                    builder = new BuyTicketsModelBuilder();
                    builder.eventInfo = eventTicketingEventInfo;
                    ModelUtils.checkNotNull(eventTicketingEventInfo, "eventInfo");
                    builder.loggingInfo = this.loggingInfo;
                    ModelUtils.checkNotNull(this.loggingInfo, "loggingInfo");
                    builder.merchantInfo = eventTicketingMerchantInfo;
                    ModelUtils.checkNotNull(eventTicketingMerchantInfo, "merchantInfo");
                    builder.metadata = eventTicketingMetadata;
                    ModelUtils.checkNotNull(eventTicketingMetadata, "metadata");
                    builder.setPurchaseData(eventTicketingPurchaseData);
                    builder.viewerInfo = eventTicketingViewerInfo;
                    ModelUtils.checkNotNull(eventTicketingViewerInfo, "viewerInfo");
                    // Tiers, total quantity, title, registration, urgency and state are never set
                    // on this path, so the model keeps the builder's defaults for them.
                    builder.externalTicketUrl = externalTicketUrl;
                } else {
                    GSTModelShape1S0000000 titleNode = ticketingInfo.getFieldTree(355);
                    // A missing title node throws a NullPointerException here (Guava
                    // Preconditions), before any tier is read, so the caller gets an exception and
                    // not a LoadResult.
                    Preconditions.checkNotNull(titleNode);
                    // Later passed on as the int 1 or 0. It is the tier inventory count, the first
                    // argument to both factories, and it picks the display title.
                    boolean preselectQuantity = ((TreeJNI) ticketingInfo).getBooleanValue(1728647165);
                    ImmutableList ticketTiers;
                    EventTicketTierModel firstTier;
                    // A non-null node list selects the factory path. It is fetched again on the
                    // next line rather than reused.
                    if (TicketInfoFactory.getNodeList(ticketingInfo) != null) {
                        ImmutableList tierNodes = TicketInfoFactory.getNodeList(ticketingInfo);
                        Preconditions.checkNotNull(tierNodes);
                        // The quantity asked for by the buy-flow row, or 0 without a row. The
                        // inline path below reads it the same way.
                        int requestedQuantity = buyFlowRow == null ? 0 : buyFlowRow.getFieldInt(33);
                        GSTModelShape1S0000000 tierContainer = ticketingInfo.getFieldTree(1567);
                        Preconditions.checkNotNull(tierContainer);
                        // The fifth argument is fixed to false, matching the false passed to
                        // createModelBuilder below.
                        ticketTiers = TicketTiers.createTierModels(preselectQuantity ? 1 : 0, requestedQuantity, tierContainer, tierNodes, false);
                        firstTier = ticketTiers.isEmpty() ? null : (EventTicketTierModel) ticketTiers.get(0);
                        GraphQLEventInventoryApiType inventoryApiType;
                        if (buyFlowRow == null || (inventoryApiType = (GraphQLEventInventoryApiType) buyFlowRow.getEnumOrDefault(804253122, GraphQLEventInventoryApiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) == null) {
                            // This path falls back to PULL, while the external-URL and inline
                            // paths fall back to PUSH.
                            inventoryApiType = GraphQLEventInventoryApiType.PULL;
                        }
                        Integer flowType = ComponentType.TICKET_LIST;
                        String currencyCode;
                        if (tierNodes.isEmpty()) {
                            // With no tier nodes the currency comes from the device's default
                            // locale, not from the payload.
                            currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                        } else {
                            // Uses the currency of the first tier node's price tree only.
                            // getFieldTree(370) is dereferenced directly, so a first node without
                            // that tree throws a NullPointerException.
                            currencyCode = ((GSTModelShape1S0000000) tierNodes.get(0)).getFieldTree(370).getFieldString(130);
                            Preconditions.checkNotNull(currencyCode);
                        }
                        builder = TicketInfoFactory.createModelBuilder(this.modelBuilder, preselectQuantity ? 1 : 0, inventoryApiType, this.loggingInfo, ticketingInfo, buyFlowRow, flowType, currencyCode, false);
                    } else {
                        // Inline path: tier container 1569 is required, and its list 285 supplies
                        // the tier nodes.
                        GSTModelShape1S0000000 tierContainer = ticketingInfo.getFieldTree(1569);
                        Preconditions.checkNotNull(tierContainer);
                        int requestedQuantity = buyFlowRow == null ? 0 : buyFlowRow.getFieldInt(33);
                        ImmutableList tierNodes = tierContainer.getFieldTreeList(285);
                        ImmutableList.Builder tierModels = ImmutableList.builder();
                        // The first loop must finish before the second, because the second needs
                        // every tier's price and the map's cheapestAmount, which is only known
                        // once all prices are in.
                        TicketTierMap ticketTierMap = new TicketTierMap(tierNodes.size());
                        Iterator it = tierNodes.iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 tierNode = (GSTModelShape1S0000000) it.next();
                            // Each tier must carry a price child. The amount int, display text and
                            // currency are all required, and a null throws before any model is
                            // built.
                            GSTModelShape1S0000000 priceNode = (GSTModelShape1S0000000) tierNode.getChildAs(-1271794516, GSTModelShape1S0000000.class, -530804526);
                            Preconditions.checkNotNull(priceNode);
                            int amountValue = priceNode.getFieldInt(91);
                            String amountText = priceNode.getFieldString(351);
                            Preconditions.checkNotNull(amountText);
                            String tierCurrency = priceNode.getFieldString(130);
                            Preconditions.checkNotNull(tierCurrency);
                            ticketTierMap.put(tierNode, TierPriceFactory.createAmount(amountValue, amountText, tierCurrency));
                        }
                        boolean hasMultipleTiers = false;
                        // With more than one tier, only the first tier can keep a preselected
                        // quantity. See the branches below.
                        if (tierNodes.size() > 1) {
                            hasMultipleTiers = true;
                        }
                        int size = tierNodes.size();
                        int i = 0;
                        while (i < size) {
                            GSTModelShape1S0000000 tierNode = (GSTModelShape1S0000000) tierNodes.get(i);
                            // Times arrive in seconds; 0 maps to -1.
                            long saleStartTimeMs = tierNode.getFieldLong(31) == 0L ? -1L : tierNode.getFieldLong(31) * 1000L;
                            // An end time of 0 also gives -1. For example, 120 seconds gives
                            // 120000 ms.
                            long saleEndTimeMs = -1L;
                            if (tierNode.getFieldLong(10) != 0L) {
                                saleEndTimeMs = tierNode.getFieldLong(10) * 1000L;
                            }
                            // Looked up by the same node object used as the key in the first loop.
                            CurrencyAmount amount = (CurrencyAmount) ticketTierMap.get(tierNode);
                            TicketTierBuilder ticketTierBuilder = new TicketTierBuilder();
                            ticketTierBuilder.price = amount;
                            ModelUtils.checkNotNull(amount, "price");
                            // The inventory count is set to the preselect flag as 1 or 0, not to a
                            // stock level from the payload.
                            ticketTierBuilder.inventoryCount = preselectQuantity ? 1 : 0;
                            CurrencyAmount cheapestAmount = ticketTierMap.cheapestAmount;
                            Preconditions.checkNotNull(cheapestAmount);
                            // Compared with equals, so when several tiers share the lowest price
                            // each of them is marked cheapest.
                            ticketTierBuilder.isCheapest = amount.equals(cheapestAmount);
                            String ticketTierId = tierNode.getFieldString(242);
                            Preconditions.checkNotNull(ticketTierId);
                            ticketTierBuilder.ticketTierId = ticketTierId;
                            ModelUtils.checkNotNull(ticketTierId, "ticketTierId");
                            String tierName = tierNode.getFieldString(321);
                            ticketTierBuilder.setTicketTierName(new EventTicketsFormattedString(tierName));
                            GraphQLTicketTierSaleStatus graphQLTicketTierSaleStatus = (GraphQLTicketTierSaleStatus) tierNode.getEnumOrDefault(-2083160443, GraphQLTicketTierSaleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            Preconditions.checkNotNull(graphQLTicketTierSaleStatus);
                            ticketTierBuilder.saleStatus = graphQLTicketTierSaleStatus;
                            ModelUtils.checkNotNull(graphQLTicketTierSaleStatus, "saleStatus");
                            // changedFields records which fields were set explicitly. Here
                            // saleStatus is recorded, and additionalCharges is added further down.
                            ticketTierBuilder.changedFields.add("saleStatus");
                            ticketTierBuilder.saleStartTime = saleStartTimeMs;
                            ticketTierBuilder.saleEndTime = saleEndTimeMs;
                            // This tier's maximum quantity per order. The next read supplies the
                            // minimum, which also serves as the starting value of quantity below.
                            int maximumQuantity = ((TreeJNI) tierNode).getIntValue(-1782679706);
                            ticketTierBuilder.maxQuantityPerOrder = maximumQuantity;
                            int quantity = ((TreeJNI) tierNode).getIntValue(-698337892);
                            ticketTierBuilder.minQuantity = quantity;
                            ImmutableList allowedQuantities = tierNode.getFieldValueList(2005629280);
                            ticketTierBuilder.allowedQuantities = allowedQuantities;
                            ModelUtils.checkNotNull(allowedQuantities, "allowedQuantities");
                            boolean isFirstTier = false;
                            if (i == 0) {
                                isFirstTier = true;
                            }
                            // Only the first tier (i == 0) can match. It matches when it allows
                            // any quantity (an empty list) or lists the requested quantity.
                            boolean matchesRequest = isFirstTier && (allowedQuantities.isEmpty() || allowedQuantities.contains(requestedQuantity));
                            // Initial quantity of the tier, derived from the requested quantity and the tier limits.
                            if (!preselectQuantity) {
                                quantity = 0;
                            } else if (matchesRequest && hasMultipleTiers) {
                                // Example: two tiers, 3 requested and a first-tier maximum of 2
                                // give min(3, 2) = 2 on the first tier.
                                quantity = Math.min(requestedQuantity, maximumQuantity);
                            } else if (matchesRequest && requestedQuantity <= maximumQuantity) {
                                // Example: one tier, 3 requested, maximum 10 and minimum 1 give
                                // max(3, 1) = 3.
                                quantity = Math.max(requestedQuantity, quantity);
                            } else if (hasMultipleTiers) {
                                quantity = 0;
                            }
                            ticketTierBuilder.selectedQuantity = quantity;
                            String description = tierNode.getFieldString(147);
                            // A null or empty description gives an empty list, so consumers never
                            // see an empty formatted string.
                            ticketTierBuilder.setDescriptions(StringUtil.isNullOrEmpty(description) ? ImmutableList.of() : ImmutableList.of(new EventTicketsFormattedString(description)));
                            ticketTierBuilder.isGroupSale = ((TreeJNI) tierNode).getBooleanValue(725884889);
                            GSTModelShape1S0000000 labelNode = (GSTModelShape1S0000000) tierNode.getChildAs(-1270669041, GSTModelShape1S0000000.class, 924637104);
                            // Both seller ids read field 559, one from this child and one from
                            // tree 1387 below, and each is null when its node is absent.
                            ticketTierBuilder.alternateSellerId = labelNode == null ? null : labelNode.getFieldString(559);
                            // Copied into an immutable list before it is stored on the builder.
                            ImmutableList additionalCharges = ImmutableList.copyOf(tierNode.getFieldTreeList(18));
                            ModelUtils.checkNotNull(additionalCharges, "additionalCharges");
                            ticketTierBuilder.additionalCharges = additionalCharges;
                            ticketTierBuilder.changedFields.add("additionalCharges");
                            GSTModelShape1S0000000 secondaryLabelNode = tierNode.getFieldTree(1387);
                            ticketTierBuilder.sellerId = secondaryLabelNode == null ? null : secondaryLabelNode.getFieldString(559);
                            String caption = tierNode.readStringValue(1898763127);
                            ticketTierBuilder.tierSubtitle = caption;
                            String colorHex = tierNode.readStringValue(-1420614337);
                            // The payload holds hex digits without a '#', so one is prefixed:
                            // "FF0000" becomes "#FF0000". Color.parseColor throws
                            // IllegalArgumentException on a string it cannot parse.
                            Integer color = colorHex == null ? null : Integer.valueOf(Color.parseColor(StringUtil.concat("#", colorHex)));
                            ticketTierBuilder.color = color;
                            ticketTierBuilder.isHidden = ((TreeJNI) tierNode).getBooleanValue(180006683);
                            tierModels.add(new EventTicketTierModel(ticketTierBuilder));
                            i++;
                        }
                        ticketTiers = tierModels.build();
                        // Null when the container has no tiers. That sends the currency to the
                        // locale default and makes the total quantity 0.
                        firstTier = ticketTiers.isEmpty() ? null : (EventTicketTierModel) ticketTiers.get(0);
                        GraphQLEventInventoryApiType inventoryApiType;
                        if (buyFlowRow == null || (inventoryApiType = (GraphQLEventInventoryApiType) buyFlowRow.getEnumOrDefault(804253122, GraphQLEventInventoryApiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) == null) {
                            inventoryApiType = GraphQLEventInventoryApiType.PUSH;
                        }
                        Integer flowType = ComponentType.TICKET_TIERS;
                        CurrencyAmount firstPrice;
                        String currencyCode;
                        // The first tier's price currency is used. The locale default applies only
                        // when there are no tiers.
                        if (firstTier != null && (firstPrice = firstTier.price) != null) {
                            currencyCode = firstPrice.currency;
                        } else {
                            currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                        }
                        // Same call as the factory path, apart from the flow type and the PUSH
                        // default for the inventory type.
                        builder = TicketInfoFactory.createModelBuilder(this.modelBuilder, preselectQuantity ? 1 : 0, inventoryApiType, this.loggingInfo, ticketingInfo, buyFlowRow, flowType, currencyCode, false);
                    }
                    // Shared tail for both tier paths. It sets or overwrites fields on whichever
                    // builder the factory returned.
                    builder.ticketTiers = ticketTiers;
                    ModelUtils.checkNotNull(ticketTiers, "ticketTiers");
                    // Only the first tier's selection counts toward the total. Because of the
                    // quantity rules above, the other tiers are 0 whenever there are several of
                    // them.
                    builder.totalSelectedQuantity = firstTier != null ? firstTier.selectedQuantity : 0;
                    builder.loggingInfo = this.loggingInfo;
                    ModelUtils.checkNotNull(this.loggingInfo, "loggingInfo");
                    // When the preselect flag is set, the generic error string loaded earlier
                    // replaces the payload title.
                    builder.displayTitle = preselectQuantity ? resourceTitle : titleNode.readStringValue(-1505295705);
                    builder.eventName = ticketingInfo.getFieldString(175);
                    GSTModelShape1S0000000 noticeNode = (GSTModelShape1S0000000) ticketingInfo.getChildAs(-738967924, GSTModelShape1S0000000.class, 923797271);
                    builder.noticeText = noticeNode == null ? null : noticeNode.getFieldString(523);
                    EventBuyTicketsRegistrationModel eventBuyTicketsRegistrationModel = null;
                    GSTModelShape1S0000000 nullHandler = (GSTModelShape1S0000000) ticketingInfo.getChildAs(-2040806167, GSTModelShape1S0000000.class, -682435802);
                    // Registration is modelled only when this child exists; otherwise
                    // registrationModel is set to null.
                    if (nullHandler != null) {
                        ImmutableList registrationTargets = nullHandler.getListAs(104993457, GSTModelShape1S0000000.class, 1364836251);
                        GraphQLEventRegistrationTargetTypeEnum graphQLEventRegistrationTargetTypeEnum = GraphQLEventRegistrationTargetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // The target type comes from the first target only, and stays
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the list is null or empty.
                        if (registrationTargets != null && !registrationTargets.isEmpty()) {
                            if (((GSTModelShape1S0000000) registrationTargets.get(0)).getEnumOrDefault(-2084558552, GraphQLEventRegistrationTargetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != null) {
                                graphQLEventRegistrationTargetTypeEnum = (GraphQLEventRegistrationTargetTypeEnum) ((GSTModelShape1S0000000) registrationTargets.get(0)).getEnumOrDefault(-2084558552, GraphQLEventRegistrationTargetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            } else {
                                graphQLEventRegistrationTargetTypeEnum = GraphQLEventRegistrationTargetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            }
                        }
                        RegistrationBuilder registrationBuilder = new RegistrationBuilder();
                        registrationBuilder.targetType = graphQLEventRegistrationTargetTypeEnum;
                        ModelUtils.checkNotNull(graphQLEventRegistrationTargetTypeEnum, "registrationTargetType");
                        ImmutableList.Builder questionsBuilder = ImmutableList.builder();
                        // Questions from every target are joined in target order. A null list
                        // gives an empty question list, not null.
                        Iterator targetIterator = registrationTargets == null ? ImmutableList.of().iterator() : registrationTargets.iterator();
                        while (targetIterator.hasNext()) {
                            questionsBuilder.addAll(ImmutableList.copyOf(((GSTModelShape1S0000000) targetIterator.next()).getListAs(-2146610873, GSTModelShape1S0000000.class, -1603303869)));
                        }
                        ImmutableList registrationQuestions = questionsBuilder.build();
                        ModelUtils.checkNotNull(registrationQuestions, "registrationQuestions");
                        registrationBuilder.questions = registrationQuestions;
                        registrationBuilder.changedFields.add("registrationQuestions");
                        eventBuyTicketsRegistrationModel = new EventBuyTicketsRegistrationModel(registrationBuilder);
                    }
                    builder.registrationModel = eventBuyTicketsRegistrationModel;
                    // Every model from this path starts as READY. TicketExpiryHandler later swaps
                    // in EXPIRED on a copy.
                    builder.setState(ReservationState.READY);
                    GSTModelShape1S0000000 nullHandler2 = (GSTModelShape1S0000000) ticketingInfo.getChildAs(43730272, GSTModelShape1S0000000.class, 1267046447);
                    EventTicketingUrgencyModel ticketingUrgencyModel = null;
                    // The urgency banner is optional as a whole, but once its node is present the
                    // icon type, position and text are all required, and a null throws a
                    // NullPointerException.
                    if (nullHandler2 != null) {
                        TicketUrgencyInfo ticketUrgencyInfo = new TicketUrgencyInfo();
                        ticketUrgencyInfo.visible = ((TreeJNI) nullHandler2).getBooleanValue(-1530233576);
                        GraphQLEventTicketingUrgencyIconType graphQLEventTicketingUrgencyIconType = (GraphQLEventTicketingUrgencyIconType) nullHandler2.getEnumOrDefault(-1390416064, GraphQLEventTicketingUrgencyIconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        Preconditions.checkNotNull(graphQLEventTicketingUrgencyIconType);
                        ticketUrgencyInfo.iconType = graphQLEventTicketingUrgencyIconType;
                        ModelUtils.checkNotNull(graphQLEventTicketingUrgencyIconType, "ticketingUrgencyIconType");
                        ticketUrgencyInfo.flags.add("ticketingUrgencyIconType");
                        GraphQLEventTicketingUrgencyPosition graphQLEventTicketingUrgencyPosition = (GraphQLEventTicketingUrgencyPosition) nullHandler2.getEnumOrDefault(747804969, GraphQLEventTicketingUrgencyPosition.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        Preconditions.checkNotNull(graphQLEventTicketingUrgencyPosition);
                        ticketUrgencyInfo.position = graphQLEventTicketingUrgencyPosition;
                        ModelUtils.checkNotNull(graphQLEventTicketingUrgencyPosition, "ticketingUrgencyPosition");
                        ticketUrgencyInfo.flags.add("ticketingUrgencyPosition");
                        String urgencyText = nullHandler2.getFieldString(523);
                        Preconditions.checkNotNull(urgencyText);
                        ticketUrgencyInfo.text = urgencyText;
                        ModelUtils.checkNotNull(urgencyText, "ticketingUrgencyText");
                        ticketingUrgencyModel = new EventTicketingUrgencyModel(ticketUrgencyInfo);
                    }
                    builder.urgencyModel = ticketingUrgencyModel;
                }
                // Both the minimal and the full model return with code 2 and no error.
                return new LoadResult(new EventBuyTicketsModel(builder), null, 2);
            }
        }
        // Reached for null input, or for a non-error input whose state is not 2.
        return new LoadResult(null, null, 1);
    }
}
