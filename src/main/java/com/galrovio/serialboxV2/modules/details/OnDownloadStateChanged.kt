/*
 * Converts a season download state for the social button, then calls the view model's
 * updateDownloadState.
 */
package com.galrovio.serialboxV2.modules.details

import com.galrovio.serialboxV2.modules.details.data.DownloadSeasonState

internal fun SerialDetailViewModel.onDownloadStateChanged(state: DownloadSeasonState) {
    socialButton.updateDownloadState(state.toDownloadState())
    updateDownloadState()
}
