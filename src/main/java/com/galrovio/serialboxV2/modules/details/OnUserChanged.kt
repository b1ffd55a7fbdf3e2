/*
 * Responds to a user change by running the view model's full refresh.
 */
package com.galrovio.serialboxV2.modules.details

internal suspend fun SerialDetailViewModel.onUserChanged() {
    refresh()
}
