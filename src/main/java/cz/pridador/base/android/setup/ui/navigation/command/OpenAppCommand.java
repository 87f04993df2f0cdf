/*
 * Side effect that opens another app through a prepared intent, or an in-app screen when nothing
 * on the device can handle that intent. Both branches start from the executor's activity. The
 * fallback passes the stored open-app parameters to SelroZaActivity as a JSON string.
 */
package cz.pridador.base.android.setup.ui.navigation.command;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.android.setup.ui.activity.SelroZaActivity;
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams;
import cz.pridador.base.utils.navigation.command.SideEffect;

import execution.CommandExecutor;

import jsonformat.JsonCodec;

import offerstore.SelroZaActivityCompanion;

import util.AndroidUtils;

public final class OpenAppCommand extends SideEffect {

    /**
     * Used only on the fallback path, when the target intent cannot be resolved.
     */
    private final OpenAppParams openAppParams;
    private final Intent intentToOpen;

    public OpenAppCommand(OpenAppParams openAppParams, Intent intentToOpen) {
        Intrinsics.checkNotNullParameter(openAppParams, "openAppParams");
        Intrinsics.checkNotNullParameter(intentToOpen, "intentToOpen");
        this.openAppParams = openAppParams;
        this.intentToOpen = intentToOpen;
    }

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        // Resolution is checked first because starting an intent that no activity can handle
        // throws ActivityNotFoundException.
        if (AndroidUtils.canResolve(executor.getActivity(), this.intentToOpen)) {
            executor.getActivity().startActivity(this.intentToOpen);
        } else {
            Context context = executor.getActivity();
            SelroZaActivityCompanion companion = SelroZaActivity.Companion;
            FragmentActivity context2 = executor.getActivity();
            OpenAppParams openAppParams = this.openAppParams;
            companion.getClass();
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(openAppParams, "openAppParams");
            Intent intent = new Intent(context2, SelroZaActivity.class);
            JsonCodec json = JsonCodec.DEFAULT;
            json.getClass();
            // The parameters are encoded with their own serializer under the extra key
            // "OpenAppParams", so any reader of this extra needs that same key and a matching
            // serializer to decode it.
            Intent putExtra = intent.putExtra("OpenAppParams", json.encode(OpenAppParams.Companion.serializer(), openAppParams));
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            context.startActivity(putExtra);
        }
    }
}
