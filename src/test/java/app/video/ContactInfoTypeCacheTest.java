/*
 * Loads contact info by type through the cache on a single worker thread. It checks that the
 * values come from the fake account server and that a repeat read ignores later server changes. It
 * also checks that an operation name no handler serves fails its future with a service error, and
 * that loading from the main thread throws.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactInfoTypeCacheTest {
    /**
     * Loads run on this worker because the cache rejects the main thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Clears the shared fake server and stops the worker, so state does not carry over into other
     * tests.
     */
    @After
    public void tearDown() {
        PaymentsAccountServer.get().clear();
        worker.shutdown();
    }

    @Test
    public void listsTheAccountsContactInfoFromTheServerAndKeepsIt() throws Exception {
        PaymentsAccountServer.get().addEmail("e1", "ann@example.com", true);
        // A phone has a raw value and a formatted one, and getValue returns the raw one.
        PaymentsAccountServer.get().addPhone("p1", "+15550100", "+1 555-0100", false);
        InjectorLike injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        ContactInfoTypeCache cache = new ContactInfoTypeCache(injector, ContactInfoOperations.getInstance(injector));

        // get blocks until the worker finishes, so each load completes before the next is
        // submitted.
        ImmutableList emails = (ImmutableList) worker.submit(new ContactInfoTypeLoadTask(cache, ContactInfoType.EMAIL)).get();
        ImmutableList phones = (ImmutableList) worker.submit(new ContactInfoTypeLoadTask(cache, ContactInfoType.PHONE_NUMBER)).get();
        assertEquals("ann@example.com", ((ContactInfo) emails.get(0)).getValue());
        assertEquals("+15550100", ((ContactInfo) phones.get(0)).getValue());

        // A second read within ten minutes comes from the cache, not the server.
        PaymentsAccountServer.get().addEmail("e2", "bob@example.com", false);
        // Still one email, although the server now holds two.
        assertEquals(1, ((ImmutableList) worker.submit(new ContactInfoTypeLoadTask(cache, ContactInfoType.EMAIL)).get()).size());
    }

    @Test
    public void anOperationNoMethodServesFailsWithAServiceError() {
        InjectorLike injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // No service method is expected to handle this operation name.
        ListenableFuture result = new PaymentNetworkOperationHelper(injector).queueOperation("CheckoutChargeParams", null, "checkout_charge");
        try {
            // getUnchecked rethrows the future's failure wrapped in UncheckedExecutionException,
            // with the original error as its cause.
            Futures.getUnchecked(result);
            fail();
        } catch (UncheckedExecutionException e) {
            assertTrue(e.getCause() instanceof ServiceException);
        }
    }

    @Test(expected = IllegalStateException.class)
    public void refusesToLoadOnTheUiThread() {
        InjectorLike injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // Called directly on the test thread, which Robolectric runs as the main thread.
        new ContactInfoTypeCache(injector, ContactInfoOperations.getInstance(injector)).getContactInfos(ContactInfoType.EMAIL);
    }
}
