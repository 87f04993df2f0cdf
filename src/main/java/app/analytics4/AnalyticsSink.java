/*
 * Declares the calls for sending analytics: user properties, debug, warning and error logs,
 * purchases, screen views, and named events with a raw parameter map.
 */
package app.analytics4;

import java.util.Map;

public interface AnalyticsSink {
    void setUserProperty(String name, String value);

    void logDebug(String message);

    void logError(String message);

    void logWarning(String message);

    void logPurchase(String itemId, String amount, String currency);

    void logScreen(String screenName);

    void logEventWithParams(String eventName, Map params);
}
