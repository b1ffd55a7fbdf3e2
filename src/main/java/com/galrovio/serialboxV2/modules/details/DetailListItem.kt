/*
 * Base for detail list rows: bind cancels any stored job before onBind runs, so a row bound again
 * does not keep older work running.
 */
package com.galrovio.serialboxV2.modules.details

import android.content.res.Resources
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem
import com.galrovio.serialboxV2.utils.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class DetailListItem {
    abstract val viewType: DetailViewType
    /**
     * Each item owns a main-thread scope whose Job is never cancelled here; unbind only cancels
     * job.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)
    var job: Job? = null
    var listener: OnItemClickListener<DetailActionItem>? = null

    protected abstract fun onBind(resources: Resources)

    fun bind(resources: Resources) {
        unbind()
        onBind(resources)
    }

    fun unbind() {
        job?.cancel()
    }
}
