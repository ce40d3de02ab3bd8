/*
 * Defines a link handler that maps a request to a result code.
 */
package app.video;

public interface LinkHandler
{
    Integer handle(final LinkRequest p0);
}
