/*
 * Feeds a flow into the complaint list view model. Every collected value becomes a reducer built
 * by BaseViewModel.createReducer for source and is emitted to delegate. caseIndex is fixed at
 * construction and decides how each value is read.
 */
package app.complaint

import app.box2box.actions.BooleanBririNo
import app.box2box.actions.StringBririNo
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.BaseViewModel

// Turns each collected value into a reducer for source and passes it on to delegate.
public class MappingFlowCollector(
  private val delegate: FlowCollector<Any?>,
  private val source: ComplaintListViewModel,
  private val caseIndex: Int
) : FlowCollector<Any?> {
  public override suspend fun emit(`value`: Any?) {
    // Cases 0 and 2 both take a Boolean and differ only in kind, 6 versus 7. Case 1 ignores the
    // value and always emits the go-back reducer. Any other index expects a String and uses kind
    // 4.
    when(caseIndex) {
      0 ->  {
        val s: Boolean = `value` as Boolean
        val t: BooleanBririNo = BooleanBririNo(value = s, kind = 6)
        delegate.emit(BaseViewModel.createReducer(source, t))
      }
      1 ->  {
        delegate.emit(BaseViewModel.createReducer(source, GoBackBririNo))
      }
      2 ->  {
        val s: Boolean = `value` as Boolean
        val t: BooleanBririNo = BooleanBririNo(value = s, kind = 7)
        delegate.emit(BaseViewModel.createReducer(source, t))
      }
      else ->  {
        val s: String = `value` as String
        val t: StringBririNo = StringBririNo(s, kind = 4)
        delegate.emit(BaseViewModel.createReducer(source, t))
      }
    }
  }
}
