/*
 * Exercises the style factory, which turns a section style, a component type and display metrics
 * into margins and paddings. Values backed by resources are checked either by their resource ids
 * or, after conversion through the dimension provider, as pixel rectangles. setUp fetches the
 * factory and the provider from the application's locator before each test.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The margins and paddings an article's sections are laid out with on a phone. */
@RunWith(RobolectricTestRunner.class)
public class ArticleStyleFactoryTest {
    private Context context;
    private ArticleStyleFactory factory;
    private DimensionProvider dimens;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ServiceLocator locator = ServiceLocator.get(context);
        factory = ArticleStyleFactory.getInstance(locator);
        dimens = DimensionProvider.getInstance(locator);
    }

    @Test
    public void pageSidesAreFourPercentOfTheWidthEach() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = 1080;
        ArticleSectionLayout layout = factory.createFullLayout(context, null, null, ComponentType.TYPE_FIXED, metrics, true);
        // A full layout with the last flag true derives its side margins from the width. 1080
        // times 4 percent is 43.2, which ends up as 43 px on each side, with no top or bottom
        // margin.
        assertEquals(new Rect(43, 0, 43, 0), RectConverter.toRect(layout.getBounds(), dimens));
        // Neither a plain substyle nor a honeybee style: no header or footer padding.
        assertEquals(new Rect(0, 0, 0, 0), RectConverter.toRect(layout.footerStyle, dimens));
    }

    @Test
    public void honeybeeSectionGetsTheLargeMarginsAndHeaderPadding() {
        // A honeybee style with default metrics and the flag false takes its start margin and its
        // footer paddings from resources, so only the resource ids are compared.
        ArticleSectionLayout layout = factory.createFullLayout(context, GraphQLInstantArticleSectionStyle.HONEYBEE_COMPRESSED, null, ComponentType.TYPE_FIXED, new DisplayMetrics(), false);
        assertEquals(2131368567, layout.getBounds().start.resId);
        assertEquals(2131368507, layout.footerStyle.top.resId);
        assertEquals(2131368568, layout.footerStyle.bottom.resId);
    }

    @Test
    public void compressedLayoutPaddingFollowsTheSectionStyle() {
        assertEquals(2131368567, factory.createCompressedLayout(context, GraphQLInstantArticleSectionStyle.HONEYBEE_FULL_WIDTH, null).getBounds().start.resId);
        // A null section style falls back to the plain block ids for both the sides and the top.
        ElementSource plain = factory.createCompressedLayout(context, null, null);
        assertEquals(2131368513, plain.getBounds().start.resId);
        assertEquals(2131368572, plain.getBounds().top.resId);
    }

    @Test
    public void blockSidesAreSizedFromTheArticleDimens() {
        // Sides ham_side_margin, top and bottom ham_block_spacing: 16dp each, 16 px at mdpi.
        assertEquals(new Rect(16, 16, 16, 16), RectConverter.toRect(factory.createCompressedLayout(context, null, null).getBounds(), dimens));
    }
}
