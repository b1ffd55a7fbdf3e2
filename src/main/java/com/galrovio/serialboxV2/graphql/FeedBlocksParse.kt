/*
 * Parses every feed block through the parser and sets each resulting model's type to the feed
 * type's ordinal. Blocks that parse to null are dropped, and the remaining list is saved as either
 * the home feed or the serial feed.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.utils.Constants

class FeedBlocksParse(
    private val blocks: List<GetFeedRequestQuery.Block>, private val feedType: Constants.FeedType,
    private val parser: GraphqlBlockParser,
    private val restricted: Boolean
) {
    suspend fun parse(): List<HomeFeedModel> {
        val models: ArrayList<HomeFeedModel> = ArrayList()
        blocks.forEach {
            val model = parser.parse(it, restricted)
            model?.type = feedType.ordinal
            model?.let { feedModel ->
                models.add(feedModel)
            }
        }

        // Any feed type other than Home is stored as the serial feed.
        if (feedType == Constants.FeedType.Home)
            parser.dataRepository.insertHomeFeed(models)
        else
            parser.dataRepository.insertSerialFeed(models)

        return models
    }
}
