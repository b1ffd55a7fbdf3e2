/*
 * Sets a season's customer rating in memory, then persists that season through the view model's
 * data repository.
 */
package com.galrovio.serialboxV2.modules.details

import com.apollographql.apollo.serialbox.type.CustomerRating
import com.galrovio.serialboxV2.model.Season

internal suspend fun SerialDetailViewModel.applyCustomerRating(
    season: Season,
    rating: CustomerRating
) {
    season.customerRating = rating
    dataRepository.insert(season, false)
}
