/*
 * Runs a word-picking grammar quiz: the launching intent names an exercise type, topic and level,
 * and up to 20 shuffled questions for them are read from a raw JSON resource and shown one at a
 * time. Each question's input sentence becomes tappable chips in reorderLayout. Tapping one copies
 * the word, with outer punctuation stripped, into reorder2Layout and adds its lowercase form to
 * selectedWords. Submit merges picked words that form multi-word answers, compares the result as a
 * set with the answer set, colours the chips and reveals feedback. Next advances the index, and
 * after the last question the score goes to ScoreActivity. hasAnswered freezes chip taps from
 * submit until the next question loads.
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import java.util.Locale

class WordHuntActivity : AppCompatActivity() {

    // UI Components
    private lateinit var instructionTextView: TextView
    /**
     * reorderLayout holds the source chips for the current sentence, and reorder2Layout holds the
     * chips the user has picked, in tap order.
     */
    private lateinit var reorderLayout: ChipGroup
    private lateinit var reorder2Layout: ChipGroup
    private lateinit var hintLayout: LinearLayout
    private lateinit var btnSubmit: Button
    private lateinit var btnNext: Button
    private lateinit var btnHint: Button
    private lateinit var hintTextView: TextView
    private lateinit var questionLayout: CardView
    private lateinit var feedbackLayout: LinearLayout
    private lateinit var wrongFeedback: TextView
    private lateinit var correctFeedback: TextView
    private lateinit var correctAnswerText: TextView
    private lateinit var userAnswerText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var explanationLayout: LinearLayout
    private lateinit var explanationText: TextView

    // Quiz State
    private var selectedWords: MutableList<String> = mutableListOf()
    private var questions: List<Question> = emptyList()
    /**
     * Zero-based position in questions; the Next listener increments it before loading, and
     * updateUI shows it plus one.
     */
    private var currentQuestionIndex = 0
    private var answeredCorrectly = 0
    private var totalQuestions = 0
    private var totalAnswered = 0
    private lateinit var topic: Topic
    private lateinit var level: Level
    private lateinit var type: ExerciseType
    /**
     * Set true by checkAnswer and false by loadNextQuestion; while it is true, both chip listeners
     * ignore taps, so the answer cannot change after submitting.
     */
    private var hasAnswered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_hunt)

        initViews()

        // valueOf and !! throw if an extra is missing or is not an exact enum constant name, so
        // the caller must pass all three as enum names.
        type = ExerciseType.valueOf(intent.getStringExtra("type")!!)
        topic = Topic.valueOf(intent.getStringExtra("topic")!!)
        level = Level.valueOf(intent.getStringExtra("level")!!)

        // totalQuestions stays fixed from this list; if the list is empty, loadNextQuestion goes
        // straight to the score screen.
        questions = getQuestions(this, type, topic, level)
        totalQuestions = questions.size
        loadNextQuestion()

        // Add click listeners
        btnHint.setOnClickListener { showHint() }
        btnSubmit.setOnClickListener { checkAnswer() }
        btnNext.setOnClickListener {
            currentQuestionIndex++
            if (currentQuestionIndex < questions.size) {
                loadNextQuestion()
                btnNext.visibility = View.GONE
            } else {
                // End of the quiz
                showEndGameUI()
            }
        }
    }

    private fun initViews() {
        instructionTextView = findViewById(R.id.instructionText)
        reorderLayout = findViewById(R.id.reorderLayout)
        reorder2Layout = findViewById(R.id.reorder2Layout)
        hintLayout = findViewById(R.id.hintLayout)
        btnSubmit = findViewById(R.id.btnSubmit)
        btnNext = findViewById(R.id.btnNext)
        btnHint = findViewById(R.id.btnHint)
        hintTextView = findViewById(R.id.hintTextView)
        questionLayout = findViewById(R.id.mainQuestionCard)
        feedbackLayout = findViewById(R.id.feedbackLayout)
        wrongFeedback = findViewById(R.id.wrongFeedbackText)
        correctFeedback = findViewById(R.id.correctFeedbackText)
        correctAnswerText = findViewById(R.id.correctAnswerText)
        userAnswerText = findViewById(R.id.userAnswerText)
        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)
        explanationLayout = findViewById(R.id.explanationLayout)
        explanationText = findViewById(R.id.explanationText)
    }

    /**
     * Every field has a default, so Gson can build a Question from a JSON object missing some
     * keys; an answer entry containing spaces is a multi-word phrase that must be matched as one
     * unit.
     */
    data class Question(
        val question: String = "",
        val input: String = "",
        val hint: String = "",
        val answer: List<String> = emptyList(),
        val explanation: String = ""
    ) {
        /**
         * Splits on runs of whitespace and drops empty pieces, so "  The cat, sat " gives ["The",
         * "cat,", "sat"]; punctuation stays attached here and is only stripped when a chip is
         * tapped.
         */
        val words: List<String>
            get() = input.split(Regex("\\s+")).map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun getQuestions(context: Context, type: ExerciseType, topic: Topic, level: Level): List<Question> {
        // The raw resource is found by name at runtime from the topic's keyPrefix; getIdentifier
        // returns 0 when no such resource exists.
        val fileName = "${topic.keyPrefix}_exercises"
        val resId = context.resources.getIdentifier(fileName, "raw", context.packageName)

        if (resId == 0) return emptyList()

        val jsonString = context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        val gson = Gson()
        val root = gson.fromJson(jsonString, Map::class.java) as Map<*, *>

        // Expected shape is topic name, then exercise type name, then level name, then a list of
        // question objects; a missing or wrongly typed block returns an empty list.
        val topicBlock = root[topic.name] as? Map<*, *> ?: return emptyList()
        val typeBlock = topicBlock[type.name] as? Map<*, *> ?: return emptyList()
        val levelList = typeBlock[level.name] as? List<*> ?: return emptyList()

        // Each entry arrives as a generic map, so it is written back to JSON and parsed as a
        // Question; shuffling before taking 20 gives a different order, and a different sample of
        // longer lists, on each launch.
        return levelList
            .mapNotNull { gson.fromJson(gson.toJson(it), Question::class.java) }
            .shuffled()
            .take(20)
    }

    private fun loadNextQuestion() {
        hasAnswered = false
        if (currentQuestionIndex >= questions.size) {
            showEndGameUI()
            return
        }

        val question = questions[currentQuestionIndex]

        // Set question, hint and explanation text
        instructionTextView.text = question.question
        hintTextView.text = question.hint
        hintTextView.visibility = View.GONE
        explanationText.text = question.explanation
        // Reset UI
        reorderLayout.removeAllViews()
        reorder2Layout.removeAllViews()
        selectedWords.clear()

        // Add word chips
        for (word in question.words) {
            val wordChip = createChip(word)
            reorderLayout.addView(wordChip)
        }

        // Set visibility
        instructionTextView.visibility = View.VISIBLE
        btnNext.visibility = View.GONE
        btnSubmit.visibility = View.VISIBLE
        reorderLayout.visibility = View.VISIBLE
        hintLayout.visibility = View.VISIBLE
        questionLayout.visibility = View.VISIBLE
        feedbackLayout.visibility = View.GONE

        // Refreshes the progress bar and counter for the new index.
        updateUI()
    }

    private fun createChip(word: String): Chip {
        val chip = Chip(this)
        // The Choice style makes the chip checkable, which the feedback methods use through
        // isChecked.
        chip.setChipDrawable(ChipDrawable.createFromAttributes(this, null, 0, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice))
        chip.text = word
        chip.setOnClickListener {
            if (hasAnswered) return@setOnClickListener
            // Removes only leading and trailing punctuation: "cat," becomes "cat", while "don't"
            // is unchanged.
            val cleanedWord = word.replace(Regex("^\\p{P}+|\\p{P}+$"), "")
            // Blocks a second copy of a word already picked, by comparing picked chip texts. The
            // comparison is case-sensitive, so "The" and "the" count as different.
            val exists = (0 until reorder2Layout.childCount)
                .mapNotNull { reorder2Layout.getChildAt(it) as? Chip }
                .any { it.text.toString() == cleanedWord }
            if (exists) return@setOnClickListener

            val copiedChip = Chip(chip.context)
            copiedChip.setChipDrawable(ChipDrawable.createFromAttributes(chip.context, null, 0, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice))
            copiedChip.text = cleanedWord
            copiedChip.setOnClickListener {
                if (hasAnswered) return@setOnClickListener
                // Deselect: take the chip and its word back out of the answer
                reorder2Layout.removeView(copiedChip)
                // List.remove drops the first equal entry, which keeps selectedWords matching the
                // chips left in reorder2Layout.
                selectedWords.remove(cleanedWord.lowercase(Locale.getDefault()))
            }

            reorder2Layout.addView(copiedChip)
            // Order matters only for compound merging in checkAnswer; the final comparison uses
            // sets.
            selectedWords.add(cleanedWord.lowercase(Locale.getDefault()))
        }

        return chip
    }

    // Joins consecutive selected words that form a multi-word answer into one entry
    private fun mergeCompoundWords(selected: List<String>, answer: List<String>): List<String> {
        // Example: answer ["look up", "word"] and selected ["look", "up", "word"] give phrases
        // ["look up"]. At i=0 the slice ["look", "up"] matches, so "look up" is added and i
        // becomes 2. "word" matches no phrase and is copied, giving ["look up", "word"].
        val merged = mutableListOf<String>()
        var i = 0

        // Pre-process compound words from the answer
        val compoundPhrases = answer
            .filter { it.contains(" ") }
            .sortedByDescending { it.split(" ").size } // Try longer phrases first
            .map { it.lowercase().trim() }

        while (i < selected.size) {
            var matched = false

            // Try matching longer phrases first
            for (phrase in compoundPhrases) {
                val parts = phrase.split(" ")
                // Skips a phrase longer than the remaining selection, so subList never runs past
                // the end.
                if (i + parts.size <= selected.size) {
                    val currentSlice = selected.subList(i, i + parts.size)
                    if (currentSlice.map { it.lowercase(Locale.getDefault()) } == parts) {
                        merged.add(phrase)
                        i += parts.size
                        matched = true
                        break
                    }
                }
            }

            if (!matched) {
                merged.add(selected[i])
                i++
            }
        }

        return merged
    }

    // Helper to extract all words from answers including compound words
    private fun getCorrectWords(answers: List<String>): Set<String> {
        // Breaks every answer, phrases included, into single lowercase words, stripping
        // punctuation only from each answer's ends: ["Look up.", "word"] gives {"look", "up",
        // "word"}. The feedback methods use this because each chip holds one word.
        return answers.flatMap { answer ->
            answer.lowercase()
                .replace(Regex("^\\p{P}+|\\p{P}+$"), "")
                .split(" ")
        }.toSet()
    }

    // Helper to find compound word containing a word (if any)
    private fun findCompoundWord(word: String, question: Question): String? {
        // Returns the first multi-word answer whose first word equals the cleaned word, ignoring
        // case, or null.
        val cleanedWord = word.replace(Regex("^\\p{P}+|\\p{P}+$"), "")
        return question.answer.firstOrNull { answer ->
            val answerWords = answer.split(" ")
            answerWords.size > 1 && answerWords.first().equals(cleanedWord, ignoreCase = true)
        }
    }

    private fun checkAnswer() {
        // Set before anything else, so chips are frozen as soon as feedback appears.
        hasAnswered = true
        // Get the current question from the JSON data
        val currentQuestion = questions[currentQuestionIndex]
        val currentAnswers = currentQuestion.answer
        val explanation = currentQuestion.explanation
        // Convert to lowercase and trim for better matching
        val correctAnswer = currentAnswers.map {
            it.lowercase().trim()
        }.toSet()

        val userMergedWords = mergeCompoundWords(selectedWords, currentQuestion.answer)
        val userAnswer = userMergedWords.map {
            it.lowercase().trim()
        }.toSet()

        val chipList = mutableListOf<View>()

        // Collect all selected chips from reorder2Layout
        for (i in 0 until reorder2Layout.childCount) {
            val view = reorder2Layout.getChildAt(i)
            if (view is Chip) chipList.add(view)
        }

        // Update UI
        correctAnswerText.text = correctAnswer.toString()
        userAnswerText.text = userAnswer.toString()
        explanationText.text = explanation
        // Hide hint, show feedback
        hintLayout.visibility = View.GONE
        feedbackLayout.visibility = View.VISIBLE
        explanationText.visibility = View.VISIBLE
        btnSubmit.visibility = View.GONE
        btnNext.visibility = View.VISIBLE
        questionLayout.visibility = View.VISIBLE
        explanationLayout.visibility = View.VISIBLE

        if (userAnswer == correctAnswer) {
            // Correct answer
            correctAnswerFeedback(currentQuestion)
            correctFeedback.text = "Correct"

            correctFeedback.visibility = View.VISIBLE
            correctAnswerText.visibility = View.VISIBLE
            userAnswerText.visibility = View.INVISIBLE
            wrongFeedback.visibility = View.GONE
            answeredCorrectly++
        } else {
            // Wrong answer
            wrongAnswerFeedback(currentQuestion, correctAnswer)
            wrongFeedback.text = "Wrong"

            correctAnswerText.visibility = View.VISIBLE
            userAnswerText.visibility = View.VISIBLE
            correctFeedback.visibility = View.GONE
            wrongFeedback.visibility = View.VISIBLE
        }
        // Counts every submission, right or wrong.
        totalAnswered++
    }

    private fun correctAnswerFeedback(currentQuestion: Question) {
        // Any chip whose word is part of some answer is checked and outlined green; picked chips
        // get a thicker stroke (4f) than source chips (2f).
        val correctWords = getCorrectWords(currentQuestion.answer)
            .map { it.lowercase().trim() }
            .filter { it.isNotEmpty() }

        // Highlight chips from reorder2Layout
        for (i in 0 until reorder2Layout.childCount) {
            val chip = reorder2Layout.getChildAt(i) as? Chip ?: continue
            val word = chip.text.toString().lowercase().trim()

            if (correctWords.contains(word)) {
                chip.chipStrokeWidth = 4f
                chip.setChipStrokeColorResource(R.color.colorGreen)
                chip.isChecked = true
            } else {
                chip.isChecked = false
            }
        }

        // Highlight chips from reorderLayout
        for (i in 0 until reorderLayout.childCount) {
            // Source chip text keeps its punctuation, so a chip reading "cat," does not match
            // "cat" and stays unchecked.
            val chip = reorderLayout.getChildAt(i) as? Chip ?: continue
            val word = chip.text.toString().lowercase().trim()

            if (correctWords.contains(word)) {
                chip.chipStrokeWidth = 2f
                chip.setChipStrokeColorResource(R.color.colorGreen)
                chip.isChecked = true
            } else {
                chip.isChecked = false
            }
        }
    }

    private fun wrongAnswerFeedback(currentQuestion: Question, correctAnswer: Set<String>) {
        val correctWords: Set<String> = getCorrectWords(currentQuestion.answer)

        // Built from the raw selection, not the merged one, so the checks below work word by word.
        val userAnswer = selectedWords.map {
            it.lowercase().trim()
        }.toSet()

        // Step 1: Mark correct words in original word list (reorderLayout)
        for (i in 0 until reorderLayout.childCount) {
            val chip = reorderLayout.getChildAt(i) as? Chip ?: continue
            val word = chip.text.toString().lowercase().trim()

            if (correctWords.contains(word)) {
                chip.isChecked = true
                chip.chipStrokeWidth = 2f
                chip.setChipStrokeColorResource(R.color.colorGreen)
            } else {
                chip.isChecked = false
            }
        }

        // Step 2: Highlight incorrect and correct chips in user answer (reorder2Layout)
        for (i in 0 until reorder2Layout.childCount) {
            val chip = reorder2Layout.getChildAt(i) as? Chip ?: continue
            val word = chip.text.toString().lowercase().trim()

            // A picked word found in no answer is outlined red; a picked word that belongs to an
            // answer is outlined green and checked.
            if (userAnswer.contains(word) && !correctWords.contains(word)) {
                chip.chipStrokeWidth = 2f
                chip.setChipStrokeColorResource(R.color.colorRed)
                chip.isChecked = false
            } else if (correctWords.contains(word)) {
                chip.chipStrokeWidth = 2f
                chip.setChipStrokeColorResource(R.color.colorGreen)
                chip.isChecked = true
            } else {
                chip.isChecked = false
            }
        }
        wrongFeedback.text = "Wrong"
    }


    private fun updateUI() {
        // Uses the one-based position, so question 3 of 20 gives 3 / 20 * 100 = 15. totalQuestions
        // is nonzero here, because loadNextQuestion returns before reaching updateUI when the list
        // is empty.
        progressBar.progress = (((currentQuestionIndex + 1).toFloat() / totalQuestions) * 100).toInt()
        progressText.text = "${currentQuestionIndex + 1} / $totalQuestions"
        // Replaces the text set on the previous line, so only the "Question %d of %d" form is
        // shown.
        progressText.text = String.format(
            Locale.getDefault(),
            "Question %d of %d",
            currentQuestionIndex + 1,
            totalQuestions
        )
    }

    private fun showEndGameUI() {
        // Sends the score, the question count and the three enum names to the score screen.
        val intent = Intent(this, ScoreActivity::class.java).apply {
            putExtra("correct_answers", answeredCorrectly)
            putExtra("total_questions", questions.size)
            putExtra("topic", topic.name)
            putExtra("type", this@WordHuntActivity.type.name)
            putExtra("level", level.name)
        }
        startActivity(intent)
        // Finishing removes this activity from the back stack, so Back does not return to the
        // completed quiz.
        finish()
    }

    private fun showHint() {
        // loadNextQuestion already fills in the hint text and hides it; this only reveals it,
        // until the next load.
        hintTextView.visibility = View.VISIBLE
    }

    /**
     * Resets the counters and shows the first question again from the same shuffled list, without
     * reloading questions.
     */
    private fun resetQuiz() {
        currentQuestionIndex = 0
        answeredCorrectly = 0
        totalAnswered = 0
        loadNextQuestion()
    }
}
