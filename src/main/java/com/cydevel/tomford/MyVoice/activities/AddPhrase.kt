/*
 * Lets the user type a phrase and save it as a favourite or under a category, either creating a
 * new entry or editing an existing one. onCreate reads the intent extras for origin, category
 * name, existing text and ids, then wires the clear and save buttons. It stores the edit flag and
 * ids in fields that the save handler reads later. On save, the origin and edit flag pick the view
 * model call, which runs on the IO dispatcher inside lifecycleScope before the activity closes.
 * The clear button deletes text through DeleteUtil and offers a choice dialog only when a stored
 * setting and the premium flag allow it.
 */
package com.cydevel.tomford.MyVoice.activities

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.DeleteDialog
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.utils.DeleteUtil
import com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel
import com.cydevel.tomford.MyVoice.viewmodels.PhraseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects

class AddPhrase : BaseActivity() {

    /**
     * Row id passed to updatePhraseById when editing a favourite; onCreate reads it from the
     * PHRASEID extra and falls back to 300000 if the extra is absent.
     */
    var phraseId: Int = 0
    /**
     * Row id passed to updateCategoryPhraseById when editing a category phrase; it is read from
     * CATEGORYPHRASEID with the same fallback.
     */
    var categoryPhraseId: Int = 0
    /**
     * True only when the intent carried PHRASETOEDIT text, so the save handler updates by id
     * instead of inserting.
     */
    private var edit: Boolean = false

    /**
     * Category given to a new category phrase; if it is null under the CATEGORY origin, nothing is
     * inserted.
     */
    private var categoryName: String? = null
    /**
     * "FAVOURITES" or "CATEGORY" picks where the save writes; any other value, or null, writes
     * nothing, but the snackbar is still shown and the activity still finishes.
     */
    private var origin: String? = null

    /**
     * The keyboard is hidden and the exit animation runs after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftKeyboard()
        animateOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_phrase)
        setTitle(R.string.add_phrase)
        val i = intent
        categoryName = i.getStringExtra("CATEGORY")
        origin = i.getStringExtra("ORIGIN")
        ab.setDisplayHomeAsUpEnabled(true)
        val phraseListViewModel = ViewModelProvider(this)
            .get(PhraseListViewModel::class.java)
        val categoryPhrasesViewModel =
            ViewModelProvider(this).get(CategoryPhraseViewModel::class.java)
        val clearButton = findViewById<FloatingActionButton>(R.id.clearButton)
        val saveButton = findViewById<FloatingActionButton>(R.id.saveButton)
        val newTextEntryET = findViewById<AppCompatEditText>(R.id.textEntryET)
        val errorTV = findViewById<AppCompatTextView>(R.id.phraseError)
        // A non-null value switches to edit mode: the field is prefilled and edit is set.
        val existingPhrase = i.getStringExtra("PHRASETOEDIT")
        phraseId = i.getIntExtra("PHRASEID", 300000)
        categoryPhraseId = i.getIntExtra("CATEGORYPHRASEID", 300000)
        if (existingPhrase != null) {
            newTextEntryET.setText(existingPhrase)
            edit = true
        }
        // The setting and premium flag are read on every click, so a change takes effect without
        // recreating the activity.
        clearButton.setOnClickListener { v: View? ->
            val deleteSetting = sharedPreferencesHandler.deleteSetting
            val premium = sharedPreferencesHandler.purchasedPremium
            errorTV.visibility = View.GONE
            val deleteUtil = DeleteUtil(newTextEntryET)
            // Setting 1 with premium opens the dialog, while setting 2 or no premium clears the
            // whole field. With premium and any other setting, the click only hides the error.
            if (deleteSetting == 1 && premium) {
                // Delete one letter/word/entire field (Based on setting and if premium)
                val dialogClickListener = object : DeleteDialog.OnItemClickListener {
                    override fun onItemClick(tag: String) {
                        // An unknown tag does nothing.
                        when (tag) {
                            "LETTER" -> deleteUtil.deleteLetter()
                            "WORD" -> deleteUtil.deleteWord()
                            "ALL" -> deleteUtil.deleteAll()
                        }
                    }
                }
                try {
                    val deleteDialog = DeleteDialog(this)
                    deleteDialog.show()
                    deleteDialog.setOnItemClickListener(dialogClickListener)
                } catch (e: IllegalStateException) {
                    Log.e("Delete Dialog", "No Context Available, error caught")
                    deleteUtil.deleteAll()
                }
            } else if (deleteSetting == 2 || !premium) {
                // Delete everything
                deleteUtil.deleteAll()
            }
        }
        saveButton.setOnClickListener { v: View? ->
            val phrase = Objects.requireNonNull(newTextEntryET.text).toString()
            if (phrase == "") {
                errorTV.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the error's layout space, while the clear button uses GONE and
                // removes it.
                errorTV.visibility = View.INVISIBLE
                if (origin == "FAVOURITES") {
                    if (edit) {
                        // Save phrase in Favourites after Editing
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                phraseListViewModel.updatePhraseById(
                                    phrase,
                                    phraseId
                                )
                            }
                        }
                    } else {
                        // Save new favourite phrase
                        val favPhrase = Phrase(phrase, true, null, 0)
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) { phraseListViewModel.insertPhrase(favPhrase) }
                        }
                    }
                } else if (origin == "CATEGORY") {
                    if (edit) {
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                categoryPhrasesViewModel.updateCategoryPhraseById(
                                    phrase,
                                    categoryPhraseId
                                )
                            }
                        }
                    } else {
                        if (categoryName != null) {
                            // The !! is needed because categoryName is a mutable property, so the
                            // null check above does not smart-cast it.
                            val cPhrase = CategoryPhrase(phrase, categoryName!!, 0)
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    categoryPhrasesViewModel.insertCategoryPhrase(
                                        cPhrase
                                    )
                                }
                            }
                        }
                    }
                }
                Snackbar.make(
                    findViewById(R.id.coordLayout),
                    resources.getText(R.string.phraseSaved),
                    Snackbar.LENGTH_SHORT
                ).show()
                // The keyboard is hidden before finish and the exit animation runs after it, the
                // same order as in the back handling.
                hideSoftKeyboard()
                finish()
                animateOut()
            }
        }
    }

    /**
     * Returning true makes the inflated menu_backonly menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_backonly, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The Up arrow finishes the activity and animates out, but unlike onBackPressed it does
        // not hide the keyboard.
        if (id == android.R.id.home) {
            finish()
            animateOut()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
