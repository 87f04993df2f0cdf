package app.cart.collect

import cz.pridador.base.lib.setup.model.data.quadezo.input.DebugServerSetupData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import locale.UserLocaleProvider
import server.MockServerProvider
import app.di6.ServerListFilter
import serverconfig.ServerConfigRepository

/**
 * type selects the behaviour. 0 and 1 compose content whose measure policy differs, 2 runs
 * onMetadataReady, and any other value applies the user locale.
 */
class DialLambda(
    @JvmField val type: Int,
    @JvmField val payload: Any?
) : Function2<Any?, Any?, Any?> {

    constructor(userLocaleProvider: UserLocaleProvider) : this(
        type = 3,
        payload = userLocaleProvider
    )

    /**
     * Only serverConfigRepository becomes the payload.
     */
    constructor(
        serverConfigRepository: ServerConfigRepository,
        serverFilter: ServerListFilter,
        mockServerProvider: MockServerProvider
    ) : this(
        type = 2,
        payload = serverConfigRepository
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return when (type) {
            0 -> {
                val composer = p1 as z2.l
                val changedBits = (p2 as Number).toInt()
                // The content is composed unless the two low bits read exactly 2.
                val shouldCompose = (changedBits and 3) != 2
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changedBits and 1, shouldCompose)) {
                    val content = payload as h3.g_2
                    val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
                    val compositeKey = a30.a_2.p(composerImpl.T)
                    val locals = composerImpl.l()
                    val modifier = wd.e_2.O(n3.o_2.a, composerImpl)
                    val factory = n4.h_2.b
                    composerImpl.g0()
                    // When composerImpl.S is true, a node is created through the factory.
                    // Otherwise composerImpl.q0 is called instead.
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
                    z2.q_2.J(locals, n4.h_2.e, composerImpl)
                    val setCompositeKey = n4.h_2.g
                    // The composite key is written again only on the S path or when the stored
                    // value differs.
                    if (composerImpl.S || composerImpl.N() != compositeKey) {
                        l1.q_2.A(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    z2.q_2.J(modifier, n4.h_2.d, composerImpl)
                    content.invoke(r1.e0_2.a, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }

                Unit
            }

            1 -> {
                val composer = p1 as z2.l
                val changedBits = (p2 as Number).toInt()
                val shouldCompose = (changedBits and 3) != 2
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changedBits and 1, shouldCompose)) {
                    val arrangement = r1.k_2.b
                    val alignment = n3.c_2.k
                    // For type 1 the payload must be a q9_2; its g holds the content.
                    val content = (payload as q9_2).g
                    val measurePolicy = r1.f2_2.a(arrangement, alignment, composerImpl, 54)
                    val compositeKey = a30.a_2.p(composerImpl.T)
                    val locals = composerImpl.l()
                    val modifier = wd.e_2.O(n3.o_2.a, composerImpl)
                    val factory = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
                    z2.q_2.J(locals, n4.h_2.e, composerImpl)
                    val setCompositeKey = n4.h_2.g
                    if (composerImpl.S || composerImpl.N() != compositeKey) {
                        l1.q_2.A(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    z2.q_2.J(modifier, n4.h_2.d, composerImpl)
                    content.invoke(r1.j2_2.a, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }

                Unit
            }

            2 -> {
                val metadata = p1 as DebugServerSetupData
                val block = suspend { onMetadataReady(metadata) }
                // The result is either the Result or the suspension marker from
                // startCoroutineUninterceptedOrReturn, so callers must handle both.
                block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Result<Unit>>)
            }

            else -> {
                // p1 must be Unit, or this cast throws.
                p1 as Unit
                val block = suspend { applyUserLocale() }
                block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Result<Unit>>)
            }
        }
    }

    suspend fun onMetadataReady(
        metadata: DebugServerSetupData
    ): Result<Unit> {
        // Always succeeds with Unit
        return runCatching { }
    }

    suspend fun applyUserLocale(): Result<Unit> {
        val provider = payload as UserLocaleProvider
        // Any exception from the provider comes back as a failed Result instead of being thrown.
        return runCatching {
            // The locale is applied only when k.q_2.b() equals o6.d_2.b; otherwise the call
            // succeeds without doing anything.
            if (k.q_2.b() == o6.d_2.b) {
                UserLocaleProvider.applyLocale(provider.currentLocale())
            }
        }
    }
}
