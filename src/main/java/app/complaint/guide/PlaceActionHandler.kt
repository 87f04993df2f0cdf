/*
 * Turns place-picker UI events into view-model work, using one class whose behaviour is fixed by
 * the arity given at construction. Codes 0 and 1 send search text and focus changes to onIntent.
 * Codes 2 to 6 wrap the argument in a reducer and pass it, with the view model, to
 * Reducers.reduce. Code 7 and any other value build a PlacesLoader over a StreamScope, with flag 0
 * or 1.
 */
package app.complaint.guide

import callbacks.Callback1
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.model.place.data.PlacesWithSearchForm
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import cz.pridador.base.utils.form.model.data.Form
import forms.FormReducer
import listing.PlacesReducer
import mvi.Reducers
import placestate.PlacesLoader
import placestate.SearchFormReducer
import queries.QueryReducer
import results.PlaceResult
import search.SearchQuery
import selection.ResultReducer
import streams.StreamScope

class PlaceActionHandler(val viewModel: MelmeTecPlaceViewModel, val arity: Int) : Callback1 {

  /**
   * Each branch casts the argument to the type it expects, so a mismatched argument fails with
   * ClassCastException. The event branches return Unit; the others return whatever Reducers.reduce
   * or the loader constructor gives.
   */
  override fun invoke(o: Any?): Any? {
    when (arity) {
      0 -> {
        val text = o as String
        val changed = MelmeTecPlaceIntent.OnSearchChanged(text)
        viewModel.onIntent(changed)
        return Unit
      }
      1 -> {
        val focused = o as Boolean
        val changed = MelmeTecPlaceIntent.OnSearchFocusChanged(focused)
        viewModel.onIntent(changed)
        return Unit
      }
      2 -> {
        val form = o as Form
        val reducer = FormReducer(3, form)
        return Reducers.reduce(viewModel, reducer)
      }
      3 -> {
        val form = o as PlacesWithSearchForm
        val reducer = SearchFormReducer(0, form)
        return Reducers.reduce(viewModel, reducer)
      }
      4 -> {
        val query = o as SearchQuery
        val reducer = QueryReducer(query, 26)
        return Reducers.reduce(viewModel, reducer)
      }
      5 -> {
        val places = o as Places
        val reducer = PlacesReducer(29, places)
        return Reducers.reduce(viewModel, reducer)
      }
      6 -> {
        val result = o as PlaceResult
        val reducer = ResultReducer(result, 17)
        return Reducers.reduce(viewModel, reducer)
      }
      7 -> {
        val scope = o as StreamScope
        return PlacesLoader(scope, viewModel, 0)
      }
      else -> {
        val scope = o as StreamScope
        return PlacesLoader(scope, viewModel, 1)
      }
    }
  }
}
