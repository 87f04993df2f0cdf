/*
 * Packs many small composable bodies into one Function2 that Compose calls with a Composer and a
 * changed mask, picking the body by the stored variant and driving it with the stored action. The
 * delegating branches ignore o2 and forward action, the composer and a recomputed mask to another
 * composable. The other branches read o2 as a mask and skip when the composer allows. Otherwise
 * they emit buttons, a badge, an empty-state screen or a box that waits on a flow. Remembered
 * values are found by their position in the composer's slot table, so within a branch the order of
 * rememberedValue, changed and group calls must stay the same between compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.announcement.ui

import kotlinx.coroutines.flow.StateFlow

import android.content.res.Resources

import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.ViewModelStoreOwner

import app.ui.compose2.v1_2
import app.ui.compose2.ConfirmationScreens

import app.alza.button.d0_2

import app.navigation.compose.v_2

import app.ui2.ne_2

import app.resource.c0_2

import app.catalog.ui.f0_2

import app.ui3.l0_2
import androidx.compose.foundation.layout.fillMaxSize

import app.theme.color.ColorTheme

import kotlin.Unit

import app.ui.components.t1_2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import resources.StringResources

/**
 * The secondary constructor takes action first and throws away its middle Int, so ComposeLambda(a,
 * 0, 5) builds the same object as ComposeLambda(5, a). A variant outside 0..19 falls through to
 * the else branch.
 */
