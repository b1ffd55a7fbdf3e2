/*
 * Maps one feed block to a HomeFeedModel by switching on its GraphQL __typename and handing the
 * matching fragment to a GraphqlBlockParser method. The result is null for an unknown type name, a
 * missing fragment, or content hidden by the restricted flag.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.galrovio.serialboxV2.model.HomeFeedModel

class ParseFeedBlockLambda(
    private val block: GetFeedRequestQuery.Block,
    private val parser: GraphqlBlockParser,
    private val restricted: Boolean
) {
    suspend operator fun invoke(): HomeFeedModel? = when (block.__typename) {
        "JumpBackInBlock" ->
            parser.parseJumpBackInBlock(
                block
            )
        "ConsumeSeasonBlock" ->
            run {
                val seasonBlock = block.asConsumeSeasonBlock
                if (seasonBlock == null) {
                    null
                } else if (restricted && (seasonBlock.season == null || !seasonBlock.season.isTerritorySaleable)) {
                    null
                } else {
                    parser.parseConsumeSeasonBlock(seasonBlock)
                }
            }
        "BrowseSearchQueriesBlock" ->
            run {
                val queriesBlock = block.asBrowseSearchQueriesBlock
                if (queriesBlock == null) {
                    null
                } else {
                    parser.parseBrowseSearchQueryBlock(queriesBlock)
                }
            }
        "BrowseSerialsBlock" ->
            run {
                val searchBlock = block.asBrowseSerialsBlock
                if (searchBlock == null) {
                    null
                } else if (searchBlock.serials == null || searchBlock.serials.isEmpty()) {
                    null
                } else {
                    parser.parseBrowseSerialsBlock(
                        searchBlock,
                        restricted
                    )
                }
            }
        "NavigateBlock" ->
            run {
                val navigate = block.asNavigateBlock
                if (navigate == null) {
                    null
                } else {
                    parser.parseNavigationBlock(
                        navigate
                    )
                }
            }
        else -> null
    }
}
