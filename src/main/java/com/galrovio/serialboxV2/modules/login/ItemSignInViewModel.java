/*
 * Drives a two-step email sign-in form. verifyEmail asks the login service whether the address has
 * an account, then submit either signs in or signs up with the entered password. Subscriptions set
 * up in the constructor recompute each button's enabled flag whenever the email or password text
 * changes. Results leave through userEmailExistsSubject after the email check and signInSubject
 * after authentication. verifyEmail has to run first, because userExists decides both the password
 * rule and which service call submit makes.
 */
package com.galrovio.serialboxV2.modules.login;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.firebase.auth.FirebaseUser;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SBAnalytics;
import com.galrovio.serialboxV2.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class ItemSignInViewModel extends NavViewModel {

    public final ObservableField<String> emailAddress = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    /**
     * These two flags gate verifyEmail and submit, and only the constructor's text subscriptions
     * set them.
     */
    public final ObservableBoolean enableEmailBtn = new ObservableBoolean();
    public final ObservableBoolean enablePassBtn = new ObservableBoolean();
    public final ObservableBoolean passwordHide = new ObservableBoolean(true);
    public final PublishSubject<Boolean> userEmailExistsSubject = PublishSubject.create();
    public final PublishSubject<FirebaseUser> signInSubject = PublishSubject.create();
    public final ObservableField<Constants.BtnState> emailBtnState = new ObservableField<>(Constants.BtnState.Idle);
    public final ObservableField<Constants.BtnState> passwordBtnState = new ObservableField<>(Constants.BtnState.Idle);
    public final ObservableBoolean userExists = new ObservableBoolean();
    /**
     * Incremented one second after each successful email check, so observers get a changing value
     * even when userExists repeats.
     */
    public final ObservableInt counter = new ObservableInt();
    public final ObservableField<String> submitTxt = new ObservableField<>("");

    public ItemSignInViewModel() {
        mCompositeDisposable.add(RxUtils.toObservable(emailAddress)
                .subscribe(s -> enableEmailBtn.set(AppUtils.isValidEmail(s.trim()))));
        mCompositeDisposable.add(RxUtils.toObservable(password)
                .subscribe(pass -> {
                    // An existing account needs only a non-empty password, while a new account
                    // must pass isValidPassword. The rule is re-evaluated only when the password
                    // text changes, not when userExists changes.
                    if (userExists.get()) {
                        enablePassBtn.set(!TextUtils.isEmpty(pass));
                    } else {
                        enablePassBtn.set(AppUtils.isValidPassword(pass));
                    }
                }));
        submitTxt.set(getString(R.string.signin_login).toUpperCase());
    }

    public void recoverPassword() {
        String email = emailAddress.get();
        // A null email returns here, before any progress dialog is shown.
        if (email == null) return;
        showProgressDialog();
        // The request runs on the network scheduler and results arrive on the UI scheduler. Both
        // outcomes hide the progress dialog before showing their message.
        mCompositeDisposable.add(services.loginService().resetPwd(email.trim())
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(b -> {
                    hideProgressDialog();
                    showDialog.onNext(new DialogModel(DialogModel.DialogType.POS)
                            .setTitle(getString(R.string.auth_error_check_inbox_reset_link)));
                }, e -> {
                    hideProgressDialog();
                    showError(getString(R.string.auth_error_enter_valid_email_to_reset));
                }));
    }

    /**
     * verifyEmail and submit both check this and refuse to start while either button shows
     * Progress.
     */
    public boolean requestInProgress() {
        return passwordBtnState.get() == Constants.BtnState.Progress
                || emailBtnState.get() == Constants.BtnState.Progress;
    }

    public void reset() {
        emailAddress.set("");
        password.set("");
    }

    /**
     * Affects only the password button; verifyEmail manages the email button's state itself.
     */
    public void setBtnState(Constants.BtnState state) {
        passwordBtnState.set(state);
    }

    public void showHidePass() {
        passwordHide.set(!passwordHide.get());
    }

    public void submit() {
        String email = emailAddress.get();
        if (email == null) return;
        email = email.trim();
        // The password button is disabled until the rule in the constructor passes. After a
        // success this method leaves the state at Progress, so requestInProgress stays true until
        // setBtnState is called.
        if (!enablePassBtn.get() || requestInProgress()) return;
        passwordBtnState.set(Constants.BtnState.Progress);
        Observable<FirebaseUser> auth;
        if (userExists.get()) {
            auth = services.loginService().signIn(email, password.get());
        } else {
            auth = services.loginService().signUp(email, password.get());
        }
        // No subscribeOn or observeOn is applied here, unlike in recoverPassword, so the callbacks
        // run on whatever scheduler the login service's Observable uses.
        mCompositeDisposable.add(auth
                .subscribe(user -> {
                    signInSubject.onNext(user);
                    // The sign-up completion event is sent only when a new account was created.
                    if (!userExists.get()) {
                        services.analyticsService().sendSignUpCompleteEvent(SBAnalytics.AnalyticsAccountType.email, DateTime.now());
                    }
                }, e -> {
                    showError(e.getMessage());
                    setBtnState(Constants.BtnState.Error);
                }));
    }

    public void verifyEmail() {
        if (!enableEmailBtn.get() || requestInProgress()) return;
        services.analyticsService().sendLoginEvent(SBAnalytics.AnalyticEvent.signInStart, SBAnalytics.AnalyticsAccountType.email);
        emailBtnState.set(Constants.BtnState.Progress);
        String email = emailAddress.get();
        if (email == null) return;
        mCompositeDisposable.add(services.loginService().userExists(email.trim())
                .subscribe(userExists -> {
                    // Clears the password before userExists flips, so no password typed under the
                    // previous rule carries over to the next step.
                    password.set("");
                    this.userExists.set(userExists);
                    emailBtnState.set(Constants.BtnState.Completed);
                    submitTxt.set(userExists ? getString(R.string.signin_login).toUpperCase() : getString(R.string.signup).toUpperCase());
                    // The one-second delay keeps the Completed state showing before the result is
                    // published and the button returns to Idle. Observable.timer runs this on
                    // RxJava's computation scheduler by default.
                    mCompositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS).subscribe(l -> {
                        userEmailExistsSubject.onNext(userExists);
                        emailBtnState.set(Constants.BtnState.Idle);
                        this.counter.set(this.counter.get() + 1);
                    }));
                }, e -> emailBtnState.set(Constants.BtnState.Error)));
    }
}
