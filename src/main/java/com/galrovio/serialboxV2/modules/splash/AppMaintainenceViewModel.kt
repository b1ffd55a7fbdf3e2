/*
 * Supplies the maintenance screen's title and description, read from the config service at
 * construction into observable fields for data binding; every injected dependency is passed on to
 * ActivityBaseViewModel.
 */
package com.galrovio.serialboxV2.modules.splash

import androidx.databinding.ObservableField
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Scheduler
import javax.inject.Inject

class AppMaintainenceViewModel @Inject constructor(
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    detailRepository: DetailRepository
) : ActivityBaseViewModel(services, dataProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository) {

    /**
     * ObservableField makes the bound layout refresh whenever set is called.
     */
    val title: ObservableField<String> = ObservableField()
    val description: ObservableField<String> = ObservableField()


    /**
     * Read once at construction, so a later config change stays hidden unless the fields are set
     * again.
     */
    init {
        title.set(services.configService().getMaintainenceTitle())
        description.set(services.configService().getMaintainenceDesc())
    }

}
