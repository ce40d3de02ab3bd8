/*
 * Tests the service locator. Robolectric's application must be a VideoApplication, and its locator
 * returns that application as its context. One object is shared across nested scoped providers and
 * through getProvider, while getUnscoped builds a new one. Some built-in ids yield classes made
 * from the context, and an unbound id throws IllegalStateException.
 */
package app.video;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoApplicationTest {
    /**
     * The test binds its own factory to this id; -101, used later, is left unbound.
     */
    private static final int TEST_ID = -100;

    @Test
    public void applicationStartsTheInjector() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof VideoApplication);
        assertSame(application, ServiceLocator.get(application).getContext());
    }

    @Test
    public void scopesShareTheApplicationInstanceAndUnscopedMakesNew() {
        // The factory returns a new StringBuilder on every call, so any sameness below comes from
        // the locator keeping one instance.
        ServiceLocator.bind(TEST_ID, injector -> new StringBuilder());
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        ScopedProvider scope = new ScopedProvider(2, locator);
        Object first = ServiceLocator.get(0, TEST_ID, scope);
        // A scope nested inside another still returns the first instance.
        assertSame(first, ServiceLocator.getInstance(1, TEST_ID, new ScopedProvider(3, scope)));
        assertSame(first, ServiceLocator.getProvider(TEST_ID, locator).get());
        // getUnscoped calls the factory again, so it returns a different StringBuilder.
        assertNotSame(first, ServiceLocator.getUnscoped(TEST_ID, scope));
    }

    @Test
    public void boundClassesAreMadeByTheirConstructorThatTakesTheContext() {
        Application application = RuntimeEnvironment.getApplication();
        ScopedProvider scope = new ScopedProvider(1, ServiceLocator.get(application));
        // Id 9875 is expected to give a GatekeeperStore3 and 9850 an ErrorReporter3.
        assertTrue(ServiceLocator.get(0, 9875, scope) instanceof GatekeeperStore3);
        assertTrue(ServiceLocator.get(9850, scope) instanceof ErrorReporter3);
    }

    @Test
    public void unboundIdIsAnError() {
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        assertThrows(IllegalStateException.class, () -> ServiceLocator.get(0, -101, new ScopedProvider(1, locator)));
    }
}
