/*
 * Navigation directions of the voice locale list, in Safe Args' generated shape (no Safe Args
 * plugin runs here): the action to the voices of the tapped locale.
 */
package com.cydevel.tomford.MyVoice.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.R

class ChooseLocaleFragmentDirections private constructor() {
  companion object {
    fun actionChooseLocaleToChooseVoiceDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseLocale_to_chooseVoiceDetail)
  }
}
