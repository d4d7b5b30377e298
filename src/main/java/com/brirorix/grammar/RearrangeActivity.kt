/*
 * Runs a word-reordering quiz. It reads the exercise type, topic and level from the launch Intent
 * and loads up to 20 shuffled questions from a raw JSON resource. Each question's words are shown
 * shuffled in a wrapping RecyclerView, and the adapter's callback passes (from, to) index pairs
 * back to the move methods. The mutable input list is shared with the adapter: moves change it in
 * place and then refresh the adapter. Submit joins the words, normalizes capitalization and a
 * trailing period on both sides, compares the result with the stored answer and reveals feedback.
 * Next then rebuilds the adapter for the following question or hands the score to ScoreActivity.
 */
package com.brirorix.grammar

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import java.util.Locale

class RearrangeActivity : AppCompatActivity() {

    private lateinit var topRecycler: RecyclerView

    private lateinit var instructionText: TextView
    private lateinit var correctAnswerLayout: LinearLayout
    private lateinit var userAnswerLayout: LinearLayout
    private lateinit var explanationLayout: LinearLayout
    private lateinit var correctFeedback: LinearLayout
    private lateinit var wrongFeedback: LinearLayout
    private lateinit var btnHint: Button
    private lateinit var btnSubmit: Button
    private lateinit var btnNext: Button
    private lateinit var mainQuestionLayout: CardView
    private lateinit var hintTextView: TextView
    private lateinit var hintLayout: LinearLayout
    private lateinit var feedbackLayout: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var correctAnswerTitle: TextView
    private lateinit var userAnswerTitle: TextView
    private lateinit var correctAnswerText: TextView
    private lateinit var userAnswerText: TextView
    private lateinit var explanationText: TextView


    /**
     * Words equal to this marker are skipped when collectSentence assembles the user's sentence.
     */
    private val EMPTY_SLOT = "_____"
    private val GAP = "__GAP__"



    /**
     * Kept so animateGap can cancel the previous pulse before starting another, which leaves at
     * most one of these animators running.
     */
    private var gapAnimator: ObjectAnimator? = null
    /**
     * Index into questions. Next advances it, and updateUI shows it 1-based.
     */
    private var currentQuestionIndex = 0
    /**
     * Incremented once per correct submission and sent to ScoreActivity as the score.
     */
    private var answeredCorrectly = 0

    /**
     * Set from the loaded question count and used as the divisor in updateUI.
     */
    private var totalQuestions = 0

    private var totalAnswered = 0
    private var correctAnswers = 0

    // data
    data class Question(
        val question: String = "",
        val hint: String = "",
        val input: List<String> = emptyList(),
        val answer: String = "",
        val explanation: String = ""
    )

    data class WordItem(
        val id: String,
        val text: String
    )

    private var questions: List<Question> = emptyList()

    // state
    private var input = mutableListOf<String>()
    /**
     * -1 means no pending drag source. moveTop resets it to -1 after each move.
     */
    private var dragFromIndex = -1
    private var pickedFromTop = true

    private lateinit var adapter: WordAdapter

