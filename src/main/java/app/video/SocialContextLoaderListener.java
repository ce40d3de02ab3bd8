/*
 * Interface with no methods; SocialContextLoader implements it.
 */
package app.video;

public interface SocialContextLoaderListener {
}
