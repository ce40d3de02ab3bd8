/*
 * Shows the selectable choices of one category as a grid. The factory sets the props.
 * createChoicesQuery wraps the data source in a query child whose result action comes back to
 * dispatchEvent. dispatchEvent then builds the children for the fetch state: an optional sticky
 * spinner, a sticky footer, then an error row, a loading placeholder, the recycler grid or a retry
 * row. The grid's render, content and identity actions also come back to dispatchEvent. The
 * selected choice id lives in ChoicesState: updateSelectedChoiceFromCache seeds it from the editor
 * config store, transferState carries it across rebuilds, a tap changes it through a state update,
 * and isEquivalentTo compares it so that a new selection rebuilds the section.
 */
package app.video;

import android.content.Context;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.litho.SingleComponentSectionBuilder;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.ChildListBuilder;
import com.facebook.litho.SectionTree;

public final class ChoicesGridSection extends ComparableSection {
   /**
    * Key for pending and saved values in the editor config store, for the category registry and,
    * unless skinToneSelection is set, for the logger's timing maps.
    */
   @Comparable(
      type = 13
   )
   public String categoryId;
   @Comparable(
      type = 5
   )
   public Set selectedIds;
   @Comparable(
      type = 5
   )
   public List footerItems;
   @Comparable(
      type = 13
   )
   public SectionDataSource dataSource;
   @Comparable(
      type = 3
   )
   public int itemWidth;
   @Comparable(
      type = 3
   )
   public int itemHeight;
   @Comparable(
      type = 3
   )
   public int columnCount;
   @Comparable(
      type = 3
   )
   public int spacing;
   /**
    * Passed to the recycler config as rowHeight when the grid is built.
    */
   @Comparable(
      type = 3
   )
   public int visibleItemCount;
   public ScopedProvider injector;
   /**
    * Holds configSelectedChoiceId, the one piece of state that render, tap and equivalence code
    * read.
    */
   @Comparable(
      type = 14
   )
   public ChoicesState choicesState;
   /**
    * Adds a sticky spinner child and makes the timing code use the key "skin_tone_selection"
    * instead of categoryId.
    */
   @Comparable(
      type = 3
   )
   public boolean skinToneSelection;
   @Comparable(
      type = 3
   )
   public boolean ignoreSavedSelection;
   @Comparable(
      type = 13
   )
   public CategoryChoicesListener listener;
   @Comparable(
      type = 13
   )
   public Footer footer;
   /**
    * When non-null and the fetch state is not NONE, the error row is the last child and no grid,
    * placeholder or retry row is built.
    */
   @Comparable(
      type = 13
   )
   public GraphQLError error;
   @Comparable(
      type = 13
   )
   public HeaderProps headerProps;
   @Comparable(
      type = 13
   )
   public Runnable retryAction;

   /**
    * Gives the section its name, a service provider built from the context's locator, and an empty
    * state container.
    */
   public ChoicesGridSection(Context context) {
      super("ChoicesGridRootSection");
      this.injector = new ScopedProvider(6, ServiceLocator.get(context));
      this.choicesState = new ChoicesState();
   }

   // Ends the load markers and builds a sticky row that offers a retry.
   private static ComponentBuilder createRetrySection(SectionContext context, Runnable retryAction, CategoryCoordinator coordinator, PerformanceBinding performanceBinding) {
      ((QuickPerformanceLogger)ServiceLocator.getService(0, 41705, performanceBinding.injector)).markerEnd(27656198, (short)3);
      ((QuickPerformanceLogger)ServiceLocator.getService(0, 41705, coordinator.injector)).markerEnd(27656195, (short)3);
      // Both load markers are ended with the same action code before the row is built, so an empty
      // or failed fetch closes the timing that the grid would otherwise close.
      ComponentBuilder builder = SingleComponentSectionBuilder.create(context);
      LoadingRowBuilder retryRow = new LoadingRowBuilder();
      DimensionResolver resolver = ((ComponentContext)context).dimensionResolver;
      Component parent = ((ComponentContext)context).component;
      // The row takes the parent component's scope so it belongs to the same tree as this section;
      // each builder below repeats this step.
      if (parent != null) {
         ((Component)retryRow).scopeHandle = parent.scope;
      }

      // The message comes from an app string resource.
      retryRow.message = resolver.getString(2131891239);
      retryRow.retryAction = retryAction;
      retryRow.retryEnabled = true;
      SpacingEdge edge = SpacingEdge.ALL;
      // The resolver turns 40 into pixels, and that value pads every edge.
      int padding = resolver.getPixels(40.0F);
      ((Component)retryRow).getLayoutBuilder().setSpacing(edge, padding);
      builder.section.component = retryRow;
      // Marks the section's required component prop as supplied.
      builder.requiredProps.set(0);
      builder.setSticky(true);
      return builder;
   }

