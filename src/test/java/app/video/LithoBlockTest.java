package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Blocks drawn in a LithoView: made by their factories and laid out from their element. */
@RunWith(RobolectricTestRunner.class)
public class LithoBlockTest {
    private static final FrameLayout PARENT = new FrameLayout(RuntimeEnvironment.getApplication());

    /** A block whose start side is 12 px and whose other sides are unset. */
    private static BlockModel block() {
        TimestampBuilder builder = new TimestampBuilder();
        ((ElementBuilder) builder).source = new ElementSource() {
            public TimestampSource2 getBounds() {
                return new TimestampSource2(new ElementStyle(ComponentType.TYPE_FIXED, 12f, 0), ElementStyle.EMPTY, ElementStyle.EMPTY, ElementStyle.EMPTY);
            }

            public Integer getAlignment() {
                return null;
            }

            public Integer getWidthType() {
                return null;
            }
        };
        return new TimestampElement(builder);
    }

    private static ViewGroup.MarginLayoutParams bind(BlockView view) {
        view.getPresenter().bindModel(block());
        return (ViewGroup.MarginLayoutParams) ((LithoViewHolder) view).getLithoView().getLayoutParams();
    }

    @Test
    public void lithoBlockTakesTheMarginsOfItsElement() {
        BlockView view = new LithoBlockFactory(ServiceLocator.get(RuntimeEnvironment.getApplication())).create(PARENT);
        ViewGroup.MarginLayoutParams params = bind(view);
        assertEquals(12, params.leftMargin);
        assertEquals(0, params.topMargin);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
    }

    @Test
    public void simpleLithoBlockKeepsItsMargins() {
        ViewGroup.MarginLayoutParams params = bind(new LithoBlockSimpleFactory().create(PARENT));
        assertEquals(0, params.leftMargin);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
    }

    @Test
    public void providerKeepsTheBlockItInflated() {
        LithoBlockProvider provider = new LithoBlockProvider();
        provider.inflate(PARENT);
        LithoBlockPresenter presenter = (LithoBlockPresenter) provider.getPresenter();
        assertSame(provider.getView(), ((LithoViewHolder) presenter.view).getLithoView());
        assertEquals(true, presenter.alwaysVisible);
        assertEquals(48, provider.getViewType());
    }
}
