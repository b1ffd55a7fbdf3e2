/*
 * Runs a sign-in screen: a two-page pager (email page, then password page) that shares one
 * ItemSignInViewModel, plus Google, Facebook and Apple buttons. Every path that yields a Firebase
 * user ends in userCredentials. It links that user to the anonymous customer id, saves the
 * returned SBUser and reloads the library before setting the screen result. The social buttons
 * only emit the chosen platform on socialLoginSubject, and the Google account must come back
 * through googleAccountSubject. authPlatform records the last chosen path and decides which button
 * state and analytics label later steps use. init must run first to fill the pages and register
 * the subscriptions.
 */
package com.galrovio.serialboxV2.modules.login

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser
import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.audio.AudioLauncher
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.base.NavViewModel
import com.galrovio.serialboxV2.model.SBUser
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.main.MainViewModel
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.Constants.BtnState
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils

import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.OnItemBind

class LoginViewModel @Inject constructor(dataProvider: DataProvider,
                                         services: IServices,
                                         @ForNetwork networkScheduler: Scheduler,
                                         @ForUI uiScheduler: Scheduler,
                                         resourceLoader: ResourceLoader,
                                         sharedPref: SharedPref,
                                         detailRepository: DetailRepository,
                                         private val audioLauncher: AudioLauncher): ActivityBaseViewModel(services, dataProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository) {

    /**
     * Set when showSignInOption launches the nested login screen, so repeated taps start it only
     * once; resume clears it again.
     */
    private var otherSignIn = false

    /**
     * Set only by close when it finishes the screen from page 0, not by the other finish paths.
     */
    var isFinishing = false
        private set

    /**
     * Nothing here subscribes; the host reacts to the emitted platform and performs the provider
     * sign-in itself.
     */
    val socialLoginSubject: PublishSubject<SBAnalytics.AnalyticsAccountType> = PublishSubject.create()
    /**
     * Each account pushed here is handed to loginWithGoogle by the subscription made in
     * registerGoogleCallBacks.
     */
    val googleAccountSubject: PublishSubject<GoogleSignInAccount> = PublishSubject.create()

    val imageUrl = ObservableField<String>("")
    val title = ObservableField<String>()
    val purchaseLogin = ObservableField<String>()

    val showOtherOption = ObservableBoolean()

    /**
     * Filled by init with the same ItemSignInViewModel twice, so both pager pages bind to one form
     * state.
     */
    val pageItems: ObservableList<NavViewModel> = ObservableArrayList()
    // Both pages share one view model; only the layout differs by position.
    val onItemBind = OnItemBind<NavViewModel> { itemBinding, i, _ ->
        val layoutId = when(i) {
            0 -> R.layout.view_signin_email
            else -> R.layout.view_signin_password
        }
        // Page 0 shows the email form and every later page the password form.
        itemBinding.set(BR.viewmodel, layoutId)
    }

    /**
     * 0 is the email page and 1 the password page; the email-exists answer moves it to 1.
     */
    val currentPage =  ObservableInt()

    val itemSignInViewModel = ItemSignInViewModel()

    /**
     * Back navigation ignored while a request runs; from page 1 it returns to page 0, and only
     * page 0 finishes the screen.
     */
    fun close() {
        if (requestInProgress()) return
        if (currentPage.get() == 0) {
            isFinishing = true
            super.finish()
        }
        else
            currentPage.set(0)
    }

    /**
     * When showOtherOption is set, finishing goes through close so the pager first steps back to
     * the email page.
     */
    override fun finish() {
        if (requestInProgress()) return
        if (showOtherOption.get()) close()
        else super.finish()
    }

    /**
     * Terms link: logs the analytics event and opens the configured URL, or opens nothing when no
     * URL is configured.
     */
    val firstSpan = object :ClickableSpan() {
        override fun onClick(widget: View) {
            services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.terms)
            services.configService().getTermsUrl()?.let {
                openWebView(it)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    /**
     * Privacy link, built the same way as firstSpan but with the privacy event and URL.
     */
    val secondSpan = object :ClickableSpan() {
        override fun onClick(widget: View) {
            services.analyticsService().logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey.privacy)
            services.configService().getPrivacyUrl()?.let {
                openWebView(it)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    fun init() {
        title.set(getString(R.string.signin_login))
        // Clearing first keeps a repeated init from adding extra pages.
        pageItems.clear()
        pageItems.add(itemSignInViewModel)
        pageItems.add(itemSignInViewModel)
        imageUrl.set(services.configService().signInBackgrondImage())
        stagingBuild.set(!resourceLoader.isProdBuild)

        subscribeViewModel(itemSignInViewModel)

        // Going back to page 0 resets the title, undoing the sign-up title set after an unknown
        // email.
        compositeDisposable.add(RxUtils.toObservable(currentPage).subscribe {
            if (it == 0)
                title.set(getString(R.string.signin_login))
        })

        compositeDisposable.add(itemSignInViewModel.userEmailExistsSubject
                .observeOn(uiScheduler)
                .subscribe {
                    // Example: true (account exists) gives the login title, false gives the
                    // sign-up title plus a sign-up-start event; both cases mark the path as email
                    // and open the password page.
                    title.set(getString(if (it) R.string.signin_login else R.string.signup))
                    authPlatform = SBAnalytics.AnalyticsAccountType.email
                    currentPage.set(1)
                    if (!it)
                        services.analyticsService().sendSignUpStartEvent(SBAnalytics.AnalyticsAccountType.email)
                })

        // Credentials from the email form enter the same linking flow as the Google result.
        compositeDisposable.add(itemSignInViewModel.signInSubject.subscribe{
            userCredentials(it)
        })

        registerGoogleCallBacks()
    }

    /**
     * Returning to this screen re-allows showSignInOption to launch the other-options screen.
     */
    override fun resume() {
        otherSignIn = false
        super.resume()
    }

    /**
     * Default stays gmail until a button or the email check picks a path; setBtnState and
     * analytics read it.
     */
    private var authPlatform: SBAnalytics.AnalyticsAccountType = SBAnalytics.AnalyticsAccountType.gmail

    val googleBtnState = ObservableField<BtnState>(BtnState.Idle)
    val fbBtnState = ObservableField<BtnState>(BtnState.Idle)
    val appleBtnState = ObservableField<BtnState>(BtnState.Idle)

    val stagingBuild = ObservableBoolean()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // The login request, which showSignInOption also makes. A successful sign-in there is
            // passed on as this screen's result, and a "close" extra closes this screen as well.
            MainViewModel.REQUEST_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A success in the nested screen is passed on as this screen's result with an
                    // empty intent.
                    setResult(Intent())
                }
                else if (data != null && data.hasExtra("close"))
                    finish()
            }
        }
    }

    fun showSignInOption() {
        if (!requestInProgress() && !otherSignIn) {
            otherSignIn = true

            // Opens another LoginActivity flagged to show the other sign-in options, answered in
            // onActivityResult.
            startForResult({ context ->
                Intent(context, LoginActivity::class.java).apply {
                    putExtra("SHOW_OTHER_SIGN_IN", true)
                }
            }, MainViewModel.REQUEST_LOGIN)
        }
    }

    fun loginWithApple() {
        // Apple and Google sign-in do nothing on non-production builds; Facebook has no such
        // check.
        if (!stagingBuild.get() && !requestInProgress()) {
            services.loggingService().logInfo(TAG, "started login with apple")
            authPlatform = SBAnalytics.AnalyticsAccountType.apple
            socialLoginSubject.onNext(authPlatform)
            appleBtnState.set(BtnState.Progress)
            services.analyticsService().sendLoginEvent(SBAnalytics.AnalyticEvent.signInStart, authPlatform)
        }
    }

    fun loginWithFb() {
        if (requestInProgress()) return

        services.loggingService().logInfo(TAG, "started login with facebook")
        authPlatform = SBAnalytics.AnalyticsAccountType.facebook
        fbBtnState.set(BtnState.Progress)
        socialLoginSubject.onNext(authPlatform)
        services.analyticsService().sendLoginEvent(SBAnalytics.AnalyticEvent.signInStart, authPlatform)
    }

    fun loginWithGmail() {
        if (!stagingBuild.get() && !requestInProgress()) {
            authPlatform = SBAnalytics.AnalyticsAccountType.gmail
            socialLoginSubject.onNext(authPlatform)
            googleBtnState.set(BtnState.Progress)
            services.analyticsService().sendLoginEvent(SBAnalytics.AnalyticEvent.signInStart, authPlatform)
        }
    }

    private fun registerGoogleCallBacks() {
        // The account arrives on the network scheduler; the inner login subscription is also added
        // to compositeDisposable so it is disposed with the rest.
        compositeDisposable.add(googleAccountSubject
                .observeOn(networkScheduler)
                .subscribe { account ->
                    services.loginService().loginWithGoogle(account)?.subscribe({ user ->
                        userCredentials(user)
                    },{ error ->
                        onLoginError(error)
                    })?.let {
                        compositeDisposable.add(it)
                    }
                })
    }

    fun userCredentials(firebaseUser: FirebaseUser?){
        // Links the signed-in user to the current anonymous id with the auth type of authPlatform;
        // if linkCustomer returns null, nothing further happens.
        services.loginService().linkCustomer(firebaseUser, services.userService().getAnonymousUserId(), authPlatform.getAuth())
                ?.let { request ->
                    compositeDisposable.add(request.subscribe({ sbUser ->
                        services.downloadService().logout()
                        // Downloads are logged out before completion, then the returned user is
                        // saved and the library reloaded.
                        onLoginComplete()
                        refreshLibrary(sbUser)
                    },{ error ->
                        onLoginError(error)
                    }))
                }
    }

    private fun onLoginComplete() {
        // Marks success: plays the sign-in sound, sets the active button to Completed, logs the
        // login event and saves autofill data.
        audioLauncher.play(AudioLauncher.Sound.SIGNIN)
        setBtnState(BtnState.Completed)
        services.analyticsService().sendLoginEvent(SBAnalytics.AnalyticEvent.login, authPlatform)
        services.autoFillService().save()
    }

    fun onLoginError(error: Throwable) {
        // The error state goes to whichever control authPlatform names, and the message is the
        // auth-error text followed by the throwable's message.
        setBtnState(BtnState.Error)
        showError("${getString(R.string.auth_error)} ${error.message}")
    }

    private fun refreshLibrary(sbUser: SBUser) {
        // The user is stored before the library load so that load runs for the newly signed-in
        // account.
        services.userService().save(sbUser, authPlatform.getAuth())
        refreshLibrary()
    }

    private fun refreshLibrary() {
        showProgressDialog()
        services.billingService()
                .loadUserLibrary()
                ?.subscribeOn(networkScheduler)
                ?.subscribe({ _ ->
                    hideProgressDialog()
                    // Success and failure both hide the dialog and set the same empty result, so a
                    // failed library load still completes sign-in.
                    setResult(Intent())
                },{ _ ->
                    hideProgressDialog()
                    setResult(Intent())
                })
                ?.let {
                    compositeDisposable.add(it)
                }
    }

    /**
     * True while any social button or the email form shows Progress; used to block new sign-ins
     * and navigation.
     */
    fun requestInProgress(): Boolean {
        if (googleBtnState.get() == BtnState.Progress) return true
        if (fbBtnState.get() == BtnState.Progress) return true
        return if (appleBtnState.get() == BtnState.Progress) true
        else itemSignInViewModel.requestInProgress()
    }

    fun setBtnState(state: BtnState) {
        // Only the control for the current authPlatform changes; any other account type leaves
        // every state as it is.
        when(authPlatform){
            SBAnalytics.AnalyticsAccountType.email -> itemSignInViewModel.setBtnState(state)
            SBAnalytics.AnalyticsAccountType.facebook -> fbBtnState.set(state)
            SBAnalytics.AnalyticsAccountType.gmail -> googleBtnState.set(state)
            SBAnalytics.AnalyticsAccountType.apple -> appleBtnState.set(state)
            else -> Unit
        }
    }
}