   /**
    * Puts headerProps under its class key in a registry built from the parent props and returns
    * it, so children of this section can look the header up by type.
    */
   public final ModelRegistry applyTitleProps(SectionContext context, ModelRegistry parentProps) {
      ModelRegistry props = ModelRegistry.copyOf(parentProps);
      props.put(HeaderProps.class, this.headerProps);
      return props;
   }

   /**
    * The query child carries the data source and an action with id 1935729872 and the context as
    * args[0], so each query result is handled by the matching case in dispatchEvent.
    */
   public final SectionTree createChoicesQuery(SectionContext context) {
      SectionDataSource source = this.dataSource;
      ChildListBuilder children = SectionTree.create();
      UpdateChoicesQuery query = new UpdateChoicesQuery(((ComponentContext)context).androidContext);
      query.dataSource = source;
      query.operationName = new OperationName("update_choices_query");
      query.action = ComponentUtils.createAction(context, 1935729872, new Object[]{context});
      children.tree.sections.add(query);
      return children.tree;
   }

   /**
    * Only the selected choice id moves from the old state to the new one; without this, a rebuild
    * would lose the user's selection.
    */
   public final void transferState(StateContainer previous, StateContainer next) {
      String selectedId = ((ChoicesState)previous).configSelectedChoiceId;
      ChoicesState nextState = (ChoicesState)next;
      nextState.configSelectedChoiceId = selectedId;
   }

   /**
    * The pending value wins over the saved one; for example, pending {"hair": "h2"} and saved
    * {"hair": "h1"} give "h2". A null result, whether from ignoreSavedSelection, a missing key or
    * a stored null, leaves the current state as it is.
    */
   public final void updateSelectedChoiceFromCache(SectionContext context) {
      StateHolder holder = new StateHolder();
      String category = this.categoryId;
      boolean ignoreSaved = this.ignoreSavedSelection;
      EditorConfigStore store = (EditorConfigStore)ServiceLocator.getService(1, 33315, this.injector);
      String selectedId;
      if (!ignoreSaved) {
         if (store.pendingValues.containsKey(category)) {
            selectedId = (String)store.pendingValues.get(category);
         } else if (store.savedValues.containsKey(category)) {
            selectedId = (String)store.savedValues.get(category);
         } else {
            selectedId = null;
         }
      } else {
         selectedId = null;
      }

      holder.set(selectedId);
      Object value = holder.value;
      if (value != null) {
         this.choicesState.configSelectedChoiceId = (String)value;
      }

   }

   public final StateContainer getState() {
      return this.choicesState;
   }

   /**
    * A shallow copy gets a fresh ChoicesState so it never writes into the original's container; a
    * deep copy keeps what the superclass copied.
    */
   @Override
   public final ComparableSection makeShallowCopy(boolean deepCopy) {
      ChoicesGridSection copy = (ChoicesGridSection)super.makeShallowCopy(deepCopy);
      if (!deepCopy) {
         copy.choicesState = new ChoicesState();
      }

      return copy;
   }

