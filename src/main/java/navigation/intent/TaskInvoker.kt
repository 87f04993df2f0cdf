/*
 * Runs one of three deferred actions, chosen by kind, when invoked. Kind 0 checks a FlowMapper for
 * an unanswered ping, then either fails it or writes a new ping, and returns argument. Kind 1
 * passes argument to a Long callback. Other kinds find the index of the tab whose listId equals
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package navigation.intent

import okio.ByteString
import common.IndexResult
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import java.io.IOException
import java.net.SocketTimeoutException
import app.mvi.DataHolder
import app.mvi.SuccessResult

class TaskInvoker(
  val target: Any,
  val argument: Long,
  val kind: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        val socket = target as FlowMapper
        val writer: FrameWriter
        val failedPing: Int
        // Ping state changes only under the socket's lock; failing or writing happens after the
        // lock is released.
        synchronized(socket) {
          if (socket.failed) return argument
          writer = socket.writer ?: return argument
          // If the previous ping is still unanswered, with sentPingCount 3 for example, failedPing
          // becomes 3 and the message reports 2 successful ping/pongs.
          failedPing = if (socket.awaitingPong) socket.sentPingCount else -1
          socket.sentPingCount++
          socket.awaitingPong = true
        }
        if (failedPing != -1) {
          socket.fail(
            SocketTimeoutException(
              "sent ping but didn't receive pong within ${socket.pingIntervalMillis}ms " +
                "(after ${failedPing - 1} successful ping/pongs)"
            )
          )
        } else {
          try {
            // sends the next ping; its pong is expected before the following one
            writer.writeFrame(9, ByteString.EMPTY)
          } catch (e: IOException) {
            socket.fail(e)
          }
        }
        argument
      }
      1 -> {
        (target as Function1<Long, Unit>).invoke(argument)
        Unit
      }
      else -> (target as DataHolder<List<ShoppingListTab>>).tabIndexById(argument)
    }
  }
}

internal fun DataHolder<List<ShoppingListTab>>.tabIndexById(listId: Long): IndexResult {
  // If no tab has a matching listId, index 0 is used.
  val index = (this as SuccessResult<List<ShoppingListTab>>).data.indexOfFirst { it.listId == listId }.takeIf { it != -1 } ?: 0
  return IndexResult(index)
}
