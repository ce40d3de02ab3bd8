package app.video;

/* Stand-in for the spring animation library (the maker's, outside code). */
/** Told when a spring starts moving (CEa), moves (CEh), gets a new end value (CEe), comes to rest (CEc). */
public interface SpringListener {
    void CEa(AnimationFrame spring);

    void CEh(AnimationFrame spring);

    void CEe(AnimationFrame spring);

    void CEc(AnimationFrame spring);
}
