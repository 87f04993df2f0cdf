/*
 * Action over a WebJavaScriptBridge whose kind picks the effect: 0 returns the bridge itself, any
 * other value sets its event sink to null and returns Unit.
 */
package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.order.webview.WebJavaScriptBridge;

public final class WebStateAction implements Function0 {
    public final int kind;
    public final WebJavaScriptBridge bridge;

    public WebStateAction(WebJavaScriptBridge webJavaScriptBridge, int i) {
        this.kind = i;
        this.bridge = webJavaScriptBridge;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The bridge is returned, not Unit, so a caller of kind 0 gets the bridge object.
                return this.bridge;
            default:
                // Reached for every non-zero kind, including negatives.
                this.bridge.setEventSink(null);
                return Unit.INSTANCE;
        }
    }
}
