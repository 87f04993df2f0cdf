/*
 * Receives the result of CookieManager.removeAllCookies, casts it to Boolean and does nothing
 * else.
 */
package auth.session;

import android.webkit.ValueCallback;

public final class CookieRemovalCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object value) {
        Boolean bool = (Boolean) value;
    }
}
