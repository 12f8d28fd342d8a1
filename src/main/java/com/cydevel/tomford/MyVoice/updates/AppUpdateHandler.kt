/*
 * Counts the app's launches in the settings and asks Play's in-app update library whether an
 * update is available; if so, it starts the immediate update flow.
 */
package com.cydevel.tomford.MyVoice.updates

import android.app.Activity
import android.util.Log
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject

/**
 * Each checkForUpdate call counts one launch, then asks the update library in the background.
 */
class AppUpdateHandler @Inject constructor(private val preferencesHelper: PreferencesHelper) {

    fun checkForUpdate(activity: Activity) {
        // The count goes up through the blocking settings store before the check, so it rises even
        // when the check fails.
        preferencesHelper.appUpdaterLaunchCount = preferencesHelper.appUpdaterLaunchCount + 1
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // appUpdateInfo is an asynchronous task, so checkForUpdate returns before either listener
        // runs.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // The flow starts only when an update is available and the immediate type is
                    // allowed. Its result comes back to the activity with UPDATE_REQUEST_CODE.
                    appUpdateManager.startUpdateFlowForResult(info, activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE)
                }
            }
            .addOnFailureListener { Log.i("AppUpdateHandler", "No update check: ${it.message}") }
    }

    companion object {
        /**
         * The request code the activity compares against when the update flow reports back.
         */
        const val UPDATE_REQUEST_CODE = 1001
    }
}
