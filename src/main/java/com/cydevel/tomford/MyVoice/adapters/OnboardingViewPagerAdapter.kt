/*
 * Supplies the three onboarding pages to a ViewPager2 as fragments (children of the given
 * activity, or of the given fragment, so that they go with it): locale choice, voice detail, and then pitch and speed. Each
 * page is built through its fragment's newInstance, with a title and a description read from
 * the given context's resources. FragmentStateAdapter creates each fragment on demand and can
 * destroy and recreate it as pages scroll.
 */
package com.cydevel.tomford.MyVoice.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.fragments.OnboardingFragmentChooseLanguage
import com.cydevel.tomford.MyVoice.fragments.OnboardingFragmentChooseVoiceDetail
import com.cydevel.tomford.MyVoice.fragments.OnboardingFragmentSetPitchAndTone

class OnboardingViewPagerAdapter : FragmentStateAdapter {
    private val context: Context

    constructor(fragmentActivity: FragmentActivity, context: Context) : super(fragmentActivity) { this.context = context }

    constructor(fragment: Fragment, context: Context) : super(fragment) { this.context = context }


    /**
     * The count must match the number of branches in createFragment; raising it without adding a
     * branch would show the locale page again.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                return OnboardingFragmentChooseLanguage.newInstance(context.resources.getString(R.string.choose_voice_language),
                    context.resources.getString(R.string.choose_voice_language_desc))
            }
            1 -> {
                return OnboardingFragmentChooseVoiceDetail.newInstance(context.resources.getString(R.string.choose_voice_detail),
                    context.resources.getString(R.string.choose_voice_detail_desc))
            }
            2 -> {
                return OnboardingFragmentSetPitchAndTone.newInstance(context.resources.getString(R.string.choose_pitch_and_speed),
                    context.resources.getString(R.string.choose_pitch_and_speed_desc))
            }
            else -> {
                // Positions outside 0 to 2 cannot occur while the count is 3; they fall back to
                // the first page.
                return OnboardingFragmentChooseLanguage.newInstance(context.resources.getString(R.string.choose_voice_language),
                    context.resources.getString(R.string.choose_voice_language_desc))
            }
        }
    }

}
