package com.facebook.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose static methods provide services to the injector.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectorModule {
}
