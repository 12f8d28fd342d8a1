/*
 * Adds a category, as the older AddCategory screen does: an empty name shows categoryError and
 * stores nothing; otherwise the category is stored (at the end of the list) and the screen goes
 * back once the write is done. Clear empties the field, or with premium and the delete setting 1
 * asks whether to delete a letter, a word or everything.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AddCategoryFragment : Hilt_AddCategoryFragment() {

    private val categoryPhraseViewModel: CategoryPhraseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_add_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textEntryET = view.findViewById<AppCompatEditText>(R.id.textEntryET)
        val clearButton = view.findViewById<FloatingActionButton>(R.id.clearButton)
        val saveButton = view.findViewById<FloatingActionButton>(R.id.saveButton)
        val categoryError = view.findViewById<AppCompatTextView>(R.id.categoryError)

        clearButton.setOnClickListener {
            categoryError.visibility = View.GONE
            clearText(textEntryET)
        }

        saveButton.setOnClickListener {
            val categoryName = textEntryET.text?.toString() ?: ""
            if (categoryName == "") {
                categoryError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            categoryError.visibility = View.INVISIBLE
            saveButton.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                categoryPhraseViewModel.insertCategory(Category(categoryName, 0))
                hideSoftKeyboard(textEntryET)
                findNavController().popBackStack()
            }
        }
    }
}
