/*
 * Builds a HomeFeedModel of type NavigationBlock from a feed navigate block. Title and id go onto
 * the model, while the display fields and the navigation target go into a NavigationBlock stored
 * as JSON text in entityId.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.NavigationBlock
import com.galrovio.serialboxV2.modules.home.BlockType

internal suspend fun GraphqlBlockParser.parseNavigationBlock2(block: GetFeedRequestQuery.AsNavigateBlock) : HomeFeedModel {
    val model = HomeFeedModel()
    model.blockType = BlockType.NavigationBlock
    model.title = block.title
    model.id = block.id
    var navigationBlock = NavigationBlock()
    navigationBlock.description = block.description
    navigationBlock.ctaText = block.ctaText
    navigationBlock.image = block.image
    // A null navigationInfo leaves appSection, destinationKind and url at their NavigationBlock
    // defaults; the enums are stored by rawValue.
    block.navigationInfo?.let {
        it.appSection?.let { appSection ->
            navigationBlock.appSection = appSection.rawValue
        }
        it.destinationKind?.let { destinationKind ->
            navigationBlock.destinationKind = destinationKind.rawValue
        }
        navigationBlock.url = it.url
    }
    model.entityId = objectMapper.writeValueAsString(navigationBlock)
    return model
}
