/*
 * Signals a failure whose message is a label built from empty text, with no debug string.
 */
package cz.pridador.base.utils.repository;

import app.resource.LabelFactory;

public final class SilentFailException extends AlzaApiException {
    public SilentFailException() {
        super(LabelFactory.INSTANCE.fromText(""), (String) null);
    }
}
