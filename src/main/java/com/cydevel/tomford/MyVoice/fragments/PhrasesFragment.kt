/*
 * The favourite phrases, in their stored order. A tap speaks the phrase; its long-press menu edits
 * it (the add-phrase screen, filled in) or deletes it; dragging a row by its handle reorders the
 * list and stores the swapped order values. The toolbar's add item, and the empty state's button
 * when there are no favourites, open the add-phrase screen with origin "FAVOURITES". The stop
 * button shows while speech is playing.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.FavouritePhrasesAdapter
import com.cydevel.tomford.MyVoice.adapters.PhraseAction
import com.cydevel.tomford.MyVoice.adapters.SimpleItemTouchHelperCallback
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.viewmodels.PhraseListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PhrasesFragment : Hilt_PhrasesFragment() {

    /**
     * Hilt sets this when the fragment attaches. It is used both to speak tapped phrases and to
     * drive the stop button.
     */
    @Inject
    lateinit var ttsService: TtsService

    /**
     * Scoped to this fragment, so the view model lives as long as this screen stays in the back
     * stack.
     */
    private val phraseListViewModel: PhraseListViewModel by viewModels()

    /**
     * The adapter's drag-start callback reads this. It is null before the view is set up and after
     * onDestroyView, and the safe call then makes a drag start do nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_phrases, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val favPhrasesRV = view.findViewById<RecyclerView>(R.id.favPhrasesRV)
        val emptyStateCard = view.findViewById<View>(R.id.emptyStateCard)
        val addPhraseButton = view.findViewById<View>(R.id.addPhraseEmptyStateButton)
        val stopFAB = view.findViewById<View>(R.id.stopFAB)

        // Taps and long-press actions go to onPhraseAction. Grabbing a row's handle passes its
        // holder to the touch helper, and each move hands the adapter's reordered list to
        // storeOrder.
        val adapter = FavouritePhrasesAdapter(
            onItemClick = { _, action, phrase -> onPhraseAction(action, phrase) },
            onDragStart = { holder -> itemTouchHelper?.startDrag(holder) },
            onItemMoved = { phrases -> storeOrder(phrases) }
        )
        // This must come before the adapter is attached, because RecyclerView rejects a stable-id
        // change once the adapter has observers.
        adapter.setHasStableIds(true)
        favPhrasesRV.layoutManager = LinearLayoutManager(requireContext())
        favPhrasesRV.adapter = adapter
        // The callback wraps the adapter, so the helper can only be built after the adapter
        // exists.
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter)).also {
            it.attachToRecyclerView(favPhrasesRV)
        }

        // Tied to the view's lifecycle, so updates stop when the view is destroyed. Each update
        // gives the adapter a fresh mutable copy rather than the LiveData's own list.
        phraseListViewModel.favouritePhrases.observe(viewLifecycleOwner) { phrases ->
            adapter.submitList(phrases.toMutableList())
            // An empty list shows the empty-state card with its add button; any phrase hides it.
            emptyStateCard.visibility = if (phrases.isEmpty()) View.VISIBLE else View.GONE
        }

        addPhraseButton.setOnClickListener { openAddPhrase() }

        showStopWhileSpeaking(stopFAB, ttsService)

        addToolbarMenu(R.menu.menu_add_phrase, R.id.addPhrase to { openAddPhrase() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the helper that was attached to the old RecyclerView, so it does not outlive
        // the view while the fragment stays in the back stack.
        itemTouchHelper = null
    }

    private fun onPhraseAction(action: PhraseAction, phrase: Phrase) {
        when (action) {
            PhraseAction.Speak -> ttsService.speak(phrase.phraseText)
            PhraseAction.Edit -> findNavController().navigate(
                PhrasesFragmentDirections.actionPhrasesToAddPhrase(
                    origin = AddPhraseFragment.ORIGIN_FAVOURITES,
                    phraseToEdit = phrase.phraseText,
                    phraseId = phrase.id
                )
            )
            // Runs in the view's lifecycle scope, so the delete is cancelled if the view is
            // destroyed first.
            PhraseAction.Delete -> viewLifecycleOwner.lifecycleScope.launch {
                phraseListViewModel.deletePhraseById(phrase.id)
            }
            // Stores the order of the list the LiveData last delivered. If nothing has been
            // delivered yet, nothing is stored.
            PhraseAction.Clear -> phraseListViewModel.favouritePhrases.value?.let { storeOrder(it) }
        }
    }

    /**
     * Hands the whole list to updateAll. It is called for every drag move and for Clear.
     */
    private fun storeOrder(phrases: List<Phrase>) {
        viewLifecycleOwner.lifecycleScope.launch {
            phraseListViewModel.updateAll(phrases)
        }
    }

    private fun openAddPhrase() {
        // Passes only the origin, so no phrase text or id goes along, unlike Edit.
        findNavController().navigate(
            PhrasesFragmentDirections.actionPhrasesToAddPhrase(origin = AddPhraseFragment.ORIGIN_FAVOURITES)
        )
    }
}
