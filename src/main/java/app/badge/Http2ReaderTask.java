/*
 * Runs as a no-argument function whose behaviour depends on kind. The Scope constructor takes the
 * coordinator path, while the connection constructor fixes kind 2 and drives an HTTP/2 reader
 * loop. target and owner hold different types on each path, so each branch casts them back to what
 * its constructor stored.
 */
package app.badge;

import app.bridge.AppContextHolder;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Kinds 0 and 1 build a coordinator; any other kind runs the reader until the connection ends
// and closes the connection with the resulting error codes.
public final class Http2ReaderTask
        implements Function0 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public Http2ReaderTask(Scope owner, ParametersHolder parametersHolder, AppContextHolder builderInitializer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = builderInitializer;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BuybackModulesKt.createCoordinator((Scope)  owner, (AppContextHolder) target);
            case 1:
                return BuybackModulesKt.createCoordinator((Scope)  owner, (AppContextHolder) target);
            default:
                Http2Connection connection = (Http2Connection)  target;
                Http2Reader reader =  (Http2Reader)  owner;
                // The frame handler is the connection's own reader runnable (okhttp's ReaderRunnable,
                // whose loop this branch is); this class itself does not implement the handler.
                Http2Reader.Handler handler = connection.getReaderRunnable();
                // Starts as INTERNAL_ERROR so that an unchecked exception escaping the reader
                // still closes the connection with that code in both arguments.
                okhttp3.internal.http2.ErrorCode errorCode2 = okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR;
                okhttp3.internal.http2.ErrorCode errorCode = errorCode2;
                IOException cause = null;
                try {
                    // The first frame is read with the preface check on; a false return means no
                    // frame arrived and is reported as a missing SETTINGS preface.
                    if (!reader.nextFrame(true,   handler)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false,   handler)) {
                    }
                    // Reached once nextFrame returns false: the connection code is NO_ERROR and
                    // the stream code is CANCEL.
                    errorCode = okhttp3.internal.http2.ErrorCode.NO_ERROR;
                    errorCode2 = okhttp3.internal.http2.ErrorCode.CANCEL;
                } catch (IOException e) {
                    // Any read failure, the missing preface included, closes with PROTOCOL_ERROR
                    // and passes the exception on as the cause.
                    errorCode2 = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR;
                    errorCode = errorCode2;
                    cause = e;
                } finally {
                    connection.close$okhttp(errorCode, errorCode2, cause);
                    okhttp3.internal._UtilCommonKt.closeQuietly(reader);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 2, so invoke always takes the reader branch; the connection goes in target and
     * the reader in owner.
     */
    public Http2ReaderTask(Http2Connection connection, Http2Reader reader) {
        this.kind = 2;
        this.target = connection;
        this.owner = reader;
    }
}
