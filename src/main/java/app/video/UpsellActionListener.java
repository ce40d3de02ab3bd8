package app.video;

// Result listener interface
public interface UpsellActionListener {
    /**
     * Both implementations map the code to a choice and log it.
     */
    void onActionResult(Integer resultCode);
}
