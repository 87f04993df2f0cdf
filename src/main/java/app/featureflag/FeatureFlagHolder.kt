/*
 * Holds a feature flag repository and implements three account and token interfaces, declaring no
 * members of its own.
 */
package app.featureflag

import app.account.AccountCallback
import app.account.AccountRouter
import featureflag.FeatureFlagRepository

class FeatureFlagHolder(val featureFlagRepository: FeatureFlagRepository) : AccountRouter, TokenSelectionHandler,
    AccountCallback
