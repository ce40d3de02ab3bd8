/*
 * Single-constant metadata key under which a message stores its reaction state.
 */
package app.video;

public enum ReactionsStateKey
    implements StateKeyType
{
    INSTANCE
}
