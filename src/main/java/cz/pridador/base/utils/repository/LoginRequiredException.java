/*
 * Signals that login is needed; a null or omitted text falls back to the login-to-view message,
 * and the int constructor ignores its argument.
 */
package cz.pridador.base.utils.repository;

import app.errors.ErrorMessages;

import app.resource.LocalizedText;

public final class LoginRequiredException extends AlzaApiException {
    public LoginRequiredException() {
        this(null);
    }

    public LoginRequiredException(LocalizedText localizedText) {
        super(localizedText == null ? ErrorMessages.loginToView : localizedText, (String) null);
    }

    public LoginRequiredException(int i) {
        this(null);
    }
}
