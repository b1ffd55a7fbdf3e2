/*
 * Callable action that deletes a season's content and reloads the model's items.
 */
package com.galrovio.serialboxV2.modules.details

import androidx.lifecycle.viewModelScope

import com.galrovio.serialboxV2.model.Season

import kotlinx.coroutines.launch

class SerialDetailViewModelDownloadAllAction(private val model: SerialDetailViewModel, private val season: Season) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch {
            // Deletion finishes before loadItems runs, so the reloaded items reflect it.
            model.detailRepository.deleteContent(season)
            model.loadItems()
        }
    }
}
