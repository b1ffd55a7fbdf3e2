/*
 * Builds a JumpBackIn feed model that carries only the block's title and id, and stores nothing,
 * unlike the season block parser.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.modules.home.BlockType

class JumpBackInBlockParse(private val block: GetFeedRequestQuery.Block) {
    fun parse(): HomeFeedModel {
        val model = HomeFeedModel()
        model.blockType = BlockType.JumpBackIn
        model.title = block.title
        model.id = block.id
        return model
    }
}
