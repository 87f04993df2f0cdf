/*
 * Runs one of many teardown actions when a() is called, with kind choosing how the untyped target
 * is cast and released. The actions include dismissing dialogs and sheets, finishing an action
 * mode, clearing a window flag, closing a held value, detaching listeners and observers, clearing
 * fields, sending a disposal intent or calling g(null) on a job. The target must match the type
 * its kind expects or the cast throws.
 */
package app.ui.content

import android.view.ActionMode
import android.view.View
import android.view.Window

import cz.pridador.base.lib.chat.viewmodel.archive.ArchivedChatIntent
import cz.pridador.base.lib.chat.viewmodel.archive.ArchivedChatViewModel

import app.cart.collect.h5_2
import app.cart.collect.md_2
import app.cart.collect.u6_2

class SwitchingDisposer(
    val kind: Int,
    val target: Any?,
) : z2.f0_2 {

    constructor(owner: on.d_2?, callback: on.b_2?) : this(10, callback)

    override fun a() {
        when (kind) {
            0 -> (target as l2.q1_2).o()

            1 -> (target as xe1.v1_2).g(null)

            2 -> {
                val dialog = target as ca1.r2
                dialog.dismiss()
                // The dialog is dismissed before dialog.b.d() runs; kinds 11 and 15 keep the same
                // order.
                dialog.b.d()
            }

            3 -> {
                val toolbar = target as f2.g_2
                val callback = toolbar.e
                val pending = callback.h
                // pending.i() runs before callback.a(). The action mode field is nulled after
                // finishing, so a later run finds nothing to finish.
                if (pending != null) {
                    pending.i()
                }
                callback.a()
                val actionMode: ActionMode? = toolbar.h
                if (actionMode != null) {
                    actionMode.finish()
                }
                toolbar.h = null
            }

            4 -> {
                val window = target as Window?
                // 128 = FLAG_KEEP_SCREEN_ON
                window?.clearFlags(128)
            }

            5 -> {
                val store = target as bk.c_2
                val database = store.d
                database.t()
                // w() sits in finally, so it runs even if g() throws; in that case the exception
                // propagates and store.d() is skipped.
                try {
                    database.g()
                } finally {
                    database.w()
                }
                store.d()
            }

            6 -> {
                val value = (target as h2.c_2).c.value as h2.b_2?
                value?.close()
            }

            7 -> {
                val state = target as l2.x0_2
                state.i()
                state.i.value = false
            }

            8 -> (target as oc.c_2).e = null

            9 -> (target as oc.d_2).e = null

            10 -> {
                target as on.b_2
                throw NullPointerException()
            }

            11 -> {
                val dialog = target as p5.y_2
                dialog.dismiss()
                dialog.h.d()
            }

            12 -> {
                val popup = target as p5.a0_2
                popup.d()
                androidx.lifecycle.a1_2.j(popup, null)
                // removeViewImmediate detaches the popup synchronously, after its tree owner has
                // been set to null.
                popup.o.removeViewImmediate(popup)
            }

            13 -> {
                // Reader mode is disabled only when one was set, but the lifecycle observer is
                // removed whenever the reader exists. A null target does nothing.
                val nfcReader = target as zu.f_2?
                if (nfcReader != null) {
                    val readerMode = nfcReader.d
                    if (readerMode != null) {
                        readerMode.b.disableReaderMode(readerMode.a)
                    }
                    nfcReader.a.lifecycle.c(nfcReader.c)
                }
            }

            14 -> {
                val listener = target as h5_2
                val view: View = listener.b
                // The global layout listener is removed only while the flag marks it registered,
                // and the flag is then cleared so a repeat does not remove it twice. The
                // attach-state listener is always removed.
                if (listener.a) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    listener.a = false
                }
                view.removeOnAttachStateChangeListener(listener)
            }

            15 -> {
                val sheet = target as u6_2
                sheet.dismiss()
                sheet.i.d()
            }

            16 -> {
                val continuation = (target as md_2).c
                continuation?.a(null)
            }

            17 -> (target as ArchivedChatViewModel).f(ArchivedChatIntent.OnDisposed)

            else -> {
                val job = (target as fj0.g_2).b as xe1.j0_2
                // Unlike kind 1, g(null) here is guarded by f().
                if (job.f()) {
                    job.g(null)
                }
            }
        }
    }
}
