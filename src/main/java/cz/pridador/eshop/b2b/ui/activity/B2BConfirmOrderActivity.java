/*
 * Hosts B2bConfirmOrderFragment in a FrameLayout built in code. On first creation it reads the
 * "Form" string extra from the launching Intent and turns it into a Form using the shared d_2.d
 * instance and the serializer from Form.Companion. It then adds the resulting fragment into that
 * container.
 */
package cz.pridador.eshop.b2b.ui.activity;

import activities.DelegateActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bundles.BundleHelper;

import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.eshop.b2b.ui.fragment.B2bConfirmOrderFragment;

import sE.d_2;

public final class B2BConfirmOrderActivity extends DelegateActivity {
   public static final int DEFAULT_FLAGS = 0;


   @Override
   public final void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      final FrameLayout view = new FrameLayout(this);
      // The same fixed id is passed to doAddOp below; the two must match for the fragment to land
      // in this view.
      view.setId(251861158);
      this.setContentView(view);

      final FragmentManager fragmentManager = this.getSupportFragmentManager();
      // Runs only on first creation: after recreation the FragmentManager restores the fragment
      // itself, and adding it again would stack a second copy.
      if (savedInstanceState == null) {
         if (fragmentManager == null) {
            return;
         }

         final BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
         d_2 json = d_2.d;
         final Intent intent = this.getIntent();
         Bundle extras = intent.getExtras();

         String form;
         String jsonString;
         if (extras != null) {
            jsonString = BundleHelper.getString("Form", extras);
            form = jsonString;

         } else {
            form = null;
         }
         // A missing extras bundle and a missing "Form" key both arrive here and fail with this
         // exception.
         if (form == null) {
            throw new IllegalArgumentException("Required value was null.");
         } else {
            Form formParcel = (Form) json.b(Form.Companion.serializer(), form);
            Fragment b2bConfirmOrderFragment = B2bConfirmOrderFragment.Companion.newInstance(formParcel);
            // operation 1 adds the fragment to the container
            backStackRecord.doAddOp(251861158, b2bConfirmOrderFragment, null, 1);
            backStackRecord.j();
         }
      }
   }
}
