/*
 * Builds a ChoicesGridSection from the fragment's current layout, props and callbacks and from a
 * data source. It also derives cell size and visible count from the container width and aspect
 * ratio, and turns the load failure into an error the section can show.
 */
package app.video;

import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComparableSection;

public final class ChoicesGridSectionFactory implements SectionFactoryInterface {
   public final CategoryChoicesFragment fragment;
   public final SectionDataSource dataSource;

   public ChoicesGridSectionFactory(CategoryChoicesFragment fragment, SectionDataSource dataSource) {
      this.fragment = fragment;
      this.dataSource = dataSource;
   }

   public final ComparableSection createSection(SectionContext context, ComponentAction action) {
      CategoryChoicesFragment choicesFragment = this.fragment;
      SectionDataSource source = this.dataSource;
      // Cell height is width divided by the ratio, truncated; for example, width 300 and ratio 1.5
      // give 200, and a ratio of 0 is treated as 1.
      int width = CategoryChoicesFragment.getContainerWidth(choicesFragment, CategoryChoicesFragment.getColumnCount(choicesFragment));
      double widthValue = (double)width;
      double ratio = choicesFragment.props.ratio;
      double divisor = ratio;
      if (ratio == 0.0D) {
         divisor = 1.0D;
      }

      int height = (int)(widthValue / divisor);
      ChoicesGridSection section = new ChoicesGridSection(context.androidContext);
      section.headerProps = choicesFragment.headerProps;
      section.categoryId = choicesFragment.props.categoryId;
      section.listener = choicesFragment.choiceCallbacks;
      section.action = action;
      section.spacing = CategoryChoicesFragment.getSpacing(choicesFragment);
      int columns = CategoryChoicesFragment.getColumnCount(choicesFragment);
      widthValue = (double)CategoryChoicesFragment.getContainerWidth(choicesFragment, columns);
      ratio = choicesFragment.props.ratio;
      divisor = ratio;
      if (ratio == 0.0D) {
         divisor = 1.0D;
      }

      // At least 1, so the division below cannot be by zero.
      int rowHeight = Math.max(1, (int)(widthValue / divisor));
      // Number of cells that fit into the visible list, one extra row included.
      section.visibleItemCount = (choicesFragment.recyclerView.getHeight() / rowHeight + 1) * columns;
      section.itemWidth = width;
      section.itemHeight = height;
      section.columnCount = CategoryChoicesFragment.getColumnCount(choicesFragment);
      section.retryAction = choicesFragment.retryAction;
      section.dataSource = source;
      Throwable failure = ((LoadResult)source).error;
      GraphQLError error = null;
      // Any other failure type, or a GraphQL error with neither text, leaves the section's error
      // null.
      if (failure instanceof GraphQLFailure) {
         GraphQLError graphError = ((GraphQLFailure)failure).error;
         if (graphError != null) {
            // Only errors with a summary or description are shown.
            boolean hasText;
            if (graphError.summary == null) {
               hasText = graphError.description != null;
            } else {
               hasText = true;
            }

            error = hasText ? graphError : null;
         }
      }

      section.error = error;
      CategoryChoicesFragmentProps props = choicesFragment.props;
      section.skinToneSelection = props.skinToneSelection;
      section.ignoreSavedSelection = props.ignoreSavedSelection;
      section.footerItems = props.footerItems;
      section.footer = choicesFragment.footer;
      section.selectedIds = choicesFragment.selectedIds;
      return section;
   }
}
