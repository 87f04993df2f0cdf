/*
 * Reducer returning a copy of the complaint list state with a fresh GoBackCommand as its side
 * effect.
 */
package app.complaint

import cz.pridador.base.utils.navigation.command.GoBackCommand

public object GoBackBririNo : Function1<Any?, Any?> {
  public override fun invoke(`object`: Any?): Any? {
    val state: ComplaintListViewState = `object` as ComplaintListViewState
    return state.copy(sideEffect = GoBackCommand())
  }
}
