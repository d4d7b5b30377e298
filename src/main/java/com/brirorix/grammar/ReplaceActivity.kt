/*
 * Runs one word-arranging exercise session. It loads up to 20 shuffled questions from a raw JSON
 * resource picked by the intent's topic, type and level. The user then moves words between a chip
 * word bank and a draggable top row, and every tap-driven move rebuilds the bank chips through
 * renderAll. Submit joins the top row, compares it word by word with the stored answer and marks
 * differences as HTML. Next advances until the list runs out, then passes the score to
 * ScoreActivity; hasAnswered is set on submit and cleared on each load, and it locks both rows in
 * between.
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import java.util.Locale

class ReplaceActivity : AppCompatActivity() {

    // Views
    private lateinit var instructionText: TextView
    /**
     * Editable answer row, built from topWords and laid out by a wrapping row flexbox in
     * setupRecycler.
     */
    private lateinit var topRecycler: RecyclerView

    /**
     * Holds one chip per bank word; renderAll empties and refills it after every load and every
     * tap move.
     */
    private lateinit var reorder2Layout: ChipGroup

    private lateinit var btnHint: Button
    private lateinit var btnSubmit: Button
    private lateinit var btnNext: Button

    private lateinit var mainQuestionLayout: CardView

    private lateinit var wordBankLayout: LinearLayout

    private lateinit var feedbackLayout: LinearLayout
    private lateinit var hintLayout: LinearLayout
    private lateinit var userAnswerLayout: LinearLayout
    private lateinit var explanationLayout: LinearLayout

    private lateinit var correctFeedback: LinearLayout
    private lateinit var wrongFeedback: LinearLayout

    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView

    private lateinit var correctAnswerText: TextView
    private lateinit var userAnswerText: TextView
    private lateinit var explanationText: TextView
    private lateinit var hintTextView: TextView


    // Logic
    private lateinit var topic: Topic
    private lateinit var type: ExerciseType
    private lateinit var level: Level

    /**
     * Set once in onCreate and never changed afterwards, so currentQuestionIndex always indexes
     * this same list.
     */
    private var questions: List<Question> = emptyList()
    private var currentQuestionIndex = 0
    private var totalQuestions = 0

    /**
     * correctAnswers and answers both grow by one on each correct submit, but only answers is sent
     * to ScoreActivity.
     */
    private var correctAnswers = 0
    private var totalAnswered = 0
    private var answers = 0

    /**
     * Marker for a blank inside Question.input; collectSentence drops every copy before the answer
     * is compared.
     */
    private val EMPTY_SLOT = "_____"

    private val topWords = mutableListOf<String>()      // editable upper row
    private val bottomWords = mutableListOf<String>()   // word bank (clickable)

    //Drag and Drop
    private lateinit var adapter: ReplaceWordsAdapter
    /**
     * Assigned in setupRecycler; the adapter's startDrag lambda reads it only when a drag begins.
     */
    lateinit var touchHelper: ItemTouchHelper

    /**
     * Allows drags in all four directions, which the wrapping flex layout needs, and passes 0
     * swipe directions, so swiping is disabled.
     */
    class DragManageAdapter(
        private val adapter: ReplaceWordsAdapter
    ) : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {

        /**
         * Long-press drag is off, so drags start only through startDrag calling
         * touchHelper.startDrag.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {

            // Positions are read at the moment of each move step, so a long drag reports a series
            // of adjacent swaps to the adapter.
            adapter.onItemMove(
                viewHolder.bindingAdapterPosition,
                target.bindingAdapterPosition
            )

            // Returning true tells ItemTouchHelper that the move was accepted, so it keeps
            // tracking the dragged view at its new position.
            return true
        }

        /**
         * Never triggered, because no swipe directions are enabled; the body is empty only to
         * satisfy the abstract callback.
         */
        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int
        ) {}
    }

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and any field
     * missing from the JSON keeps its default when Gson builds an instance.
     */
    data class Question(
        val question: String = "",
        val input: List<String> = emptyList(),       // sentence with EMPTY_SLOT
        val answer: String = "",                     // full final sentence
        val hint: String = "",
        val explanation: String = "",
        val options: List<String> = emptyList()      // word bank
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replace)

        /**
         * Views and the adapter must exist before loadNextQuestion runs, because it writes to
         * both.
         */
        initViews()
        setupRecycler()

        /**
         * A missing extra throws on !!, and a name that matches no enum constant makes valueOf
         * throw, so the caller must pass exact constant names.
         */
        topic = Topic.valueOf(intent.getStringExtra("topic")!!)
        type = ExerciseType.valueOf(intent.getStringExtra("type")!!)
        level = Level.valueOf(intent.getStringExtra("level")!!)

        /**
         * loadNextQuestion reads index 0, so an empty list goes straight to the score screen.
         */
        questions = getQuestions(this, type, topic, level)
        /**
         * Fixed for the session and used as the denominator of the progress bar and label.
         */
        totalQuestions = questions.size

        btnSubmit.setOnClickListener { checkAnswer() }
        btnNext.setOnClickListener {
            // The index is incremented before the bounds check, so pressing Next on the last
            // question opens the score screen instead of reading past the list.
            currentQuestionIndex++
            if (currentQuestionIndex < questions.size) {
                loadNextQuestion()
                // renderAll inside loadNextQuestion shows Submit again, so only Next needs hiding
                // here.
                btnNext.visibility = View.GONE


            } else {
                showEndGameUI()

            }
        }

        btnHint.setOnClickListener { showHint() }

        if (questions.isNotEmpty()) loadNextQuestion() else showEndGameUI()
    }

    private fun initViews() {
        instructionText = findViewById(R.id.instructionText)
        topRecycler = findViewById(R.id.topRecycler)
        hintTextView = findViewById(R.id.hintTextView)

        reorder2Layout = findViewById(R.id.reorder2Layout)
        btnHint = findViewById(R.id.btnHint)
        btnSubmit = findViewById(R.id.btnSubmit)
        btnNext = findViewById(R.id.btnNext)

        mainQuestionLayout = findViewById(R.id.mainQuestionLayout)
        wordBankLayout = findViewById(R.id.wordBankLayout)

        feedbackLayout = findViewById(R.id.feedbackLayout)
        hintLayout = findViewById(R.id.hintLayout)
        userAnswerLayout = findViewById(R.id.userAnswerLayout)
        explanationLayout = findViewById(R.id.explanationLayout)

        correctFeedback = findViewById(R.id.correctFeedback)
        wrongFeedback = findViewById(R.id.wrongFeedback)

        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)

        correctAnswerText = findViewById(R.id.correctAnswerText)
        userAnswerText = findViewById(R.id.userAnswerText)
        explanationText = findViewById(R.id.explanationText)


    }
    /**
     * Reads res/raw/<keyPrefix>_exercises and walks root[topic.name][type.name][level.name] to a
     * JSON array; a missing resource, a missing key or a wrong shape at any level yields an empty
     * list.
     */
    private fun getQuestions(
        context: Context,
        type: ExerciseType,
        topic: Topic,
        level: Level
    ): List<Question> {
        val fileName = "${topic.keyPrefix}_exercises"
        val resId = context.resources.getIdentifier(fileName, "raw", context.packageName)
        // getIdentifier returns 0 when no raw resource has that name.
        if (resId == 0) return emptyList()

        val json = context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        val gson = Gson()

        val rootMap = gson.fromJson(json, Map::class.java) as Map<*, *>
        val topicMap = rootMap[topic.name] as? Map<*, *> ?: return emptyList()
        val typeMap = topicMap[type.name] as? Map<*, *> ?: return emptyList()
        val levelArray = typeMap[level.name] as? List<*> ?: return emptyList()

        // Parsing into a plain Map turns each entry into a generic map, so every entry is
        // serialized back to JSON and parsed again as a Question.
        val questions = levelArray
            .mapNotNull { gson.fromJson(gson.toJson(it), Question::class.java) }
            .shuffled()

        // The list is shuffled first, so each session gets a random subset of at most 20
        // questions.
        return questions.take(20)
    }

    private fun loadNextQuestion() {

        // Cleared first so taps on the new question are accepted again.
        hasAnswered = false
        val q = questions[currentQuestionIndex]


        topWords.clear()
        // The top row starts from the question's input, including any EMPTY_SLOT entries, and the
        // bank starts with the options in random order.
        topWords.addAll(q.input)

        bottomWords.clear()
        bottomWords.addAll(q.options.shuffled())
        // Both lists are refilled before the adapter is told to redraw.
        adapter.notifyDataSetChanged()

        renderAll()

        instructionText.text = q.question
        hintTextView.text = q.hint
        explanationText.text = q.explanation

        updateUI()
    }

    private fun capitalizeSentences(text: String): String {
        return text.lowercase()
            .split(". ")
            .joinToString(". ") { sentence ->
                sentence.replaceFirstChar { c ->
                    c.uppercase()
                }
            }
    }

    /**
     * Applies the same transformation as capitalizeSentences, here to the user's text after
     * normalize.
     */
    private fun capitalizeUserAnswer(text: String): String {
        return text.lowercase()
            .split(". ")
            .joinToString(". ") { sentence ->
                sentence.replaceFirstChar { c ->
                    c.uppercase()
                }
            }
    }

    /**
     * Applies the same transformation to the stored answer, so both sides share one casing rule
     * before comparison.
     */
    private fun capitalizeCorrectAnswer(text: String): String {
        return text.lowercase()
            .split(". ")
            .joinToString(". ") { sentence ->
                sentence.replaceFirstChar { c ->
                    c.uppercase()
                }
            }
    }

    /**
     * Read through a lambda by the adapter, so it sees each change without being rebuilt.
     */
    private var hasAnswered = false
    /**
     * Joins the top row with single spaces and skips blanks; ["She", "_____", "runs"] gives "She
     * runs".
     */
    private fun collectSentence(): String {
        if (topWords.isEmpty()) return ""
        return topWords
            .filter { it != EMPTY_SLOT }
            .joinToString(" ")
            .trim()
    }

    private fun checkAnswer() {
        val userAnswer = collectSentence()
        // Only an empty or blank row stops here, and nothing is scored or locked in that case.
        if (userAnswer.isBlank()) {
            Toast.makeText(this, "Sentence is empty", Toast.LENGTH_SHORT).show()
            return
        }

        hasAnswered = true

        val userCapitalized = capitalizeSentences(userAnswer)

        val question = questions[currentQuestionIndex]

        correctAnswerText.text = question.answer
        userAnswerText.text = userCapitalized

        explanationText.text = question.explanation
        // Replaces the plain text set just above with the HTML-rendered explanation.
        explanationText.text =
            HtmlCompat.fromHtml(question.explanation, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // After submit: hide submit, show next; lock UI
        btnSubmit.visibility = View.GONE
        btnNext.visibility = View.VISIBLE
        wordBankLayout.visibility = View.GONE
        feedbackLayout.visibility = View.VISIBLE
        explanationLayout.visibility = View.VISIBLE
        mainQuestionLayout.visibility = View.VISIBLE


        // Trims, then strips a single trailing period, so "She runs." and "She runs" compare
        // equal.
        fun normalize(input: String): String {
            return input
                .trim()
                .removeSuffix(".")
        }

        // Both sides go through the same lowercase-then-capitalize step, so "she Runs" and "She
        // runs." both end up as "She runs".
        val userCleaned = normalize(userCapitalized)
        val correctCleaned = normalize(question.answer)

        val finalUser = capitalizeUserAnswer(userCleaned)
        val finalCorrect = capitalizeCorrectAnswer(correctCleaned)

        // Splitting on runs of whitespace keeps double spaces from producing empty words; the text
        // is already trimmed, so there is no leading empty word.
        val userWords = finalUser.split("\\s+".toRegex())
        val correctWords = finalCorrect.split("\\s+".toRegex())

        val maxLen = maxOf(userWords.size, correctWords.size)

        val highlightedUser = StringBuilder()
        val highlightedCorrect = StringBuilder()

        // Compares by position only, so one extra word shifts all later words: user "She quickly
        // runs" against "She runs" marks "quickly" and "runs" red and bolds "runs" on the correct
        // side.
        for (i in 0 until maxLen) {

            val userWord = userWords.getOrNull(i)
            val correctWord = correctWords.getOrNull(i)

            // Highlight user word only if wrong
            if (userWord != null) {
                if (userWord != correctWord)
                    highlightedUser.append("<font color='#F44336'>$userWord</font>")
                else
                    highlightedUser.append(userWord)

                highlightedUser.append(" ")
            }

            // Highlight correct word only if wrong
            if (correctWord != null) {
                if (userWord != correctWord)
                    highlightedCorrect.append("<b>$correctWord</b>")
                else
                    highlightedCorrect.append(correctWord)

                highlightedCorrect.append(" ")
            }
        }

        userAnswerText.text =
            HtmlCompat.fromHtml(highlightedUser.toString().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        correctAnswerText.text =
            HtmlCompat.fromHtml(highlightedCorrect.toString().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The verdict comes from whole-string equality, not from the highlighting loop.
        if (finalUser == finalCorrect) {
            correctAnswers++
            hintLayout.visibility = View.GONE
            correctFeedback.visibility = View.VISIBLE
            wrongFeedback.visibility = View.GONE
            userAnswerLayout.visibility = View.GONE
            explanationText.visibility = View.VISIBLE
            // This counter is the score that showEndGameUI sends.
            answers++
        } else {

            hintLayout.visibility = View.GONE
            wrongFeedback.visibility = View.VISIBLE
            correctFeedback.visibility = View.GONE
            userAnswerLayout.visibility = View.VISIBLE
            explanationText.visibility = View.VISIBLE
        }

        totalAnswered++

        updateUI()
    }



    /**
     * Progress is 1-based; at index 2 of 10 the bar shows 30 and the label reads "Question 3 of
     * 10". The formatted label set last is the one the user sees.
     */
    private fun updateUI() {

        val progress = (((currentQuestionIndex + 1).toFloat() / totalQuestions) * 100).toInt()
        progressBar.progress = progress
        progressText.text = "${currentQuestionIndex + 1} / $totalQuestions"

        progressText.text = String.format(
            Locale.getDefault(),
            "Question %d of %d",
            (currentQuestionIndex + 1),
            totalQuestions
        )
    }

    /**
     * finish removes this screen, so Back from the score screen does not return to a finished
     * quiz.
     */
    private fun showEndGameUI() {
        val intent = Intent(this, ScoreActivity::class.java).apply {
            putExtra("correct_answers", answers)
            putExtra("total_questions", questions.size)
            putExtra("topic", topic.name)
            putExtra("type", this@ReplaceActivity.type.name)
            putExtra("level", level.name)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Starts again at the first question of the same list; loadNextQuestion indexes the list, so
     * it must not be empty.
     */
    private fun resetQuiz() {
        currentQuestionIndex = 0
        correctAnswers = 0
        totalAnswered = 0
        loadNextQuestion()
    }

    // bottom words = word bank (clickable)
    private fun renderAll() {

        reorder2Layout.removeAllViews()
        for ((index, word) in bottomWords.withIndex()) {
            reorder2Layout.addView(createBottomChip(word, index))
        }



        feedbackLayout.visibility = View.GONE
        explanationLayout.visibility = View.GONE
        hintTextView.visibility = View.GONE

        hintLayout.visibility = View.VISIBLE
        wordBankLayout.visibility = View.VISIBLE
        mainQuestionLayout.visibility = View.VISIBLE
        instructionText.visibility = View.VISIBLE
        reorder2Layout.visibility = View.VISIBLE
        btnSubmit.visibility = View.VISIBLE
    }

    private fun setupRecycler() {

        // onMove is a no-op; drag reordering reaches the adapter only through DragManageAdapter
        // calling onItemMove.
        adapter = ReplaceWordsAdapter(
            items = topWords,
            onMove = { _, _ -> },
            onWordClicked = { position -> moveTopToBottom(position) },
            startDrag = { viewHolder -> touchHelper.startDrag(viewHolder) },
            hasAnswered = { hasAnswered }
        )

        // ROW with WRAP lets word chips of varying width flow onto new lines like a sentence.
        topRecycler.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        topRecycler.adapter = adapter

        val callback = DragManageAdapter(adapter)
        // startDrag reads touchHelper lazily, and it is assigned here before any item can be
        // dragged.
        touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(topRecycler)
    }

    private fun moveTopToBottom(index: Int) {
        // Words stay in place once the answer has been submitted.
        if (hasAnswered) return

        val word = topWords.removeAt(index)
        // The removed word goes to the end of the bank, and renderAll then recreates the chips
        // with fresh indexes.
        bottomWords.add(word)

        adapter.notifyDataSetChanged()
        renderAll()
    }


    // click on a word bank chip moves the word to the top row
    private fun createBottomChip(word: String, index: Int): Chip {
        val chip = Chip(this).apply {

            text = word

            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.colorWhite)
            )

            // normal outline color
            chipStrokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.colorPaleSage)
            )

            // border width (hard border feeling)
            chipStrokeWidth = 4f

            // text color
            setTextColor(
                ContextCompat.getColor(context, R.color.colorNearBlack)
            )

            setOnClickListener {
                // Same lock as moveTopToBottom; the bank is also hidden after a submit.
                if (hasAnswered) return@setOnClickListener
                bottomToTop(index)
            }
        }

        return chip
    }

    /**
     * Appends the word at the end of the top row, after any EMPTY_SLOT entries; with ["She",
     * "_____"] and bank word "runs" the row becomes ["She", "_____", "runs"], which
     * collectSentence reads as "She runs".
     */
    private fun bottomToTop(index: Int) {

        val word = bottomWords.removeAt(index)

        topWords.add(word)

        adapter.notifyDataSetChanged()

        renderAll()
    }

    /**
     * The hint text is set in loadNextQuestion, so this only reveals it; the next renderAll hides
     * it again.
     */
    private fun showHint() {
        hintTextView.visibility = View.VISIBLE
    }
}
