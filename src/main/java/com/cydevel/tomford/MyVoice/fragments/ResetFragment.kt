/*
 * Shows a screen whose one button turns all five first-run flags back on through
 * preferencesHelper, then goes back to the previous screen. The view binding exists only from
 * onCreateView to onDestroyView, and the click handler reaches views only within that span.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.cydevel.tomford.MyVoice.databinding.FragmentResetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ResetFragment : Hilt_ResetFragment() {

    private var _binding: FragmentResetBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every flag is set before popBackStack, so the screen returned to already sees the reset
        // values.
        binding.resetButton.setOnClickListener {
            preferencesHelper.setTutorialFirstTime(true)
            preferencesHelper.setFavouriteFirstTime(true)
            preferencesHelper.setFirstCategoryCreated(true)
            preferencesHelper.setCategoryFirstTime(true)
            preferencesHelper.setFirstTime(true)
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; binding throws if it is used after
        // this.
        _binding = null
    }

}
