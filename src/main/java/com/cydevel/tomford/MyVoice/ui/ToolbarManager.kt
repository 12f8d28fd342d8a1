/*
 * The action bar: each page's title, the up arrow below the four tabs, and no bar while the
 * onboarding pages show.
 */
package com.cydevel.tomford.MyVoice.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import javax.inject.Inject

class ToolbarManager @Inject constructor(private val preferencesHelper: PreferencesHelper) {

    fun setup(activity: AppCompatActivity, navController: NavController) {
        activity.setupActionBarWithNavController(navController, AppBarConfiguration(NavigationManager.TOP_LEVEL_DESTINATIONS))
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.parent?.id == R.id.onboarding_graph) activity.supportActionBar?.hide() else activity.supportActionBar?.show()
        }
    }
}
