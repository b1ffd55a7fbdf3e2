/*
 * Immutable snapshot pairing a DownloadService state with an episode id and progress.
 */
package com.galrovio.serialboxV2.download

data class DownloadState(
    val state: DownloadService.State,
    val episodeId: String = "",
    val progress: Int
)
