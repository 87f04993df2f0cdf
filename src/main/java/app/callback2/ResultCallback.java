/*
 * Callback with one method that receives a CallbackResult.
 */
package app.callback2;

import result.CallbackResult;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
