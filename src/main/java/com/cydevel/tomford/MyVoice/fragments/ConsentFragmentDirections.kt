/*
 * Navigation directions of the consent screen, in Safe Args' generated shape (no Safe Args plugin
 * runs here): the action to the main view, which also pops the consent screen.
 */
package com.cydevel.tomford.MyVoice.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.R

class ConsentFragmentDirections private constructor() {
  companion object {
    fun actionConsentFragmentToMainView2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_consentFragment_to_mainView2)
  }
}
