/*
 * Runs as a coroutine that locks the loader's mutex, finds the first buffered record whose key
 * equals the given slot, writes the given code and tag into that record's status code and error
 * message, and then unlocks. invokeSuspend works as a state machine: label 0 saves the inputs into
 * fields and asks for the lock, and if that suspends, the coroutine resumes into the same method
 * with label 1, reloads the saved loader and mutex, and carries on with the update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package model.serial

import kotlinx.coroutines.CoroutineScope
import app.sync2.ActionListLoader
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RecordUpdateJob(
    private val owner: ActionListLoader,
    private val slot: Int,
    private val code: Int,
    private val tag: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * These fields hold values that must survive a suspension while waiting for the lock.
     */
    private var mutex: Mutex? = null
    private var holder: ActionListLoader? = null
    private var currentLabel: String? = null
    private var slotIndex: Int = 0
    private var currentCode: Int = 0

    // 0 before the lock is requested, 1 when resumed after waiting for the lock
    private var label: Int = 0
    private var scope: Any? = null

    /**
     * Each launch gets a fresh copy built from the same arguments, with the coroutine scope
     * stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val job = RecordUpdateJob(owner, slot, code, tag, completion as Continuation<Any?>)
        job.scope = value
        return job
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RecordUpdateJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val loader: ActionListLoader
        val flow: Mutex
        // On resume, getOrThrow rethrows any failure raised while waiting for the lock, before the
        // buffer is touched.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            loader = holder!!
            flow = mutex!!
            result.getOrThrow()
        } else {
            result.getOrThrow()

            loader = owner
            holder = loader
            flow = loader.mutex
            mutex = flow
            currentLabel = tag
            slotIndex = slot
            currentCode = code
            label = 1

            // If the lock is not free, the job returns the suspended marker now; once the lock is
            // granted, the mutex resumes this continuation.
            if (suspend { flow.lock(null) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        try {
            // Null entries are skipped, and the break means only the first record with a matching
            // key is updated.
            for (record in loader.buffer) {
                if (record != null && record.key == slotIndex) {
                    record.statusCode = currentCode
                    record.errorMessage = currentLabel
                    break
                }
            }
        } catch (e2: Throwable) {
            try {
                Result.failure<Unit>(e2)
            } catch (e3: Throwable) {
                flow.unlock(null)
                throw e3
            }
        }

        // The mutex is released on the normal path, so the next queued update can take it.
        flow.unlock(null)
        return Unit
    }
}
