/*
 * Runs one of thirty small jobs chosen by an integer code, so a single Runnable class can be
 * posted for unrelated work. The target and argument are held untyped and cast inside run() to
 * whatever the chosen branch expects. A pair that does not match the code fails with
 * ClassCastException only when the task runs. Codes 11, 20 and 25 hand off to private helpers, and
 * every code outside 0 to 28 takes the final branch. Several branches hold the owning object's
 * lock while they change its lists, registries or futures.
 */
package app.tasks

import app.analytics6.UserProperty
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.c2_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.m0_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.checkout.CartItem2
import com.google.firebase.abt.AbtException
import com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.microsoft.clarity.i.r_2
import com.microsoft.clarity.k.M
import completion.ShutdownTask
import content.ViewContentState
import dispatch.StringDispatcher
import effects.HashCombiner
import events.TrackedEvent
import experiments.ExperimentReporter
import forms.FormHolder4
import app.runtime.Closeable2
import frames.FrameProcessor
import glutil.GlChecks
import hooks.PendingAction
import linkedmap.LinkedEntry
import mediation.SourceMediator
import app.cart2.BririNo
import outcomes.RetryOutcome
import pending.PendingResult
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric.Builder
import pipeline.AttachmentsEmitCont
import pipeline.CameraEnvironment
import pipeline.NavigationEmitCont
import pipeline.QueueExecutor
import pipeline.TrueFlagEmitCont
import processing.ExecutionCallback
import processing.WorkProcessor
import app.camera.ImageReaderOutput
import results.ResultUtils
import state.BooleanTrueEmitContinuation
import state.ConfigHolder
import state.FalseFlagEmitCont
import state.LifecycleEntry
import state.ModifierState
import state.ObservedSource
import state.ObserverAdapter
import support.ConstantEmitContinuation
import updates.UpdateApplier
import app.holder4.UpstreamPair
import app.webview.NavigationWebViewClient
import app.dispatch3.RunnableAction
import work.WorkConstants
import java.util.Date
import java.util.concurrent.CountDownLatch

/**
 * All three properties are vals, so a given instance takes the same branch with the same pair each
 * time it runs.
 */
