package com.facebook.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks a class that the injector keeps one instance of for each Android context.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextScoped {
}
