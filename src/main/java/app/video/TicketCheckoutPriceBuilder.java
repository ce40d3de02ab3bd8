/*
 * Turns an EventBuyTicketsModel into a checkout total and a list of formatted price lines.
 * buildCheckoutPrices walks every ticket tier, adding each selected tier's subtotal and its
 * per-tier fees to a running total, then adds event-wide fees scaled by the total quantity.
 * accumulateFee merges fees with the same id in a map, which is then sorted with
 * FeeOrderComparator. The SubtotalMode flags decide whether tiers become separate lines, one
 * subtotal line or multiplier lines, and whether a discount line is added. Every line then passes
 * through PriceFormatter.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.graphql.enums.GraphQLEventTicketFeeType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import android.util.Pair;

public final class TicketCheckoutPriceBuilder {
    /**
     * Formats each finished price line just before buildCheckoutPrices returns it.
     */
    private final PriceFormatter priceConverter;
    public final TicketResources priceStrings;

    public TicketCheckoutPriceBuilder(InjectorContext context) {
        this.priceConverter = new PriceFormatter(context);
        this.priceStrings = TicketResources.getInstance(context);
        new TicketCheckoutHelper(context);
    }

    /**
     * A zero price is checked first and always shows the fixed string resource instead of an
     * amount. Quantity -1 or at most 1 keeps the amount itself. A larger quantity shows the
     * formatted unit price followed by " x 3" (for quantity 3) as text, with no amount.
     */
    private CheckoutConfigPrice buildPrice(String label, CurrencyAmount price, int quantity) {
        String text;
        if (price.isZero()) {
            text = this.priceStrings.resources.getString(2131889410);
        } else if (quantity == -1 || quantity <= 1) {
            return CheckoutConfigPrice.of(label, price);
        } else {
            TicketResources strings = this.priceStrings;
            if (price.isZero()) {
                text = strings.resources.getString(2131889410);
            } else {
                text = StringUtils.concat(strings.amountFormatter.format(price), " x ", quantity);
            }
        }
        return new CheckoutConfigPrice(label, null, null, text, null);
    }

    /**
     * Computes one fee's contribution for the given quantity, records it in feeMap under the fee's
     * id and returns it so the caller can add it to the total. The amount is built by
     * TierPriceFactory from the money sub-model at getModel(90), and the string field passed to
     * CurrencyAmount.zero comes from that same sub-model.
     */
    private static CurrencyAmount accumulateFee(GSTModelShape1S0000000 feeModel, Map feeMap, int quantity) {
        GSTModelShape1S0000000 money = feeModel.getModel(90);
        CurrencyAmount paymentMoney = TierPriceFactory.createAmount(money.getIntField(91), money.getStringField(351), money.getStringField(130));
        CurrencyAmount multiplied;
        // The fee type decides whether the fee scales with the quantity, stays fixed, or counts as zero.
        switch (((GraphQLEventTicketFeeType) feeModel.getEnumField(-195559341, GraphQLEventTicketFeeType.A03)).ordinal()) {
            // Ordinal 1 scales with the quantity: a 2.00 fee with quantity 3 gives 6.00. Ordinal 2
            // is charged once whatever the quantity.
            case 1:
                multiplied = paymentMoney.multiply(quantity);
                break;
            case 2:
                multiplied = paymentMoney;
                break;
            default:
                multiplied = CurrencyAmount.zero(money.getStringField(130));
                break;
        }
        // Zero amounts are neither recorded nor merged, so a fee that adds nothing never gets a
        // line.
        if (!multiplied.isZero()) {
            String feeId = feeModel.getFieldString(1021818341);
            // A repeated id, such as the same fee on two tiers, keeps the first fee model and sums
            // the amounts: 6.00 then 2.00 becomes one 8.00 entry.
            if (!feeMap.containsKey(feeId)) {
                feeMap.put(feeId, new FeeAmountPair(feeModel, multiplied));
            } else {
                Pair pair = (Pair) feeMap.get(feeId);
                feeMap.put(feeId, new FeeAmountPair((GSTModelShape1S0000000) pair.first, ((CurrencyAmount) pair.second).add(multiplied)));
            }
        }
        return multiplied;
    }

    /**
     * Requires the mode flag, a non-null discount, a non-empty code and label, and a positive
     * percentOff.
     */
    private static boolean hasDiscount(EventBuyTicketsDiscountModel discount, List modes) {
        return modes.contains(SubtotalMode.GENERATE_DISCOUNT) && discount != null && !Strings.isNullOrEmpty(discount.code) && !Strings.isNullOrEmpty(discount.label) && discount.percentOff > 0;
    }

    /**
     * Line order in the result: per-tier lines when no subtotal-type mode is set, then either the
     * subtotal line or the buffered multiplier lines, then the discount, then the sorted fees. The
     * returned total includes fees and the discount.
     */
    public final CheckoutPriceResult buildCheckoutPrices(EventBuyTicketsModel model, List modes) {
        ImmutableList.Builder resultPrices = new ImmutableList.Builder();
        ImmutableList.Builder tierPrices = new ImmutableList.Builder();
        // Keyed by fee id so the same fee met on several tiers and at event level collapses into
        // one line.
        Map feeMap = new HashMap();
        EventTicketingPurchaseData purchaseData = model.getPurchaseData();
        // Both start at zero in the purchase currency. totalPrice gains tier subtotals, fees and
        // the discount, while precheckoutPrice gains only tier subtotals.
        CurrencyAmount totalPrice = new CurrencyAmount(purchaseData.currency, BigDecimal.ZERO);
        CurrencyAmount precheckoutPrice = new CurrencyAmount(purchaseData.currency, BigDecimal.ZERO);
        int totalQuantity = 0;
        Iterator it = model.getTicketTiers().iterator();
        while (it.hasNext()) {
            EventTicketTierModel tier = (EventTicketTierModel) it.next();
            CurrencyAmount tierPrice = new CurrencyAmount(purchaseData.currency, tier.price.amount);
            int quantity = tier.selectedQuantity;
            totalQuantity += quantity;
            // A tier with no selected quantity adds nothing, not even its fees.
            if (quantity != 0) {
                String tierTitle;
                // In both multiplier modes the tier lines are buffered in tierPrices and emitted
                // later only if fees or a discount make the total differ from the subtotal.
                if (modes.contains(SubtotalMode.GENERATE_SUBTOTAL_MULTIPLIER)) {
                    tierTitle = this.priceStrings.resources.getString(2131889589);
                    tierPrices.add(buildPrice(tierTitle, tierPrice, quantity));
                } else if (modes.contains(SubtotalMode.GENERATE_MULTIPLIER_FOR_TIERS)) {
                    tierTitle = tier.getName().toString();
                    String tierText;
                    // An empty tier name falls back to a plural quantity string.
                    if (Strings.isNullOrEmpty(tierTitle)) {
                        tierText = this.priceStrings.resources.getQuantityString(2131755070, quantity, Integer.valueOf(quantity));
                    } else {
                        tierText = tierTitle;
                    }
                    tierPrices.add(buildPrice(tierText, tierPrice, quantity));
                } else if (!modes.contains(SubtotalMode.GENERATE_SUBTOTAL)) {
                    tierTitle = tier.getName().toString();
                    resultPrices.add(buildPrice(Strings.isNullOrEmpty(tierTitle) ? this.priceStrings.resources.getQuantityString(2131755071, quantity, Integer.valueOf(quantity)) : this.priceStrings.resources.getQuantityString(2131755073, quantity, tierTitle, Integer.valueOf(quantity)), tier.price.multiply(quantity), -1));
                }
                // Tier fees scale with this tier's quantity alone.
                Iterator it2 = tier.getFees().iterator();
                while (it2.hasNext()) {
                    totalPrice = totalPrice.add(accumulateFee((GSTModelShape1S0000000) it2.next(), feeMap, quantity));
                }
                CurrencyAmount subtotal = tierPrice.multiply(quantity);
                totalPrice = totalPrice.add(subtotal);
                precheckoutPrice = precheckoutPrice.add(subtotal);
            }
        }
        // Event fees use the quantity summed over all tiers, so tiers with 2 and 3 tickets give a
        // per-ticket event fee a multiplier of 5. They are skipped when nothing is selected.
        if (totalQuantity > 0) {
            Iterator it3 = model.getEventFees().iterator();
            while (it3.hasNext()) {
                totalPrice = totalPrice.add(accumulateFee((GSTModelShape1S0000000) it3.next(), feeMap, totalQuantity));
            }
        }
        // Fee lines follow FeeOrderComparator, not the order in which the fees were met.
        List fees = new LinkedList(feeMap.values());
        Collections.sort(fees, new FeeOrderComparator());
        // A subtotal line appears only when fees changed the total or a discount applies; with
        // neither, the subtotal mode adds no line. The discount is not yet in totalPrice at this
        // point.
        if (modes.contains(SubtotalMode.GENERATE_SUBTOTAL) && (!totalPrice.equals(precheckoutPrice) || hasDiscount(purchaseData.discount, modes))) {
            resultPrices.add(CheckoutConfigPrice.of(this.priceStrings.resources.getString(2131889589), precheckoutPrice));
        } else if ((modes.contains(SubtotalMode.GENERATE_SUBTOTAL_MULTIPLIER) || modes.contains(SubtotalMode.GENERATE_MULTIPLIER_FOR_TIERS)) && (!totalPrice.equals(precheckoutPrice) || hasDiscount(purchaseData.discount, modes))) {
            Iterator it4 = tierPrices.build().iterator();
            while (it4.hasNext()) {
                resultPrices.add((CheckoutConfigPrice) it4.next());
            }
        }
        EventBuyTicketsDiscountModel discount = purchaseData.discount;
        if (hasDiscount(discount, modes)) {
            // The discount is percentOff of the tickets' subtotal, negated so adding it lowers
            // the total.
            CurrencyAmount discountAmount = new CurrencyAmount(totalPrice.currency, precheckoutPrice.amount.multiply(BigDecimal.valueOf(-discount.percentOff)).divide(BigDecimal.valueOf(100)));
            resultPrices.add(CheckoutConfigPrice.of(discount.label, discountAmount));
            totalPrice = totalPrice.add(discountAmount);
        }
        Iterator it5 = fees.iterator();
        while (it5.hasNext()) {
            FeeAmountPair f = (FeeAmountPair) it5.next();
            // Fee lines are labelled with getStringField(267) of the fee model. They always show
            // their summed amount, because map entries are non-zero and -1 skips the multiplier
            // text.
            resultPrices.add(buildPrice(((GSTModelShape1S0000000) f.first).getStringField(267), (CurrencyAmount) f.second, -1));
        }
        // The pair only bundles the total with the unformatted lines; each line is then formatted
        // in order.
        Pair rawPriceResult = new Pair(totalPrice, resultPrices.build());
        ImmutableList.Builder formattedPrices = new ImmutableList.Builder();
        Iterator it6 = ((ImmutableList) rawPriceResult.second).iterator();
        while (it6.hasNext()) {
            formattedPrices.add(this.priceConverter.formatPrice((CheckoutConfigPrice) it6.next()));
        }
        return new CheckoutPriceResult((CurrencyAmount) rawPriceResult.first, formattedPrices.build());
    }
}