class TaskRunnable(val target: Any?, val type: Int, val argument: Any?) : Runnable {
  override fun run() {
    // type 값에 따라 target 과 argument 로 수행할 작업을 고릅니다.
    when (type) {
      0 -> {
          // Code 0 forwards the surface request to the provider reached through the callback's
          // owner.
          val callback = target as SwipeCallback
          val context = argument as AttachmentsEmitCont
          val binder = callback.owner as OnFinishCancelledContinuation
          binder.provider.onSurfaceRequested(context)
      }
          1 -> {
          val item = target as ImageItem
          val context = argument as AttachmentsEmitCont?
          val pending = item.pendingRequest
          // Identity check: the pending state is cleared only when it is this very request, so a
          // task carrying an older request leaves a newer pending one in place.
          if (pending != null && pending === context) {
              item.pendingRequest = null
              item.pendingResolution = null
          }
          val listener = item.completionListener
          // The listener fires at most once per assignment and is then cleared, whether or not the
          // pending request matched.
          if (listener != null) {
              listener.onComplete()
              item.completionListener = null
          }
      }
          2 -> c2_2.j(target as View, argument as Rect)
      3 -> {
          val backStackChangeAnimations = target as androidx.fragment.app.o_2
          val container = argument as ViewGroup
          // Operations whose view is null are skipped; the others have their state applied against
          // the container.
          for (operation in backStackChangeAnimations.c) {
              val operationInfo = (operation as androidx.fragment.app.p_2).a
              val view = operationInfo.c.getView()
              if (view != null) {
                  HashCombiner.applyState(operationInfo.a, view, container)
              }
          }
      }
          4 -> {
          val viewPostMessageToPortsTask = target as androidx.lifecycle.i_2
          val runnable = argument as Runnable
          // When offer returns false the queue refused the runnable, and the task throws instead
          // of dropping it; a() is reached only after a successful enqueue.
          if (!viewPostMessageToPortsTask.d.offer(runnable)) {
              throw IllegalStateException("cannot enqueue any more runnables")
          }
          viewPostMessageToPortsTask.a()
      }

          5 -> {
          val processor = target as WorkProcessor
          val emitContinuation = argument as ConstantEmitContinuation
          // All notifications run under processor.lock, so code that takes the same lock cannot
          // change the listeners while they are being told; each listener gets onFinished with
          // false.
          synchronized(processor.lock) {
              val listeners = processor.listeners
              var index = 0
              // The size is read once before the loop, so with three listeners exactly indices 0,
              // 1 and 2 are notified.
              val size = listeners.size
              while (index < size) {
                  val element = listeners[index]
                  index++
                  val manager = element as ExecutionCallback
                  manager.onFinished(emitContinuation, false)
              }
          }
      }
    
        6 -> {
          val appStartTrace = target as AppStartTrace
          val trace = argument as Builder

          // The trace builder is built only now, when the task runs, and reported with the
          // FOREGROUND_BACKGROUND process state.
          appStartTrace.b.c(trace.build() as TraceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND)
      }
      7 -> r_2.a(target as r_2, argument as PendingAction)
        8 -> (target as TrackerCore).track(argument as TrackedEvent)
       9 -> M.b(target as WebView, argument as M)
        10 -> {
          val binding = target as ImageReaderOutput
          val readerOutput = argument as ConfigHolder
          readerOutput.attach(binding)
      }
        11 -> releaseResources()
        12 -> {
          // The target always refreshes; the second item may be null and is then skipped.
          val eicarCartItem = target as CartItem2
          val otherCartItem = argument as CartItem2?
          eicarCartItem.refresh()
          otherCartItem?.refresh()
      }
        13 -> {
          val source = target as NavigationEmitCont
          (argument as ConfigHolder).attach(source)
      }
         14 -> {
          val flagTarget = target as TrueFlagEmitCont
          val request = argument as AttachmentsEmitCont
          flagTarget.onSurfaceRequested(request)
      }
        15 -> (target as NavigationWebViewClient).bindWebView(argument as WebView)
        16 -> {
          val reporter = target as ExperimentReporter
          val payload = argument as ExperimentPayload

          try {
              payload.toString()
        
              // The start time in milliseconds becomes a Date, and the other payload fields pass
              // through unchanged.
              val userProperty = UserProperty(
                  payload.getExperimentId(),
                  payload.getVariantId(),
                  payload.getTriggerEvent(),
                  Date(payload.getExperimentStartTimeMillis()),
                  payload.getTriggerTimeoutMillis(),
                  payload.getTimeToLiveMillis(),
              )

              val storage = reporter.store
              val userProperties = listOf(userProperty)

              // prepare runs first, and every property is validated before addExperiments is
              // called, so an exception from validation leaves nothing added in this run.
              storage.prepare()
              userProperties.forEach { UserProperty.validate(it.toStringMap()) }

              storage.addExperiments(
                  userProperties.map { UserProperty.fromMap(it.toStringMap().apply { remove("triggerEvent") }) }
              )
          } catch (ex: AbtException) {
              ex.message
          }
      }
      
        17 -> (target as ResultUtils).applyTypeface(argument as Typeface)
        18 -> {
          val entry = target as LifecycleEntry
          val variant = argument as m0_2

          val invokeSuspend = entry.lifecycleOwner()
          invokeSuspend.b().g(variant)
      }
        19 -> {
          val observedSource = target as ObservedSource
          val variant = argument as ObserverAdapter

          val invokeSuspend = observedSource.liveData()
          invokeSuspend.d(variant)
      }
        20 -> removeObserver()
        21 -> {
          val formHolder4 = target as FormHolder4
          val renderer = argument as ComplaintDetailRenderer
      
          // Nothing is rendered while the LiveData holds no value; otherwise its wrapped value
          // goes to the renderer.
          val falseFlagEmitCont = (formHolder4.source as MutableLiveData<*>).value as FalseFlagEmitCont?
          if (falseFlagEmitCont != null) {
              renderer.render(falseFlagEmitCont.value)
          }
      }

        22 -> {
          val entry = target as Map.Entry<ModifierState, FalseFlagEmitCont>
          val model = argument as FalseFlagEmitCont

          val key = entry.key
  
          val model2 = model
      
          key.update(model2.value)
      }
      
        23 -> {
          val observerWrapper = target as SourceMediator
      
          val source = argument as androidx.lifecycle.LiveData<*>?
          val observer = BririNo(14, observerWrapper)

          val invokeSuspend = ObserverAdapter(2, observer)

          // The null check comes after the wrappers are built but before the sources map is
          // touched, so a null source leaves the map unchanged.
          if (source == null) {
              throw NullPointerException("source cannot be null")
          }

          val invokeSuspend2 = k0_2(source, invokeSuspend)
          val keysMap = observerWrapper.sources
          // The lookup is by source: an existing entry's value is reused, and otherwise a new
          // entry is appended at the tail, with head also set when the list was empty.
          val keysValuesPair = keysMap.find(source)
          val existing: Any?

          if (keysValuesPair != null) {
              existing = keysValuesPair.value
          } else {
              val entry = LinkedEntry(source, invokeSuspend2)
              // entryCount grows only on this append path, never when the source was already
              // present.
              keysMap.entryCount++
              val last = keysMap.tail
              if (last == null) {
                  keysMap.head = entry
                  keysMap.tail = entry
              } else {
                  last.next = entry
                  entry.previous = last
                  keysMap.tail = entry
              }
              existing = null
          }

          val key = existing as k0_2?

          if (key != null && key.b !== invokeSuspend) {
              throw IllegalArgumentException("This source was already added with the different observer")
          }

          // Returns early when the source was already registered or activeCount is zero or below;
          // only a new source on a mediator with active observers reaches the final call.
          if (key != null || observerWrapper.activeCount <= 0) {
              return
          }

          source.d(invokeSuspend2)
      }
      
        24 -> {
          val iterator = target as RunnableAction
          val latch = argument as CountDownLatch
          // countDown sits in finally, so a thread waiting on the latch is released even when the
          // action throws.
          try {
              iterator.run()
          } finally {
              latch.countDown()
          }
      }
      
        25 -> completeFuture()

        26 -> {
          val sessionWorker = target as UpstreamPair
          val error = argument as String

          StringDispatcher.dispatch(sessionWorker.first, error)
      }

        27 -> {
          val attachmentState = target as ViewContentState
          val updates = argument as LongSparseArray<*>
          UpdateApplier.applyUpdates(attachmentState, updates)
      }

        28 -> {
          val processor = target as FrameProcessor
          val output = argument as Closeable2
          val secondJob = processor.executor

          // The surface is requested on the processor's executor, with a callback built from the
          // processor and this output.
          val variant = output.getSurface(secondJob, com.adyen.threeds2.internal.l(processor, 3, output))

          // The surface is registered with the renderer first and then recorded in outputSurfaces
          // under the output, so later lookups by that output find the same surface.
          processor.renderer.registerOutputSurface(variant)
          processor.outputSurfaces.put(output, variant)
      }
      
        else -> {
          // Any code not listed above, including negative values and values above 28, lands here
          // and treats the pair as a frame processor and a surface request.
          val outputWriter = target as FrameProcessor
          val closeable = argument as AttachmentsEmitCont

          val scope = outputWriter
      
          // inputCount is raised once for each request handled by this branch.
          scope.inputCount++
      
          val listener = scope.renderer
          // Both checks run before the SurfaceTexture is created on the renderer's texture name.
          GlChecks.checkState(listener.initState, true)
          GlChecks.checkThread(listener.glThread)

          val textureName = listener.textureName
          val config = SurfaceTexture(textureName)

          val graphicsApi = closeable.resolution
          // For example, a 1920×1080 request sets a 1920×1080 default buffer before the Surface is
          // made and handed out.
          config.setDefaultBufferSize(graphicsApi.width, graphicsApi.height)

          val surface = Surface(config)
          val executor = scope.executor
          closeable.addListener(executor, TaskCallback(scope, 25, closeable))

          closeable.provideSurface(
              surface,
              executor,
              com.adyen.threeds2.internal.o_2(
                  scope,
                  closeable,
                  config,
                  surface,
                  1
              )
          )
          // The frame listener is set last, after the surface has been provided, and its callbacks
          // reach the processor on the processor's handler.
          config.setOnFrameAvailableListener(
              scope,
              scope.handler
          )
      }
      
    }
  }

