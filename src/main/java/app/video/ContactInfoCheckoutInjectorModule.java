/*
 * Adds only a static ScopeHolder slot and a static lock object to InjectorModuleBase.
 */
package app.video;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ContactInfoCheckoutInjectorModule extends InjectorModuleBase {
    public static ScopeHolder injector;
    public static final Object LOCK = new Object();
}
