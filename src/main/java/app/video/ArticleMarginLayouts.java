/*
 * Builds a ViewConfig of block margins from a config's data. Two margin styles are read from
 * nested fields, and both side slots get a fixed size taken from index.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLTextBlockMarginUnit;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ArticleMarginLayouts {
    public static final int[] marginSizeIds = {43, 303, 304, 307, 306, 305};

    public static ViewConfig buildMarginLayout(ConfigHolder2 configHolder, int index) {
        ElementStyle back;
        ElementStyle front;
        Object zeroStyle = ElementStyle.ZERO;
        // Index becomes a fixed size, so for index 3 both side slots get 3.0f.
        ElementStyle sideStyle = new ElementStyle(ComponentType.TYPE_FIXED, (float) index, 0);
        Object emptyLayout = BlockMargins.EMPTY;
        // When field 145 is absent, the first slot falls back to ElementStyle.EMPTY.
        GSTModelShape1S0000000 contentMarginStyle = configHolder.data.getFieldTree(145);
        if (contentMarginStyle != null) {
            GSTModelShape1S0000000 value = contentMarginStyle.getFieldTree(1557).getFieldTree(683);
            // A missing unit defaults to GraphQLTextBlockMarginUnit.A07, and the value from
            // getFieldDouble(11) is cast to float.
            front = ElementStyle.ofMargin((GraphQLTextBlockMarginUnit) ((GraphQLModel) value).getEnumField(-957396986, GraphQLTextBlockMarginUnit.A07), (float) value.getFieldDouble(11));
        } else {
            front = ElementStyle.EMPTY;
        }
        // Same lookup path as above, but it ends at field 1368 and fills the third slot; an absent
        // field 145 gives EMPTY here too.
        GSTModelShape1S0000000 paddingStyle = configHolder.data.getFieldTree(145);
        if (paddingStyle != null) {
            GSTModelShape1S0000000 value2 = paddingStyle.getFieldTree(1557).getFieldTree(1368);
            back = ElementStyle.ofMargin((GraphQLTextBlockMarginUnit) ((GraphQLModel) value2).getEnumField(-957396986, GraphQLTextBlockMarginUnit.A07), (float) value2.getFieldDouble(11));
        } else {
            back = ElementStyle.EMPTY;
        }
        // Slots are ordered front, side, back, side, with no alignment key or substyle and a
        // supports value of 0.
        return new ViewConfig(new BlockMargins(front, sideStyle, back, sideStyle), null, null, 0);
    }
}
