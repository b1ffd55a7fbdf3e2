/*
 * Drives a two-page season purchase screen made of a purchase page and an order-confirmation page.
 * After start receives a season, the view model watches the current user, and an anonymous user is
 * sent to login. Once login completes, through the user stream or onActivityResult, it builds the
 * pages, checks with the server whether the product is available and owned, and watches whether
 * the season becomes purchased. Choosing a SKU on the purchase page subscribes to that SKU's
 * billing status before skuSubject emits it. A successful purchase moves the pager to the
 * confirmation page and reports the purchase to the billing service.
 */
package com.galrovio.serialboxV2.modules.buy.inapp

import android.app.Activity
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.android.billingclient.api.SkuDetails
import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.base.NavViewModel
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.main.MainViewModel
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.SerialBoxException
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind

class BuySeasonViewModel
@Inject constructor(
    services : IServices,
    dataProvider: DataProvider,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    detailRepository: DetailRepository
) : ActivityBaseViewModel(services, dataProvider, networkScheduler,uiScheduler,resourceLoader,sharedPref,detailRepository) {

    // Set only by start when it gets a non-null season; productId and the purchase methods throw
    // if they run before that.
    private lateinit var season : Season
    val pageItems: ObservableList<NavViewModel> = ObservableArrayList()
    // Set once a login is launched for an anonymous user; later non-anonymous emissions then skip
    // onLoginComplete and leave it to onActivityResult.
    private var loginProcessStarted = false

    private var orderConfirmViewModel : OrderConfirmViewModel? = null
    // Index of the visible page in pageItems: 0 is the purchase page and 1 is the confirmation
    // page; finish reads it to decide whether to log a cancellation.
    val currentPage = ObservableInt()
    val visible = ObservableBoolean()
    // A PublishSubject does not replay, so only subscribers present at onNext receive the chosen
    // SKU.
    val skuSubject = PublishSubject.create<SkuDetails>()

    // Stays null until initializeItems builds the pages; finish and initializeItems both test it.
    private var purchaseEpisodeViewModel: PurchaseViewModel? = null


    init {
         currentPage.set(0)
    }

    // Every user emission updates visible; an anonymous user triggers login(true), otherwise
    // onLoginComplete runs unless a login was already started.
    private fun init() {
        compositeDisposable.add(
            services.userService().subscribeCurrentUserChanges().observeOn(uiScheduler).subscribe { user ->
                visible.set(!user.isAnonymous())
                when {
                    user.isAnonymous() -> {
                        loginProcessStarted = true
                        login(true)
                    }
                    !loginProcessStarted -> {
                        onLoginComplete()
                    }
                }
            }
        )
    }

    private fun initializeItems() {
        // Repeated onLoginComplete calls return here, so pages and the showCardInfo subscription
        // are not added twice.
        if (purchaseEpisodeViewModel != null ) {
            return
        }

        purchaseEpisodeViewModel = PurchaseViewModel(season)
        pageItems.add(purchaseEpisodeViewModel!!)

        orderConfirmViewModel = OrderConfirmViewModel(season.coverImage)

        pageItems.add(orderConfirmViewModel!!)

        subscribeViewModels(pageItems)
        compositeDisposable.add(
        purchaseEpisodeViewModel!!.showCardInfo.subscribe {
            services.loggingService().logInfo(TAG,"starting the buy process:$it")
            launchPaymentInfo(it)
        })

    }




    private fun launchPaymentInfo(skuDetails: SkuDetails) {
        // Clearing first drops the status listener of any earlier SKU, so only the latest SKU's
        // result is handled.
        billingDisposable.clear()
            subscribePaymentStatus(skuDetails)
            // Emitted after subscribePaymentStatus so the status listener already exists when
            // skuSubject's subscribers react.
            skuSubject.onNext(skuDetails)
    }

    // Picks the layout for each page type; only the purchase page also receives this view model as
    // the buyviewmodel extra.
    val onItemBind = OnItemBind<NavViewModel> { itemBinding, _, item ->
        when (item) {
            is PurchaseViewModel -> {
                itemBinding.set(BR.viewmodel, R.layout.purchase_episode_view).bindExtra(BR.buyviewmodel,this)
            }
            is OrderConfirmViewModel -> {
                itemBinding.set(BR.viewmodel, R.layout.view_order_confirmed)
            }
        }
    }



    private val billingDisposable = CompositeDisposable()
    /**
     * Log the failure of a purchase
     * @param skuDetails the sku details
     * @param throwable the error that occurred
     */
    private fun logPurchaseFailed(skuDetails: SkuDetails, throwable: Throwable) {
        services.analyticsService().logPurchaseEvent(SBAnalytics.AnalyticEvent.buyError, null, season, Constants.BuyType.Season, null, skuDetails)
        services.loggingService().logPurchaseError(throwable,season)
    }



    private fun onLoginComplete(){
        initializeItems()
        subscribeSeasonPurchased()
        showProgressDialog()
        // The pair's first value says whether the product is available and the second whether the
        // user owns it; the result is held 500 ms before it is handled.
        compositeDisposable.add(services.apiService()
            .checkIfProductOwned(arrayOf(season.productId).asList())
            .observeOn(uiScheduler)
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribe({
                hideProgressDialog()
                // Either case shows an error and closes the screen; available and not owned leaves
                // the purchase page open.
                if(!it.first) {
                    //item not available
                    showErrorAndFinish(R.string.item_not_available)
                } else if(it.second)
                    //user already has it
                {
                    services.billingService().loadLibrary()
                    showErrorAndFinish(R.string.product_owned)
                }
            }, { e->
                services.loggingService().logException(e)
                // On a failed check the dialog closes and the screen stays open.
                hideProgressDialog()
            }))
    }




    private fun subscribePaymentStatus(skuDetails: SkuDetails) {
        billingDisposable.add(services.googleBillingService().subscribePurchaseStatus(skuDetails.sku)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe { purchaseResponse -> services.loggingService().logInfo(TAG,"got the purchase response:${purchaseResponse.success}:${purchaseResponse.sku}");
                if (purchaseResponse.success) {
                    // Clearing the seasonPurchased watch stops this successful purchase from
                    // triggering the membership_access message and closing the screen.
                    seasonPurchasedDisposable.clear()
                    orderConfirmViewModel!!.orderConfirmed()
                    // Moving to page 1 also stops finish from logging a cancellation.
                    currentPage.set(1)
                    services.analyticsService().logPurchaseEvent(
                        SBAnalytics.AnalyticEvent.buyComplete, null, season, Constants.BuyType.Season, purchaseResponse.orderId, skuDetails
                    )
                    showProgressDialog()
                    //call the product update service here
                    compositeDisposable.add(services.billingService().processInAppPurchase(skuDetails, purchaseResponse,season)
                        .subscribeOn(networkScheduler)
                        .observeOn(uiScheduler)
                        .subscribe({
                            services.loggingService().logInfo(TAG,"purchase completed status :$it")
                            hideProgressDialog()
                        },{
                            services.loggingService().logInfo(TAG,"unable to log the purchase to the server")
                            logPurchaseFailed(skuDetails,it)
                            hideProgressDialog()
                        }))
                }
                else {
                    // An unsuccessful response keeps the user on page 0 with an error, so they can
                    // try again.
                    services.loggingService().logInfo(TAG,"payment not completed successfully")
                    showError(getString(R.string.purchase_failure))
                    logPurchaseFailed(skuDetails, SerialBoxException("purchase failed : ${skuDetails.sku}"))
                }
            })
    }

    private val seasonPurchasedDisposable = CompositeDisposable()

    private fun subscribeSeasonPurchased(){
        // A true emission shows the membership_access message and finishes the screen; false is
        // ignored.
        seasonPurchasedDisposable.add(services.billingService().seasonPurchased(season)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                    if(it){
                    showErrorAndFinish(R.string.membership_access)
                }
            }))
    }

    fun close(){
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything other than RESULT_OK from the login request leaves the user anonymous, so the
        // screen closes.
        if(requestCode == MainViewModel.REQUEST_LOGIN){
            if(resultCode == Activity.RESULT_OK){
                onLoginComplete()
            }
            else {
                finish()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Each page is cleaned up before the billing and season-purchased subscriptions are
        // disposed.
        pageItems.forEach { it.cleanup() }
        billingDisposable.dispose()
        seasonPurchasedDisposable.dispose()
        super.onCleared()
    }

    fun start(season: Season?) {
        // A null season finishes the screen at once, so init never runs and season stays unset.
        if(season == null){
            services.loggingService().logInfo(TAG, "purchase flow, both season and episode null, finishing")
            finish()
        }
        else {
            this.season = season
            init()
        }
    }

    override fun finish() {
        // If the pages were never built, no SKU could have been chosen, so the screen finishes
        // without analytics.
        if(purchaseEpisodeViewModel == null){
            super.finish()
            return
        }
        val skuDetails = purchaseEpisodeViewModel!!.skuDetails
        // For example, if a SKU was picked but the user leaves while currentPage is 0, a
        // buyCancellation event is logged; after a successful purchase currentPage is 1 and
        // nothing is logged.
        if (skuDetails != null && currentPage.get() <= 0) {
            services.analyticsService().logPurchaseEvent(
                SBAnalytics.AnalyticEvent.buyCancellation, null, season, Constants.BuyType.Season, null, skuDetails
            )
        }
        super.finish()
    }

    val productId: String
        // Reads season.sku, so this getter throws if start never set a season.
        public get() = season.sku






}
