/*
 * Class with no members. UserScopedSessionHolder uses it as the type of its state field.
 */
package app.video;

public final class Placeholder {
}
