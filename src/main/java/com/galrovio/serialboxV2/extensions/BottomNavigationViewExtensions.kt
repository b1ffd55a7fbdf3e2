package com.galrovio.serialboxV2.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment per tab, each keeping its own back stack; the menu item ids are the graphs'
 * ids. Only the selected tab's host is attached. Reselecting a tab pops it to its start. A deep link
 * in the intent selects the tab whose graph handles it. Returns the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    graphResIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selected = MutableLiveData<NavController>()
    val hosts = LinkedHashMap<Int, NavHostFragment>()

    graphResIds.forEachIndexed { index, graphResId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(graphResId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        hosts[host.navController.graph.id] = host
    }
    val first = hosts[selectedItemId] ?: hosts.values.first()
    fragmentManager.beginTransaction().apply {
        hosts.values.filter { it != first }.forEach { detach(it) }
        attach(first).setPrimaryNavigationFragment(first)
    }.commitNow()
    selected.value = first.navController

    setOnNavigationItemSelectedListener { item ->
        val host = hosts[item.itemId] ?: return@setOnNavigationItemSelectedListener false
        if (fragmentManager.isStateSaved) return@setOnNavigationItemSelectedListener false
        fragmentManager.beginTransaction().apply {
            hosts.values.filter { it != host }.forEach { detach(it) }
            attach(host)
            setPrimaryNavigationFragment(host)
            setReorderingAllowed(true)
        }.commit()
        selected.value = host.navController
        true
    }

    setOnNavigationItemReselectedListener { item ->
        hosts[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
    }

    hosts.forEach { (graphId, host) ->
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) selectedItemId = graphId
    }
    return selected
}
