package com.facebook.auth.userscope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks a class that the injector keeps one instance of for each logged-in user.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScoped {
}
