/*
 * Models failures of API repository calls as a set of exception subclasses, one per kind of server
 * or connection outcome. Each carries a text passed to the superclass, a separate user-facing text
 * and an optional debug string. Most subclasses forward all three values from the caller, while
 * NetworkConnectionUnavailable and TooManyRequests fix both texts themselves and leave callers
 * only the debug string.
 */
package cz.pridador.base.utils.repository;

import app.errors.ErrorMessages;

import app.resource.LocalizedText;

public abstract class ApiRepositoryException extends RepositoryException {
    /**
     * Text meant for the user, kept apart from the text handed to the superclass; only the base
     * constructor sets it.
     */
    public final LocalizedText userMessage;
    /**
     * Free-form diagnostic detail; it may be null, and NetworkConnectionUnavailable always sets it
     * to null.
     */
    public final String debugMessage;

    public static final class BadRequest extends ApiRepositoryException {
        public BadRequest(LocalizedText localizedText, LocalizedText localizedText2, String str) {
            super(localizedText, localizedText2, str);
        }
    }

    public static final class Forbidden extends ApiRepositoryException {
        public Forbidden(LocalizedText localizedText, LocalizedText localizedText2, String str) {
            super(localizedText, localizedText2, str);
        }
    }

    public static final class InternalServerError extends ApiRepositoryException {
        public InternalServerError(LocalizedText localizedText, LocalizedText localizedText2, String str) {
            super(localizedText, localizedText2, str);
        }
    }

    public static final class NetworkConnectionUnavailable extends ApiRepositoryException {
        public NetworkConnectionUnavailable() {
            this(0);
        }

        /**
         * The int argument is ignored; both texts become the check-internet-connection message and
         * no debug string is kept.
         */
        public NetworkConnectionUnavailable(int i) {
            super(ErrorMessages.checkInternetConnection, ErrorMessages.checkInternetConnection, (String) null);
        }
    }

    public static final class NotFound extends ApiRepositoryException {
        public NotFound(LocalizedText localizedText, LocalizedText localizedText2, String str) {
            super(localizedText, localizedText2, str);
        }
    }

    public static final class RequestUriTooLong extends ApiRepositoryException {
        public RequestUriTooLong(LocalizedText localizedText, LocalizedText localizedText2, String str) {
            super(localizedText, localizedText2, str);
        }
    }

    public static final class TooManyRequests extends ApiRepositoryException {
        public TooManyRequests() {
            this(null);
        }

        /**
         * Both texts are the server-down message; only the debug string varies, and the
         * no-argument form leaves it null.
         */
        public TooManyRequests(String str) {
            super(ErrorMessages.serverDown, ErrorMessages.serverDown, str);
        }
    }

    public static final class Unauthorized extends ApiRepositoryException {
        public Unauthorized(LocalizedText localizedText, LocalizedText localizedText2, String str) {
            super(localizedText, localizedText2, str);
        }
    }

    public static final class UnspecifiedServerError extends ApiRepositoryException {
        public UnspecifiedServerError(LocalizedText localizedText, LocalizedText localizedText2, String str) {
            super(localizedText, localizedText2, str);
        }
    }

    /**
     * The first text goes to the superclass and the second becomes userMessage, so the two may
     * differ.
     */
    public ApiRepositoryException(LocalizedText localizedText, LocalizedText localizedText2, String str) {
        super(localizedText);
        this.userMessage = localizedText2;
        this.debugMessage = str;
    }
}
