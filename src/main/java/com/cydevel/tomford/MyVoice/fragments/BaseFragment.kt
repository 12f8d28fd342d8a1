/*
 * Base of the Hilt screens: the injected DataStore settings, and the "Settings" SharedPreferences
 * that the older screens share.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import com.cydevel.tomford.MyVoice.utils.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment : Hilt_BaseFragment() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    val sharedPreferencesHandler: SharedPreferencesHandler by lazy {
        SharedPreferencesHandler(requireContext().applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE))
    }
}
