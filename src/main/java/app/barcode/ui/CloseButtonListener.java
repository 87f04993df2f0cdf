/*
 * Click handler for the barcode configure activity that does one of two things, chosen by a flag
 * fixed at construction. It either finishes the activity with an OK result that carries the widget
 * id, or hands off to the activity's own back-press handling.
 */
package app.barcode.ui;

import android.content.Intent;
import android.view.View;

import cz.pridador.base.android.setup.ui.widget.BarCodeConfigureActivity;

public final class CloseButtonListener implements View.OnClickListener {
    public final BarCodeConfigureActivity activity;
    public final boolean closeWithResult;

    public CloseButtonListener(boolean closeWithResult, BarCodeConfigureActivity activity) {
        this.closeWithResult = closeWithResult;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlags = BarCodeConfigureActivity.DEFAULT_FLAGS;
        boolean closeWithResult = this.closeWithResult;
        BarCodeConfigureActivity activity = this.activity;
        // When the flag is set, the caller gets a result whose "appWidgetId" extra is the
        // activity's widget id. Otherwise no result is set here.
        if (closeWithResult) {
            activity.getClass();
            Intent intent = new Intent();
            intent.putExtra("appWidgetId", activity.appWidgetId);
            // -1 is Activity.RESULT_OK. setResult runs before finish so the result is delivered.
            activity.setResult(-1, intent);
            activity.finish();
            return;
        }
        activity.onBackPressed();
    }
}