    private lateinit var type: ExerciseType
    private lateinit var topic: Topic
    private lateinit var level: Level
    /**
     * initViews must run before any view is touched. The three extras are required, because the
     * `!!` and valueOf calls throw if an extra is missing or names an unknown constant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rearrange)


        initViews()
        type = ExerciseType.valueOf(intent.getStringExtra("type")!!)
        topic = Topic.valueOf(intent.getStringExtra("topic")!!)
        level = Level.valueOf(intent.getStringExtra("level")!!)
        questions = getQuestions(this, type, topic, level)
        totalQuestions = questions.size



        btnSubmit.setOnClickListener { checkAnswer() }

        btnNext.setOnClickListener {

            // The index is advanced before the bounds check, so stepping past the last question
            // goes to the score screen rather than indexing out of range.
            currentQuestionIndex++
            if (currentQuestionIndex < questions.size) //next question
            {
                loadNextQuestion()
                // Next stays hidden until the following submission shows it again.
                btnNext.visibility = View.GONE
            } else { //show score
                showEndGameUI()
            }
        }


        btnHint.setOnClickListener { showHint() }

        // With no questions loaded, the activity goes straight to the score screen, so
        // loadNextQuestion never indexes an empty list.
        if (questions.isNotEmpty()) loadNextQuestion() else showEndGameUI()

    }

    private fun initViews() {
        instructionText = findViewById(R.id.instructionText)
        topRecycler = findViewById(R.id.topRecycler)
        hintLayout = findViewById(R.id.hintLayout)
        correctAnswerLayout = findViewById(R.id.correctAnswerLayout)
        userAnswerLayout = findViewById(R.id.userAnswerLayout)
        explanationLayout = findViewById(R.id.explanationLayout)
        correctFeedback = findViewById(R.id.correctFeedback)
        wrongFeedback = findViewById(R.id.wrongFeedback)
        btnHint = findViewById(R.id.btnHint)
        btnSubmit = findViewById(R.id.btnSubmit)
        btnNext = findViewById(R.id.btnNext)
        mainQuestionLayout = findViewById(R.id.mainQuestionLayout)
        hintTextView = findViewById(R.id.hintTextView)
        feedbackLayout = findViewById(R.id.feedbackLayout)
        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)
        correctAnswerTitle = findViewById(R.id.correctAnswerTitle)
        userAnswerTitle = findViewById(R.id.userAnswerTitle)
        correctAnswerText = findViewById(R.id.correctAnswerText)
        userAnswerText = findViewById(R.id.userAnswerText)
        explanationText = findViewById(R.id.explanationText)
    }

    /**
     * The file name comes from the topic's keyPrefix plus "_exercises". The JSON is nested as
     * topic name, then type name, then level name, then a list of questions. A missing resource or
     * any missing level of that nesting yields an empty list.
     */
    private fun getQuestions(context: Context,
                             type: ExerciseType,
                             topic: Topic,
                             level: Level): List<Question>
    {
        val fileName = "${topic.keyPrefix}_exercises"

        val resId = context.resources.getIdentifier(
            fileName,
            "raw",
            context.packageName
        )

        // getIdentifier returns 0 when no raw resource has that name.
        if (resId == 0) return emptyList()

        val inputStream = context.resources.openRawResource(resId)
        val json = inputStream.bufferedReader().use { it.readText() }

        val gson = Gson()

        // Gson parses the untyped JSON into generic maps and lists. Each item is therefore
        // re-serialized and parsed again as a Question.
        val root = gson.fromJson(json, Map::class.java) as Map<*, *>

        val topicBlock = root[topic.name] as? Map<*, *> ?: return emptyList()

        val typeBlock = topicBlock[type.name] as? Map<*, *> ?: return emptyList()

        val levelList = typeBlock[level.name] as? List<*> ?: return emptyList()

        // With 35 items, the result is a random 20. With 8 items, it is all 8 in random order.
        return levelList.mapNotNull { item ->
            val s = gson.toJson(item)
            gson.fromJson(s, Question::class.java)
        }.shuffled().take(20)
    }


    /**
     * Copies a freshly shuffled word list and rebuilds the adapter. The old adapter still holds
     * the previous list object, so setupRecycler must run after input is reassigned.
     */
    private fun loadNextQuestion() { //make sure this creates a new adapter

        val q = questions[currentQuestionIndex] //current question

        input = q.input.shuffled().toMutableList()

        setupRecycler() //new adapter

        instructionText.text = q.question

        hintTextView.text = q.hint

        renderAll()
        updateUI()
    }


    private fun capitalizeSentences(text: String): String {
        return text.lowercase().split(". ").joinToString(". ") { sentence ->
            sentence.replaceFirstChar { it.uppercase() }
        }
    }

    /**
     * Same transformation as capitalizeSentences, applied to the user's side of the comparison.
     */
    private fun capitalizeUserAnswer(text: String): String {
        return text.lowercase().split(". ").joinToString(". ") { userAnswer ->
            userAnswer.replaceFirstChar { it.uppercase() }
        }
    }

    /**
     * Same transformation again, applied to the stored answer so both sides are normalized
     * identically.
     */
    private fun capitalizeCorrectAnswer(text: String): String {
        return text.lowercase().split(". ").joinToString(". ") { correctAnswer ->
            correctAnswer.replaceFirstChar { it.uppercase() }
        }
    }


    /**
     * Words are joined with single spaces, in the order they currently have in input.
     */
    private fun collectSentence(): String {
        if (input.isEmpty()) return ""

        return input
            .filter { it != EMPTY_SLOT }
            .joinToString(" ")
            .trim()
    }

    private fun checkAnswer() {

        val rawSentence = collectSentence()

        // On a blank sentence Submit stays visible and nothing is counted, so the user can try
        // again.
        if (rawSentence.isBlank()) {
            Toast.makeText(this, "Sentence is empty", Toast.LENGTH_SHORT).show()
            return
        }

        val sentence = capitalizeSentences(rawSentence)

        val question = questions[currentQuestionIndex]

        correctAnswerText.text = question.answer
        userAnswerText.text = sentence

        explanationText.text = question.explanation

        // The explanation is rendered as HTML and replaces the plain text set just above.
        val spanned = HtmlCompat.fromHtml(question.explanation, HtmlCompat.FROM_HTML_MODE_LEGACY)
        explanationText.text = spanned

        btnSubmit.visibility = View.GONE
        btnNext.visibility = View.VISIBLE

        feedbackLayout.visibility = View.VISIBLE
        explanationLayout.visibility = View.VISIBLE
        mainQuestionLayout.visibility = View.VISIBLE

        // Case differences beyond first letters are ignored, and so is one trailing period. For
        // example, "she IS here." and "She is here" both become "She is here". Any other
        // punctuation or spacing must match exactly.
        val user = sentence.trim().removeSuffix(".")
        val correctAnswerCmp = question.answer.trim().removeSuffix(".")

        val userCmp = capitalizeUserAnswer(user)
        val correctAnswer = capitalizeCorrectAnswer(correctAnswerCmp)

        if (userCmp == correctAnswer) {
            correctAnswers++

            //hide hint
            hintLayout.visibility = View.GONE

            // show correct feedback
            correctFeedback.visibility = View.VISIBLE

            // hide wrong feedback
            wrongFeedback.visibility = View.GONE

            // show correct answer
            correctAnswerLayout.visibility = View.VISIBLE

            // hide user answer
            userAnswerLayout.visibility = View.GONE

            // show explanations
            explanationText.visibility = View.VISIBLE
            answeredCorrectly++


        } else {

            //hide hint
            hintLayout.visibility = View.GONE

            // show wrong feedback
            wrongFeedback.visibility = View.VISIBLE

            // hide correct feedback
            correctFeedback.visibility = View.GONE

            // show correct answer
            correctAnswerLayout.visibility = View.VISIBLE

            // show user answer
            userAnswerLayout.visibility = View.VISIBLE

            // show explanations
            explanationText.visibility = View.VISIBLE

        }

        // Counts every accepted submission, whether correct or not.
        totalAnswered++
        updateUI()
    }

