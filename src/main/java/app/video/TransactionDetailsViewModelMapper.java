/*
 * Turns a GraphQL transaction-details result into an immutable list of payment view models. apply
 * unwraps result.data, reads a details model and walks its list of sections. For each section it
 * fills a plain data holder and wraps it in the matching view model. Sections whose type name is
 * empty or unknown add nothing. Button and disclosure sections add one view model per entry, so
 * the output length can differ from the section count. The method returns null when the result,
 * its data or the details model is missing.
 */
package app.video;

import android.text.TextUtils;

import com.facebook.fbpay.api.FBPayTransactionDetailsButtonModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsHeaderViewModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsItem;
import com.facebook.fbpay.api.FBPayTransactionDetailsItemsViewModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsProfileViewModel;
import com.facebook.fbpay.api.FbPayExpandedViewActionViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsDisclosureViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import com.facebook.graphservice.factory.GraphQLServiceFactory;

/**
 * Implements Guava's raw Function, so input and output are typed as Object. Callers must pass a
 * GraphQLResult and cast the return value to ImmutableList.
 */
public final class TransactionDetailsViewModelMapper implements Function {
    // Maps each transaction details section to its view model, chosen by the section's GraphQL type name.
    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        // Any non-null input that is not a GraphQLResult throws ClassCastException; a null input
        // falls through and returns null.
        GraphQLResult result = (GraphQLResult) input;
        if (result != null) {
            Object data = result.data;
            if (data != null) {
                GraphQLModel root = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                // A null details model skips the whole mapping and returns null instead of an
                // empty list.
                GraphQLModel details = (GSTModelShape1S0000000) root.getModel(1181698976, modelClass, 1339933456);
                if (details != null) {
                    // Results are collected in a mutable list and copied into an ImmutableList
                    // once, at the end.
                    ArrayList viewModels = new ArrayList<>();
                    Iterator iterator = details.getModelList(2138025441, modelClass, 646787135).iterator();
                    while (iterator.hasNext()) {
                        GSTModelShape1S0000000 section = (GSTModelShape1S0000000) iterator.next();
                        // This check runs before the switch because TextUtils.isEmpty treats null
                        // as empty, and switching on a null String would throw
                        // NullPointerException.
                        if (TextUtils.isEmpty(((TreeJNI) section).getTypeName())) {
                            continue;
                        }
                        String typeName = ((TreeJNI) section).getTypeName();
                        // The match is exact and case-sensitive. Any name not listed falls to
                        // default and is dropped, so new section kinds are ignored until a case is
                        // added here.
                        switch (typeName) {
                            case "PAYFBPayTransactionDetailsHeader": {
                                TransactionDetailsHeaderData header = new TransactionDetailsHeaderData();
                                header.typeName = "PAYFBPayTransactionDetailsHeader";
                                ModelUtils.checkNotNull("PAYFBPayTransactionDetailsHeader", "typeName");
                                header.title = section.getStringValue(536);
                                header.primaryText = ((GraphQLModel) section).readString(831486076);
                                header.secondaryText = ((GraphQLModel) section).readString(-458120077);
                                header.tertiaryText = ((GraphQLModel) section).readString(-329682384);
                                header.captionText = ((GraphQLModel) section).readString(-922679139);
                                // typeName is assigned again from the section. Since this case
                                // matched, the value equals the literal set above.
                                ModelUtils.checkNotNull(header.typeName = ((TreeJNI) section).getTypeName(), "typeName");
                                header.subtitle = section.getStringValue(371);
                                header.name = section.getStringValue(245);
                                viewModels.add(new FBPayTransactionDetailsHeaderViewModel(header));
                                break;
                            }
                            case "PAYFBPayTransactionDetailsProfile": {
                                TransactionDetailsProfileData profile = new TransactionDetailsProfileData();
                                profile.typeName = "PAYFBPayTransactionDetailsProfile";
                                ModelUtils.checkNotNull("PAYFBPayTransactionDetailsProfile", "typeName");
                                // Each section kind gets its own type code: profile 1, dual column
                                // 2, single column 3, button 4, items list 5, disclosure 6.
                                profile.type = 1;
                                profile.title = section.getStringValue(321);
                                profile.subtitle = section.getStringValue(371);
                                profile.name = section.getStringValue(245);
                                viewModels.add(new FBPayTransactionDetailsProfileViewModel(profile));
                                break;
                            }
                            case "PAYFBPayTransactionDetailsTitleAndSingleColumn": {
                                TransactionDetailsSingleColumnData singleColumn = new TransactionDetailsSingleColumnData();
                                singleColumn.typeName = "PAYFBPayTransactionDetailsTitleAndSingleColumn";
                                ModelUtils.checkNotNull("PAYFBPayTransactionDetailsTitleAndSingleColumn", "typeName");
                                singleColumn.type = 3;
                                singleColumn.title = section.getStringValue(536);
                                // The subtitle lines are taken straight from the section's list,
                                // without per-line conversion.
                                singleColumn.subtitleLines = ((GraphQLModel) section).getList(-1037620821);
                                viewModels.add(new FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(singleColumn));
                                break;
                            }
                            case "PAYFBPayTransactionDetailsTitleAndDualColumn": {
                                TransactionDetailsDualColumnData dualColumn = new TransactionDetailsDualColumnData();
                                dualColumn.typeName = "PAYFBPayTransactionDetailsTitleAndDualColumn";
                                ModelUtils.checkNotNull("PAYFBPayTransactionDetailsTitleAndDualColumn", "typeName");
                                dualColumn.type = 2;
                                dualColumn.title = section.getStringValue(536);
                                // The left and right columns are read as two separate lists, and
                                // nothing here checks that their lengths match.
                                dualColumn.leftColumn = ((GraphQLModel) section).getList(1980991921);
                                dualColumn.rightColumn = ((GraphQLModel) section).getList(-202876819);
                                viewModels.add(new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel(dualColumn));
                                break;
                            }
                            // A buttons section adds one view model per button, not one per
                            // section. An empty button list adds nothing.
                            case "PAYFBPayTransactionDetailsButtonsList": {
                                Iterator buttonIterator = ((GraphQLModel) section)
                                        .getModelList(241352577, GSTModelShape1S0000000.class, 87287189).iterator();
                                while (buttonIterator.hasNext()) {
                                    GraphQLModel buttonModel = (GSTModelShape1S0000000) buttonIterator.next();
                                    TransactionDetailsButtonData button = new TransactionDetailsButtonData();
                                    button.typeName = "PAYFBPayTransactionDetailsButton";
                                    ModelUtils.checkNotNull("PAYFBPayTransactionDetailsButton", "typeName");
                                    button.type = 4;
                                    button.text = buttonModel.readString(1285315495);
                                    button.secondaryText = buttonModel.readString(358888159);
                                    Class<GSTModelShape1S0000000> buttonModelClass = GSTModelShape1S0000000.class;
                                    GraphQLModel actionsModel = (GSTModelShape1S0000000) buttonModel.getModel(1092768363, buttonModelClass, 1014504976);
                                    // When the actions model is missing, button.actions stays null
                                    // rather than becoming an empty list.
                                    if (actionsModel != null) {
                                        ArrayList actions = new ArrayList<>();
                                        Iterator actionIterator = actionsModel.getModelList(-1161803523, buttonModelClass, -2092042339).iterator();
                                        while (actionIterator.hasNext()) {
                                            GSTModelShape1S0000000 actionModel = (GSTModelShape1S0000000) actionIterator.next();
                                            ExpandedViewActionData action = new ExpandedViewActionData();
                                            action.actionType = actionModel.getStringValue(7);
                                            action.label = actionModel.getStringValue(229);
                                            action.description = actionModel.getStringValue(240);
                                            // The payload is read as a typed value, while the
                                            // other action fields are read as strings.
                                            action.payload = actionModel.getTypedValue(166);
                                            action.targetUri = actionModel.getStringValue(509);
                                            actions.add(new FbPayExpandedViewActionViewModel(action));
                                        }
                                        // The list is copied into an ImmutableList, so later
                                        // changes to the local list do not reach the button.
                                        button.actions = ImmutableList.copyOf(actions);
                                    }
                                    viewModels.add(new FBPayTransactionDetailsButtonModel(button));
                                }
                                break;
                            }
                            // An items-list section always adds exactly one view model, even when
                            // it has no items; items is then an empty ImmutableList.
                            case "PAYFBPayTransactionDetailsItemsList": {
                                ImmutableList itemModels = ((GraphQLModel) section)
                                        .getModelList(100526016, GSTModelShape1S0000000.class, -233149656);
                                // The list is presized to the model count because exactly one
                                // entry is added per item model.
                                ArrayList items = new ArrayList<>(itemModels.size());
                                Iterator itemIterator = itemModels.iterator();
                                while (itemIterator.hasNext()) {
                                    GSTModelShape1S0000000 itemModel = (GSTModelShape1S0000000) itemIterator.next();
                                    TransactionDetailsItemData item = new TransactionDetailsItemData();
                                    item.value = ((GraphQLModel) itemModel).readString(-2141344713);
                                    item.label = itemModel.getStringValue(245);
                                    item.subItems = ((GraphQLModel) itemModel).getList(-2141642410);
                                    items.add(new FBPayTransactionDetailsItem(item));
                                }
                                TransactionDetailsItemsListData itemsList = new TransactionDetailsItemsListData();
                                itemsList.typeName = "PAYFBPayTransactionDetailsItemsList";
                                ModelUtils.checkNotNull("PAYFBPayTransactionDetailsItemsList", "typeName");
                                itemsList.type = 5;
                                itemsList.title = section.getStringValue(536);
                                itemsList.items = ImmutableList.copyOf(items);
                                viewModels.add(new FBPayTransactionDetailsItemsViewModel(itemsList));
                                break;
                            }
                            // A disclosure section adds one view model per disclosure entry. Each
                            // raw entry is rewrapped with fromTree before it is stored.
                            case "PAYFBPayTransactionDetailsDisclosure": {
                                Iterator disclosureIterator = ((GraphQLModel) section)
                                        .getModelList(445606381, GSTModelShape1S0000000.class, 1342072150).iterator();
                                while (disclosureIterator.hasNext()) {
                                    Object disclosureModel = disclosureIterator.next();
                                    TransactionDetailsDisclosureData disclosure = new TransactionDetailsDisclosureData();
                                    disclosure.typeName = "PAYFBPayTransactionDetailsDisclosure";
                                    ModelUtils.checkNotNull("PAYFBPayTransactionDetailsDisclosure", "typeName");
                                    disclosure.type = 6;
                                    disclosure.model = GSTModelShape1S0000000.fromTree(disclosureModel, GraphQLServiceFactory.get(), 2);
                                    viewModels.add(new FbPayTransactionDetailsDisclosureViewModel(disclosure));
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // Example: sections [Header, ButtonsList with 2 buttons, an unknown type] give
                    // 3 view models in order: header, button, button.
                    return ImmutableList.copyOf(viewModels);
                }
            }
        }
        // Reached when the input, its data or the details model is null.
        return null;
    }
}
