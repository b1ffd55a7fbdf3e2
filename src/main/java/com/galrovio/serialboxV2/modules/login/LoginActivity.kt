/*
 * Runs a sign-in screen that shows either a social sign-in sheet or an email sign-in sheet, chosen
 * once from the SHOW_OTHER_SIGN_IN intent extra and kept in showingOption. Button taps reach the
 * activity through loginViewModel.socialLoginSubject, and each account type starts its own flow.
 * Google results come back through onActivityResult into googleAccountSubject, while Apple results
 * arrive through an Rx subscription. Both sheets share one callback, which either snaps the
 * visible sheet back open while a request runs or finishes the screen. Subscriptions go into
 * mCompositeDisposable, and enter and exit animations depend on the chosen mode.
 */
package com.galrovio.serialboxV2.modules.login

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseUser
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ActivityLoginBinding
import com.galrovio.serialboxV2.utils.AppUtils
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.rx.RxUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer

/**
 * Binds activity_login through the generated Hilt base class and hands its view model to the base
 * through setBaseViewModel.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(
    R.layout.activity_login,
    "Splash"
) {
    private val loginViewModel: LoginViewModel by viewModels()
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var socialSheetBehaviour: BottomSheetBehavior<*>
    private lateinit var emailSheetBehaviour: BottomSheetBehavior<*>
    /**
     * True means email mode and false means social mode. It is read from the intent in onCreate
     * and then decides which sheet is visible, how back and close act, which transitions play and
     * whether page changes are followed.
     */
    private var showingOption = false

    // Keeps the visible sheet open while a login request runs, otherwise closes the screen
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging a sheet away during a request snaps it back open; otherwise the screen
            // closes.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (loginViewModel.requestInProgress()) {
                    // Only the sheet for the current mode is expanded again. The other sheet stays
                    // hidden.
                    if (showingOption) {
                        emailSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
                    } else {
                        socialSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                } else {
                    // Finishing here sets no result, unlike the email close button, which returns
                    // RESULT_CANCELED.
                    finish()
                }
            }
        }
    }

    override fun onBindContentView(binding: ActivityLoginBinding) {
        // Chooses the heading text. Purchase takes priority over subscription, so when both extras
        // are true the heading is signin_purchase.
        val launchedForPurchase = intent.getBooleanExtra("purchase_login", false)
        val isSubscription = intent.getBooleanExtra("purchase_subs", false)
        loginViewModel.purchaseLogin.set(
            loginViewModel.getString(
                if (launchedForPurchase)
                    R.string.signin_purchase
                else if (isSubscription)
                    R.string.signin_subsription
                else
                    R.string.auth_sign_in_heading
            )
        )
        // The description changes whenever the subscription extra is true, even if the purchase
        // extra is also set.
        if (isSubscription) {
            binding.socialLogin.description.setText(R.string.sign_in_subs_message)
        }
        loginViewModel.showOtherOption.set(showingOption)
        binding.viewmodel = loginViewModel
        makeStatusBarTransparent()
        socialSheetBehaviour = BottomSheetBehavior.from(binding.socialLogin.bottomSheet)
        emailSheetBehaviour = BottomSheetBehavior.from(binding.emailLogin.bottomSheet)
        // Taps are ignored while a request runs. Otherwise, in social mode onBackPressed collapses
        // the sheet, and the shared callback then sees STATE_COLLAPSED and finishes.
        binding.socialLogin.close.setOnClickListener { if (!loginViewModel.requestInProgress()) onBackPressed() }
        // Tapping the header collapses the visible sheet, so the shared callback either finishes
        // the screen or reopens the sheet if a request is running.
        binding.topHeader.setOnClickListener {
            if (showingOption) emailSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
            else socialSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        // Gives the caller a cancelled result with a "close" flag, but only when no request is in
        // progress.
        binding.emailLogin.close.setOnClickListener {
            if (!loginViewModel.requestInProgress()) {
                val i = Intent()
                i.putExtra("close", true)
                setResult(Activity.RESULT_CANCELED, i)
                finish()
            }
        }

        // Opens the sheet for the current mode and hides the other one.
        if (showingOption) {
            emailSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            socialSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            socialSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            emailSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        // The callbacks are added only after the initial states above are set, so hiding the
        // unused sheet is not meant to reach the callback that finishes the screen.
        socialSheetBehaviour.addBottomSheetCallback(bottomSheetCallback)
        emailSheetBehaviour.addBottomSheetCallback(bottomSheetCallback)
        binding.socialLogin.viewmodel = loginViewModel
        binding.emailLogin.viewmodel = loginViewModel

        // google sign in code
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(
                if (loginViewModel.resourceLoader.isProdBuild)
                    "YOUR_PROD_CLIENT_ID.apps.googleusercontent.com"
                else
                    "YOUR_DEV_CLIENT_ID.apps.googleusercontent.com"
            )
            .requestEmail()
            .requestProfile()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        loginViewModel.init()
        // Each account type emitted by the view model starts its own sign-in flow. Any other value
        // is ignored.
        mCompositeDisposable.add(
            loginViewModel.socialLoginSubject.subscribe(Consumer { accountType: SBAnalytics.AnalyticsAccountType? ->
                when (accountType) {
                    // The Google chooser is launched with RC_SIGN_IN, and its result is handled in
                    // onActivityResult.
                    SBAnalytics.AnalyticsAccountType.gmail ->
                        //googleLogin
                        startActivityForResult(
                            mGoogleSignInClient.signInIntent,
                            RC_SIGN_IN
                        )

                    // This branch resets the button to idle and opens the link-account URL in a
                    // browser. If the config returns null, nothing opens.
                    SBAnalytics.AnalyticsAccountType.facebook -> {
                        //facebookLogin
                        loginViewModel.setBtnState(Constants.BtnState.Idle)
                        loginViewModel.services.loggingService()
                            .logInfo(TAG, "started fb login")
                        val link = loginViewModel.services.configService().linkAccountUrl()
                        if (link != null) {
                            loginViewModel.openBrowser(link)
                        }
                    }

                    SBAnalytics.AnalyticsAccountType.apple -> {
                        //appleLogin
                        val login = loginViewModel.services.loginService().loginWithApple(this)
                        if (login != null) {
                            mCompositeDisposable.add(
                                login.subscribe(
                                    { user: FirebaseUser ->
                                        loginViewModel.userCredentials(
                                            user
                                        )
                                    },
                                    { throwable: Throwable ->
                                        loginViewModel.services.loggingService()
                                            .logInfo(TAG,"error in apple login:$throwable")
                                        // An error whose message contains "canceled" only resets
                                        // the button. Any other error, including one with a null
                                        // message, is reported through onLoginError.
                                        if (throwable.message != null && throwable.message!!
                                                .contains("canceled")
                                        ) {
                                            loginViewModel.setBtnState(Constants.BtnState.Idle)
                                        } else {
                                            loginViewModel.onLoginError(throwable)
                                        }
                                    })
                            )
                        }
                    }

                    else -> {}
                }
            })
        )
        // Page changes are followed only in email mode. Page 0 goes back with right-slide
        // animations, and any other page, such as 1 or 2, moves forward with left-slide
        // animations.
        if (showingOption) {
            mCompositeDisposable.add(RxUtils.toObservable(loginViewModel.currentPage)
                .subscribe(Consumer { page: Int ->
                    if (page == 0) {
                        val `in` = AnimationUtils.loadAnimation(this, R.anim.slide_right_in)
                        val out = AnimationUtils.loadAnimation(this, R.anim.slide_right_out)
                        binding.emailLogin.container.setInAnimation(`in`)
                        binding.emailLogin.container.setOutAnimation(out)
                        binding.emailLogin.container.showPrevious()
                    } else {
                        val `in` = AnimationUtils.loadAnimation(this, R.anim.slide_left_in)
                        val out = AnimationUtils.loadAnimation(this, R.anim.slide_left_out)
                        binding.emailLogin.container.setInAnimation(`in`)
                        binding.emailLogin.container.setOutAnimation(out)
                        binding.emailLogin.container.showNext()
                    }
                }))
        }
    }

    /**
     * In email mode back works as usual. In social mode the sheet is collapsed instead, and the
     * shared callback decides whether to finish the screen or reopen the sheet.
     */
    override fun onBackPressed() {
        if (showingOption) {
            super.onBackPressed()
        } else {
            socialSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }


    /**
     * A touch-down outside the password field's on-screen rectangle hides the keyboard. The event
     * is always passed on afterwards, so other touch handling is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        val passwordField = findViewById<View>(R.id.password_field)
        // The password field can be absent from the current layout, and then keyboard handling is
        // skipped.
        if (passwordField != null) {
            if (ev.action == MotionEvent.ACTION_DOWN && !getLocationOnScreen(passwordField).contains(
                    x,
                    y
                )
            ) {
                AppUtils.hideKeyboard(passwordField)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only results for RC_SIGN_IN are handled. Any other request code is just logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(
                    ApiException::class.java
                )
                // A successful Google account is passed to the view model through
                // googleAccountSubject, which finishes the login from there.
                loginViewModel.googleAccountSubject.onNext(account)
            } catch (e: ApiException) {
                // A non-empty message without "12501" is reported as an error. An empty or null
                // message, or one containing "12501", only resets the button to idle.
                if (!TextUtils.isEmpty(e.message) && !e.message!!.contains("12501")) {
                    loginViewModel.onLoginError(e)
                } else loginViewModel.setBtnState(Constants.BtnState.Idle) // happen when the user press back
            }
        } else {
            loginViewModel.services.loggingService()
                .logInfo(
                    TAG,
                    "passing the result back to the callback manager for facebook"
                )
        }
    }

    /**
     * showingOption is set from the intent before the base onCreate runs. The entry animation then
     * slides left in email mode and slides up over a held screen in social mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        showingOption = intent.getBooleanExtra(SHOW_OTHER_SIGN_IN, false)
        super.onCreate(savedInstanceState)
        if (showingOption) overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        ) else overridePendingTransition(R.anim.slide_up, R.anim.hold)
    }

    /**
     * The right-slide exit plays only in email mode when the view model reports isFinishing. In
     * every other case the pending transition is cleared with 0, 0.
     */
    override fun onPause() {
        super.onPause()
        if (showingOption) {
            if (loginViewModel.isFinishing) overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_right_out
            ) else overridePendingTransition(0, 0)
        } else overridePendingTransition(0, 0)
    }

    /**
     * Registers loginViewModel with the base class as its view model.
     */
    override fun setBaseViewModel() {
        baseViewModel = loginViewModel
    }

    companion object {
        /**
         * Intent extra key that callers set to true to open the email sheet instead of the social
         * sheet.
         */
        const val SHOW_OTHER_SIGN_IN = "SHOW_OTHER_SIGN_IN"
        /**
         * Request code used to launch Google sign-in and to recognise its result.
         */
        private const val RC_SIGN_IN = 1001
        /**
         * Builds the view's on-screen bounds from its screen position and size. For example, a
         * view at (40, 300) that is 200 by 50 gives Rect(40, 300, 240, 350), and Rect.contains
         * includes the left and top edges but excludes the right and bottom.
         */
        private fun getLocationOnScreen(view: View): Rect {
            val rect = Rect()
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            rect.left = location[0]
            rect.top = location[1]
            rect.right = location[0] + view.width
            rect.bottom = location[1] + view.height
            return rect
        }
    }
}
