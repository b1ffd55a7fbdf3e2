/*
 * Shows a bottom-sheet dialog offering annual and monthly subscription packages and runs the
 * purchase for whichever button is tapped. onCreateView binds the layout to SubscriptionViewModel
 * and wires the buttons. It forwards that view model's alert, progress and dialog streams to the
 * activity-scoped SubscriptionInfoViewModel, then checks ownership of the passed season and loads
 * the packages. purchase moves the tapped button's ObservableField<BtnState> to Progress, then to
 * Completed, Error or Idle according to the PurchaseRecord received. Every Rx subscription goes
 * into one CompositeDisposable that onDestroy disposes, and dismissing the sheet finishes the host
 * activity.
 */
package com.galrovio.serialboxV2.modules.buy.subscription

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.roughike.bottombar.R
import com.galrovio.serialbox.databinding.LayoutSubscriptionFragmentBinding
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.services.interfaces.PurchaseRecord
import com.galrovio.serialboxV2.utils.Constants.BtnState
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticEvent
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsPlanType
import com.galrovio.serialboxV2.utils.rx.ForUI
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    @Inject
    lateinit var services: IServices

    @Inject
    @field:ForUI
    protected lateinit var uiScheduler: Scheduler

    private val viewModel: SubscriptionViewModel by viewModels()
    private val mainViewModel: SubscriptionInfoViewModel by activityViewModels()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Integer math gives 90 percent of the window height, rounded down: 2000 px gives 1800, and
     * 1999 px gives 179910 / 100 = 1799.
     */
    private val height: Int
        get() = windowHeight * 90 / 100

    private val windowHeight: Int
        get() {
            // If activity is null the metrics are never filled, so heightPixels keeps its default
            // of 0.
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private fun purchase(
        offering: Package,
        btnState: ObservableField<BtnState>
    ) {
        btnState.set(BtnState.Progress)
        activity?.let {
            compositeDisposable.add(
                services.subscriptionService()
                    .purchase(it, offering)
                    .observeOn(uiScheduler)
                    .subscribe { purchase ->
                        if (purchase is PurchaseRecord.Success) {
                            // On success the user is marked subscribed, the button shows
                            // Completed, and the analytics event is logged. Any package type other
                            // than MONTHLY is reported as yearly.
                            services.userService().onSubscriptionSuccess()
                            btnState.set(BtnState.Completed)
                            services.downloadService().logout()
                            services.analyticsService().logSubscriptionEvent(
                                AnalyticEvent.membership_checkout_success,
                                if (offering.packageType == PackageType.MONTHLY)
                                    AnalyticsPlanType.monthly else AnalyticsPlanType.yearly
                            )
                            // The one-second delay lets the Completed state show before
                            // dismissing. The timer is held in compositeDisposable, so it is
                            // dropped if the fragment is destroyed first.
                            compositeDisposable.add(
                                Observable.timer(1, TimeUnit.SECONDS)
                                    .observeOn(uiScheduler)
                                    .subscribe { dismiss() }
                            )
                        } else if (purchase is PurchaseRecord.Error) {
                            // On error the message is shown and the button shows Error. Any other
                            // record resets the button to Idle, so it can be tapped again.
                            viewModel.showError(purchase.error.message)
                            btnState.set(BtnState.Error)
                        } else
                            btnState.set(BtnState.Idle)
                    })
        }
    }


    private fun setupFullHeight(bottomSheet: View) {
        // The params object is assigned back to the view so the new height is applied on the next
        // layout.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * A null view model subscribes nothing. The alerts stream has no observeOn, so showOkDialog
     * runs on whatever thread emits the alert.
     */
    private fun subscribeViewModel(baseViewModel: AndroidBaseViewModel?) {
        baseViewModel?.let {
            compositeDisposable.add(
                it.alerts
                    .subscribe { mainViewModel.showOkDialog(it) }
            )
            compositeDisposable.add(
                it.progressLoader
                    .observeOn(uiScheduler)
                    .subscribe { show ->
                        if (show) mainViewModel.showProgressDialog()
                        else mainViewModel.hideProgressDialog()
                    }
            )
            compositeDisposable.add(
                it.showDialog
                    .observeOn(uiScheduler)
                    .subscribe { dialogModel ->
                        mainViewModel.showDialog.onNext(dialogModel)
                    })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                // The sheet's container view is looked up by its Material id only once the dialog
                // is shown. It is then expanded with skipCollapsed, so the sheet opens at the
                // computed height and never rests in a collapsed state.
                val bottomSheet = bottomSheetDialog
                    .findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { bs ->
                    val sheetBehavior = BottomSheetBehavior.from(bs)
                    setupFullHeight(bs)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheetBehavior.skipCollapsed = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil
            .inflate<LayoutSubscriptionFragmentBinding>(
                inflater,
                com.serialboxpublish.serialbox.R.layout.layout_subscription_fragment,
                container,
                false
            )
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnAnnualSubs.setOnClickListener {
            // If the offering has not loaded yet it is null, and the tap does nothing.
            viewModel.annualOffering?.let {
                purchase(it, viewModel.annualBtnState)
            }
        }
        binding.btnMonthly.setOnClickListener {
            viewModel.monthlyOffering?.let {
                purchase(it, viewModel.monthlyBtnState)
            }
        }
        // An okDismiss message is shown as a single-button dialog through the activity view model.
        // Pressing OK dismisses this sheet, which in turn finishes the activity through onDismiss.
        compositeDisposable.add(
            viewModel.okDismiss
                .observeOn(uiScheduler)
                .subscribe {
                    val dialogModel = DialogModel(DialogModel.DialogType.POS)
                        .setMessage(it)
                        .setOkButton(getString(com.serialboxpublish.serialbox.R.string.dialog_ok))
                    compositeDisposable.add(dialogModel.btnClicked
                        .observeOn(uiScheduler)
                        .subscribe {
                            dismiss()
                        })
                    mainViewModel.showDialog(dialogModel)
                }
        )
        subscribeViewModel(viewModel)
        // The season argument is optional. If a value of another type is stored under that key,
        // the cast throws ClassCastException.
        arguments?.getSerializable("season")?.let {
            viewModel.checkIfAlreadyOwn(it as Season)
        }
        // Packages are requested on every view creation, after the streams above are already
        // subscribed.
        viewModel.loadPackages()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any pending purchase and dismiss timer. A disposed CompositeDisposable
        // also disposes anything added to it later.
        compositeDisposable.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet in any way, whether by the close button, OK, a purchase, or a swipe,
        // ends the host activity.
        activity?.finish()
    }
}
