/*
 * Declares two suspending decode operations, each taking its continuation last: one works from a
 * content type and a value, the other reads a body from a byte channel.
 */
package app.decoding;

import io.ktor.http.ContentType;
import kotlin.coroutines.Continuation;
import io.ktor.util.reflect.TypeInfo;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public interface ContentDecoder {
    Object decode(ContentType dispatch, Charset charset, TypeInfo typeInfo, Object obj, Continuation continuation);

    Object decodeBody(Charset charset, TypeInfo typeInfo, ByteReadChannel channel, Continuation continuation);
}
