/*
 * Hosts the address delivery flow in one fragment and passes later step changes to it. On first
 * creation it decodes an AddressDeliveryStep from the intent's "args" bundle and adds the fragment
 * built from it to a full-screen container. On each new intent it compares the decoded steps of
 * the stored and incoming intents and sends a changed step to the fragment's view model.
 */
package cz.pridador.base.android.address.delivery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.android.address.delivery.ui.fragment.AddressDeliveryFragment
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryIntent
import cz.pridador.eshop.R
import app.ui.base.DelegateActivity
import parcelformat.ParcelFormat

public class AddressDeliveryActivity : DelegateActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Draws content edge to edge, so any handling of system bar insets has to happen inside the
    // fragment's content.
    WindowCompat.setDecorFitsSystemWindows(this.window, false)
    // The id gives both the add transaction and the fragment lookup in onNewIntent the same
    // container to target.
    val rootView = FrameLayout(this).apply { id = R.id.root_view }
    setContentView(rootView)

    // Runs only on a fresh start, because after recreation the fragment manager restores the
    // existing fragment and adding again would stack a second copy.
    supportFragmentManager.takeIf { savedInstanceState == null }?.beginTransaction()
        ?.let {
          // A missing extras bundle or a missing "args" entry throws IllegalArgumentException, so
          // the activity cannot start without a step.
          it.add(
            R.id.root_view,
            AddressDeliveryFragment.Factory(
              requireNotNull(
                intent?.extras?.let { extras ->
                  requireNotNull(
                    extras.getBundle("args")?.let { args ->
                      decodeFromBundle(BundleConverter(ParcelFormat.Default), args, AddressDeliveryStep::class)
                    }
                  )
                }
              )
            ).createNewInstance(),
          )
          it.commit()
        }
  }

  override fun onNewIntent(intent: Intent) {
    val format = ParcelFormat.Default
    val oldArgs: AddressDeliveryStep? = this.intent.getBundleExtra("args")?.let {
      decodeFromBundle(BundleConverter(format), it, AddressDeliveryStep::class)
    }
    val newArgs: AddressDeliveryStep? = intent.getBundleExtra("args")?.let {
      decodeFromBundle(BundleConverter(format), it, AddressDeliveryStep::class)
    }

    // Only a non-null step that differs by equals from the stored one is dispatched, so
    // re-delivering the current step does nothing; if no AddressDeliveryFragment is in the
    // container, the safe cast drops the update.
    if (oldArgs != newArgs && newArgs != null) {
      (supportFragmentManager.findFragmentById(R.id.root_view) as? AddressDeliveryFragment)
        ?.viewModel
        ?.dispatch(AddressDeliveryIntent.OnNextStage(newArgs))
    }

    // An incoming intent without a step carries the current step's arguments onwards
    if (oldArgs != null && newArgs == null) {
      intent.putExtra("args", encodeToBundle(BundleConverter(format), oldArgs, AddressDeliveryStep::class))
    }
    super.onNewIntent(intent)
    // Storing the possibly patched intent makes its step the baseline for the next comparison, so
    // the same step sent twice is dispatched once.
    setIntent(intent)
  }
}
