/*
 * Shows the feedback form and mails what the user picked. The view model holds two lists: the
 * reason chips (items, read as itemsFlow) and the attachment row (mediaState, read as mediaFlow).
 * Taps on either list rewrite those lists, and the collectors started in onCreate redraw the
 * adapters. Send reads both lists back from the view model and builds the mail from them.
 */
package com.elrino.rates.feedback

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ItemListAdapter
import app.ui4.ReasonAdapter
import binding.FeedbackBinding
import com.elrino.identify.R
import feedback.ActivityAction
import feedback.ActivityCallback
import feedback.FeedbackViewModel
import feedback.LifecycleCollector
import feedback.MediaListCollector
import feedback.ViewModelInitializer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import media.AddButtonItem
import media.SelectableItem
import kotlin.jvm.internal.Ref

/**
 * The feedback screen the rate dialog opens for a low rating (extra [ARG_RATE_STAR]): the reasons
 * of content_tag_rating as chips (a tap selects or unselects one), a text box, images to attach and Send. Send mails what was
 * chosen and typed (nothing is sent while both are empty), then the screen finishes with RESULT_OK;
 * Back finishes it (RESULT_CANCELED when the caller asked for a result).
 */
class FeedbackActivity : ComponentActivity() {
    val viewModelLazy: Lazy<FeedbackViewModel> = ViewModelLazy(
        FeedbackViewModel::class,
        ActivityAction(this, 2) as () -> androidx.lifecycle.ViewModelStore,
        ActivityAction(this, 1) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ActivityAction(this, 3) as () -> androidx.lifecycle.viewmodel.CreationExtras,
    )
    val viewModel: FeedbackViewModel get() = viewModelLazy.value

    lateinit var binding: FeedbackBinding
    val mediaAdapter by lazy { ViewModelInitializer.adapterFactory() as ReasonAdapter }
    val reasonAdapter by lazy { ViewModelInitializer.viewModelFactory() as ItemListAdapter }

    /**
     * Cancelling the picker returns an empty list, which is ignored; only a non-empty pick reaches
     * ActivityCallback kind 2.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) ActivityCallback(this, 2).invoke(uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Seeds the attachment row with the add button only when the list is empty, so picked
        // items already held by the view model are kept when the screen is recreated.
        if (viewModel.mediaState.value.isEmpty()) viewModel.mediaState.value = listOf(AddButtonItem)
        mediaAdapter.onItemClick = { ActivityCallback(this, 0).invoke(it) }
        mediaAdapter.onAddClick = { pickImages.launch("image/*") }
        binding.rvMedia.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvMedia.adapter = mediaAdapter
        binding.btnBack.setOnClickListener { ActivityCallback(this, 1).invoke(null) }
        binding.btnSend.setOnClickListener { ActivityAction(this, 0).invoke() }
        // Replaces the tapped row with a copy whose selection is flipped, then assigns a new list
        // so the state emits. The count is recomputed over the whole list: with the first chip
        // selected, tapping the second gives 2.
        reasonAdapter.clickHandler = { item, index ->
            viewModel.items.value = viewModel.items.value.toMutableList().also { it[index] = item.copy(isSelected = !item.isSelected) }
            viewModel.count.value = viewModel.items.value.count { it.isSelected }
        }
        binding.rvReasons.layoutManager = GridLayoutManager(this, 2)
        binding.rvReasons.adapter = reasonAdapter
        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
        lifecycleScope.launch { viewModel.itemsFlow.collect { showReasons(it) } }
        lifecycleScope.launch { viewModel.mediaFlow.collect { MediaListCollector(this@FeedbackActivity).collect(it) } }
    }

    private fun showReasons(items: List<SelectableItem>) {
        reasonAdapter.items = items.toMutableList()
        reasonAdapter.notifyDataSetChanged()
    }

    /** Send: mails the chosen reasons, the typed text and the rating, then finishes with RESULT_OK. */
    fun handleAction() {
        // Typed text is trimmed, so text that is only whitespace counts as empty.
        val typed = binding.edtFeedback.text?.toString()?.trim().orEmpty()
        val reasons = viewModel.itemsFlow.value.filter { it.isSelected }.map { it.label.resolve(this) }
        if (typed.isEmpty() && reasons.isEmpty()) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // A missing rating extra gives 0, and then the rating line is left out.
        val stars = intent?.getIntExtra(ARG_RATE_STAR, 0) ?: 0
        // With 4 stars, reasons A and B and typed "x", the body is "Rating: 4 stars\nReasons: A,
        // B\nx".
        val body = buildString {
            if (stars > 0) append("Rating: ").append(stars).append(" stars\n")
            if (reasons.isNotEmpty()) append("Reasons: ").append(reasons.joinToString(", ")).append('\n')
            append(typed)
        }
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_MAIL))
            putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            putExtra(Intent.EXTRA_TEXT, body)
            // Only UriMediaItem entries are attached, so the add-button item in the row never
            // becomes a stream.
            val images = viewModel.mediaFlow.value.filterIsInstance<media.UriMediaItem>().map { it.uri }
            if (images.isNotEmpty()) putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(images))
        }
        // When no app can send the mail, a toast is shown and the code still goes on to launch the
        // collector below.
        try {
            startActivity(Intent.createChooser(send, getString(R.string.feedback_title)))
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(this, R.string.unable_to_sell_this_photo, Toast.LENGTH_SHORT).show()
        }
        // The Ref is handed to LifecycleCollector so it can reach the Job that runs it once that
        // Job is stored in the Ref.
        val job = Ref.ObjectRef<Job?>()
        job.element = lifecycleScope.launch { LifecycleCollector(this@FeedbackActivity, job).collect() }
    }

    companion object {
        const val ARG_RATE_STAR = "arg_rate_star"
        const val FEEDBACK_MAIL = "support@feedback.example"
    }
}