class ComposeLambda(
    val variant: Int,
    val action: kotlin.Function0<Any?>,
) : kotlin.Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(action: kotlin.Function0<Any?>, ignored: Int, variant: Int) : this(variant, action)

    /**
     * o1 is cast to Composer in every branch, and o2 is cast to Int only in the branches that
     * honour the changed mask, so a wrong argument type fails there with ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // The mask handed on is built from the constant 1, the same low bit the other
                // branches read as forceFlag, and not from o2, so the incoming mask never reaches
                // the callee.
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                j9.f_2.b(action, composer, updatedFlags)
            }
            1 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                oo.c_2.a(action, composer, updatedFlags)
            }
            2 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                f0_2.l(action, composer, updatedFlags)
            }
            3 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                // Only the low two bits decide. With changed = 2, 2 and 3 is 2, so shouldCompose
                // is false and forceFlag is 0, and shouldExecute may skip. With changed = 3,
                // shouldCompose is true and forceFlag is 1, so the body runs. The same test recurs
                // in every branch that reads o2.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // This is the first remembered slot read in the branch, and flowHolder is the
                    // second. Having no key, po.k_2(12) is built once on first composition and
                    // reused after that. Swapping the two reads would hand each the other's stored
                    // value.
                    var semanticsBlock = composerImpl.rememberedValue()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    if (semanticsBlock === empty) {
                        semanticsBlock = po.k_2(12)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val block = semanticsBlock as kotlin.Function1<Any?, Any?>
                    val semanticsModifier = u4.b_2(block, false)
                    // The box aligns children to TopStart and does not pass its minimum
                    // constraints on to them.
                    val boxMeasurePolicy: l4.u0_2 = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val hashSeed = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int. A seed of 0x0000000100000002 xor its
                    // upper half 0x1 gives 0x0000000100000003, whose low 32 bits are 3.
                    val keyHash = (hashSeed xor (hashSeed ushr 32)).toInt()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(semanticsModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Opens the box's layout node. createNode runs on first insertion and useNode
                    // reuses the existing node afterwards. The node stays open until endNode at
                    // the end of the branch, so everything emitted in between becomes the box's
                    // child.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Updater.set writes each property to the node. The measure policy,
                    // composition locals and key hash go in before the modifier, which is set
                    // last.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Resolving the ViewModel needs an owner from the composition, and without one
                    // the branch throws IllegalStateException instead of composing.
                    val owner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // An owner with a default factory supplies its own creation extras, and any
                    // other owner gets empty extras.
                    val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        androidx.lifecycle.viewmodel.CreationExtras.Empty
                    }
                    // viewModel resolves the instance through the owner and extras above, so later
                    // compositions under the same owner get the same instance.
                    val viewModelFlow: StateFlow<*> =
                        (app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(ii0.d_2::class, owner, null, null, extras) } as ii0.d_2).g
                    // Because it is remembered without a key, the holder built from viewModelFlow
                    // on first composition is kept from then on, even if a later pass resolves a
                    // different flow.
                    var flowHolder = composerImpl.rememberedValue()
                    if (flowHolder === empty) {
                        flowHolder = b71.d_2(o40.d_2(25), viewModelFlow)
                        composerImpl.updateRememberedValue(flowHolder)
                    }
                    // The collected value is cast to Boolean, so the flow must emit Booleans.
                    // false shows the spinner and true shows the content.
                    val isReady = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(flowHolder as StateFlow<Any?>, composerImpl).value as Boolean
                    if (!isReady) {
                        // Each outcome opens its own replace group with a distinct key, so
                        // switching between spinner and no spinner replaces that slot range
                        // instead of misreading it. The ready side opens an empty group.
                        composerImpl.startReplaceGroup(761505210)
                        ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
                    } else {
                        composerImpl.startReplaceGroup(759626362)
                    }
                    composerImpl.endReplaceGroup()
                    // A second group, again keyed per outcome, emits the content only when ready,
                    // so the spinner and the content are never composed together.
                    if (isReady) {
                        composerImpl.startReplaceGroup(-1224526581)
                        val click = action
                        // action goes in both as the click handler and inside the content lambda
                        // built by v_2(7, click), which composableLambda wraps with a fixed key
                        // and with tracking on.
                        v1_2.a(
                            3072,
                            6,
                            androidx.compose.runtime.internal.composableLambda(composerImpl, -1516418896, true, v_2(7, click)),
                            click,
                            composerImpl,
                            false,
                            false,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1226025152)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the box node opened by startReusableNode above.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                qr.k_2.a(action, composer, updatedFlags)
            }
            5 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val fillModifier: l0_2 = androidx.compose.ui.Modifier.fillMaxSize()
                    // The empty-state content is built from the alzaEmpty drawable, three c0_2
                    // values and action, then laid out to fill all the available size.
                    val style = i71.o_2(app.resources2.DrawableResources.alzaEmpty)
                    val firstValue: c0_2 = us.a_2.a
                    val secondValue: c0_2 = us.a_2.b
                    val thirdValue: c0_2 = us.a_2.c
                    v1_2.x(
                        fillModifier,
                        i71.c_2(firstValue, style, secondValue, thirdValue, action, 160),
                        composerImpl,
                        6,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val fullWidth = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
                    // The full-width button gets action unwrapped as its second argument and
                    // carries the tag WriteReviewSendButton, with a label read from string
                    // resources.
                    val buttonContent = d0_2(0, 30, StringResources.stringResource(mm0.a_2.t, composerImpl), null)
                    da1.q_2.a(
                        fullWidth, action, null, buttonContent, null, null, false, false, false, null, null, false,
                        "WriteReviewSendButton", null, composerImpl, 6, 384, 12276,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                tu.k_2.f(action, composer, updatedFlags)
            }
            8 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                tu.r_2.a(action, composer, updatedFlags)
            }
            9 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val click = action
                    // The wrapper from rq.k_2 is rebuilt only when action differs from the
                    // previous composition or nothing is stored yet, so the button otherwise keeps
                    // the same callback instance.
                    val clickChanged = composerImpl.changed(click)
                    var callback = composerImpl.rememberedValue()
                    if (clickChanged || callback === androidx.compose.runtime.Composer.Empty) {
                        callback = rq.k_2(5, click)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val onClick = callback as kotlin.Function0<Any?>
                    ConfirmationScreens.showConfirmButton(0, StringResources.stringResource(cz0.a_2.f, composerImpl), onClick, null, composerImpl, false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val click = action
                    val clickChanged = composerImpl.changed(click)
                    var callback = composerImpl.rememberedValue()
                    if (clickChanged || callback === androidx.compose.runtime.Composer.Empty) {
                        // Caches the wrapper the same way as variant 9, with a different first
                        // argument to rq.k_2, and feeds it to a cancel button.
                        callback = rq.k_2(6, click)
                        composerImpl.updateRememberedValue(callback)
                    }
                    ConfirmationScreens.showCancelButton(null, callback as kotlin.Function0<Any?>, StringResources.stringResource(jz0.a_2.u, composerImpl), composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val click = action
                    val clickChanged = composerImpl.changed(click)
                    var callback = composerImpl.rememberedValue()
                    if (clickChanged || callback === androidx.compose.runtime.Composer.Empty) {
                        // Same as variant 9 except for its own first argument to rq.k_2 and a
                        // different label string.
                        callback = rq.k_2(4, click)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val onClick = callback as kotlin.Function0<Any?>
                    ConfirmationScreens.showConfirmButton(0, StringResources.stringResource(cz0.a_2.g, composerImpl), onClick, null, composerImpl, false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val click = action
                    val clickChanged = composerImpl.changed(click)
                    var callback = composerImpl.rememberedValue()
                    if (clickChanged || callback === androidx.compose.runtime.Composer.Empty) {
                        callback = rq.k_2(3, click)
                        composerImpl.updateRememberedValue(callback)
                    }
                    // Unlike variant 10, the label is the platform cancel string read from the
                    // Resources in LocalResources, not from the app's string resources.
                    ConfirmationScreens.showCancelButton(
                        null,
                        callback as kotlin.Function0<Any?>,
                        (composerImpl.consume(LocalResources) as Resources)
                            .getString(android.R.string.cancel),
                        composerImpl,
                        0,
                        1,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                tu.v_2.a(action, composer, updatedFlags)
            }
            14 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                tu.v_2.c(action, composer, updatedFlags)
            }
            15 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                u2.z_2.i(action, composer, updatedFlags)
            }
            16 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                ne_2.a(action, composer, updatedFlags)
            }
            17 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The badge takes its color from the tag palette of the current ColorTheme, so
                    // a theme change recolors it.
                    val tagColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).tag.b()
                    val shape: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
                    // CircleShape rounds every corner fully, so the 20 dp square background draws
                    // as a circle 20 dp across.
                    val badgeModifier = androidx.compose.ui.Modifier.Companion.background(tagColor, shape).size(20f.dp)
                    val iconContent: androidx.compose.runtime.internal.ComposableLambda = t1_2.c
                    mg1.g_2.J(action, badgeModifier, false, null, null, iconContent, composerImpl, 1572864, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val label = StringResources.stringResource(sn0.a_2.e, composerImpl)
                    // Here action goes to the cancel button as it is, without the remembered
                    // wrapper used in variants 10 and 12.
                    ConfirmationScreens.showCancelButton(null, action, label, composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                yv.c0_2.b(action, composer, updatedFlags)
            }
            else -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                zt.a_2.b(action, composer, updatedFlags)
            }
        }
        // Every branch ends here, so the result is Unit whatever was composed.
        return Unit
    }
}
