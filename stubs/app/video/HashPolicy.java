package app.video;

/**
 * Stand-in for the upload client's hashing policy over its settings (not part of this project);
 * the upload stand-in does not hash.
 */
public final class HashPolicy {
    public HashPolicy(HashConfig config) {
    }
}
