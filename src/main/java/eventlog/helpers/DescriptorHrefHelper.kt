package eventlog.helpers

import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.utils.action.model.data.Descriptor
import app.eventlog2.ErrorLogger

//  Safe way to get a link of descriptor.

internal fun Descriptor.getHrefSafely(
  eventLogHelper: ErrorLogger,
): String = try {
  // Reading href can throw, so it is wrapped.
  href
} catch (e: Exception) {
  // Logged as an error before falling back, so a missing link still leaves a trace.
  eventLogHelper.log(
    EventLogParams(EventLogParams.Severity.ERROR)
      .errorType(EventLogParams.ErrorType.GENERAL_KOTLIN_NULL)
      .stackTrace(e),
    throwable = e,
  )
  // fall back to an empty string
  ""
}
