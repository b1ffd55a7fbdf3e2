/*
 * Base Fragment that inflates a data-binding layout once and keeps it for the fragment's life,
 * then forwards a registered view model's Rx streams to the activity-scoped MainViewModel.
 * onCreateView runs inflate, onBindView, setBaseViewModel() and subscribeActions in that order. If
 * the abstract hook never calls the one-argument overload, baseViewModel stays null and nothing is
 * forwarded, paused, resumed or reported. Subscriptions collect in compositeDisposable until
 * onDestroy.
 */
package com.galrovio.serialboxV2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galrovio.serialboxV2.modules.main.MainViewModel
import com.galrovio.serialbox.databinding.ViewTopNavBarBinding
import io.reactivex.disposables.CompositeDisposable

abstract class DataBindingFragment<B : ViewDataBinding>
constructor(
    private val layoutResourceId: Int,
    private val screenName: String
) : Fragment() {
    val compositeDisposable = CompositeDisposable()

    private var viewBinding: B? = null
    protected val mainViewModel: MainViewModel by activityViewModels()
    private var baseViewModel: AndroidBaseViewModel? = null

    protected abstract fun onBindView(dataBinding: B)
    abstract fun setBaseViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the binding created on an earlier call
        if (viewBinding != null) {
            viewBinding!!.lifecycleOwner = this
            return viewBinding!!.root
        }
        viewBinding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId, container, false
        )
        viewBinding!!.lifecycleOwner = this
        onBindView(viewBinding!!)
        setBaseViewModel()
        // Runs after the hook so it sees the stored model. The reuse branch returns early, so
        // streams are subscribed once per fragment instance, not once per view.
        subscribeActions(baseViewModel)
        return viewBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy, not onDestroyView, to match the binding surviving view
        // destruction.
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        baseViewModel?.pause()
    }

    override fun onResume() {
        super.onResume()
        baseViewModel?.resume()
        // The screen event needs an attached activity and a non-null model and services chain;
        // otherwise it is silently skipped.
        activity?.let { activity ->
            this.getBaseViewModel()?.services?.analyticsService()?.sendScreenEvent(
                activity,
                screenName
            )
        }

    }

    protected fun getBaseViewModel(): AndroidBaseViewModel? {
        return baseViewModel
    }

    protected fun setBaseViewModel(baseViewModel: AndroidBaseViewModel) {
        this.baseViewModel = baseViewModel
    }


    protected fun subscribeActions(viewModel: AndroidBaseViewModel?) {
        viewModel?.let {
            // Each stream is pushed unchanged into its MainViewModel subject, for example
            // loaderInfo into progressLoader.
            compositeDisposable.add(it.navigation.subscribe {
                mainViewModel.navigation.onNext(it)
            })
            compositeDisposable.add(it.showDialog.subscribe {
                mainViewModel.showDialog.onNext(it)
            })
            compositeDisposable.add(it.loaderInfo.subscribe {
                mainViewModel.progressLoader.onNext(it)
            })
            compositeDisposable.add(it.openWebViewData.subscribe {
                mainViewModel.openWebView.onNext(it)
            })
            compositeDisposable.add(it.alertsInfo.subscribe {
                mainViewModel.alerts.onNext(it)
            })
            compositeDisposable.add(it.keyBoardState.subscribe {
                mainViewModel.keyboardState.onNext(it)
            })
        }
    }

    /**
     * The back button pops this fragment's navigation back stack.
     */
    fun  configureToolBar (binding: ViewTopNavBarBinding ) {
        binding.btnBack.setOnClickListener { pop() }
    }

    fun pop() {
        findNavController().popBackStack()
    }

}
