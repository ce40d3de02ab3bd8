/*
 * Pins down how the article model cache is keyed by locator. Repeated lookups, and lookups through
 * a scoped provider that wraps the application locator, return one instance, while a separately
 * constructed locator gets a different one.
 */
package app.video;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleModelCacheTest {
    @Test
    public void everyScopeOfTheApplicationSharesOneCache() {
        ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        ArticleModelCache cache = ArticleModelCache.getInstance(injector);
        assertSame(cache, ArticleModelCache.getInstance(injector));
        // The scoped provider wraps the same locator, so it has to resolve to the application-wide
        // instance rather than to one per scope.
        assertSame(cache, ArticleModelCache.getInstance(new ScopedProvider(2, injector)));
    }

    @Test
    public void anotherApplicationInjectorGetsItsOwnCache() {
        ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        ServiceLocator other = new ServiceLocator(RuntimeEnvironment.getApplication());
        assertNotSame(ArticleModelCache.getInstance(injector), ArticleModelCache.getInstance(other));
    }
}
