/*
 * Builds and shows Material Dialogs for an Activity: plain, two-button, input and list dialogs
 * driven by a DialogModel, bottom sheets tied to a BottomSheetViewModel, a progress spinner, and
 * Alerter error banners. show() sends LIST models to showListDialog and builds the other types
 * itself, reporting results through the model's btnClicked and itemClicked streams with onNext.
 * The only shared state is progressDialog: showProgressDialog creates it when none is showing and
 * hideProgressDialog dismisses and clears it, so the two calls are meant to be paired. darkMode
 * and iconListItems are member extensions, usable only inside this class.
 */
package com.galrovio.serialboxV2.modules.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.ItemListener
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.example.base_ui.R
import com.galrovio.serialbox.databinding.ViewProgressBinding
import com.galrovio.serialboxV2.base.BaseActivity
import com.tapadoo.alerter.Alerter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class Dialogs {

    /**
     * Holds the single progress dialog; null before the first showProgressDialog and after each
     * hideProgressDialog.
     */
    private var progressDialog: MaterialDialog? = null

    /**
     * Renders the items as a wrap-content bottom sheet; with waitForPositiveButton false a tap is
     * reported at once, pushing the clicked position into itemClicked.
     */
    private fun showListDialog(context: Activity, dialogModel: DialogModel, darkMode: Boolean) {
        val builder = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        if (!TextUtils.isEmpty(dialogModel.title)) {
            builder.title(text = dialogModel.title)
        }

        if (!TextUtils.isEmpty(dialogModel.message)) {
            builder.message(text = dialogModel.message)
        }

        // An empty icons list selects the plain text list; any icons switch to the custom adapter
        // built by iconListItems.
        if(dialogModel.icons.size == 0) {
            builder.listItems(items = dialogModel.items, waitForPositiveButton = false, selection = { _, which, text ->
                dialogModel.itemClicked.onNext(which) })
        } else {
            builder.iconListItems(dialogModel.items, dialogModel.icons, waitForPositiveButton = false) { materialDialog, index, item ->
                dialogModel.itemClicked.onNext(index)
            }
        }

        // marks the currently selected item
        builder.config["activated_index"] = dialogModel.selectedIndex

        builder.darkMode(darkMode)
        builder.show()
    }

    /**
     * Sets the root view background to library_bg_2 when darkMode is true, else white, and returns
     * the same dialog so calls can be chained.
     */
    fun MaterialDialog.darkMode(darkMode: Boolean): MaterialDialog {
        val bgColor =
            if (darkMode) {
                view.context.resources.getColor(R.color.library_bg_2)
            } else {
                view.context.resources.getColor(R.color.white)
            }
        view.setBackgroundColor(bgColor)
        return this
    }

    /**
     * Any exception from dismiss is swallowed and the field is cleared either way, so the next
     * showProgressDialog builds a fresh dialog.
     */
    fun hideProgressDialog() {
        try {
            progressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e : Exception) {
        }
        progressDialog = null
    }

    /**
     * Installs IconListDialogAdapter as the list adapter; disabledIndices defaults to null and
     * waitForPositiveButton to true, while showListDialog passes false.
     */
    fun MaterialDialog.iconListItems(
        items: List<CharSequence>,
        icons: List<Int>,
        disabledIndices: IntArray? = null,
        waitForPositiveButton: Boolean = true,
        selection: ItemListener? = null
    ): MaterialDialog {
        return customListAdapter(
            IconListDialogAdapter(
                this,
                items,
                icons,
                disabledIndices,
                waitForPositiveButton,
                selection
            )
        )
    }

    fun show(context: Activity, dialogModel: DialogModel, darkMode: Boolean) {
        if(dialogModel.type == DialogModel.DialogType.LIST) {
            showListDialog(context, dialogModel, darkMode)
            return
        }

        var okBtn = dialogModel.okBtn
        val cancelBtn = dialogModel.cancelBtn

        // A null or empty okBtn falls back to the dialog_ok string; cancelBtn gets no such
        // fallback.
        if (TextUtils.isEmpty(okBtn)) {
            okBtn = context.resources.getString(com.serialboxpublish.serialbox.R.string.dialog_ok);
        }

        val builder = MaterialDialog(context)

        if (!TextUtils.isEmpty(dialogModel.title)) {
            builder.title(text = dialogModel.title)
        }

        // For INPUT the message is not shown as body text because it becomes the field's prefill
        // below.
        if (dialogModel.type != DialogModel.DialogType.INPUT && !TextUtils.isEmpty(dialogModel.message)) {
            builder.message(text = dialogModel.message)
        }

        // Only POS_NEG and INPUT get a negative button, and it emits false.
        if (dialogModel.type == DialogModel.DialogType.POS_NEG || dialogModel.type == DialogModel.DialogType.INPUT) {
            builder.negativeButton(text = cancelBtn) {
                dialogModel.btnClicked.onNext(false)
            }
        }

        builder.positiveButton(text = okBtn) {
            // For INPUT the button emits nothing here; the input callback emits true after storing
            // the typed text.
            if (dialogModel.type != DialogModel.DialogType.INPUT) {
                dialogModel.btnClicked.onNext(true)
            }
        }


        builder.cancelable(false)
        builder.cancelOnTouchOutside(true)

        if (dialogModel.type == DialogModel.DialogType.INPUT) {
            // With waitForPositiveButton true the text arrives only on the positive click; it is
            // written back into the model with setMessage before true is emitted, so subscribers
            // can read it from the model.
            builder.input(hintRes = null,
                hint = "",
                prefill = dialogModel.message,
                inputType = android.text.InputType.TYPE_CLASS_TEXT,
                waitForPositiveButton = true) { dialog: MaterialDialog, charSequence: CharSequence ->
                dialogModel.setMessage(charSequence.toString())
                dialogModel.btnClicked.onNext(true)
            }
        }

        builder.darkMode(darkMode)
        builder.show()
    }

    /**
     * Close requests from the view model, observed on the main thread, dismiss the sheet unless
     * the activity is destroyed; onDismiss calls hide and disposes the subscription, so it lives
     * only as long as this sheet.
     */
    fun showBottomSheet(context: Activity, bottomSheetViewModel: BottomSheetViewModel, customView : View, color : Int) {

        val builder = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        builder.customView(view = customView)

        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(bottomSheetViewModel.subscribeCloseAction().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if(!context.isDestroyed)
                    builder.dismiss()
            })

        builder.onDismiss {
            bottomSheetViewModel.hide()
            compositeDisposable.dispose()
        }

        // color is a resource id, resolved here without a theme.
        builder.view.setBackgroundColor(context.resources.getColor(color, null))

        builder.onShow {
            bottomSheetViewModel.show()
            val display = context.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Peek height is 95% of the display height, for example a 2000-pixel display gives
            // 1900.
            val height: Int = (size.y * 0.95).toInt()
            builder.setPeekHeight(height)
        }

        builder.show()
    }

    /**
     * Shows a purple banner for 10000 ms with swipe-to-dismiss and fade animations; a null message
     * becomes empty text, and the typeface is loaded from the asset path held in the font_light
     * string.
     */
    fun showErrorMsg(activity : BaseActivity<*>, message : String?) {
        Alerter.create(activity)
            .setText(message.orEmpty())
            .enableSwipeToDismiss()
            .setDuration(10000L)
            .setEnterAnimation(com.thefinestartist.helpers.R.anim.fade_in)
            .setExitAnimation(com.thefinestartist.helpers.R.anim.fade_out)
            .setTextAppearance(R.style.Widget_SerialBox_TextView_SubHeader_Roc_Regular_Default_White)
            .setTextTypeface(Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_light)))
            .showIcon(false)
            .setBackgroundColorRes(R.color.serial_box_purple)
            .show()
    }

    fun showProgressDialog(context: Activity) {

        // Builds a dialog only when none exists or the stored one is not showing, so calls while a
        // spinner is visible do nothing and spinners never stack.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            // Clears any stale, non-showing instance before replacing it.
            hideProgressDialog()

            val binding =
                DataBindingUtil.inflate<ViewProgressBinding>(
                    LayoutInflater.from(context),
                    com.serialboxpublish.serialbox.R.layout.view_progress,
                    null,
                    false
                )

            progressDialog = MaterialDialog(context)
            progressDialog?.customView(view = binding.root)
            progressDialog?.cancelable(false)
            progressDialog?.view?.setBackgroundColor(context.resources.getColor(R.color.transparent))

            // transparent, undimmed window sized to its content
            progressDialog?.onShow {
                // Runs once the window exists: removes dimming, shrinks the window to wrap its
                // content and makes its background transparent so only the spinner view is
                // visible.
                it.window?.let { window ->
                    window.setDimAmount(0.0f)
                    window.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                }
            }

            progressDialog?.show()
        }
    }
}
