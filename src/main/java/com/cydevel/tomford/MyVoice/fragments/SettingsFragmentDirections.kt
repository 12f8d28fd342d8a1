/*
 * Provides the settings screen's navigation actions to the text style, reset, help and locale
 * screens. Each wraps only an action id in ActionOnlyNavDirections and passes no arguments.
 */
package com.cydevel.tomford.MyVoice.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.R

public class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionSettingsToTextStyle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_textStyle)

    public fun actionSettingsToReset(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_reset)

    public fun actionSettingsToGetHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_getHelp)

    public fun actionSettingsToChooseLocale(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_chooseLocale)
  }
}
