/*
 * Compares how the Litho block factories size a LithoView from a bound element. block() builds a
 * TimestampElement whose source gives a fixed 12 px bound on one side and empty styles elsewhere.
 * bind() binds it through the view's presenter and returns the LithoView's layout params.
 * LithoBlockFactory applies those margins, the simple factory leaves them unset, and the timed
 * factory applies them only for a timestamp still in the future. The provider must inflate before
 * its presenter is read.
 */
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
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /** A block whose start side is 12 px and whose other sides are unset. */
    private static BlockModel block() {
        // A timestamp of 0 is far in the past, which matters only to the timed block.
        return block(0L);
    }

    private static TimestampElement block(long timestamp) {
        TimestampBuilder builder = new TimestampBuilder();
        builder.timestamp = timestamp;
        ((ElementBuilder) builder).source = new ElementSource() {
            public BlockMargins getBounds() {
                return new BlockMargins(new ElementStyle(ComponentType.TYPE_FIXED, 12f, 0), ElementStyle.EMPTY, ElementStyle.EMPTY, ElementStyle.EMPTY);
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
        BlockView view = new LithoBlockFactory(ServiceLocator.get(RuntimeEnvironment.getApplication())).create(parent);
        ViewGroup.MarginLayoutParams params = bind(view);
        // The 12 px start side lands in leftMargin, the unset top stays 0, and the width fills the
        // parent.
        assertEquals(12, params.leftMargin);
        assertEquals(0, params.topMargin);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
    }

    @Test
    public void simpleLithoBlockKeepsItsMargins() {
        // The simple factory leaves the margins at 0 and the height at WRAP_CONTENT.
        ViewGroup.MarginLayoutParams params = bind(new LithoBlockSimpleFactory().create(parent));
        assertEquals(0, params.leftMargin);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
    }

    @Test
    public void timedBlockIsBoundOnlyBeforeItsTime() {
        BlockView view = new TimedLithoBlockFactory().create(parent);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The test installs this params object itself
        // so it can watch the same object change across the two binds.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        ((LithoViewHolder) view).getLithoView().setLayoutParams(params);
        ((LithoViewHolder) view).layoutParams = new BlockLayoutParams(new MarginBinder(null), null, null, null);
        // A timestamp one second in the past leaves the margin at 0.
        view.getPresenter().bindModel(block(System.currentTimeMillis() - 1000L));
        assertEquals(0, params.leftMargin);
        // A timestamp one minute ahead is still before its time, so the 12 px margin is applied.
        view.getPresenter().bindModel(block(System.currentTimeMillis() + 60000L));
        assertEquals(12, params.leftMargin);
    }

    @Test
    public void providerKeepsTheBlockItInflated() {
        LithoBlockProvider provider = new LithoBlockProvider();
        // inflate has to come before getPresenter, because the presenter's view is the one made
        // here.
        provider.inflate(parent);
        LithoBlockPresenter presenter = (LithoBlockPresenter) provider.getPresenter();
        assertSame(provider.getView(), ((LithoViewHolder) presenter.view).getLithoView());
    }
}