    private fun updateUI() {
        // For example, index 2 of 10 questions gives 3 / 10 * 100 = 30. This runs only after a
        // question has loaded, so totalQuestions is non-zero here.
        val progress = (currentQuestionIndex + 1) / totalQuestions.toFloat() * 100
        progressBar.progress = progress.toInt()
        progressText.text = "${currentQuestionIndex + 1} / $totalQuestions"

        // Overwrites the "3 / 10" text set above, so the label shows "Question 3 of 10".
        progressText.text = String.format(
            Locale.getDefault(),
            "Question %d of %d",
            currentQuestionIndex + 1,
            totalQuestions
        )

    }

    /**
     * Passes the score along with the same topic, type and level names. finish() removes this quiz
     * from the back stack.
     */
    private fun showEndGameUI() {
        val intent = Intent(this, ScoreActivity::class.java)

        intent.putExtra("correct_answers", answeredCorrectly)
        intent.putExtra("total_questions", questions.size)
        intent.putExtra("topic", topic.name)
        intent.putExtra("type", type.name)
        intent.putExtra("level", level.name)

        startActivity(intent)

        finish()

    }

    /**
     * Returns to the first question of the current list without reshuffling it. It zeroes
     * correctAnswers and totalAnswered.
     */
    private fun resetQuiz() {

        currentQuestionIndex = 0
        correctAnswers = 0
        totalAnswered = 0

        loadNextQuestion()
    }

    /**
     * Only reveals the text. renderAll hides it again for each new question.
     */
    private fun showHint() {
        hintTextView.visibility = View.VISIBLE
    }



    /**
     * Puts every panel back into the unanswered state: feedback and explanation hidden, hint
     * button area and Submit shown.
     */
    private fun renderAll() {

        // reset UI
        feedbackLayout.visibility = View.GONE

        explanationLayout.visibility = View.GONE
        hintTextView.visibility = View.GONE
        hintLayout.visibility = View.VISIBLE // show hint layout
        mainQuestionLayout.visibility = View.VISIBLE
        instructionText.visibility = View.VISIBLE
        btnSubmit.visibility = View.VISIBLE
    }




    /**
     * Here `to` is treated as a slot measured before removal. For example, with [a,b,c,d], from 0
     * to 3 removes a and inserts it at 2, giving [b,c,a,d]. From 2 to 0 gives [c,a,b,d]. coerceIn
     * clamps a slot past the end to the last position.
     */
    private fun moveTop(from: Int, to: Int) {
        if (from == -1 || to == -1) return

        fun isValidIndex(i: Int) = i in input.indices
        if (!isValidIndex(from)) return

        val item = input.removeAt(from)

        val insertPos = if (from < to) to - 1 else to
        input.add(insertPos.coerceIn(0, input.size), item)

        dragFromIndex = -1
        adapter.notifyDataSetChanged()
    }

    /**
     * The callback moves the word, and moveWord already notifies the adapter. The second
     * notifyDataSetChanged refreshes the same list again.
     */
    private fun setupRecycler() {

        adapter = WordAdapter(input) { from, to ->
            moveWord(from, to)
            adapter.notifyDataSetChanged()
        }

        topRecycler.adapter = adapter

        // Word chips are laid out left to right and wrap onto new rows like text.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        topRecycler.layoutManager = layoutManager
    }

    /**
     * Both indices must be existing positions, and the item ends up exactly at `to`. For example,
     * [a,b,c,d] from 0 to 3 gives [b,c,d,a], unlike moveTop's slot rule.
     */
    private fun moveWord(from: Int, to: Int) {

        if (from !in input.indices || to !in input.indices) return
        if (from == to) return

        val item = input.removeAt(from)
        input.add(to, item)

        adapter.notifyDataSetChanged()
    }

    /**
     * Pulses the view's alpha from 0.4 to 1 and back, 400 ms each way. It repeats until canceled
     * by the next call.
     */
    private fun animateGap(view: View) {
        gapAnimator?.cancel()

        gapAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1f).apply {
            duration = 400
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }


}
