/*
 * Packs several small callbacks into one two-argument function, and a case index fixed at
 * construction chooses which one runs. Cases 0, 1 and the default take a Composer and changed
 * flags, render content and return Unit. Case 2 takes a Koin Scope and a ParametersHolder and
 * returns a DestinationDefinition. The captured owner, arg and block mean something different in
 * each case, so an index that does not match the passed types makes the casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.mvi.DataHolder
import app.navigation.definition.DestinationDefinition
import app.navigation.screen.DestinationFactory
import org.koin.ext.getFullName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.compose7.ErrorScreen
import atd.data.DataValue.ResultFactory.StringResultFactory
import cz.pridador.base.delegate.fragment.MviComposeFragment
import kotlin.reflect.KClass

class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    val caseIndex: Int
    val owner: Any?
    val arg: Any?
    val block: Any?

    // The changed flags handed in here are not stored.
    constructor(owner: Any?, arg: Any?, block: Any?, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.arg = arg
        this.block = block
    }

    /**
     * Used where block is already a function; it fills the same fields as the other constructor.
     */
    constructor(owner: Any?, arg: Any?, block: Function2<*, *, *>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.arg = arg
        this.block = block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cast only checks that p2 is an Int; its value is not used, and
                // updateChangedFlags(1) is passed on instead.
                p2 as Int
                (owner as ContextLocalComposition).compose(
                    arg as String?,
                    block as Function2<Composer, Int, Unit>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1),
                )
                return Unit
            }

            1 -> {
                p2 as Int
                ErrorScreen(
                    androidx.compose.runtime.updateChangedFlags(1),
                    (block as DataHolder<*>),
                    (owner as Function0<Unit>),
                    (arg as Function0<Unit>),
                    (p1 as Composer),
                )
                return Unit
            }

            // Runs block with the given scope and parameters to build the destination factory, and
            // names the destination by the full name of the KClass in arg.
            2 -> {
                return (DestinationDefinition(
                    (owner as StringResultFactory),
                    (arg as KClass<*>).getFullName(),
                    (block as Function2<Scope, ParametersHolder, DestinationFactory>).invoke(
                        (p1 as Scope),
                        (p2 as ParametersHolder),
                    ),
                ))
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2, which
                // lets the composer skip: changed 2 gives false, while 0 or 3 give true and force
                // execution.
                if ((composer as Composer).shouldExecute(
                        (changed and 0x00000003) != 2,
                        changed and 0x00000001,
                    )
                ) {
                    // A @Composable call needs a composer in scope: the call is wrapped in a
                    // composable lambda, whose compiled form is invoked with this composer.
                    (@Composable { (owner as MviComposeFragment.DefaultLocalComposition).compose(
                        (arg as MviComposeFragment<*, *>).javaClass.name,
                        block as @Composable () -> Unit,
                    ) } as Any as Function2<Composer, Int, Unit>).invoke(
                        composer,
                        0,
                    )
                } else {
                    // When skipped, the composer jumps past this group, so content from the
                    // previous composition stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
