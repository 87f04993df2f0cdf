/*
 * Turns the service's callback-based token request into a suspending call. Before sending, it
 * hex-decodes a 64-character string into 32 bytes and decrypts them with a key taken from a fixed
 * string. It places the result in builder H_2 and passes that, with the service's config, to
 * request k. The callback resumes the coroutine with the response or with an exception.
 */
package cz.pridador.base.api.identity.api.model.data

import Ag.c_2

import O5.p_2

import OD.H_2

import QD.B_2
import QD.k
import QD.l_2
import QD.m_2
import QD.z_2

import Z8.a_2
import Z8.b_2

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import net.openid.appauth.AuthorizationException

class AuthorizationServiceUtils(private val service: m_2) {

    suspend fun performTokenRequest(
        request: z_2,
        clientConfig: c_2
    ): B_2 = suspendCancellableCoroutine { continuation ->
        // Hex-decode and decrypt the value used for client authentication
        val encrypted = ByteArray(32)
        // Each byte comes from two hex digits: the first, shifted left four bits, is the high
        // nibble and the second is the low one.
        for (i in 0 until 32) {
            val high = p_2.b("970938944c92db9bf5e329905fb9ab6cca6fb29b80ea60a65aff9f8eb4a1c516"[i * 2])
            encrypted[i] = (p_2.b("970938944c92db9bf5e329905fb9ab6cca6fb29b80ea60a65aff9f8eb4a1c516"[i * 2 + 1])
                    or (high shl 4)).toByte()
        }
        val keyBytes = "QaUXkh4j7MHGgclj0oEW".encodeToByteArray()
        val iv = ByteArray(16)
        val mode = Z8.c_2.d
        val key = a_2(keyBytes)
        val cipher = b_2.a
        val input = encrypted.copyOfRange(0, 32)
        val decrypted = if (mode == Z8.c_2.d) {
            val length = input.size
            // The input is rounded up to a multiple of 16 bytes. Since 32 is already aligned,
            // nothing is added, and the output is cut back to the input size.
            val padded = input.copyOf(if (length % 16 != 0) (length / 16 + 1) * 16 else length)
            cipher.a(padded, key, Z8.c_2.e, iv).copyOf(input.size)
        } else {
            cipher.a(input, key, mode, iv)
        }
        val builder = H_2(1)
        builder.b = String(decrypted, Charsets.UTF_8)
        service.a()

        TD.a_2.g(
            "Initiating code exchange request to %s",
            request.a.b
        )
        val config = service.b
        k(request,
            builder,
            object : l_2 {
                override fun onTokenRequestCompleted(response: B_2?, exception: AuthorizationException?) {
                    // An exception takes priority over a response. If neither arrives, the call
                    // fails with IllegalStateException instead of hanging.
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else if (response != null) {
                        continuation.resume(response)
                    } else {
                        continuation.resumeWithException(IllegalStateException("Both response and error are null"))
                    }
                }
            },
            config.a,
            config.b
        )
            .execute()
    }
}
