/*
 * Adds or edits a phrase, either a favourite (origin "FAVOURITES") or a phrase of a category
 * (origin "CATEGORY", with the category name), as the older AddPhrase screen does. Passing
 * phraseToEdit opens it in edit mode with the text filled in; saving then changes the text of the
 * phrase with phraseId (favourites) or categoryPhraseId (category). An empty text shows phraseError
 * and stores nothing. Clear empties the field, or with premium and the delete setting 1 asks
 * whether to delete a letter, a word or everything. After the write the screen shows "Phrase
 * saved" and goes back.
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
import androidx.navigation.fragment.navArgs
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel
import com.cydevel.tomford.MyVoice.viewmodels.PhraseListViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AddPhraseFragment : Hilt_AddPhraseFragment() {

    companion object {
        const val ORIGIN_FAVOURITES = "FAVOURITES"
        const val ORIGIN_CATEGORY = "CATEGORY"
    }

    private val args: AddPhraseFragmentArgs by navArgs()
    private val phraseListViewModel: PhraseListViewModel by viewModels()
    private val categoryPhraseViewModel: CategoryPhraseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_add_phrase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textEntryET = view.findViewById<AppCompatEditText>(R.id.textEntryET)
        val clearButton = view.findViewById<FloatingActionButton>(R.id.clearButton)
        val saveButton = view.findViewById<FloatingActionButton>(R.id.saveButton)
        val phraseError = view.findViewById<AppCompatTextView>(R.id.phraseError)

        // Edit mode depends only on whether a phrase to edit was passed.
        val edit = args.phraseToEdit != null
        if (edit && savedInstanceState == null) {
            textEntryET.setText(args.phraseToEdit)
        }

        clearButton.setOnClickListener {
            phraseError.visibility = View.GONE
            clearText(textEntryET)
        }

        saveButton.setOnClickListener {
            val phrase = textEntryET.text?.toString() ?: ""
            // Only an exactly empty string is rejected; text made only of spaces is saved.
            if (phrase == "") {
                phraseError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            phraseError.visibility = View.INVISIBLE
            saveButton.isEnabled = false
            // The screen goes back only once the write is done, so the write is not cancelled
            // with this screen.
            viewLifecycleOwner.lifecycleScope.launch {
                savePhrase(phrase, edit)
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    R.string.phraseSaved,
                    Snackbar.LENGTH_SHORT
                ).show()
                hideSoftKeyboard(textEntryET)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Any other origin writes nothing. A new category phrase needs the category name; without it
     * nothing is inserted.
     */
    private suspend fun savePhrase(phrase: String, edit: Boolean) {
        when (args.origin) {
            ORIGIN_FAVOURITES -> {
                if (edit) {
                    phraseListViewModel.updatePhraseById(phrase, args.phraseId)
                } else {
                    phraseListViewModel.insertPhrase(Phrase(phrase, true, null, 0))
                }
            }
            ORIGIN_CATEGORY -> {
                if (edit) {
                    categoryPhraseViewModel.updateCategoryPhraseById(phrase, args.categoryPhraseId)
                } else {
                    val categoryName = args.categoryName
                    if (categoryName != null) {
                        categoryPhraseViewModel.insertCategoryPhrase(CategoryPhrase(phrase, categoryName, 0))
                    }
                }
            }
        }
    }
}
