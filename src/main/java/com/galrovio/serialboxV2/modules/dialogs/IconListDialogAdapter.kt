/*
 * Shows a list of text items, each with an icon image, inside a MaterialDialog's RecyclerView, and
 * turns taps on the rows into selection callbacks. Taps arrive from the view holder through
 * itemClicked. When the dialog waits for its positive button, the tapped index is kept in the
 * dialog's config map and the rows are redrawn with that row activated. positiveButtonClicked
 * later reads the stored index, fires the callback and clears it. Otherwise the callback fires at
 * once. The checking methods do nothing, and isItemChecked always reports false.
 */
package com.galrovio.serialboxV2.modules.dialogs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.hasActionButton
import com.afollestad.materialdialogs.actions.hasActionButtons
import com.afollestad.materialdialogs.internal.list.DialogAdapter
import com.afollestad.materialdialogs.list.getItemSelector
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.afollestad.materialdialogs.utils.MDUtil.maybeSetTextColor
import com.serialboxpublish.serialbox.R

/**
 * Config-map key for the pending tapped index, read and written by binding, tapping and the
 * positive button.
 */
private const val KEY_ACTIVATED_INDEX = "activated_index"

class IconListDialogAdapter(
        private val dialog: MaterialDialog,
        internal var items: List<CharSequence>,
        internal var icons: List<Int>,
        disabledItems: IntArray?,
        private val waitForPositiveButton: Boolean,
        internal var selection: ((MaterialDialog, Int, CharSequence) -> Unit)?
) : RecyclerView.Adapter<IconListViewHolder>(), DialogAdapter<CharSequence, ((MaterialDialog, Int, CharSequence) -> Unit)?> {
    /**
     * A null disabledItems becomes an empty array, so no row starts disabled.
     */
    private var disabledIndices: IntArray = disabledItems ?: IntArray(0)

    override fun disableItems(indices: IntArray) {
        disabledIndices = indices
        // Redraws every row so that onBindViewHolder reapplies the enabled state from the new
        // indices.
        notifyDataSetChanged()
    }

    override fun checkAllItems() {
    }

    override fun checkItems(indices: IntArray) {
    }

    override fun uncheckAllItems() {
    }

    override fun uncheckItems(indices: IntArray) {
    }

    override fun toggleAllChecked() {
    }

    override fun toggleItems(indices: IntArray) {
    }

    override fun isItemChecked(index: Int): Boolean {
        return false
    }

    override fun positiveButtonClicked() {
        // A missing key or a non-Int value gives null, and the button press then invokes nothing.
        val index = dialog.config[KEY_ACTIVATED_INDEX] as? Int
        if (index != null) {
            selection?.invoke(dialog, index, items[index])
            // Removing the key means a second press without a new tap invokes nothing.
            dialog.config.remove(KEY_ACTIVATED_INDEX)
        }
    }

    fun itemClicked(index: Int) {
        if (waitForPositiveButton && dialog.hasActionButton(WhichButton.POSITIVE)) {
            // The previous index is read before it is overwritten so that row can be redrawn as
            // not activated; tapping row 1 and then row 3 redraws rows 1 and 3.
            val oldIndex = dialog.config[KEY_ACTIVATED_INDEX] as? Int
            dialog.config.put(KEY_ACTIVATED_INDEX, index)
            if (oldIndex != null) {
                notifyItemChanged(oldIndex)
            }
            notifyItemChanged(index)
        } else {
            selection?.invoke(dialog, index, items[index])
            // Dismisses only when auto-dismiss is on and the dialog has no action buttons at all.
            if (dialog.autoDismissEnabled && !dialog.hasActionButtons()) {
                dialog.dismiss()
            }
        }
    }

    public override fun onBindViewHolder(
            holder: IconListViewHolder,
            position: Int
    ) {
        holder.itemView.isEnabled = !disabledIndices.contains(position)
        val currentItem = items[position]
        holder.titleView.text = currentItem
        // icons is indexed by the same position, so it needs at least as many entries as items.
        holder.iconView.setImageResource(icons[position])

        holder.itemView.background = dialog.getItemSelector()

        val activatedIndex = dialog.config[KEY_ACTIVATED_INDEX] as? Int
        // Only the row whose position equals the stored index is shown as activated.
        holder.itemView.isActivated = activatedIndex != null && activatedIndex == position
        if (dialog.bodyFont != null) {
            holder.titleView.typeface = dialog.bodyFont
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconListViewHolder {
        val layoutId = R.layout.md_icon_listitem
        val layout: View = parent.inflate(dialog.windowContext, layoutId)
        val viewHolder = IconListViewHolder(layout, this)
        viewHolder.titleView.maybeSetTextColor(dialog.windowContext, R.attr.md_color_content)
        return viewHolder
    }

    public override fun getItemCount(): Int {
        return items.size
    }

    override fun replaceItems(
            items: List<CharSequence>,
            listener: ((MaterialDialog, Int, CharSequence) -> Unit)?
    ) {
        this.items = items
        // A null listener keeps the current selection callback, so only the items change.
        if (listener != null)
            this.selection = listener
        notifyDataSetChanged()
    }
}
