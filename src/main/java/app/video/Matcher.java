/*
 * Predicate contract: matches reports whether a given object is accepted.
 */
package app.video;

public interface Matcher {
    boolean matches(Object obj);
}
