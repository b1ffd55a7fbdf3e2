/*
 * Extension that sets fullAccess from billing for the current season and, without access, listens
 * for a later purchase; it then loads items and subscribes to download-all changes.
 */
package com.galrovio.serialboxV2.modules.details

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal suspend fun SerialDetailViewModel.checkCurrentSeasonAccess() {
    // With no current season, nothing loads and no subscription is made.
    val season = currentSeason ?: return

    fullAccess = services.billingService().seasonFullAccess(season)

    if (!fullAccess) {
        // Without full access, wait for a purchase and refresh once it happens
        services.billingService().seasonPurchased(season)?.subscribeOn(networkScheduler)?.observeOn(uiScheduler)?.apply {
            compositeDisposable.add(subscribe { seasonFullAccess ->
                if (seasonFullAccess) {
                    fullAccess = true
                    // The refresh runs in a coroutine launched on viewModelScope from inside the
                    // Rx callback.
                    viewModelScope.launch {
                        refresh()
                    }
                }
            })
        }

    }
    loadItems()

    subscribeDownloadAllChanges()
}
