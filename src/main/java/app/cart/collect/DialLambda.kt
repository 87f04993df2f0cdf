/*
 * Packs several two-argument callbacks into one class and picks the behavior by type. Types 0 and
 * 1 are composable bodies that take a Composer and a changed word. They emit one layout node with
 * a column measure policy (top, start) or a row one (end, vertically centered) and run content
 * from payload inside it. Type 2 runs onMetadataReady, and any other type runs applyUserLocale,
 * each started as a coroutine on the Continuation passed as the second argument. The secondary
 * constructors fix type 3 with a UserLocaleProvider payload and type 2 with a
 * ServerConfigRepository payload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.collect

import cz.pridador.base.lib.setup.model.data.quadezo.input.DebugServerSetupData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import locale.UserLocaleProvider
import server.MockServerProvider
import app.di6.ServerListFilter
import serverconfig.ServerConfigRepository
import androidx.compose.ui.materialize

/**
 * The class payload must have depends on type: a ComposableLambda for 0, a q9_2 for 1 and a
 * UserLocaleProvider for 3. A mismatch throws ClassCastException when invoked.
 */
class DialLambda(
    @JvmField val type: Int,
    @JvmField val payload: Any?
) : Function2<Any?, Any?, Any?> {

    constructor(userLocaleProvider: UserLocaleProvider) : this(
        type = 3,
        payload = userLocaleProvider
    )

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
                val composer = p1 as androidx.compose.runtime.Composer
                val changedBits = (p2 as Number).toInt()
                // A value of 2 in the low two bits means the caller reports no change and no
                // force, which lets the composer skip. For example, changedBits 2 may skip, while
                // 0 or 3 always compose.
                val shouldCompose = (changedBits and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, changedBits and 1)) {
                    val content = payload as androidx.compose.runtime.internal.ComposableLambda
                    val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val compositeKey = composerImpl.compositeKeyHashCode.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val modifier = composerImpl.materialize(androidx.compose.ui.Modifier.Companion)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Node setup has to stay between startReusableNode and endNode, and content
                    // must run before endNode so its children attach to this node.
                    composerImpl.startReusableNode()
                    // When composerImpl.inserting is true, a node is created through the factory.
                    // Otherwise composerImpl.q0 is called instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, resolved locals and modifier reach the node through Updater,
                    // whose set writes only when the node is new or the value differs from the one
                    // it holds.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, so reused nodes keep their existing hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The changed word 6 puts the value 3 in the scope's slot, which marks
                    // ColumnScopeInstance as unchanged.
                    content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composerImpl, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }

                Unit
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changedBits = (p2 as Number).toInt()
                val shouldCompose = (changedBits and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, changedBits and 1)) {
                    val arrangement = androidx.compose.foundation.layout.Arrangement.End
                    val alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val content = (payload as q9_2).g
                    // 54 is 0b110110, which puts the value 3 in slots 0 and 1 and marks the fixed
                    // arrangement and alignment as unchanged; the column call above passes 0
                    // instead.
                    val measurePolicy = app.ui3.RowCalls.rowMeasurePolicy(arrangement, alignment, composerImpl, 54)
                    val compositeKey = composerImpl.compositeKeyHashCode.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val modifier = composerImpl.materialize(androidx.compose.ui.Modifier.Companion)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    content.invoke(androidx.compose.foundation.layout.RowScopeInstance, composerImpl, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }

                Unit
            }

            2 -> {
                // p1 must be a DebugServerSetupData, and p2 is the Continuation that receives the
                // Result.
                val metadata = p1 as DebugServerSetupData
                val block = suspend { onMetadataReady(metadata) }
                // startCoroutineUninterceptedOrReturn runs the block on the calling thread. It
                // returns the Result directly when the block finishes without suspending;
                // otherwise it returns COROUTINE_SUSPENDED and p2 is resumed later.
                block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Result<Unit>>)
            }

            else -> {
                // The first argument must be Unit, and the cast throws for anything else.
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
        // The cast runs before runCatching, so a payload of the wrong kind throws instead of
        // becoming a failed Result.
        val provider = payload as UserLocaleProvider
        return runCatching {
            // The locale is applied only when k.q_2.b() equals o6.d_2.b; otherwise the result is a
            // success with nothing applied. An exception from currentLocale or applyLocale comes
            // back as a failed Result.
            if (k.q_2.b() == o6.d_2.b) {
                UserLocaleProvider.applyLocale(provider.currentLocale())
            }
        }
    }
}