  /**
   * 유형 2 작업(뷰와 사각형)을 위한 생성자입니다.
   */
  constructor(transitionOwner: c2_2, view: View, rect: Rect) : this(view, 2, rect) {

  }

  /**
   * Runs for code 25. Under the lock of worker.f it reads worker.g: when that is true, worker.h is
   * completed with a new RetryOutcome; otherwise worker.h takes its result from callback through
   * setFuture. Holding the lock keeps the read and the update together against any other holder of
   * that lock.
   */
  private fun completeFuture() {
    val worker = target as ConstraintTrackingWorker
    val callback = argument as PendingResult

    synchronized(worker.f) {
        val stopped = worker.g

        if (stopped) {
            val future = worker.h
            val stopReason = WorkConstants.code
            future.set(RetryOutcome())
        } else {
            worker.h.setFuture(callback)
        }
    }
  }

  /**
   * Runs for code 20. Removes the entry under the owner's lock; when it was the last entry, the
   * completer is set with null and both completer and pendingFuture are cleared, while with
   * entries left nothing else changes.
   */
  private fun removeObserver() {
    val LiveData = target as BooleanTrueEmitContinuation
    val observer = argument as LifecycleEntry

    val liveData = LiveData.lock
    synchronized(liveData) {
        LiveData.entries.remove(observer)
        if (LiveData.entries.isEmpty()) {
            LiveData.completer!!.set(null)
            LiveData.completer = null
            LiveData.pendingFuture = null
        }
    }
  }

  /**
   * Runs for code 11. The four registry collections and the count are cleared together under one
   * lock, and the tracker is reset after that.
   */
  private fun releaseResources() {
    val emitContinuation = target as CameraEnvironment
    val emitContinuation2 = argument as ShutdownTask

    val components = emitContinuation.session
    val registry = components.registry
    synchronized(registry.lock) {
        registry.registered.clear()
        registry.opening.clear()
        registry.released.clear()
        registry.closing.clear()
        registry.count = 0
    }
    components.tracker.reset()

    val handlerThread = emitContinuation.handlerThread
    // Without a handler thread the executor is left alone; with one, a QueueExecutor is shut down
    // before the thread quits, and any other executor type is not touched.
    if (handlerThread != null) {
        val executor = emitContinuation.executor
        if (executor is QueueExecutor) {
            executor.shutdown()
        }
        handlerThread.quit()
    }
    // The shutdown task is completed with null on every path, whether or not a handler thread
    // existed.
    emitContinuation2.set(null)
  }

  
}
