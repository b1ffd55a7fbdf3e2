/*
 * Pairs a season with its download progress and SeasonState, and converts that pair into the
 * download service's DownloadState.
 */
package com.galrovio.serialboxV2.modules.details.data

import com.galrovio.serialboxV2.download.DownloadService
import com.galrovio.serialboxV2.download.DownloadState
import com.galrovio.serialboxV2.model.Season

data class DownloadSeasonState(
    val season: Season,
    val progress: Int = 0,
    val seasonState: SeasonState
) {
    /**
     * Maps each state to a service state. NOT_STARTED forces progress to 0 and COMPLETED forces it
     * to 100, whatever is stored, and NONE yields null. For example, PAUSED at 40 gives Paused at
     * 40.
     */
    fun toDownloadState(): DownloadState? = when (seasonState) {
        SeasonState.NOT_STARTED -> DownloadState(
            state = DownloadService.State.None,
            progress = 0
        )
        SeasonState.PROGRESS -> DownloadState(
            state = DownloadService.State.Started,
            progress = progress
        )
        SeasonState.COMPLETED -> DownloadState(
            state = DownloadService.State.Downloaded,
            progress = 100
        )
        SeasonState.PAUSED -> DownloadState(
            state = DownloadService.State.Paused,
            progress = progress
        )
        else -> null
    }
}
