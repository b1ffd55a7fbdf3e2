/*
 * Builds a HomeFeedModel for a browse-search-queries block, copying its title, id and layout and
 * storing the whole queries list, serialized to JSON, in entityId.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.modules.home.BlockType

suspend fun GraphqlBlockParser.parseBrowseSearchQueryBlock(block: GetFeedRequestQuery.AsBrowseSearchQueriesBlock): HomeFeedModel {
    val homeModel = HomeFeedModel()
    homeModel.blockType = BlockType.BrowseSearchQueriesBlock
    homeModel.title = block.title
    homeModel.id = block.id
    homeModel.layout = block.layout.rawValue
    // The queries are kept as JSON text rather than as a list of ids.
    homeModel.entityId = objectMapper.writeValueAsString(block.queries)

    return homeModel
}
