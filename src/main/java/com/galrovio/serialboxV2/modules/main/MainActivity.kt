/*
 * MainActivity hosts four bottom-navigation tabs, each with its own navigation graph, and keeps
 * the selected tab, status bar style, video full-screen mode and device orientation in step with
 * MainViewModel. On a fresh start onCreate builds the tab controllers, and on recreation
 * onRestoreInstanceState does. The view model's page stream picks a tab and sets resetNavStack,
 * and the controller observer later reads that flag and clears it. onNewIntent turns launch extras
 * into a tab and query on the view model or into navigation to serial details. The orientation
 * listener runs only between onResume and onPause and reports portrait/landscape switches to the
 * video service.
 */
package com.galrovio.serialboxV2.modules.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.view.OrientationEventListener
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ActivityMainBinding
import com.galrovio.serialboxV2.base.BaseActivity
import com.galrovio.serialboxV2.extensions.setFit
import com.galrovio.serialboxV2.extensions.setupWithNavController
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.FragmentSerialDetailDirections
import com.galrovio.serialboxV2.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main, "Home Feed") {

    val homeViewModel: MainViewModel by viewModels()
    /**
     * Holds the LiveData from setupWithNavController and stays null until setupBottomNavigationBar
     * runs, so every safe call through it is skipped before then.
     */
    private var currentNavController: LiveData<NavController>? = null
    private lateinit var binding: ActivityMainBinding


    /**
     * Set by observePageChange when it switches tabs, and read and cleared by
     * checkIfResetStackRequired on the controller observer's next delayed callback.
     */
    private var resetNavStack: Boolean = false
    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * Starts as portrait, so a first portrait reading does not call `configChanged`.
     */
    var lastOrientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Degrees on either side of 90 and 270 that isLandscape accepts as landscape.
     */
    private val THRESHOLD = 15


    companion object {
        @JvmStatic
        @SuppressLint("PackageManagerGetSignatures")
        fun verifySignature(context: Context) {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // The first signature's char string is hashed with String.hashCode, and the decimal
            // text of that hash is compared below. This check runs on every bottom-navigation
            // setup, fresh or restored.
            val signatureSub = packageInfo.signatures!![0].toCharsString().hashCode().toString()
            // finish and close app when the signing certificate does not match
            if(signatureSub != "-565831522"){
                (context as Activity).finish()
                System.exit(0)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (intent.hasExtra("tab")) {
            intent.getIntExtra("tab", -1).let {
                if (it >= 0)
                    // The extra is an index into HomeTab in declaration order, so 2 picks the
                    // third constant. The -1 default leaves the tab unchanged, and an index past
                    // the last constant throws.
                    homeViewModel.currentTab = MainViewModel.HomeTab.values()[it]
            }
            // The query extra is read only when a tab extra is present.
            if(intent.hasExtra("query")){
                intent.getStringExtra("query")?.let {
                    homeViewModel.queryTxt(it)
                }
            }
        }
        else if (intent.hasExtra("serial")) {
            // This cast throws if the extra is not a Serial.
            val serial = intent.getSerializableExtra("serial") as Serial
            val season = if (intent.hasExtra("season")) (intent.getSerializableExtra("season") as Season) else null
            // If no controller exists yet, the serial intent is dropped.
            currentNavController?.value?.let { navController ->
                navController.safeNavigate(FragmentSerialDetailDirections.actionSerialDetails(serial, season, false))
            }
        }
        super.onNewIntent(intent)
    }

    override fun onBindContentView(binding: ActivityMainBinding) {
        binding.viewmodel = homeViewModel
        this.binding = binding
        // onResume and onPause use this lateinit field, so it must be assigned before either runs.
        orientationEventListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI) {
            override fun onOrientationChanged(orientation: Int) {
                val currentOrientation =
                    if (isLandscape(orientation)) Configuration.ORIENTATION_LANDSCAPE
                    else Configuration.ORIENTATION_PORTRAIT
                // Only transitions are reported. For example, from portrait a reading of 80 gives
                // landscape and calls configChanged. A following 100 is still landscape and calls
                // nothing. A reading of 45 switches back to portrait.
                if (currentOrientation != lastOrientation) {
                    homeViewModel.services.videoService()
                        .configChanged(this@MainActivity, currentOrientation)
                    lastOrientation = currentOrientation
                }
            }
        }
        subscribeFullScreenVideoAction()
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }


    private fun subscribeFullScreenVideoAction() {
        // If the subject is null the elvis returns and nothing is added. Each emission toggles
        // full-screen mode, whatever value it carries.
        mCompositeDisposable.add(homeViewModel.services.videoService().subscribeShowFullScreenSubject()?.observeOn(uiScheduler)?.subscribe {
            homeViewModel.services.videoService().toggleFullScreenMode(this)
        } ?: return)
    }

    override fun setBaseViewModel() {
        this.baseViewModel = homeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation this is skipped, because onRestoreInstanceState builds the navigation
        // after saved state is restored.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
    }

    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.navigation)!!

        val navGraphIds = listOf(
            R.navigation.nav_home,
            R.navigation.nav_serials,
            R.navigation.nav_library,
            R.navigation.nav_more
        )

        verifySignature(this)
        val controller = bottomNavigationView.setupWithNavController(
            graphResIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        // The status bar is transparent only while the destination is home.
        val mainDestinationChangedListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
            statusBarTransparent(destination.id == R.id.home)
        }
        // On each emission the shared listener is removed and then added, so a controller that
        // emits again never holds two copies. The timer reads the selected tab and destination 50
        // ms later on the UI scheduler, not during the emission.
        controller.observe(this, { navController ->
            mCompositeDisposable.add(Observable.timer(50, TimeUnit.MILLISECONDS, networkScheduler)
                .observeOn(uiScheduler)
                .subscribe {
                    // Transparency needs both the home tab and the home destination. Any other tab
                    // gets the opaque bar.
                    val enable = when(bottomNavigationView.selectedItemId) {
                        R.id.tab_home -> navController.currentDestination?.id == R.id.home
                        else ->  false
                    }
                    statusBarTransparent(enable)
                    checkIfResetStackRequired()
                })
            // The page-change sound plays on every controller emission, including the first.
            homeViewModel.playPageChangeSound()
            navController.removeOnDestinationChangedListener(mainDestinationChangedListener)
            navController.addOnDestinationChangedListener(mainDestinationChangedListener)

        })
        currentNavController = controller
        // This attaches to the controller current at setup, if there is one. Later controllers get
        // the listener from the observer above.
        controller.value?.addOnDestinationChangedListener(mainDestinationChangedListener)
        makeStatusBarTransparent()
        observePageChange()
        subscribeRatingDialog()
    }


    /**
     * Pops the selected tab's back stack to its root, keeping the root because inclusive is false.
     * A tab id without a case pops nothing, but the flag is still cleared.
     */
    private fun checkIfResetStackRequired() {
        if(!resetNavStack) return
        when(binding.navigation.selectedItemId){
            R.id.tab_home-> {
                currentNavController?.value?.popBackStack(R.id.home, false)
            }
            R.id.tab_search-> {
                currentNavController?.value?.popBackStack(R.id.all_serials, false)
            }
            R.id.tab_library-> {
                currentNavController?.value?.popBackStack(R.id.library, false)
            }
            R.id.tab_more-> {
                currentNavController?.value?.popBackStack(R.id.more, false)
            }
        }
        resetNavStack = false
    }

    /**
     * Home pairs setFit(false) with a transparent status bar, and every other case pairs
     * setFit(true) with the status_bar_color resource.
     */
    private fun statusBarTransparent(on: Boolean) = if (on) {
        binding.rootView.setFit(false)
        window.statusBarColor = Color.TRANSPARENT
    } else {
        binding.rootView.setFit(true)
        window.statusBarColor = getColor(R.color.status_bar_color)
    }


    private fun observePageChange() {
        mCompositeDisposable.add(
            homeViewModel.observeCurrentPageChanges()
                .observeOn(uiScheduler)
                .subscribe { page ->
                    when (page) {
                        MainViewModel.HomeTab.Feed -> {
                            // For example, a Library page while Feed is selected sets the flag and
                            // selects tab_library. The controller observer's delayed callback then
                            // pops Library to its root. If the tab is already selected, its stack
                            // is popped here directly.
                            if (binding.navigation.selectedItemId != R.id.tab_home) {
                                resetNavStack = true
                                binding.navigation.selectedItemId = R.id.tab_home
                            } else currentNavController?.value?.popBackStack(R.id.home, false)
                        }
                        MainViewModel.HomeTab.Serials -> {
                            if (binding.navigation.selectedItemId != R.id.tab_search) {
                                resetNavStack = true
                                binding.navigation.selectedItemId = R.id.tab_search
                            }
                            else currentNavController?.value?.popBackStack(R.id.all_serials, false)
                        }
                        MainViewModel.HomeTab.Library -> {
                            if (binding.navigation.selectedItemId != R.id.tab_library) {
                                resetNavStack = true
                                binding.navigation.selectedItemId = R.id.tab_library
                            }
                            else currentNavController?.value?.popBackStack(R.id.library, false)
                        }
                        else -> {
                            if (binding.navigation.selectedItemId != R.id.tab_more) {
                                resetNavStack = true
                                binding.navigation.selectedItemId = R.id.tab_more
                            }
                            else currentNavController?.value?.popBackStack(R.id.more, false)
                        }
                    }
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // The listener is enabled only if the sensor can report orientation, but onPause disables
        // it in every case.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener.disable()
    }

    fun isLandscape(orientation: Int): Boolean {
        // With THRESHOLD 15, readings from 75 to 105 and from 255 to 285 count as landscape. A
        // reading such as 0, 180 or -1 counts as portrait.
        return orientation in (90 - THRESHOLD)..(90 + THRESHOLD) || orientation in (270 - THRESHOLD)..(270 + THRESHOLD)
    }

    private fun subscribeRatingDialog() {
        homeViewModel.showRatingDialog().observe(this, { reset ->
            showAppRatingDialog(reset)
        })
    }

    override fun onBackPressed() {
        // At a graph root navigateUp returns false, and the task moves to the back instead of
        // finishing. When no controller exists the safe call yields null, not false, so back does
        // nothing, and super is never called.
        if (currentNavController?.value?.navigateUp() == false) moveTaskToBack(true)
    }
}
