/*
 * Turns a GraphQL result into a DelegatingProcessor wrapped in a ContextualDelegate by reading up
 * to four optional sections of the root model, in order: a primary list; a summary with balance,
 * credit and a tertiary list; the payment options; and a legal section. Each section fills only
 * its own processor fields, and a missing section leaves them unset. Only a null result or null
 * data makes apply return null. PaymentUtils is fetched once per call: its injector supplies
 * string resources and a feature check, and its static helpers parse default-payment info and
 * rewrite subtitles. Guava Preconditions checks on required card, bank-account and country fields
 * throw NullPointerException, which aborts the whole mapping instead of skipping one row.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.graphql.enums.GraphQLCreditCardAssociation;
import com.facebook.graphql.enums.GraphQLCreditCardCategoryEnum;
import com.facebook.graphql.enums.GraphQLCreditCardTypeFieldEnum;
import com.facebook.graphql.enums.GraphQLPaymentMethodVerifyFieldsEnum;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class PaymentOptionsMapper implements Function {
    /**
     * Holds the provider that apply uses to fetch PaymentUtils; nothing else is read from it.
     */
    public final ProviderHolderFour dependencies;

    public PaymentOptionsMapper(ProviderHolderFour deps) {
        dependencies = deps;
    }

    /**
     * Runs as a Guava Function, so the untyped input is cast to GraphQLResult. A non-null data
     * object yields a new ContextualDelegate unless a check throws, even when every section is
     * absent and the processor stays empty.
     */
    @Override
    public final Object apply(Object input) {
        GraphQLResult result = (GraphQLResult) input;
        // Fetched on every call. Its injector supplies the Context used for getString and the
        // feature config read in the bank-account branch.
        PaymentUtils utils = (PaymentUtils) ServiceLocator.getInstance(3, 33048, dependencies.provider);
        // Collects the output of every section; each section assigns only its own fields on it.
        DelegatingProcessor processor = new DelegatingProcessor();
        // Shared between the credit part of the summary and the credit row. It changes only when
        // the credit model has a description and stays null otherwise.
        String summaryDescription = null;
        if (result != null) {
            Object data = result.data;
            // data is cast to the root model, and every later section reads from this root.
            if (data != null) {
                GraphQLModel root = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> primaryModelClass = GSTModelShape1S0000000.class;
                // Primary section: its entries become type 1 items in processor.primaryItems.
                GraphQLModel primarySection = (GSTModelShape1S0000000) root.getModel(-770197390, primaryModelClass, 1147982424);
                if (primarySection != null) {
                    ImmutableList primaryList = primarySection.getModelList(1954122069, primaryModelClass, -1642465162);
                    ImmutableList primaryItems;
                    // An absent or empty list stores null in primaryItems, not an empty list.
                    if (primaryList != null && !primaryList.isEmpty()) {
                        ImmutableList.Builder topBuilder = ImmutableList.builder();
                        // At most three entries are taken
                        for (int pi = 0; pi < primaryList.size() && pi < 3; pi++) {
                            // Null entries are skipped but still use up one of the three slots.
                            // For example, [a, null, b, c] yields only a and b.
                            if (primaryList.get(pi) != null) {
                                String iconUrl = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(430);
                                String subtitle = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(429);
                                String title = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(550);
                                String badge = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(548);
                                String description = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(122);
                                OptionBuilder itemBuilder = new OptionBuilder();
                                itemBuilder.id = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(549);
                                itemBuilder.value = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(446);
                                // The icon string is parsed only when present, so a missing icon
                                // leaves iconUri null.
                                itemBuilder.iconUri = iconUrl != null ? Uri.parse(iconUrl) : null;
                                itemBuilder.subtitle = subtitle;
                                itemBuilder.title = title;
                                itemBuilder.description = description;
                                itemBuilder.badge = badge;
                                // Type 1 marks items from the primary list; enabled and tag are
                                // read from the same entry.
                                itemBuilder.type = 1;
                                itemBuilder.enabled = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldBoolean(312);
                                itemBuilder.tag = ((GSTModelShape1S0000000) primaryList.get(pi)).getFieldString(275);
                                topBuilder.add(new OptionItem(itemBuilder));
                            }
                        }
                        primaryItems = topBuilder.build();
                    } else {
                        primaryItems = null;
                    }
                    processor.primaryItems = primaryItems;
                    // The flag uses the same threshold as the cap of three, so it is set for a
                    // list of exactly three as well as for longer ones, and null entries count
                    // toward the size.
                    if (primaryList != null && primaryList.size() >= 3) {
                        processor.hasMorePrimaryItems = true;
                    }
                }
                Class<GSTModelShape1S0000000> summaryModelClass = GSTModelShape1S0000000.class;
                // Summary section: balance and credit become rows of types 2 and 3 in
                // processor.delegate, and a nested list becomes type 4 items in
                // processor.tertiaryItems.
                GraphQLModel summarySection = (GSTModelShape1S0000000) root.getModel(-816631278, summaryModelClass, -1050017063);
                if (summarySection != null) {
                    GSTModelShape1S0000000 balance = (GSTModelShape1S0000000) summarySection.getModel(-1939513466, summaryModelClass, -1164928545);
                    String balanceDescription;
                    String balanceAmount;
                    if (balance != null) {
                        balanceDescription = ((GraphQLModel) balance).getString(455113130);
                        // getFieldInt returns a primitive, so whenever the balance model exists
                        // balanceAmount is non-null. A balance of 0 therefore still produces a row
                        // with badge "0".
                        balanceAmount = Integer.toString(balance.getFieldInt(34));
                    } else {
                        balanceDescription = null;
                        balanceAmount = null;
                    }
                    // The credit display string is kept only when its raw value is a nonzero
                    // number. The description is read from the credit model itself, not from the
                    // nested value model.
                    GSTModelShape1S0000000 credit = (GSTModelShape1S0000000) summarySection.getModel(245217686, summaryModelClass, 262127621);
                    String creditAmount;
                    if (credit != null) {
                        GSTModelShape1S0000000 creditValue = (GSTModelShape1S0000000) ((GraphQLModel) credit).getModel(-339185956, summaryModelClass, 1858443827);
                        if (creditValue != null) {
                            creditAmount = creditValue.getFieldString(209);
                            String rawAmount = creditValue.getFieldString(20);
                            // The amount is dropped when the raw value is missing, not a number or zero
                            boolean zeroOrMissing = true;
                            if (rawAmount != null) {
                                Float parsed;
                                // The pattern check comes first, so only strings accepted by
                                // NumberPattern.DECIMAL reach Float.parseFloat; the catch still
                                // turns a parse failure into null.
                                if (NumberPattern.DECIMAL.matcher(rawAmount).matches()) {
                                    try {
                                        parsed = Float.parseFloat(rawAmount);
                                    } catch (NumberFormatException e) {
                                        parsed = null;
                                    }
                                } else {
                                    parsed = null;
                                }
                                // For example, a raw value that passes and parses to 2.5F keeps
                                // the display string read just above as creditAmount, while one
                                // that parses to 0.0F clears it.
                                if (parsed != null && parsed.floatValue() != 0.0F) {
                                    zeroOrMissing = false;
                                }
                            }
                            if (zeroOrMissing) {
                                creditAmount = null;
                            }
                        } else {
                            creditAmount = null;
                        }
                        // Read whether or not the nested value model exists, but used only when
                        // creditAmount survives, because the credit row is built only then.
                        String creditDescription = credit.getFieldString(49);
                        if (creditDescription != null) {
                            summaryDescription = creditDescription;
                        }
                    } else {
                        creditAmount = null;
                    }
                    // processor.delegate is assigned only when at least one row exists; with
                    // neither amount it stays unset.
                    if (balanceAmount != null || creditAmount != null) {
                        ImmutableList.Builder summaryBuilder = ImmutableList.builder();
                        if (balanceAmount != null) {
                            OptionBuilder itemBuilder = new OptionBuilder();
                            // Row titles come from string resources through the Context. The
                            // balance row shows balanceDescription, and the credit row shows the
                            // shared summaryDescription.
                            itemBuilder.title = ((Context) ServiceLocator.getInstance(0, 41298, utils.injector)).getString(2131897686);
                            itemBuilder.description = balanceDescription;
                            itemBuilder.badge = balanceAmount;
                            itemBuilder.type = 2;
                            summaryBuilder.add(new OptionItem(itemBuilder));
                        }
                        if (creditAmount != null) {
                            OptionBuilder itemBuilder = new OptionBuilder();
                            itemBuilder.title = ((Context) ServiceLocator.getInstance(0, 41298, utils.injector)).getString(2131897685);
                            itemBuilder.description = summaryDescription;
                            itemBuilder.badge = creditAmount;
                            itemBuilder.type = 3;
                            summaryBuilder.add(new OptionItem(itemBuilder));
                        }
                        processor.delegate = summaryBuilder.build();
                    }
                    // Read from the summary section, so this list is skipped whenever the summary
                    // section is absent.
                    ImmutableList tertiaryList = summarySection.getModelList(826477778, GSTModelShape1S0000000.class, -1850623560);
                    ImmutableList tertiaryItems = null;
                    if (tertiaryList != null && !tertiaryList.isEmpty()) {
                        ImmutableList.Builder secondaryBuilder = ImmutableList.builder();
                        // Same rule as the primary list: only the first three indexes are read,
                        // and null entries are skipped but still counted.
                        for (int ti = 0; ti < tertiaryList.size() && ti < 3; ti++) {
                            if (tertiaryList.get(ti) != null) {
                                String subtitle = ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldString(321);
                                String caption = ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldString(210);
                                String id = ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldString(242);
                                String iconUrl;
                                // Each nested tree is checked before it is read, so a missing
                                // icon, title, description or badge tree leaves only that value
                                // null instead of dropping the item.
                                if (((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(639) != null) {
                                    iconUrl = ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(639).getFieldString(559);
                                } else {
                                    iconUrl = null;
                                }
                                String title = ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(1505) != null
                                        ? ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(1505).getFieldString(523) : null;
                                String description = ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(415) != null
                                        ? ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(415).getFieldString(523) : null;
                                String badge = ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(135) != null
                                        ? ((GSTModelShape1S0000000) tertiaryList.get(ti)).getFieldTree(135).getFieldString(209) : null;
                                OptionBuilder itemBuilder = new OptionBuilder();
                                itemBuilder.id = id;
                                itemBuilder.iconUri = iconUrl != null ? Uri.parse(iconUrl) : null;
                                itemBuilder.subtitle = subtitle;
                                itemBuilder.title = title;
                                itemBuilder.description = description;
                                itemBuilder.badge = badge;
                                itemBuilder.caption = caption;
                                // Type 4 marks items from this list, and only these items carry a
                                // caption.
                                itemBuilder.type = 4;
                                secondaryBuilder.add(new OptionItem(itemBuilder));
                            }
                        }
                        tertiaryItems = secondaryBuilder.build();
                    }
                    processor.tertiaryItems = tertiaryItems;
                    // Set at three or more entries, the same threshold as hasMorePrimaryItems.
                    if (tertiaryList != null && tertiaryList.size() >= 3) {
                        processor.hasMoreTertiaryItems = true;
                    }
                }
                Class<GSTModelShape1S0000000> optionsModelClass = GSTModelShape1S0000000.class;
                // Options section: each non-null entry becomes a PaymentOptionRow in
                // processor.paymentOptions. The row's type is chosen from the entry's GraphQL type
                // name and its nested trees.
                GSTModelShape1S0000000 optionsSection = (GSTModelShape1S0000000) root.getModel(-652580717, optionsModelClass, 1718263489);
                if (optionsSection != null) {
                    // The section's country code is read once and reused by every new-card entry;
                    // it is passed to ModelUtils.checkNotNull only inside that branch.
                    String code2 = optionsSection.getFieldString(118);
                    ImmutableList optionList = ((GraphQLModel) optionsSection).getModelList(-588699665, optionsModelClass, 1121761546);
                    ImmutableList paymentOptions = null;
                    if (optionList != null && !optionList.isEmpty()) {
                        ImmutableList.Builder paymentOptionsBuilder = ImmutableList.builder();
                        // Unlike the primary and tertiary lists, every entry is mapped here: there
                        // is no cap of three and no has-more flag.
                        for (int i2 = 0; i2 < optionList.size(); i2++) {
                            if (optionList.get(i2) != null) {
                                PaymentOptionBuilder optionBuilder = new PaymentOptionBuilder();
                                // Type names are compared ignoring case. An entry matching neither
                                // name falls through to the card, bank-account and type 9 checks.
                                if (((GSTModelShape1S0000000) optionList.get(i2)).getTypeName().equalsIgnoreCase("NewCCOption")) {
                                    CheckoutListsState listsState = new CheckoutListsState();
                                    // New-card state starts with a title from a string resource
                                    // and the section country code. Three optional lists follow,
                                    // each filled only when its source list is non-null and
                                    // non-empty; otherwise that field stays unset.
                                    listsState.title = ((Context) ServiceLocator.getInstance(0, 41298, utils.injector)).getResources()
                                            .getString(2131897695);
                                    ModelUtils.checkNotNull(listsState.title, "title");
                                    listsState.countryCode = code2;
                                    ModelUtils.checkNotNull(code2, "countryCode");
                                    if (((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(46) != null
                                            && !((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(46).isEmpty()) {
                                        ImmutableCollection categories = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(46);
                                        ImmutableList.Builder listsBuilder = new ImmutableList.Builder();
                                        Iterator iterator = categories.iterator();
                                        while (iterator.hasNext()) {
                                            // Each category enum is turned into its string and
                                            // upper-cased in the US locale, so the match does not
                                            // depend on the device language. No match gives
                                            // UNKNOWN, so the output keeps one entry per input, in
                                            // order.
                                            String value2 = ((GraphQLCreditCardCategoryEnum) iterator.next()).toString();
                                            CardCategory category = CardCategory.UNKNOWN;
                                            for (CardCategory candidate : CardCategory.values()) {
                                                if (candidate.values.contains(value2.toUpperCase(Locale.US))) {
                                                    category = candidate;
                                                    break;
                                                }
                                            }
                                            listsBuilder.add(category);
                                        }
                                        listsState.secondaryItems = listsBuilder.build();
                                    }
                                    // Country configs: each one becomes a VerifyFieldsConfig
                                    // holding its country and the fields to verify there.
                                    if (((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(19) != null
                                            && !((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(19).isEmpty()) {
                                        ImmutableCollection countryConfigs = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(19);
                                        ImmutableList.Builder verifyBuilder = new ImmutableList.Builder();
                                        Iterator iterator = countryConfigs.iterator();
                                        while (iterator.hasNext()) {
                                            GSTModelShape1S0000000 countryConfig = (GSTModelShape1S0000000) iterator.next();
                                            String country = countryConfig.getFieldString(118);
                                            // A config without a country throws
                                            // NullPointerException here, which ends the whole
                                            // mapping.
                                            Preconditions.checkNotNull(country);
                                            PaymentOptionGroup optionGroup = new PaymentOptionGroup();
                                            optionGroup.country = country;
                                            ModelUtils.checkNotNull(country, "country");
                                            // This list must be present, because a null list
                                            // throws NullPointerException at iterator(). Each name
                                            // maps to the CardField constant with the same name,
                                            // ignoring case, or to UNKNOWN.
                                            ImmutableCollection fieldNames = countryConfig.getFieldTreeList(207);
                                            ArrayList verifyFields = new ArrayList();
                                            Iterator fieldIterator = fieldNames.iterator();
                                            while (fieldIterator.hasNext()) {
                                                String value = ((GraphQLPaymentMethodVerifyFieldsEnum) fieldIterator.next())
                                                        .toString();
                                                CardField fieldEnum = CardField.UNKNOWN;
                                                for (CardField candidate : CardField.values()) {
                                                    if (candidate.name().equalsIgnoreCase(value)) {
                                                        fieldEnum = candidate;
                                                        break;
                                                    }
                                                }
                                                verifyFields.add(fieldEnum);
                                            }
                                            // ImmutableList.copyOf gives the config a fixed
                                            // snapshot of the mapped fields.
                                            optionGroup.verifyFields = ImmutableList.copyOf(verifyFields);
                                            ModelUtils.checkNotNull(optionGroup.verifyFields, "verifyFields");
                                            verifyBuilder.add(new VerifyFieldsConfig(optionGroup));
                                        }
                                        listsState.primaryItems = verifyBuilder.build();
                                    }
                                    if (((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(47) != null
                                            && !((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(47).isEmpty()) {
                                        ImmutableCollection cardTypes = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldTreeList(47);
                                        ArrayList types = new ArrayList();
                                        Iterator iterator = cardTypes.iterator();
                                        while (iterator.hasNext()) {
                                            // Card type names go through
                                            // FbPaymentCardType.forValue one by one, keeping their
                                            // order and any duplicates. forValue must not return
                                            // null here, because ImmutableList.copyOf rejects null
                                            // elements.
                                            types.add(FbPaymentCardType.forValue(((GraphQLCreditCardTypeFieldEnum) iterator.next())
                                                    .toString()));
                                        }
                                        listsState.footerItems = ImmutableList.copyOf(types);
                                    }
                                    optionBuilder.type = 7;
                                    // Two separate NewCardOption objects are built from the same
                                    // listsState: one for the row and one for
                                    // processor.cardStatus. With several new-card entries,
                                    // cardStatus ends up holding the last one.
                                    optionBuilder.newCard = new NewCardOption(listsState);
                                    processor.cardStatus = new NewCardOption(listsState);
                                } else if (((GSTModelShape1S0000000) optionList.get(i2)).getTypeName()
                                        .equalsIgnoreCase("NewPaypalOption")) {
                                    // The field that the default branch reads as the title goes
                                    // into pair.second here. The row gets type 8 and the pair, but
                                    // no title, subtitle or icon.
                                    SimpleValuePair pair = new SimpleValuePair();
                                    pair.second = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldString(536);
                                    pair.first = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldString(560);
                                    KeyValuePair pair2 = new KeyValuePair(pair);
                                    optionBuilder.type = 8;
                                    optionBuilder.paypal = pair2;
                                } else {
                                    // Default branch: title and subtitle are read first and may be
                                    // rewritten below before they are stored on the row.
                                    String title = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldString(536);
                                    String subtitle = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldString(509);
                                    String iconUrl;
                                    // A card tree makes this a type 5 card row. Its icon URL is
                                    // the same card field that later becomes the card's label.
                                    if (((GSTModelShape1S0000000) optionList.get(i2)).getFieldTree(181) != null) {
                                        iconUrl = ((GSTModelShape1S0000000) optionList.get(i2)).getFieldTree(181).getFieldString(76);
                                        GSTModelShape1S0000000 option = (GSTModelShape1S0000000) optionList.get(i2);
                                        GSTModelShape1S0000000 cardModel = option.getFieldTree(181);
                                        PaymentCard card;
                                        if (cardModel == null) {
                                            card = null;
                                        } else {
                                            // Required card fields are checked with Guava
                                            // Preconditions, which throws NullPointerException on
                                            // a missing value and aborts the whole apply call. The
                                            // later ModelUtils checks see the same values.
                                            String id = cardModel.getFieldString(242);
                                            Preconditions.checkNotNull(id);
                                            String credentialId = cardModel.getFieldString(123);
                                            Preconditions.checkNotNull(credentialId);
                                            String expireMonth = cardModel.getFieldString(178);
                                            Preconditions.checkNotNull(expireMonth);
                                            String expireYear = cardModel.getFieldString(179);
                                            Preconditions.checkNotNull(expireYear);
                                            // A missing association falls back to
                                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null,
                                            // and its string is passed to
                                            // FbPaymentCardType.forValue to get the card type.
                                            GraphQLCreditCardAssociation association = (GraphQLCreditCardAssociation) ((GraphQLModel) cardModel)
                                                    .getEnum(-583819822,
                                                    GraphQLCreditCardAssociation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                            Preconditions.checkNotNull(association);
                                            String lastFourDigits = cardModel.getFieldString(268);
                                            Preconditions.checkNotNull(lastFourDigits);
                                            // The holder model is required because holderName is
                                            // read from it; cardholderName comes from the same
                                            // model but is optional.
                                            GSTModelShape1S0000000 holder = (GSTModelShape1S0000000) ((GraphQLModel) cardModel)
                                                    .getModel(-516244944, GSTModelShape1S0000000.class, 627343048);
                                            Preconditions.checkNotNull(holder);
                                            String holderName = holder.getFieldString(119);
                                            Preconditions.checkNotNull(holderName);
                                            FbPaymentCardType cardType = FbPaymentCardType.forValue(association.toString());
                                            PaymentCardBuilder cardBuilder = new PaymentCardBuilder();
                                            cardBuilder.cardType = cardType;
                                            ModelUtils.checkNotNull(cardType, "cardType");
                                            cardBuilder.id = id;
                                            ModelUtils.checkNotNull(id, "id");
                                            cardBuilder.credentialId = credentialId;
                                            ModelUtils.checkNotNull(credentialId, "credentialId");
                                            cardBuilder.expireMonth = expireMonth;
                                            ModelUtils.checkNotNull(expireMonth, "expireMonth");
                                            cardBuilder.expireYear = expireYear;
                                            ModelUtils.checkNotNull(expireYear, "expireYear");
                                            cardBuilder.lastFourDigits = lastFourDigits;
                                            ModelUtils.checkNotNull(lastFourDigits, "lastFourDigits");
                                            cardBuilder.cardholderName = holder.getFieldString(580);
                                            cardBuilder.holderName = holderName;
                                            cardBuilder.label = cardModel.getFieldString(76);
                                            // Default-payment info is read from the option entry,
                                            // not from the card tree.
                                            cardBuilder.defaultInfo = PaymentUtils.parseDefaultInfo(option.getFieldTree(295));
                                            card = new PaymentCard(cardBuilder);
                                        }
                                        if (card != null) {
                                            FbPayPaymentDefaultInfo info = card.defaultInfo;
                                            if (info != null) {
                                                // When the card has default info, the row's subtitle
                                                // is replaced by the result of
                                                // PaymentUtils.applyDefaultLabel.
                                                subtitle = PaymentUtils.applyDefaultLabel(utils, info, subtitle);
                                            }
                                        }
                                        optionBuilder.type = 5;
                                        optionBuilder.card = card;
                                    } else {
                                        // Without a card tree, a bank-account tree makes a type 6
                                        // row, and otherwise a different nested model makes a type
                                        // 9 row. With neither, type stays at whatever
                                        // PaymentOptionBuilder starts with.
                                        if (((GSTModelShape1S0000000) optionList.get(i2)).getFieldTree(1114) != null) {
                                            GSTModelShape1S0000000 option = (GSTModelShape1S0000000) optionList.get(i2);
                                            GSTModelShape1S0000000 accountModel = option.getFieldTree(1114);
                                            Preconditions.checkNotNull(accountModel);
                                            String id = accountModel.getFieldString(242);
                                            Preconditions.checkNotNull(id);
                                            String credentialId = accountModel.getFieldString(123);
                                            Preconditions.checkNotNull(credentialId);
                                            String email = accountModel.getFieldString(162);
                                            Preconditions.checkNotNull(email);
                                            String baType = accountModel.getFieldString(39);
                                            Preconditions.checkNotNull(baType);
                                            boolean isDefault = option.getFieldBoolean(83);
                                            Preconditions.checkNotNull(Boolean.valueOf(isDefault));
                                            PaymentCardFormState accountBuilder = new PaymentCardFormState();
                                            accountBuilder.id = id;
                                            ModelUtils.checkNotNull(id, "id");
                                            accountBuilder.credentialId = credentialId;
                                            ModelUtils.checkNotNull(credentialId, "credentialId");
                                            accountBuilder.email = email;
                                            ModelUtils.checkNotNull(email, "email");
                                            accountBuilder.baType = baType;
                                            ModelUtils.checkNotNull(baType, "baType");
                                            accountBuilder.isDefault = isDefault;
                                            // token, name and defaultInfo are optional and are
                                            // copied without checks.
                                            accountBuilder.token = ((GraphQLModel) option).getString(-2060000524);
                                            accountBuilder.name = option.getFieldString(87);
                                            accountBuilder.defaultInfo = PaymentUtils.parseDefaultInfo(option.getFieldTree(295));
                                            BankAccountOption bankAccount = new BankAccountOption(accountBuilder);
                                            // With the feature config enabled, the title becomes a
                                            // formatted string resource built from the title and
                                            // subtitle. This runs before the default label is
                                            // applied, so the format sees the original subtitle.
                                            if (((CheckoutFeatureConfig) ServiceLocator.getInstance(1, 33479, utils.injector)).isEnabled()) {
                                                title = ((Context) ServiceLocator.getInstance(0, 41298, utils.injector)).getString(2131890469, title, subtitle);
                                            }
                                            FbPayPaymentDefaultInfo info = bankAccount.defaultInfo;
                                            if (info != null) {
                                                subtitle = PaymentUtils.applyDefaultLabel(utils, info, subtitle);
                                            }
                                            optionBuilder.type = 6;
                                            optionBuilder.bankAccount = bankAccount;
                                        } else if ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) optionList.get(i2))
                                                .getModel(-1825227990, GSTModelShape1S0000000.class, 1530736944) != null) {
                                            // This branch sets only the type; title and subtitle
                                            // still come from the entry.
                                            optionBuilder.type = 9;
                                        }
                                        // Only card rows keep an icon; bank-account, type 9 and
                                        // untyped rows get a null iconUri.
                                        iconUrl = null;
                                    }
                                    optionBuilder.iconUri = iconUrl != null ? Uri.parse(iconUrl) : null;
                                    optionBuilder.title = title;
                                    optionBuilder.subtitle = subtitle;
                                }
                                // Every non-null entry adds exactly one row, whichever branch it
                                // took.
                                paymentOptionsBuilder.add(new PaymentOptionRow(optionBuilder));
                            }
                        }
                        paymentOptions = paymentOptionsBuilder.build();
                    }
                    // Holds null when the option list is absent or empty.
                    processor.paymentOptions = paymentOptions;
                }
                // Legal section: present URLs become Uri values, and together with the title,
                // subtitle and scalar link list they go into a LegalInfo stored in
                // processor.cardState.
                GraphQLModel legalSection = (GSTModelShape1S0000000) root.getModel(-803632390, GSTModelShape1S0000000.class, -239640695);
                if (legalSection != null) {
                    String termsUrl = legalSection.getString(646615381);
                    String privacyUrl = legalSection.getString(1522861675);
                    String helpUrl = legalSection.getString(-2104722020);
                    String title = legalSection.getString(330487793);
                    String subtitle = legalSection.getString(1729455531);
                    // The link list is stored as returned, without conversion.
                    ImmutableList links = legalSection.getScalarList(1203480039);
                    LinkSet set = new LinkSet();
                    set.termsUri = termsUrl != null ? Uri.parse(termsUrl) : null;
                    set.privacyUri = privacyUrl != null ? Uri.parse(privacyUrl) : null;
                    set.helpUri = helpUrl != null ? Uri.parse(helpUrl) : null;
                    set.title = title;
                    set.subtitle = subtitle;
                    set.links = links;
                    processor.cardState = new LegalInfo(set);
                }
                // Reached whenever data is non-null; sections that were absent leave their
                // processor fields unset.
                return new ContextualDelegate(processor);
            }
        }
        // Only a null result or a null data object leads here.
        return null;
    }
}
