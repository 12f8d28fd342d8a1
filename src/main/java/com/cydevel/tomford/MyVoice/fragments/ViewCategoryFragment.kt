/*
 * One category's phrases, in their stored order, as the older ViewCategory screen shows them. The
 * category name comes from the navigation argument and is shown as the title. A tap speaks the
 * phrase; its long-press menu edits it (the add-phrase screen, filled in) or deletes it; dragging a
 * row by its handle reorders the list and stores the swapped order values. The menu adds a phrase
 * to this category (origin "CATEGORY"), or, after the user confirms, deletes the category with its
 * phrases and goes back to the list. The stop button shows while speech is playing.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.CategoryPhrasesAdapter
import com.cydevel.tomford.MyVoice.adapters.PhraseAction
import com.cydevel.tomford.MyVoice.adapters.SimpleItemTouchHelperCallback
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ViewCategoryFragment : Hilt_ViewCategoryFragment() {

    @Inject
    lateinit var ttsService: TtsService

    private val args: ViewCategoryFragmentArgs by navArgs()
    private val categoryPhraseViewModel: CategoryPhraseViewModel by viewModels()

    private var itemTouchHelper: ItemTouchHelper? = null
    private var deleteCategoryDialog: MaterialDialog? = null

    /** The phrases last shown, which the delete and clear actions hand to the view model. */
    private var categoryPhraseList: MutableList<CategoryPhrase> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_view_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoryName = args.categoryName
        // On the action bar itself: the navigation's title (the destination's label) hides the activity's title.
        (requireActivity() as AppCompatActivity).supportActionBar?.title = categoryName

        val phrasesRv = view.findViewById<RecyclerView>(R.id.phrasesRv)
        val emptyStateCard = view.findViewById<View>(R.id.emptyStateCard)
        val addPhraseButton = view.findViewById<View>(R.id.addPhraseEmptyStateButton)
        val stopFAB = view.findViewById<View>(R.id.stopFAB)

        val adapter = CategoryPhrasesAdapter(
            onItemClick = { _, action, categoryPhrase -> onPhraseAction(action, categoryPhrase) },
            onDragStart = { holder -> itemTouchHelper?.startDrag(holder) },
            onItemMoved = { categoryPhrases -> storeOrder(categoryPhrases) }
        )
        adapter.setHasStableIds(true)
        phrasesRv.layoutManager = LinearLayoutManager(requireContext())
        phrasesRv.adapter = adapter
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter)).also {
            it.attachToRecyclerView(phrasesRv)
        }

        categoryPhraseViewModel.getAllCategoryPhrases(categoryName).observe(viewLifecycleOwner) { categoryPhrases ->
            categoryPhraseList = categoryPhrases.toMutableList()
            adapter.submitList(categoryPhrases.toMutableList())
            emptyStateCard.visibility = if (categoryPhrases.isEmpty()) View.VISIBLE else View.GONE
        }

        addPhraseButton.setOnClickListener { openAddPhrase() }

        showStopWhileSpeaking(stopFAB, ttsService)

        addToolbarMenu(
            R.menu.menu_viewcategory,
            R.id.addPhrase to { openAddPhrase() },
            R.id.deleteCategory to { confirmDeleteCategory() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the screen.
        deleteCategoryDialog?.dismiss()
        deleteCategoryDialog = null
        itemTouchHelper = null
    }

    private fun onPhraseAction(action: PhraseAction, categoryPhrase: CategoryPhrase) {
        when (action) {
            PhraseAction.Speak -> ttsService.speak(categoryPhrase.phraseText)
            PhraseAction.Edit -> findNavController().navigate(
                ViewCategoryFragmentDirections.actionViewCategoryToAddPhrase(
                    origin = AddPhraseFragment.ORIGIN_CATEGORY,
                    categoryName = args.categoryName,
                    phraseToEdit = categoryPhrase.phraseText,
                    categoryPhraseId = categoryPhrase.id
                )
            )
            PhraseAction.Delete -> viewLifecycleOwner.lifecycleScope.launch {
                categoryPhraseViewModel.deleteCategoryPhraseById(categoryPhrase.id, categoryPhraseList)
            }
            PhraseAction.Clear -> storeOrder(categoryPhraseList)
        }
    }

    private fun storeOrder(categoryPhrases: List<CategoryPhrase>) {
        viewLifecycleOwner.lifecycleScope.launch {
            categoryPhraseViewModel.updateAll(categoryPhrases)
        }
    }

    private fun openAddPhrase() {
        findNavController().navigate(
            ViewCategoryFragmentDirections.actionViewCategoryToAddPhrase(
                origin = AddPhraseFragment.ORIGIN_CATEGORY,
                categoryName = args.categoryName
            )
        )
    }

    /**
     * On confirmation deletes the category's phrases first, then the category, and goes back to
     * the categories once both writes are done.
     */
    private fun confirmDeleteCategory() {
        val categoryName = args.categoryName
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.delete_cat_title)
        dialog.message(R.string.delete_cat_text)
        dialog.positiveButton(R.string.delete_cat_pos, click = {
            viewLifecycleOwner.lifecycleScope.launch {
                categoryPhraseViewModel.deleteCategoryPhrases(categoryName)
                categoryPhraseViewModel.deleteCategory(categoryName)
                findNavController().popBackStack()
            }
        })
        dialog.negativeButton(R.string.delete_cat_neg, click = {
            dialog.dismiss()
        })
        deleteCategoryDialog = dialog
        dialog.show()
    }
}
