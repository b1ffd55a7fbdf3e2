package com.galrovio.serialboxV2.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Does nothing when the current destination lacks this action, so a second tap after leaving the
 * screen is ignored.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    // Only navigate when the current destination knows this action
    currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}
