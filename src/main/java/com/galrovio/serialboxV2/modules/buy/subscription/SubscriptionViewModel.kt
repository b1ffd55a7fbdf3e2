/*
 * Backs a subscription purchase screen. On creation it builds a bindable list from the config
 * service's subscription model: one header row, then one row per plan item. It also exposes
 * observable fields for the screen's title, buttons, discount text and loading flag. loadPackages
 * fills the buttons from the subscription service's offerings. checkIfAlreadyOwn and
 * restorePurchases query the API and user services, and any outcome that should end the flow is
 * pushed to okDismiss as a ready-to-show message.
 */
package com.galrovio.serialboxV2.modules.buy.subscription

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.base.BaseViewModel
import com.galrovio.serialboxV2.extensions.round
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.push.PushManager
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * Store prices arrive in micros, so dividing by this gives currency units: 4990000 / MICRO = 4.99.
 */
private const val MICRO = 1000000

class SubscriptionViewModel @Inject constructor(
        val pushManager: PushManager,
        val dataProvider: DataProvider,
        services: IServices,
        @ForNetwork networkScheduler: Scheduler,
        @ForUI uiScheduler: Scheduler,
        resourceLoader: ResourceLoader,
        sharedPref: SharedPref
) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    /**
     * Each emission is an already-resolved string: a territory, ownership, restore-success or
     * package-error message.
     */
    val okDismiss: PublishSubject<String> = PublishSubject.create<String>()
    val planTitle: ObservableField<String> = ObservableField("")
    val itemList: ObservableArrayList<BaseViewModel> = ObservableArrayList()
    /**
     * Chooses the row layout by item type, with the header and the plan rows both bound to the
     * same BR.vm variable.
     */
    val onItemBind: OnItemBind<BaseViewModel> = OnItemBind<BaseViewModel> { itemBinding,
                                                                            position, item ->
        when (item) {
            is SubscriptionItemViewModel -> {
                itemBinding.set(BR.vm, R.layout.subscription_list_item)
            }
            is SubscriptionTopItemViewModel -> {
                itemBinding.set(BR.vm, R.layout.subscription_top_item)
            }
        }
    }
    /**
     * Both offerings stay null until loadPackages receives a package of the matching type.
     */
    var monthlyOffering: Package? = null
    var annualOffering: Package? = null
    val annualBtnState = ObservableField<Constants.BtnState>(Constants.BtnState.Idle)
    val monthlyBtnState = ObservableField<Constants.BtnState>(Constants.BtnState.Idle)
    val monthlyBtn: ObservableField<String> = ObservableField("")
    val annualBtn: ObservableField<String> = ObservableField("")
    /**
     * Set only once both a monthly and an annual offering have been found.
     */
    val discountTxt: ObservableField<String> = ObservableField<String>("")
    /**
     * Set by checkIfAlreadyOwn and restorePurchases, and cleared by the active-subscription check
     * or the restore callback.
     */
    val loader = ObservableBoolean(false)
    /**
     * If the config service has no subscription model, the list is left empty. Otherwise it is
     * rebuilt with the header first, so the header always sits at position 0.
     */
    init {
        planTitle.set(services.configService().getMembershipPlan())
        var data =   services.configService().getSubscriptionModel()
        data?.let {
            itemList.clear()
            itemList.add(SubscriptionTopItemViewModel(data))
            data.subscriptionItems.forEach { item ->
                itemList.add(SubscriptionItemViewModel(item))
            }
        }


    }

    /**
     * The ownership stream must complete before the membership check runs. That check is what
     * clears the loader set here.
     */
    fun checkIfAlreadyOwn(season: Season) {
        loader.set(true)
        services.apiService().checkIfProductOwned(listOf(season.productId))?.
                subscribeOn(networkScheduler)?.
                observeOn(uiScheduler)?.
                doOnComplete {
                    checkUserHasActiveSubscription()
                }?.let { observable ->
                    compositeDisposable.add(observable.subscribe {
                        // show owned or unsupported-territory message
                        services.loggingService().logInfo(TAG, "checkIfAlreadyOwn : ${it.first}, ${it.second}")
                        // The result is a pair: a false first value selects the territory message,
                        // and a true second value selects the owned message. For (false, true),
                        // the library is loaded and the territory message is still sent, because
                        // the first value is tested first.
                        if(it.first == false || it.second == true) {
                            if(it.second == true) {
                                services.billingService().loadLibrary()
                            }
                            okDismiss.onNext(getString(if (it.first == false) {
                            R.string.season_not_territory_supported } else { R.string.product_owned }))
                        }
                    })
                }
    }

    /**
     * The loader is cleared in doOnComplete, so it drops only when the customer fetch completes.
     */
    private fun checkUserHasActiveSubscription() {
        val disposable = services.userService().fetchCustomer().observeOn(uiScheduler).doOnComplete {
            loader.set(false)
        }.subscribe({
            val hasActiveMembership = services.userService().hasActiveMembership()
            services.loggingService().logInfo(TAG,
                    "checkUserHasActiveSubscription subscription found: $hasActiveMembership")
            if (hasActiveMembership) {
                // The user service is refreshed before the restore-success message is emitted.
                services.userService().refresh()
                okDismiss.onNext(getString(R.string.subscription_restore_success))
            }
        })
        disposable?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Package types other than monthly and annual are ignored.
     */
    fun loadPackages() {
        val disposable = services.subscriptionService().getOfferings().subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({ packages: List<Package> ->
                    packages.forEach {
                        when (it.packageType) {
                            PackageType.MONTHLY -> {
                                monthlyOffering = it
                                monthlyBtn.set(String.format(getString(R.string.subscription_monthly_btn),
                                        "$" + it.product.priceAmountMicros.toDouble()
                                                .div(MICRO).round(),
                                        it.product.priceCurrencyCode)
                                )
                            }
                            PackageType.ANNUAL -> {
                                annualOffering = it
                                // The annual price is divided by 12 before rounding, so this
                                // button shows a per-month figure (47990000 micros gives 47.99 /
                                // 12, then rounded).
                                annualBtn.set(String.format(getString(R.string.subscription_annual_btn),
                                        "$" + it.product.priceAmountMicros.toDouble()
                                                .div(MICRO).div(12).round(),
                                        it.product.priceCurrencyCode)
                                )
                            }

                        }
                    }

                    if (annualOffering != null && monthlyOffering != null) {
                        // This is a Long in micros, shown with its cents: 47990000 becomes "$47.99".
                        var price = annualOffering!!.product.priceAmountMicros
                        // Compares the annual price per month with the monthly price. For 47990000
                        // annual and 4990000 monthly: 3999166.67 / 4990000 = 0.8014, so (1 −
                        // 0.8014) × 100 = 19.86. toInt then truncates this to "19%".
                        var percentReduction = (1 - ((annualOffering!!.product.priceAmountMicros / 12.0) / monthlyOffering!!.product.priceAmountMicros)) * 100
                        discountTxt.set(
                                String.format(
                                        getString(R.string.subscription_annual_btn_desc),
                                        "${percentReduction.toInt()}%",
                                        "$" + price.toDouble().div(MICRO).round(),
                                        monthlyOffering!!.product.priceCurrencyCode
                                ))
                    }
                }, { error: Throwable? ->
                    services.loggingService().logException(error)
                    // Any failure to load offerings is logged, then reported through okDismiss
                    // rather than showError.
                    okDismiss.onNext(getString(R.string.subscription_package_error))
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Unlike the ownership path, this does not call refresh on the user service. An inactive
     * membership shows an error instead of emitting to okDismiss.
     */
    fun restorePurchases() {
        loader.set(true)
        services.loggingService().logInfo(TAG, "restorePurchases")
        compositeDisposable.add(services.userService().fetchCustomer().subscribeOn(networkScheduler)
                .observeOn(uiScheduler).subscribe ({
                    loader.set(false)
                    val hasActiveMembership = services.userService().hasActiveMembership()
                    services.loggingService().logInfo(TAG, "restorePurchases : $hasActiveMembership")
                    if(hasActiveMembership) {
                        okDismiss.onNext(getString(R.string.subscription_restore_success))
                    }
                    else {
                        showError(getString(R.string.subscription_restore_failure))
                    }
                }))
    }

}
