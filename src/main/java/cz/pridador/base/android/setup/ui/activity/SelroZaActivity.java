/*
 * Shows SelroZaFragment as a dialog, using OpenAppParams carried in the launching intent as a JSON
 * string. createIntent encodes the params under the "OpenAppParams" extra. onCreate decodes them
 * with the same serializer and shows the fragment under the tag it later searches for. Both
 * methods must therefore agree on the extra key and the serializer, and the show call and the
 * lookup must agree on the tag.
 */
package cz.pridador.base.android.setup.ui.activity;

import app.ui.base.DelegateActivity;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cz.pridador.base.android.setup.ui.fragment.SelroZaFragment;
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams;

import kotlinx.serialization.json.Json;

public final class SelroZaActivity extends DelegateActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * The params travel as JSON under "OpenAppParams", the extra onCreate reads back (OpenAppCommand
     * builds the same intent inline).
     */
    public static Intent createIntent(Context context, OpenAppParams openAppParams) {
        return new Intent(context, SelroZaActivity.class).putExtra("OpenAppParams", Json.Default.encodeToString(OpenAppParams.Companion.serializer(), openAppParams));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Fragment selroZaFragment = getSupportFragmentManager().findFragmentByTag("SelroZaFragment");
        // When the fragment manager already holds a SelroZaFragment under the tag, for example one
        // restored after recreation, this block is skipped so that a second dialog is not stacked
        // on top.
        if ((selroZaFragment instanceof SelroZaFragment ? (SelroZaFragment) selroZaFragment : null) == null) {
            String serializedParams = null;
            BaseBundle extras = getIntent().getExtras();
            if (extras != null) {
                serializedParams = extras.getString("OpenAppParams");
            }
            // A null result, whether there are no extras or the key is absent, fails at once with
            // IllegalArgumentException instead of showing the dialog without params.
            if (serializedParams == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Decoding throws when the string does not match the OpenAppParams serializer, so the
            // extra has to come from createIntent or an equivalent encoder.
            OpenAppParams openAppParams = (OpenAppParams) Json.Default.decodeFromString(OpenAppParams.Companion.serializer(), serializedParams);
            SelroZaFragment.Companion.newInstance(openAppParams).show(getSupportFragmentManager(), "SelroZaFragment");
        }
    }
}
