/*
 * Runs the account deletion flow. deleteAccount shows a confirm dialog whose wording depends on
 * whether the user has an active membership, and only after OK asks the API service to anonymize
 * the current customer. A response containing "success" opens a second dialog, and any other
 * response or an error shows the failure message. Pressing OK on that dialog deletes the Firebase
 * user, logs out, closes the services and sets shouldBack to true for the observing screen. Every
 * dialog button subscription is added to compositeDisposable.
 */
package com.galrovio.serialboxV2.modules.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.tasks.OnCompleteListener
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.services.FirebaseService
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI

import io.reactivex.Scheduler

import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(
    private val firebaseService: FirebaseService,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref
) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    /**
     * Starts false and is only ever set to true, once the session has been torn down after
     * deletion.
     */
    private var _shouldBack = MutableLiveData(false)
    val shouldBack: LiveData<Boolean> = _shouldBack

    internal fun onDeleteAccountFailure(message: String) {
        showMessage(message)
    }

    internal fun onDeleteAccountSuccess() {
        val model = DialogModel(DialogModel.DialogType.POS)
                .setMessage(getString(R.string.delete_account_confirm_success))
                .setOkButton(getString(R.string.dialog_ok))

        // Teardown starts only when the emitted value is true, that is, when OK was pressed.
        compositeDisposable.add(model.btnClicked
                .observeOn(uiScheduler)
                .subscribe { selectedOk: Boolean ->
                    if (selectedOk) {
                        // The logout steps sit inside the completion listener, so they run only
                        // after the Firebase user deletion task completes.
                        firebaseService.deleteFirebaseUser(OnCompleteListener {
                            firebaseService.logout()
                            logout(true)
                            services.close(true)
                            hideProgressDialog()
                            // postValue can be called from any thread, including the one the
                            // Firebase completion listener runs on.
                            _shouldBack.postValue(true)
                        }, null)
                    }
                })

        showDialog(model)
    }

    /**
     * When subscribers is true, the dialog uses the with_renew description, and otherwise the
     * no_renew one. onConfirmation runs only for an OK click.
     */
    private fun showDialogForSubscribers(subscribers: Boolean, onConfirmation: () -> Unit) {
        val model = DialogModel(DialogModel.DialogType.POS_NEG)
            .setTitle(getString(R.string.delete_account_alert_title))
            .setMessage(getString(
                if (!subscribers) R.string.delete_account_alert_description_no_renew
                else R.string.delete_account_alert_description_with_renew
            ))
            .setCancelBtn(getString(R.string.btn_cancel))
            .setOkButton(getString(R.string.dialog_confirm))

        compositeDisposable.add(model.btnClicked
            .observeOn(uiScheduler)
            .subscribe { selectedOk: Boolean ->
                if (selectedOk) onConfirmation()
            })

        showDialog(model)
    }

    private fun showMessage(msg: String) {
        showOKDialog(msg)
    }

    fun deleteAccount() {
        showDialogForSubscribers(services.userService().hasActiveMembership()) {
            // customerId is read when the user confirms, not when deleteAccount is called. Results
            // are observed on networkScheduler.
            compositeDisposable.add(services.apiService().anonymizeAccount(services.userService().customerId)
                .observeOn(networkScheduler)
                .subscribe(
                    { response: String ->
                        when {
                            // This is a substring check, so a body such as {"status":"success"}
                            // counts as success. Both an error and any other body lead to the same
                            // failure message.
                            response.contains("success") -> onDeleteAccountSuccess()
                            else -> onDeleteAccountFailure(getString(R.string.delete_account_confirm_failure))
                        }
                    },
                    { _: Throwable ->
                        onDeleteAccountFailure(getString(R.string.delete_account_confirm_failure))
                    }
                ))
        }
    }
}
