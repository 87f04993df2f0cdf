/*
 * Binds a MelmeTecPlaceViewModel to one ComplaintPlace so that each no-argument invocation
 * dispatches an OnPlaceClicked intent carrying that place and returns Unit.
 */
package app.complaint.guide;

import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel;

import kotlin.Unit;

public final class PlaceClickAction implements kotlin.jvm.functions.Function0 {
   public final MelmeTecPlaceViewModel viewModel;
   public final ComplaintPlace place;

   public PlaceClickAction(MelmeTecPlaceViewModel viewModel, ComplaintPlace place) {
      this.viewModel = viewModel;
      this.place = place;
   }

   @Override
   public final Object invoke() {
      // A new intent object is built on every call, but it always carries the place captured at
      // construction.
      MelmeTecPlaceIntent.OnPlaceClicked clicked = new MelmeTecPlaceIntent.OnPlaceClicked(place);
      viewModel.dispatch(clicked);
      return Unit.INSTANCE;
   }
}
