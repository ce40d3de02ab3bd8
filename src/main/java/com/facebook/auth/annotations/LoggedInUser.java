package com.facebook.auth.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies an injected user (or its provider) as the user who is logged in.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LoggedInUser {
}