   /**
    * Equal only when every comparable prop matches and both sections hold the same selected choice
    * id; injector is not compared.
    */
   @Override
   public final boolean isEquivalentTo(ComparableSection other) {
      if (this == other) {
         return true;
      } else {
         boolean equivalent = false;
         if (other != null) {
            mismatch: {
               if (this.getClass() != other.getClass()) {
                  return false;
               }

               ChoicesGridSection section = (ChoicesGridSection)other;
               String category = this.categoryId;
               if (category != null) {
                  if (!category.equals(section.categoryId)) {
                     // Breaking out of the labelled block reaches the final return false.
                     break mismatch;
                  }
               } else if (section.categoryId != null) {
                  break mismatch;
               }

               CategoryChoicesListener choiceListener = this.listener;
               if (choiceListener != null) {
                  if (!choiceListener.equals(section.listener)) {
                     return false;
                  }
               } else if (section.listener != null) {
                  return false;
               }

               // Differing sizes skip the block and also end at return false.
               if (this.itemHeight == section.itemHeight && this.itemWidth == section.itemWidth) {
                  Footer ownFooter = this.footer;
                  if (ownFooter != null) {
                     if (!ownFooter.equals(section.footer)) {
                        return false;
                     }
                  } else if (section.footer != null) {
                     return false;
                  }

                  List items = this.footerItems;
                  if (items != null) {
                     if (!items.equals(section.footerItems)) {
                        return false;
                     }
                  } else if (section.footerItems != null) {
                     return false;
                  }

                  GraphQLError ownError = this.error;
                  if (ownError != null) {
                     if (!ownError.equals(section.error)) {
                        return false;
                     }
                  } else if (section.error != null) {
                     return false;
                  }

                  if (this.skinToneSelection == section.skinToneSelection && this.columnCount == section.columnCount && this.visibleItemCount == section.visibleItemCount && this.spacing == section.spacing) {
                     Runnable retry = this.retryAction;
                     if (retry != null) {
                        if (!retry.equals(section.retryAction)) {
                           return false;
                        }
                     } else if (section.retryAction != null) {
                        return false;
                     }

                     LoadResult source = (LoadResult)this.dataSource;
                     if (source != null) {
                        if (!source.equals(section.dataSource)) {
                           return false;
                        }
                     } else if (section.dataSource != null) {
                        return false;
                     }

                     Set selected = this.selectedIds;
                     if (selected != null) {
                        if (!selected.equals(section.selectedIds)) {
                           return false;
                        }
                     } else if (section.selectedIds != null) {
                        return false;
                     }

                     if (this.ignoreSavedSelection == section.ignoreSavedSelection) {
                        HeaderProps header = this.headerProps;
                        if (header != null) {
                           if (!header.equals(section.headerProps)) {
                              return false;
                           }
                        } else if (section.headerProps != null) {
                           return false;
                        }

                        // Compares the state's selection too, so a tap that changes only the
                        // selection still makes the sections differ.
                        String selectedChoiceId = this.choicesState.configSelectedChoiceId;
                        String otherSelectedChoiceId = section.choicesState.configSelectedChoiceId;
                        if (selectedChoiceId != null) {
                           if (!selectedChoiceId.equals(otherSelectedChoiceId)) {
                              return false;
                           }
                        } else if (otherSelectedChoiceId != null) {
                           return false;
                        }

                        equivalent = true;
                     }

                     return equivalent;
                  }
               }
            }

            return false;
         } else {
            return false;
         }
      }
   }

