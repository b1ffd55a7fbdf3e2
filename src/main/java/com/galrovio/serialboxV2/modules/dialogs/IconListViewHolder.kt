/*
 * Holds the icon and title views of one dialog row and passes each tap to the adapter's
 * itemClicked with the row's current adapter position. The row layout must have the image as its
 * first child and the text as its second child, or the casts in init throw.
 */
package com.galrovio.serialboxV2.modules.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class IconListViewHolder internal constructor(
        itemView: View,
        private val adapter: IconListDialogAdapter
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val iconView: ImageView
    val titleView: TextView

    init {
        itemView.setOnClickListener(this)

        val layout = itemView as ViewGroup
        this.iconView = layout.getChildAt(0) as ImageView
        this.titleView = layout.getChildAt(1) as TextView
    }

    override fun onClick(v: View) {
        adapter.itemClicked(adapterPosition)
    }
}
