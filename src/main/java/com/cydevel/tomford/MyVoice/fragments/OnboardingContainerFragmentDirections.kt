/*
 * Holds the navigation directions for this screen: a NavDirections with no arguments that fires
 * the onboarding-to-main-view action.
 */
package com.cydevel.tomford.MyVoice.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.R

class OnboardingContainerFragmentDirections private constructor() {
  companion object {
    public fun actionOnboardingContainerToMainView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingContainer_to_mainView)
  }
}
