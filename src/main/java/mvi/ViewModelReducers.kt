package mvi

import app.mvi.BaseViewModel
import app.mvi.Mapper

/** Reducers of a view model's state, for callers that pass the view model as an argument. */
object ViewModelReducers {

    /** Wraps [modify] as a reducer of [viewModel]'s state; see [BaseViewModel.createReducer]. */
    @JvmStatic
    fun <S> createReducer(viewModel: BaseViewModel<S>, modify: S.() -> Any?): Mapper =
        app.mvi.createReducer(viewModel, modify)

    /** Same as [createReducer]. */
    @JvmStatic
    fun <S> reduce(viewModel: BaseViewModel<S>, modify: S.() -> Any?): Mapper =
        app.mvi.createReducer(viewModel, modify)
}
