package app.catalog.ui

import app.mvi.DataHolder
import app.mvi.ErrorResult
import app.ui3.l2_2
import app.ui.compose2.ConfirmationScreens
import app.ui2.ErrorMessageMapper

class ProductItemContent(
  val result: DataHolder,
  val onRetryClicked: () -> Unit,
  val onPrimaryActionClicked: () -> Unit,
  val caseId: Int
) : (u1.p_2, z2.l, Int) -> Unit {
  /**
   * Case 0 and the default case run the same steps. Only the caseId differs.
   */
  override fun invoke(scope: u1.p_2, composer: z2.l, changed: Int) {
    when(caseId) {
      0 -> {
        val composerImpl = composer as z2.p_2
        // Skip when the changed flags say nothing needs recomposing
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
          val modifier = l2_2.d(n3.o_2.a, 1.0f)
          val measurePolicy = r1.r_2.d(n3.c_2.e, false)
          val keyHash = composerImpl.T
          // The 64-bit key hash is folded into an Int by XOR-ing its high and low halves.
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.l()
          val materialized = wd.e_2.O(modifier, composerImpl)
          val constructor = n4.h_2.b
          // Create or reuse the layout node and apply its properties
          composerImpl.g0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.q0()
          }
          // The measure policy, locals, key hash and modifier are applied to the node after it
          // exists, in that order.
          z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
          z2.q_2.J(localMap, n4.h_2.e, composerImpl)
          z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
          z2.q_2.F(n4.h_2.h, composerImpl)
          z2.q_2.J(materialized, n4.h_2.d, composerImpl)
          // result is cast to ErrorResult with no check, so this content may only be used for
          // error results. The retry and primary-action callbacks are passed through to the error
          // mapper.
          ConfirmationScreens.errorScreen(null, ErrorMessageMapper.map((result as ErrorResult).error, null, null, onRetryClicked, onPrimaryActionClicked), composerImpl, 0, 1)
          // This closes the node opened above. Leaving it out would unbalance the composer groups.
          composerImpl.q(true)
        } else {
          composerImpl.V()
        }
      }
      else -> {
        val composerImpl = composer as z2.p_2
        // Skip when the changed flags say nothing needs recomposing
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
          val modifier = l2_2.d(n3.o_2.a, 1.0f)
          val measurePolicy = r1.r_2.d(n3.c_2.e, false)
          val keyHash = composerImpl.T
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.l()
          val materialized = wd.e_2.O(modifier, composerImpl)
          val constructor = n4.h_2.b
          // Create or reuse the layout node and apply its properties
          composerImpl.g0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.q0()
          }
          z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
          z2.q_2.J(localMap, n4.h_2.e, composerImpl)
          z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
          z2.q_2.F(n4.h_2.h, composerImpl)
          z2.q_2.J(materialized, n4.h_2.d, composerImpl)
          ConfirmationScreens.errorScreen(null, ErrorMessageMapper.map((result as ErrorResult).error, null, null, onRetryClicked, onPrimaryActionClicked), composerImpl, 0, 1)
          composerImpl.q(true)
        } else {
          composerImpl.V()
        }
      }
    }
  }
}
