/*
 * Turns a list of ticket-tier trees from the graph service into EventTicketTierModel objects, one
 * per tier and in input order. createTierModels makes two passes: the first stores each tier's
 * price in a TicketTierMap, and the second builds each model with a TicketTierBuilder, marking the
 * cheapest tiers, reading seat, name, seller, pin and section data, and choosing an initial
 * selected quantity. getNonEmptyStrings is a separate helper that turns a list of trees into their
 * non-empty texts.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;

public abstract class TicketTiers {
    /**
     * Applied to each pin entry of a tier's seller info to produce that tier's pin positions.
     */
    public static final Function PIN_POSITION_FUNCTION = new PinPositionFunction();

    /**
     * quantityLimits is dereferenced for every tier, so it must be non-null whenever tiers is
     * non-empty. An empty tiers list returns an empty list. includeAlternateSeller only controls
     * whether alternateSellerId is filled.
     */
    public static ImmutableList createTierModels(int inventoryCount, int requestedQuantity, GSTModelShape1S0000000 quantityLimits, ImmutableList tiers, boolean includeAlternateSeller) {
        ImmutableList.Builder builder = ImmutableList.builder();
        boolean hasMultipleTiers = false;
        if (tiers.size() > 1) {
            hasMultipleTiers = true;
        }
        // Every price is stored before the second loop starts, so cheapestAmount is read only
        // after all tiers have been added.
        TicketTierMap ticketTierMap = new TicketTierMap<>(tiers.size());
        Iterator it = tiers.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 tier = (GSTModelShape1S0000000) it.next();
            GSTModelShape1S0000000 priceInfo = tier.getFieldTree(370);
            Preconditions.checkNotNull(priceInfo);
            int priceValue = priceInfo.getFieldInt(91);
            String priceCurrency = priceInfo.getFieldString(351);
            Preconditions.checkNotNull(priceCurrency);
            String priceText = priceInfo.getFieldString(130);
            Preconditions.checkNotNull(priceText);
            // The price is built from the integer value, the currency and the display text; a tier
            // missing any of the three fails its check.
            ticketTierMap.put(tier, TierPriceFactory.createAmount(priceValue, priceCurrency, priceText));
        }
        int tierIndex = 0;
        Iterator it2 = tiers.iterator();
        while (it2.hasNext()) {
            GSTModelShape1S0000000 tier = (GSTModelShape1S0000000) it2.next();
            CurrencyAmount price = (CurrencyAmount) ticketTierMap.get(tier);
            Preconditions.checkNotNull(price);
            TicketTierBuilder ctc = new TicketTierBuilder();
            ctc.price = price;
            ModelUtils.checkNotNull(price, "price");
            ctc.inventoryCount = inventoryCount;
            CurrencyAmount cheapestAmount = ticketTierMap.cheapestAmount;
            Preconditions.checkNotNull(cheapestAmount);
            // Every tier whose price equals cheapestAmount is marked, so two tiers with the same
            // price can both be cheapest.
            ctc.isCheapest = price.equals(cheapestAmount);
            ctc.seatAssignment = (GraphQLEventSeatAssignmentType) ((GraphQLModel) tier).getEnum(1101493042, GraphQLEventSeatAssignmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            ModelUtils.checkNotNull(ctc.seatAssignment, "seatAssignment");
            ctc.changedFields.add("seatAssignment");
            String ticketTierId = tier.getFieldString(531);
            Preconditions.checkNotNull(ticketTierId);
            ctc.ticketTierId = ticketTierId;
            ModelUtils.checkNotNull(ticketTierId, "ticketTierId");
            Object tierName = tier.getNestedTree(49);
            Preconditions.checkNotNull(tierName);
            ctc.setTicketTierName(EventTicketsFormattedString.fromGraphQL(tierName));
            // Sale status and both sale times are fixed values for every tier, not taken from the
            // tree.
            ctc.saleStatus = GraphQLTicketTierSaleStatus.ON_SALE;
            ModelUtils.checkNotNull(ctc.saleStatus, "saleStatus");
            ctc.changedFields.add("saleStatus");
            ctc.saleEndTime = -1L;
            ctc.saleStartTime = -1L;
            int minQuantity = ((TreeJNI) quantityLimits).getIntValue(-441004999);
            ctc.minQuantity = minQuantity;
            int quantity = ((TreeJNI) quantityLimits).getIntValue(438152615);
            ctc.maxQuantityPerOrder = quantity;
            ctc.allowedQuantities = ImmutableList.of();
            ModelUtils.checkNotNull(ctc.allowedQuantities, "allowedQuantities");
            boolean isFirstTier = false;
            if (tierIndex == 0) {
                isFirstTier = true;
            }
            // Because this list is always empty, the condition below is true exactly for the tier
            // at index 0.
            ImmutableList allowedQuantities = ImmutableList.of();
            boolean canPreselect;
            if (isFirstTier && (allowedQuantities.isEmpty() || allowedQuantities.contains(requestedQuantity))) {
                canPreselect = true;
            } else {
                canPreselect = false;
            }
            // Only the first tier may start with the requested quantity selected.
            if (inventoryCount != 0) {
                // quantity starts as maxQuantityPerOrder. With several tiers, the first gets
                // min(requested, min), for example min(3, 1) = 1, and the later tiers get 0. With
                // one tier and requested at or below maxPerOrder, the result is max(requested,
                // min), for example max(1, 2) = 2 or max(3, 1) = 3. Otherwise it stays at
                // maxPerOrder. No inventory always gives 0.
                if (canPreselect && hasMultipleTiers) {
                    quantity = Math.min(requestedQuantity, minQuantity);
                } else if (canPreselect && requestedQuantity <= quantity) {
                    quantity = Math.max(requestedQuantity, minQuantity);
                } else if (hasMultipleTiers) {
                    quantity = 0;
                }
            } else {
                quantity = 0;
            }
            ctc.selectedQuantity = quantity;
            ctc.setDescriptions(EventTicketsFormattedString.fromGraphQLList(tier.getFieldTreeList(214)));
            ctc.isGroupSale = false;
            String sectionId = null;
            ctc.tierGroup = null;
            GSTModelShape1S0000000 sellerInfo = tier.getFieldTree(1385);
            GSTModelShape1S0000000 seller;
            String sellerId;
            // Null when either the seller info or its seller model is missing.
            if (sellerInfo != null && (seller = sellerInfo.getFieldTree(1386)) != null) {
                sellerId = seller.getFieldString(559);
            } else {
                sellerId = null;
            }
            ctc.sellerId = sellerId;
            GSTModelShape1S0000000 alternateSeller;
            String alternateSellerId;
            // Read only when the caller asks for it and seller info exists; otherwise null.
            if (includeAlternateSeller && sellerInfo != null && (alternateSeller = (GSTModelShape1S0000000) ((GraphQLModel) sellerInfo).getModel(-1213660739, GSTModelShape1S0000000.class, -1277967738)) != null) {
                alternateSellerId = alternateSeller.getFieldString(559);
            } else {
                alternateSellerId = null;
            }
            ctc.alternateSellerId = alternateSellerId;
            ctc.tierSubtitle = tier.getFieldString(456);
            // Always non-null: empty without seller info, otherwise an immutable copy of the
            // transformed pin list.
            ImmutableList copyOf = sellerInfo == null ? ImmutableList.of() : ImmutableList.copyOf(Lists.transform(sellerInfo.getFieldTreeList(403), PIN_POSITION_FUNCTION));
            ctc.pinPositions = copyOf;
            ModelUtils.checkNotNull(copyOf, "pinPositions");
            ctc.changedFields.add("pinPositions");
            ctc.isHidden = false;
            // The section is optional, and sectionId stays null without it.
            GSTModelShape1S0000000 section = (GSTModelShape1S0000000) ((GraphQLModel) tier).getModel(3226745, GSTModelShape1S0000000.class, -1268122817);
            if (section != null) {
                sectionId = section.getFieldString(559);
            }
            ctc.sectionId = sectionId;
            ctc.ticketSelectionType = (GraphQLEventTicketsSelectionType) ((GraphQLModel) tier).getEnum(1263859616, GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            ctc.changedFields.add("ticketSelectionType");
            // tierIndex grows after each model, so only the first tier in input order can be
            // preselected.
            builder.add((Object) new EventTicketTierModel(ctc));
            tierIndex++;
        }
        return builder.build();
    }

    /**
     * Null or empty input gives an empty list. Otherwise each element is cast to TreeModel and its
     * text is kept in order, skipping null or empty texts; for example, three elements with texts
     * "x", "" and "y" give ["x", "y"].
     */
    public static ImmutableList getNonEmptyStrings(ImmutableList immutableList) {
        if (immutableList != null && !immutableList.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it = immutableList.iterator();
            while (it.hasNext()) {
                String text = GSTModelShape1S0000000.textOf((TreeModel) it.next());
                if (!StringUtil.isNullOrEmpty(text)) {
                    builder.add((Object) text);
                }
            }
            return builder.build();
        }
        return ImmutableList.of();
    }
}
