package com.galrovio.serialboxV2.modules.details

import androidx.lifecycle.viewModelScope

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.modules.player.flowreader.asMutable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun SerialDetailViewModel.showOptionsMenu(episodeInfo: EpisodeInfo) {
    val selectedEpisode = episodeInfo.episode
    // Progress is read once, before the dialog is built; both the label and the toggle use this
    // value.
    val progress = readRepository.episodeProgress(selectedEpisode)
    val listItems = mutableListOf<String?>().apply {
        add(if (progress > 0) getString(R.string.mark_as_unplayed) else getString(R.string.mark_as_played))

        if (!episodeInfo.episode.dynamicLinkAudio.isNullOrBlank()) {
            add(getString(R.string.share_episode))
        }
    }

    val dialog = getListDialog(episodeInfo.episode.title, listItems, -1)

    compositeDisposable.add(dialog.itemClicked.observeOn(uiScheduler).subscribe { position ->
        when (position) {
            // Position 0 is always the played toggle; any other position can only be share.
            0 -> viewModelScope.launch(Dispatchers.IO) {
                // Progress above zero resets to 0f; zero progress is saved as 1f.
                services.readService().saveProgress(
                    episodeInfo.episode.id,
                    if (progress > 0) 0f else 1f,
                    false
                )
                // Reload after saving so the list shows the new progress.
                loadItems()
            }
            else -> shareContent.asMutable().value = episodeInfo.episode.dynamicLinkAudio
        }
    })

    showDialog.onNext(dialog)
}
