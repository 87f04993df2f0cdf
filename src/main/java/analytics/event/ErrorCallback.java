/*
 * Callback interface that receives an Exception through onError.
 */
package analytics.event;

public interface ErrorCallback {
    void onError(Exception exception);
}
