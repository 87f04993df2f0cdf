/*
 * Wraps one of two dialog composables as a Function2 of composer and change flags, so it can be
 * passed where Compose expects a composable lambda. The selected date and the dismiss and
 * selection callbacks are stored at construction and forwarded unchanged on every call. Mode 0
 * picks the date dialog and any other mode picks the time dialog.
 */
package app.dynamicform;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.time.DateInstant;

/**
 * Composable lambda that shows a date or a time picker dialog, depending on {@code mode}.
 */
public final class ProcessorDispatch implements Function2 {

   public final int mode;
   public final DateInstant selectedDate;
   public final Function0 onDismiss;
   public final Function1 onSelected;

  public ProcessorDispatch(
         DateInstant selectedDate, Function0 onDismiss, Function1 onSelected, int flags, int mode
      ) {
    this.mode = mode;

      this.selectedDate = selectedDate;
      this.onDismiss = onDismiss;
      this.onSelected = onSelected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
    var composer = (Composer) composerArg;
    // The incoming changed argument is never read; both branches pass updateChangedFlags(1) to the
    // dialog instead.
    switch (mode) {
      case 0:
        DatePickerDialogs.showDatePickerDialog(this.selectedDate, this.onDismiss, this.onSelected,
            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        break;
      default:
        TimePickerKt.TimePickerDialog(this.selectedDate, this.onDismiss, this.onSelected, composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        break;
    }
            return Unit.INSTANCE;

   }
}
