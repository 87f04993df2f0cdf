/*
 * Runs one of twelve short coroutine bodies, chosen by a, each acting on the single captured value
 * c. The branches call suspending functions on c or on objects reached from it, collect flows,
 * wait, or record a timestamp. invoke casts its two arguments, builds a fresh instance through
 * create with the same c and a, and starts it with invokeSuspend(Unit). invokeSuspend dispatches
 * on a, and inside each branch on label, which records whether the branch is starting or resuming
 * after a suspension. create casts c to the type its branch expects, so a mismatched c fails with
 * ClassCastException before any body runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.collect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryViewModel
import cz.pridador.base.utils.action.model.data.AppMetaFormPagination
import kotlin.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Several suspend lambdas merged into one class; [a] selects the body and [c] holds its captured value.
 */
class r6_2(
    @JvmField val c: Any?,
    completion: Continuation<Any?>?,
    @JvmField val a: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Resume point of the coroutine state machine.
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        // Values 0 through 10 keep their number; any other value, such as 12 or -1, becomes 11 and
        // runs the last branch.
        when (a) {
            0 -> { return r6_2(c as t6_2, next, 0) }
            1 -> { return r6_2(c as j1.c_2, next, 1) }
            2 -> { return r6_2(c as nc_2, next, 2) }
            3 -> { return r6_2(c as b71.l, next, 3) }
            4 -> { return r6_2(c as kb.d0_2, next, 4) }
            5 -> { return r6_2(c as j9.c_2, next, 5) }
            6 -> { return r6_2(c as vr0.f_2, next, 6) }
            7 -> { return r6_2(c as q70.e_2, next, 7) }
            8 -> { return r6_2(c as w9.i_2, next, 8) }
            9 -> { return r6_2(c as x1.c_2, next, 9) }
            10 -> { return r6_2(c as AddressDeliveryViewModel, next, 10) }
            else -> { return r6_2(c as jf0.o_2, next, 11) }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branch 4 expects a FlowCollector and branch 6 a List as the first argument, and all
        // others a CoroutineScope; create does not keep that value.
        when (a) {
            4 -> return (create(p1 as kotlinx.coroutines.flow.FlowCollector<Any?>, p2 as Continuation<*>) as r6_2).invokeSuspend(Unit)
            6 -> return (create(p1 as List<*>, p2 as Continuation<*>) as r6_2).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as r6_2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.a) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val progress = (c as t6_2).e
                        // Setting label to 1 before the suspending call means a resume goes
                        // straight to the label 1 branch and returns Unit; every branch below
                        // follows this pattern.
                        label = 1
                        // Branches 0 and 1 make the same call: branch 0 passes the e field of a
                        // t6_2, and branch 1 passes c itself.
                        if (j1.c_2.c(progress, 0.0f, null, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val animatable = c as j1.c_2
                        label = 1
                        if (j1.c_2.c(animatable, 0.0f, null, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val owner = c as nc_2
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        // The IntRef is created on each start, so a6_2 receives a counter that
                        // begins at 0 for every run of this body.
                        val ref = kotlin.jvm.internal.Ref.IntRef()
                        val flow = owner.o.b()
                        val collector = a6_2(ref, 1, owner)
                        label = 1
                        // Suspends until the flow from owner.o.b() completes, and the coroutine
                        // stays at label 1 for the whole collection.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val block = c as b71.l
                        label = 1
                        // c is invoked as a suspending function with this instance as its
                        // continuation, so its completion resumes this body at label 1.
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val source = (c as kb.d0_2).b as c20.e_2
                        label = 1
                        val loaded = AppMetaFormPagination.`loadNext$default`((source as bw0.d1_2).d, false, this, 1, null)
                        // A result that is not COROUTINE_SUSPENDED is replaced with Unit, so only
                        // a real suspension returns early and the direct path returns Unit.
                        if ((if (loaded !== suspended) Unit else loaded) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val animatable = (c as j9.c_2).c as j1.k_2
                        // A new spring is built on each run, with stiffness 400 and visibility
                        // threshold 0.5.
                        val spec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        if (j1.d_2.i(animatable, 0.0f, spec, true, null, this, 8) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val done = Unit
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val store = (c as vr0.f_2).b
                        // now is the current wall-clock time in epoch milliseconds from
                        // kotlin.time.Clock.System.
                        val now = kotlin.time.Clock.System.now().toEpochMilliseconds()
                        label = 1
                        // store.c is a plain call, and done is Unit, which never equals
                        // COROUTINE_SUSPENDED, so this branch finishes in one invocation and
                        // returns Unit.
                        store.c(0, now)
                        if (done === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                // value starts as the incoming result, so a resume at label 1 returns the value
                // delivered to the continuation, while the direct path returns what af1.w_2.w
                // produced.
                var value = result
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val flow = (((c as q70.e_2).b as zx.c_2) as j40.c1_2).k()
                        label = 1
                        value = af1.w_2.w(flow, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            8 -> {
                val owner = c as w9.i_2
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        // snapshotFlow emits when the Compose snapshot state read by its block
                        // changes; that flow goes through af1.w_2.E with qa_2 and is collected by
                        // b71.h0_2 until it completes.
                        val flow = af1.w_2.E(androidx.compose.runtime.snapshotFlow(androidx.compose.ui.platform.b1_2(8, owner)), qa_2(owner, null, 10))
                        val collector = b71.h0_2(owner)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                // Branch 9 has two suspension points. A start at label 0 waits 500 ms, a resume at
                // label 1 leaves the when and goes on to target.a, and a resume at label 2 returns
                // Unit at once.
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        label = 1
                        if (app.cart.collect.CoroutineCalls.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        results.ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val target = c as x1.c_2
                // Label 2 is set before the second call, so a resume after target.a suspends
                // repeats neither the delay nor the call.
                label = 2
                if (target.a(null, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val selection = (c as AddressDeliveryViewModel).deliveryTimeSelection
                        label = 1
                        // Suspends in the a method of the view model's deliveryTimeSelection, with
                        // this coroutine as the continuation.
                        if (selection.a(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val owner = c as jf0.o_2
                        label = 1
                        // c is cast a second time, to jf0.n_2, before i is called with false, so
                        // it must be both a jf0.o_2 and a jf0.n_2.
                        if ((owner as jf0.n_2).i(false, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
