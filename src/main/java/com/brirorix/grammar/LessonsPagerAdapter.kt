/*
 * Turns a list of lesson pages into pager pages with one of four layouts. getItemViewType maps
 * each page to a view-type id, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder picks the fill step by the holder's binding class. More-exercises pages and the
 * practice page's exercise buttons are handed to a private ExercisesPagerAdapter. Holders are
 * reused, so every bind resets each view it touches.
 */
package com.brirorix.grammar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brirorix.grammar.databinding.PageAnswers2Binding
import com.brirorix.grammar.databinding.PageAnswersBinding
import com.brirorix.grammar.databinding.PageLessonBinding

/**
 * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only need
 * to be distinct.
 */
private const val VIEW_LESSON = 0
private const val VIEW_PRACTICE = 1
private const val VIEW_ANSWERS = 2
private const val VIEW_MORE_EXERCISES = 3

/**
 * One page per LessonPage: a lesson, a practice page (text, exercise buttons, answers shown and
 * hidden by the show/hide buttons), an answers page, or section cards of more exercises. Section
 * cards, exercise buttons and their routing are ExercisesPagerAdapter's.
 */
class LessonsPagerAdapter(
    private val pages: List<LessonsActivity.LessonPage>,
    isPremiumUser: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds no pages of its own; it supplies the more-exercises holder class and the button
     * helper, and it is the only receiver of isPremiumUser.
     */
    private val exercises = ExercisesPagerAdapter(emptyList(), isPremiumUser)

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = pages.size

    override fun getItemViewType(position: Int): Int {
        val page = pages[position]
        // Any page type other than LESSON and MORE_EXERCISES is settled by its answers bundle: a
        // non-null bundle gives the answers layout, and null gives the practice layout.
        return when (page.type) {
            LessonsActivity.PageType.LESSON -> VIEW_LESSON
            LessonsActivity.PageType.MORE_EXERCISES -> VIEW_MORE_EXERCISES
            else -> if (page.answers != null) VIEW_ANSWERS else VIEW_PRACTICE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_LESSON -> BindingHolder(PageLessonBinding.inflate(inflater, parent, false))
            VIEW_PRACTICE -> BindingHolder(PageAnswersBinding.inflate(inflater, parent, false))
            VIEW_ANSWERS -> BindingHolder(PageAnswers2Binding.inflate(inflater, parent, false))
            else -> exercises.MoreExercisesViewHolder(inflater.inflate(R.layout.page_exercises_more, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = pages[position]
        // This holder is not a BindingHolder, so it is handled first and the method returns before
        // the cast below; the lesson page's title and moreExercises are rewrapped as an exercise
        // page for it.
        if (holder is ExercisesPagerAdapter.MoreExercisesViewHolder) {
            holder.bind(
                ExercisesActivity.ExercisePage(
                    ExercisesActivity.PageType.MORE_EXERCISES, page.title, moreExercises = page.moreExercises
                )
            )
            return
        }
        when (val binding = (holder as BindingHolder).binding) {
            is PageLessonBinding -> binding.pageContent.text = html(page.content)
            is PageAnswersBinding -> bindPractice(binding, page)
            is PageAnswers2Binding -> {
                // listOfNotNull turns a null title into an empty list, which renders as empty
                // text.
                binding.title.text = html(listOfNotNull(page.title))
                binding.answersTitle.text = page.answers?.getString("answers_title")
                binding.answersContent.text = html(page.answers?.getStringArrayList("answers_content").orEmpty())
                // This layout also holds the practice views; they are hidden so that only the
                // title and the answers show.
                listOf(
                    binding.practiceTitle, binding.practiceContent, binding.practiceExerciseContainer,
                    binding.practiceAnswersHeader, binding.practiceAnswersLayout
                ).forEach { it.visibility = View.GONE }
            }
        }
    }

    private fun bindPractice(binding: PageAnswersBinding, page: LessonsActivity.LessonPage) {
        binding.practiceContent.text = html(page.practiceContent)

        // A recycled holder still carries the buttons of its previous page, so the container is
        // cleared before new ones are added.
        binding.practiceExerciseContainer.removeAllViews()
        page.practiceExercises.forEach { exercise ->
            // The button shows the text under the first "exercises_" key.
            val button = Bundle(exercise).apply { putString("exercises_title", exercise.getString("exercise_title")) }
            // The extra key goes into a copy, so rebinding leaves the page's own bundle unchanged.
            exercises.addMoreExerciseButton(binding.practiceExerciseContainer, button)
        }

        val answers = page.practiceAnswers
        // With no practice answers the header is hidden, and the title and content get null and
        // empty text.
        binding.practiceAnswersHeader.visibility = if (answers != null) View.VISIBLE else View.GONE
        binding.practiceAnswersTitle.text = answers?.getString("answers_title")
        binding.practiceAnswersContent.text = html(answers?.getStringArrayList("answers_content").orEmpty())
        // Every bind starts with the answers collapsed, so a reused holder never keeps the last
        // page's answers open; the listeners are set again to capture this binding.
        showAnswers(binding, false)
        binding.btnShowPracticeAnswers.setOnClickListener { showAnswers(binding, true) }
        binding.btnHidePracticeAnswers.setOnClickListener { showAnswers(binding, false) }
    }

    private fun showAnswers(binding: PageAnswersBinding, show: Boolean) {
        binding.practiceAnswersLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnShowPracticeAnswers.visibility = if (show) View.GONE else View.VISIBLE
        binding.btnHidePracticeAnswers.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each line becomes a paragraph: ["A", "B"] is rendered from A<br><br>B, and an empty list
     * gives empty text.
     */
    private fun html(lines: List<String>) =
        HtmlCompat.fromHtml(lines.joinToString("<br><br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
