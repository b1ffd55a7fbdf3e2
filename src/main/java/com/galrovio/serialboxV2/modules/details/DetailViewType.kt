/*
 * Lists the row kinds of the detail list; DetailDiffCallBack treats rows of one kind as the same
 * item.
 */
package com.galrovio.serialboxV2.modules.details

enum class DetailViewType {
    HeaderImage,
    HeaderTitles,
    Buttons,
    Description,
    Rating,
    SocialTabs,
    SeasonPicker,
    EpisodeHeader,
    Episode,
    SeasonItem,
    MoreLikeThis,
    MoreLikeThisItem
}