   /**
    * Each action id is created in this class with createAction, and its args array layout is fixed
    * there; any other id returns null.
    */
   public final Object dispatchEvent(ComponentAction action, Object event) {
      int id = action.id;
      ChoiceListResult choices = null;
      switch(id) {
      // Renders one choice cell of the grid.
      case -1096162679: {
         // The item's model supplies the image, the choice id and the preview; the cell is
         // selected when its choice id equals the state's selected id.
         DiffData renderEvent = (DiffData)event;
         ComponentInstance owner = action.component;
         SectionContext context = (SectionContext)action.args[0];
         ChoiceItem item = (ChoiceItem)renderEvent.next;
         ChoicesGridSection section = (ChoicesGridSection)owner;
         int width = section.itemWidth;
         int height = section.itemHeight;
         String selectedChoiceId = section.choicesState.configSelectedChoiceId;
         GraphServiceModel model = (GraphServiceModel)item.model;
         GraphServiceModel choice = model.getModel(191);
         boolean selected;
         if (choice != null && StringUtil.equals(choice.getString(242), selectedChoiceId)) {
            selected = true;
         } else {
            selected = false;
         }

         ChoiceItemBuilder itemBuilder = new ChoiceItemBuilder();
         Component parent = ((ComponentContext)context).component;
         if (parent != null) {
            ((Component)itemBuilder).scopeHandle = parent.scope;
         }

         GraphServiceModel image = model.getModel(1185);
         // A choice without an image model throws here; case 2 drops such entries before they
         // reach the grid.
         Preconditions.checkNotNull(image);
         itemBuilder.imageUri = image.getString(559);
         itemBuilder.width = width;
         itemBuilder.height = height;
         itemBuilder.selected = selected;
         if (choice != null) {
            choice.getString(3);
         }

         String choiceId = choice == null ? null : choice.getString(242);
         String modelId = model.getString(3);
         GraphServiceModel preview = model.getModel(433);
         String previewUri;
         // A missing preview model or URI gives an empty string, so the click args never hold a
         // null preview.
         if (preview == null || (previewUri = preview.getString(559)) == null) {
            previewUri = "";
         }

         // The click action captures the context, choice id, model id, the selected flag and
         // preview URI in this order; the tap case reads them back as args[0] to args[4].
         ComponentAction clickAction = ComponentUtils.createAction(context, -115188472, new Object[]{context, choiceId, modelId, selected, previewUri});
         ((Component)itemBuilder).getLayoutBuilder().setAction(clickAction);
         ComponentResultBuilder renderInfo = RecyclerViewRecycler.create();
         renderInfo.component = itemBuilder;
         return renderInfo.build();
      }
      // Handles a tap on a choice cell.
      case -115188472: {
         // The tap uses values fixed when the cell was rendered, not values read again from the
         // model.
         ComponentInstance owner = action.component;
         Object[] args = action.args;
         SectionContext context = (SectionContext)args[0];
         String choiceId = (String)args[1];
         String modelId = (String)args[2];
         boolean alreadySelected = (Boolean)args[3];
         String previewUri = (String)args[4];
         ChoicesGridSection section = (ChoicesGridSection)owner;
         String category = section.categoryId;
         CategoryChoicesListener choiceListener = section.listener;
         ScopedProvider provider = this.injector;
         EditorConfigStore store = (EditorConfigStore)ServiceLocator.getService(1, 33315, provider);
         ChoiceNavigationState navigationState = (ChoiceNavigationState)ServiceLocator.getService(3, 33305, provider);
         // A tap on the cell that is already selected does nothing.
         if (!alreadySelected) {
            navigationState.pendingNavigation = false;
            if (category != null && choiceId != null) {
               // The pending value is what updateSelectedChoiceFromCache reads first, so the
               // choice outlives this section's state.
               store.pendingValues.put(category, choiceId);
            }

            choiceListener.onSelectionChanged(previewUri, modelId, category, choiceId);
            // The state update carrying the new id is only sent when the context has a scope; both
            // paths return null.
            if (context.getScope() != null) {
               ((ComponentContext)context).updateState(new StateUpdate(0, new Object[]{choiceId}), "updateState:ChoicesGridRootSection.updateSelectedChoiceState");
               return null;
            }
         }

         return null;
      }
      // Checks whether two cells show the same item.
      case 851046848: {
         // Returns true when both items have the same selected flag; the models themselves are not
         // compared here.
         ChoiceSelectionPair pair = (ChoiceSelectionPair)event;
         ChoiceItem next = (ChoiceItem)pair.nextItem;
         ChoiceItem previous = (ChoiceItem)pair.previousItem;
         return next.selected == previous.selected;
      }
      // Checks whether two cells have the same content.
      case 947264300: {
         // Compares the choice ids: equal ids, or both choices missing, give true; exactly one
         // missing gives false. Objects.equal also accepts null ids.
         ChoiceContentPair pair = (ChoiceContentPair)event;
         ChoiceItem next = (ChoiceItem)pair.nextItem;
         ChoiceItem previous = (ChoiceItem)pair.previousItem;
         GraphServiceModel nextModel = (GraphServiceModel)next.model;
         GraphServiceModel previousModel = (GraphServiceModel)previous.model;
         GraphServiceModel nextChoice = nextModel.getModel(191);
         GraphServiceModel previousChoice = previousModel.getModel(191);
         if (nextChoice != null && previousChoice != null) {
            return Objects.equal(nextChoice.getString(242), previousChoice.getString(242));
         }

         return nextChoice == null && previousChoice == null;
      }
      // Builds the child sections for the current fetch state.
      case 1935729872: {
         // Services and props are read once up front; the children are added in order spinner,
         // footer, then the state-specific content.
         RootQueryResult result = (RootQueryResult)event;
         ComponentInstance owner = action.component;
         SectionContext context = (SectionContext)action.args[0];
         GraphServiceModel data = (GraphServiceModel)result.data;
         FetchState fetchState = result.fetchState;
         DataOrigin source = result.model;
         ChoicesGridSection section = (ChoicesGridSection)owner;
         Runnable retry = section.retryAction;
         int gridSpacing = section.spacing;
         int visibleCount = section.visibleItemCount;
         int width = section.itemWidth;
         int height = section.itemHeight;
         int columns = section.columnCount;
         List footerList = section.footerItems;
         Set selectedSet = section.selectedIds;
         String category = section.categoryId;
         Footer sectionFooter = section.footer;
         GraphQLError sectionError = section.error;
         boolean skinTone = section.skinToneSelection;
         ScopedProvider provider = this.injector;
         AvatarEditorLogger logger = (AvatarEditorLogger)ServiceLocator.getService(5, 33308, provider);
         CategoryCoordinator coordinator = (CategoryCoordinator)ServiceLocator.getService(0, 33304, provider);
         PerformanceBinding performanceBinding = (PerformanceBinding)ServiceLocator.getService(2, 9027, provider);
         CategoryRegistry registry = (CategoryRegistry)ServiceLocator.getService(4, 33303, provider);
         String selectedChoiceId = section.choicesState.configSelectedChoiceId;
         ChildListBuilder children = SectionTree.create();
         if (skinTone) {
            ComponentBuilder spinnerSection = SingleComponentSectionBuilder.create(context);
            Component spinner = new SpinnerComponentBuilder();
            Component parent = ((ComponentContext)context).component;
            if (parent != null) {
               spinner.scopeHandle = parent.scope;
            }

            spinnerSection.section.component = spinner;
            spinnerSection.requiredProps.set(0);
            spinnerSection.setSticky(true);
            children.add(spinnerSection);
         }

         // A null or empty footer list adds no footer; a footer spans every column and stays
         // sticky.
         if (footerList != null && !footerList.isEmpty()) {
            ComponentBuilder footerSection = SingleComponentSectionBuilder.create(context);
            FooterComponentBuilder footerBuilder = new FooterComponentBuilder();
            Component parent = ((ComponentContext)context).component;
            if (parent != null) {
               ((Component)footerBuilder).scopeHandle = parent.scope;
            }

            footerBuilder.items = footerList;
            footerBuilder.selectedIds = selectedSet;
            footerBuilder.handler = new FooterHandler(sectionFooter, logger);
            footerSection.section.component = footerBuilder;
            footerSection.requiredProps.set(0);
            Boolean fullSpan = true;
            footerSection.section.fullSpan = fullSpan;
            footerSection.setSticky(fullSpan);
            children.add(footerSection);
         }

         // Clears the category's registry entry and returns right away, so the fetch-state switch
         // never runs while an error is shown.
         if (sectionError != null && fetchState != FetchState.NONE) {
            registry.clear(category);
            ComponentBuilder errorSection = SingleComponentSectionBuilder.create(context);
            ErrorComponentBuilder errorView = new ErrorComponentBuilder(((ComponentContext)context).androidContext);
            Component parent = ((ComponentContext)context).component;
            if (parent != null) {
               ((Component)errorView).scopeHandle = parent.scope;
            }

            errorView.code = sectionError.getErrorCode();
            errorView.title = sectionError.summary;
            errorView.description = sectionError.description;
            errorSection.section.component = errorView;
            errorSection.requiredProps.set(0);
            errorSection.setSticky(true);
            children.add(errorSection);
            return children.tree;
         }

         // Ordinal 0 has no break and falls through into case 1, so the first load also registers
         // the category and shows the placeholder.
         int ordinal = fetchState.ordinal();
         switch(ordinal) {
         case 0:
            // The "initial_load" step starts only when the marker is already on.
            if (((QuickPerformanceLogger)ServiceLocator.getService(0, 41705, performanceBinding.injector)).isMarkerOn(27656198)) {
               LoggerMarkerHelper.start((QuickPerformanceLogger)ServiceLocator.getService(0, 41705, performanceBinding.injector), 27656198, "initial_load");
            }
         case 1: {
            // A category the registry has not seen gets a count of 1; if it is the registry's
            // selected category it is also marked not loaded.
            if (!CategoryRegistry.contains(registry, category)) {
               registry.loadedCounts.put(category, Integer.valueOf(1));
               if (StringUtil.equals(category, registry.selectedId)) {
                  CategoryRegistry.setLoaded(registry, category, false);
               }
            }

            // An end time is written only when no start time exists for the key.
            if (skinTone) {
               if (!logger.startTimes.containsKey("skin_tone_selection")) {
                  logger.endTimes.put("skin_tone_selection", logger.clock.now());
               }
            } else if (!logger.startTimes.containsKey(category)) {
               logger.endTimes.put(category, logger.clock.now());
            }

            ((QuickPerformanceLogger)ServiceLocator.getService(0, 41705, coordinator.injector)).markerPoint(27656195, "category_fetch_started");
            // The placeholder is a loading grid with the same columns and cell size as the real
            // grid.
            ComponentBuilder placeholderSection = SingleComponentSectionBuilder.create(context);
            ChoicesFetchBuilder placeholder = new ChoicesFetchBuilder(((ComponentContext)context).androidContext);
            Component parent = ((ComponentContext)context).component;
            if (parent != null) {
               ((Component)placeholder).scopeHandle = parent.scope;
            }

            placeholder.columnCount = columns;
            placeholder.itemWidth = width;
            placeholder.itemHeight = height;
            placeholder.loading = true;
            placeholderSection.component(placeholder);
            placeholderSection.setSticky(true);
            children.add(placeholderSection);
            break;
         }
         case 2: {
            // The list stays null when data or its connection model is missing, and then the
            // result counts as empty.
            if (data != null) {
               GraphServiceModel connection = data.getModel(73);
               if (connection != null) {
                  ChoiceListResult listResult = connection.getChoiceList(20);
                  ImmutableList entries = listResult.items;
                  ImmutableList.Builder builder = new ImmutableList.Builder();

                  for(int index = 0; index < entries.size(); ++index) {
                     GraphServiceModel entry = (GraphServiceModel)entries.get(index);
                     // Entries without both image URIs are skipped.
                     boolean invalid = true;
                     if (entry != null) {
                        GraphServiceModel image = entry.getModel(1185);
                        GraphServiceModel preview = entry.getModel(433);
                        if (image != null && !StringUtil.isEmptyOrWhitespace(image.getString(559)) && preview != null && !StringUtil.isEmptyOrWhitespace(preview.getString(559))) {
                           invalid = false;
                        }
                     }

                     // Each valid entry is wrapped with a selected flag from the state's id, the
                     // same rule the render case uses.
                     if (!invalid) {
                        GraphServiceModel choice = entry.getModel(191);
                        boolean isSelected;
                        if (choice != null && StringUtil.equals(choice.getString(242), selectedChoiceId)) {
                           isSelected = true;
                        } else {
                           isSelected = false;
                        }

                        new ChoiceItemFactory();
                        builder.add(new ChoiceItem(entry, isSelected));
                     }
                  }

                  // The filtered items go into a new result built with the original list result.
                  choices = ChoiceListResult.create(builder.build(), listResult);
               }
            }

            // Empty means no list or no valid entries; for example, three entries that all lack a
            // preview URI give an empty list and a retry row.
            boolean empty = true;
            if (choices != null) {
               ImmutableList choiceList = choices.items;
               if (choiceList != null && !choiceList.isEmpty()) {
                  empty = false;
               }
            }

            // An empty result drops the timing entries for the key; a non-empty one records a
            // start time only if none exists yet.
            if (empty) {
               registry.clear(category);
               if (skinTone) {
                  logger.endTimes.remove("skin_tone_selection");
                  logger.startTimes.remove("skin_tone_selection");
               } else {
                  logger.endTimes.remove(category);
                  logger.startTimes.remove(category);
               }
            } else {
               if (skinTone) {
                  if (!logger.startTimes.containsKey("skin_tone_selection")) {
                     logger.startTimes.put("skin_tone_selection", logger.clock.now());
                  }
               } else if (!logger.startTimes.containsKey(category)) {
                  logger.startTimes.put(category, logger.clock.now());
               }

               if (!choices.items.isEmpty()) {
                  registry.clear(category);
               }
            }

            Object sectionBuilder;
            if (empty) {
               sectionBuilder = createRetrySection(context, retry, coordinator, performanceBinding);
            } else {
               // This non-loading placeholder is never added as a child; it only supplies tree
               // info to the recycler config.
               ChoicesFetchBuilder placeholder = new ChoicesFetchBuilder(((ComponentContext)context).androidContext);
               Component parent = ((ComponentContext)context).component;
               if (parent != null) {
                  ((Component)placeholder).scopeHandle = parent.scope;
               }

               placeholder.columnCount = columns;
               placeholder.itemWidth = width;
               placeholder.itemHeight = height;
               placeholder.loading = false;
               RecyclerBuilder recycler = RecyclerBuilderConfig.create(context);
               sectionBuilder = recycler;
               RecyclerBuilderConfig config = recycler.config;
               config.spacing = gridSpacing;
               config.rowHeight = visibleCount;
               // The recycler takes the query's data origin, and the three actions route rendering
               // and diffing back to dispatchEvent.
               recycler.setDataSource(source);
               ComponentAction renderAction = ComponentUtils.createAction(context, -1096162679, new Object[]{context});
               recycler.config.itemAction = renderAction;
               ComponentAction contentAction = ComponentUtils.createAction(context, 947264300, new Object[]{context});
               recycler.config.contentComparator = contentAction;
               ComponentAction idAction = ComponentUtils.createAction(context, 851046848, new Object[]{context});
               RecyclerBuilderConfig recyclerConfig = recycler.config;
               recyclerConfig.idComparator = idAction;
               recyclerConfig.treeInfo = ((Component)placeholder).getTreeInfo();
               recycler.config.stable = true;
               recycler.setChoices(choices);
               // Same marker id that createRetrySection ends.
               recycler.config.markerId = 27656198;
            }

            children.add((SectionBuilder)sectionBuilder);
            break;
         }
         // A failed fetch clears the registry entry, shows the retry row and drops the timing
         // entries for the key.
         case 3:
            registry.clear(category);
            children.add(createRetrySection(context, retry, coordinator, performanceBinding));
            if (skinTone) {
               logger.endTimes.remove("skin_tone_selection");
               logger.startTimes.remove("skin_tone_selection");
               break;
            }

            logger.endTimes.remove(category);
            logger.startTimes.remove(category);
            break;
         // Other fetch states add nothing beyond the spinner and footer.
         default:
            break;
         }

         return children.tree;
      }
      default:
         return null;
      }
   }

   /**
    * Casts to ComparableSection, so a non-null argument of another type throws ClassCastException.
    */
   public final boolean isSameSection(Object other) {
      return this.isEquivalentTo((ComparableSection)other);
   }
}
