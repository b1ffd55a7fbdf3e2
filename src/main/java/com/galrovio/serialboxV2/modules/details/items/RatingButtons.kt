/*
 * Holds like and dislike toggle state for one season as LiveData and reports each user change to
 * the inherited listener as an evaluation action. Both flags start false, and each click handler
 * clears the other flag. updateEvaluationSelected applies an outside rating only while neither
 * flag is set.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo.serialbox.type.CustomerRating
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem

class RatingButtons(private val season: Season) : DetailListItem() {

    override val viewType: DetailViewType
        get() = DetailViewType.Rating

    val likeSelected = MutableLiveData<Boolean>(false)
    val dislikeSelected = MutableLiveData<Boolean>(false)

    fun updateEvaluationSelected(evaluation: CustomerRating) {
        // Goes on only when both flags are false: like=false and dislike=false gives false !=
        // false, so the rating is applied. If either flag is true the two sides differ, and the
        // method returns without changing anything.
        if (likeSelected.value != (dislikeSelected.value == true)) {
            //show just selected one
            return
        }

        //show current one
        when (evaluation) {
            CustomerRating.DISLIKE -> dislikeSelected.postValue(true)
            CustomerRating.LIKE -> likeSelected.postValue(true)
            else -> {
            }
        }
    }

    override fun onBind(resources: Resources) {
    }

    /**
     * Toggles dislike and clears like. If dislike was false, DISLIKE is reported; a second click
     * reports NO_RATING. The !! needs a non-null value, which the false initial value supplies.
     */
    fun dislikeClicked() {
        val newDislike = !dislikeSelected.value!!
        dislikeSelected.postValue(newDislike)
        likeSelected.postValue(false)
        listener?.onItemClick(DetailActionItem.EvaluationAction(season, if (newDislike) CustomerRating.DISLIKE else CustomerRating.NO_RATING))
    }

    fun likeClicked() {
        val newLike = !likeSelected.value!!
        likeSelected.postValue(newLike)
        dislikeSelected.postValue(false)
        listener?.onItemClick(DetailActionItem.EvaluationAction(season, if (newLike) CustomerRating.LIKE else CustomerRating.NO_RATING))
    }
}
