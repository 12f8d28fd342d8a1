/*
 * Joins the bottom navigation to the navigation graph, sends the first run to the onboarding
 * pages, and hides the bottom navigation on the pages that are not one of its four tabs.
 */
package com.cydevel.tomford.MyVoice.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

class NavigationManager @Inject constructor(private val preferencesHelper: PreferencesHelper) {

    fun setup(navController: NavController, bottomNav: BottomNavigationView, firstStart: Boolean) {
        bottomNav.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNav.visibility = if (destination.id in TOP_LEVEL_DESTINATIONS) View.VISIBLE else View.GONE
        }
        if (firstStart && preferencesHelper.isFirstTime) {
            navController.navigate(R.id.onboarding_graph)
        }
    }

    companion object {
        val TOP_LEVEL_DESTINATIONS = setOf(R.id.mainView, R.id.phrasesFragment, R.id.categoriesFragment, R.id.settingsFragment)
    }
}
