package app.video;

// Result listener interface
public interface ResultCallback4 {
    /**
     * Both implementations map the code to a choice and log it.
     */
    void onActionResult(Integer resultCode);
}
