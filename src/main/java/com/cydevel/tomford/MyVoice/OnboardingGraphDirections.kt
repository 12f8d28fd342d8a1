/*
 * Gives the onboarding graph the same global main action by delegating to NavGraphMainDirections.
 */
package com.cydevel.tomford.MyVoice

import androidx.navigation.NavDirections

class OnboardingGraphDirections private constructor() {
  companion object {
    public fun actionGlobalToMain(): NavDirections = NavGraphMainDirections.actionGlobalToMain()
  }
}
