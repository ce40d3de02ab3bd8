/*
 * User-scoped cache that maps a ContactInfoType to an ImmutableList of contact infos. It is backed
 * by a ConfiguredCache with a ten-minute expireAfter, loaded through ContactInfoListLoader. Both
 * read methods call assertNotOnUiThread before going through DelegatingCache.get.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

@UserScoped
public final class ContactInfoTypeCache extends DelegatingCache {
    public static ScopeHolder injector;
    public final BackgroundExecutor executor;
    public final ContactInfoLoadFunction cache;
    public final BackgroundThreadPoster uiThreadChecker;

    public ContactInfoTypeCache(InjectorLike injectorLike, ContactInfoOperations contactInfoOperations) {
        this.uiThreadChecker = MainThreadExecutor.getInstance(injectorLike);
        this.executor = ExecutorsModule.getDefaultExecutor(injectorLike);
        CacheConfig config = new CacheConfig();
        config.expireAfter(10L, TimeUnit.MINUTES);
        ContactInfoListLoader loader = new ContactInfoListLoader(contactInfoOperations);
        CacheConfig.validate(config);
        this.cache = new ConfiguredCache(config, loader);
    }

    @Override
    public final Object get(Object contactInfoType) {
        ContactInfoType type = (ContactInfoType) contactInfoType;
        this.uiThreadChecker.assertNotOnUiThread();
        // The cast throws ClassCastException if the loaded value is not an ImmutableList. get and
        // getContactInfos perform the same lookup.
        return (ImmutableList) super.get(type);
    }

    public final ImmutableList getContactInfos(ContactInfoType contactInfoType) {
        this.uiThreadChecker.assertNotOnUiThread();
        return (ImmutableList) super.get(contactInfoType);
    }
}
