/*
 * Drives the splash screen: it waits for a dynamic link from the launch intent, passes any link to
 * the push manager, then either finishes or moves on. Moving on opens the maintenance screen at
 * once when the config service reports maintenance mode; otherwise it opens the main screen after
 * a two-second pause. Both screens start with a cleared back stack. Subscriptions go into the
 * inherited composite disposable, so disposing it cancels a pending link wait or timer.
 */
package com.galrovio.serialboxV2.modules.splash

import android.content.Intent
import androidx.databinding.ObservableBoolean
import com.galrovio.serialboxV2.audio.AudioLauncher
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.main.MainActivity
import com.galrovio.serialboxV2.modules.push.PushManager
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    private val pushManager: PushManager,
    detailRepository: DetailRepository,
    private val audioLauncher: AudioLauncher
) : ActivityBaseViewModel(
    services,
    dataProvider,
    networkScheduler,
    uiScheduler,
    resourceLoader,
    sharedPref,
    detailRepository
) {
    /**
     * Bindable flag that starts true; nothing in this class writes to it.
     */
    val progress = ObservableBoolean(true)

    /**
     * When getDynamicLink returns null the let block is skipped and nothing happens. Otherwise, a
     * source that stays silent for 4 seconds becomes an error. The error handler takes the same
     * branch as a delivered link: launched false finishes, launched true continues with loadNext.
     */
    fun checkDynamicLink(intent: Intent, launched: Boolean) {

        services.loginService().getDynamicLink(intent)?.timeout(4, TimeUnit.SECONDS)
            ?.let { flowable ->
                compositeDisposable.add(flowable.subscribe({ uri ->
                    pushManager.processUri(uri)
                    if (!launched) {
                        finish()
                    } else {
                        loadNext()
                    }
                }, { error ->
                    if (!launched) {
                        finish()
                    } else {
                        loadNext()
                    }

                }))
            }
    }

    private fun loadNext() {
        // Maintenance mode is read once, before the timer starts, so a change during the
        // two-second wait still leads to the main screen.
        if (services.configService().maintenanceMode()) {
            startWithCleanStack { Intent(it, AppMaintainenceActivity::class.java) }
        } else {
            compositeDisposable.add(
                Observable.timer(2, TimeUnit.SECONDS).observeOn(networkScheduler).subscribe {
                    startWithCleanStack { Intent(it, MainActivity::class.java) }
                })
        }
    }

    fun playSound() {
        audioLauncher.play(AudioLauncher.Sound.OPENING)
    }
}
