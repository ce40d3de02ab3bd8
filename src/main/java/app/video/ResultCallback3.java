/*
 * Callback that receives one untyped result object.
 */
package app.video;

public interface ResultCallback3 {
    void onResult(Object obj);
}
