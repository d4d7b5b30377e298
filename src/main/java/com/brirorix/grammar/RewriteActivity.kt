package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.gson.Gson

import java.util.Locale

/**
 * Runs one rewrite exercise session: it reads the exercise type, topic and level from the
 * launching intent, loads up to 20 shuffled questions from a raw JSON resource, and shows them one
 * at a time with hint and feedback panels. When the list is used up or empty, it hands the score
 * to ScoreActivity and finishes.
 */
class RewriteActivity : AppCompatActivity() {

    /**
     * Set once in onCreate from intent extras, then passed back out to ScoreActivity unchanged.
     */
    private lateinit var type: ExerciseType
    private lateinit var topic: Topic
    private lateinit var level: Level

    private lateinit var instructionTextView: TextView
    private lateinit var sentenceTextView: TextView
    private lateinit var userInputEditText: EditText
    private lateinit var btnSubmit: Button
    private lateinit var btnNext: Button
    private lateinit var btnHint: Button
    private lateinit var hintTextView: TextView
    private lateinit var questionCardView: CardView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var hintLayout: LinearLayout
    private lateinit var feedbackLayout: CardView
    private lateinit var explanationLayout: LinearLayout
    private lateinit var answerFeedback: LinearLayout
    private lateinit var correctFeedbackText: TextView
    private lateinit var wrongFeedbackText: TextView
    private lateinit var correctAnswerText: TextView
    private lateinit var userAnswerText: TextView
    private lateinit var explanationText: TextView

    /**
     * Index of the question on screen. Only the Next button advances it, and the last increment
     * moves it to questions.size, which ends the session.
     */
    private var questions = listOf<Question>()
    private var currentQuestionIndex = 0
    /**
     * Count of correct submissions, sent as "correct_answers".
     */
    private var answers = 0
    private var totalQuestions = 0
    private var totalAnswered = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blanks)

        initUI()

        // The !! throws if an extra is absent, and valueOf throws if the string is not the exact
        // name of an enum constant.
        type = ExerciseType.valueOf(intent.getStringExtra("type")!!)
        topic = Topic.valueOf(intent.getStringExtra("topic")!!)
        level = Level.valueOf(intent.getStringExtra("level")!!)

        questions = getQuestions(this, type, topic, level)

        // An empty list skips straight to the score screen, which then reports 0 of 0.
        if (questions.isNotEmpty()) {
            loadNextQuestion()
        } else {
            showEndGameUI()
        }

        setListeners()
    }

    private fun initUI() {
        instructionTextView = findViewById(R.id.instructionTextView)
        sentenceTextView = findViewById(R.id.sentenceTextView)
        userInputEditText = findViewById(R.id.inputEditText)
        btnSubmit = findViewById(R.id.btnSubmit)
        btnNext = findViewById(R.id.btnNext)
        btnHint = findViewById(R.id.btnHint)
        hintTextView = findViewById(R.id.hintTextView)
        questionCardView = findViewById(R.id.questionCard)
        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)
        hintLayout = findViewById(R.id.hintLayout)
        feedbackLayout = findViewById(R.id.feedbackLayout)
        explanationLayout = findViewById(R.id.explanationLayout)
        answerFeedback = findViewById(R.id.answerFeedback)
        correctFeedbackText = findViewById(R.id.correctFeedbackText)
        wrongFeedbackText = findViewById(R.id.wrongFeedbackText)
        correctAnswerText = findViewById(R.id.correctAnswerText)
        userAnswerText = findViewById(R.id.userAnswerText)
        explanationText = findViewById(R.id.explanationText)
    }

    private fun setListeners() {
        btnHint.setOnClickListener {
            showHint()
        }
        btnSubmit.setOnClickListener {
            // The answer is trimmed here, and normalizeAnswer trims it again during comparison.
            val userAnswer = userInputEditText.text.toString().trim()
            checkAnswer(userAnswer)
        }

        btnNext.setOnClickListener {
            // The index is incremented before loading, so loadNextQuestion is the one place that
            // detects the end.
            currentQuestionIndex++
            loadNextQuestion()
        }
    }

    private fun getQuestions(
        context: Context,
        type: ExerciseType,
        topic: Topic,
        level: Level
    ): List<Question> {
        // The resource name comes from the topic prefix; for example, a prefix "tenses" gives raw
        // resource "tenses_exercises". getIdentifier returns 0 when no such resource exists.
        val fileName = "${topic.keyPrefix}_exercises"
        val resId = context.resources.getIdentifier(fileName, "raw", context.packageName)
        if (resId == 0) return emptyList()

        val jsonString = context.resources.openRawResource(resId)
            .bufferedReader().use { it.readText() }

        val gson = Gson()
        // The JSON is read as untyped maps with the shape root[topic name][type name][level name]
        // = list of question objects. Any missing or wrongly typed level along that path yields an
        // empty list.
        val root = gson.fromJson(jsonString, Map::class.java) as Map<*, *>

        val topicBlock = root[topic.name] as? Map<*, *> ?: return emptyList()
        val typeBlock = topicBlock[type.name] as? Map<*, *> ?: return emptyList()
        val levelList = typeBlock[level.name] as? List<*> ?: return emptyList()

        // Each element is re-serialized and parsed again to turn Gson's generic map into a
        // Question. mapNotNull drops entries that come back null, such as JSON nulls.
        val parsed = levelList.mapNotNull {
            gson.fromJson(gson.toJson(it), Question::class.java)
        }

        // With 35 entries this returns a random 20; with 8 it returns all 8 in random order.
        return parsed.shuffled().take(20)
    }

    private fun loadNextQuestion() {
        if (currentQuestionIndex >= questions.size) {
            showEndGameUI()
            return
        }

        val q = questions[currentQuestionIndex]
        instructionTextView.text = q.question
        sentenceTextView.text = q.input
        // Clears the previous answer and hides the hint text until btnHint is pressed.
        userInputEditText.text.clear()
        hintTextView.text = q.hint
        hintTextView.visibility = View.GONE
        explanationText.text = q.explanation

        btnSubmit.visibility = View.VISIBLE
        feedbackLayout.visibility = View.GONE
        hintLayout.visibility = View.VISIBLE
        btnNext.visibility = View.GONE
        questionCardView.visibility = View.VISIBLE

        showQuestionUI()
        updateUI()
    }

    private fun checkAnswer(userAnswer: String) {
        totalAnswered++
        val q = questions[currentQuestionIndex]
        correctAnswerText.text = q.answer.joinToString(" / ")
        userAnswerText.text = userAnswer
        explanationText.text = q.explanation

        val normalizedUserAnswer = normalizeAnswer(userAnswer)
        val isCorrect = q.answer.any {
            normalizeAnswer(it) == normalizedUserAnswer
        }

        // Hiding Submit means each question can be scored only once, until Next loads the
        // following one.
        btnSubmit.visibility = View.GONE
        btnNext.visibility = View.VISIBLE
        feedbackLayout.visibility = View.VISIBLE
        hintLayout.visibility = View.GONE

        // A correct answer hides the user's own text. A wrong answer shows it beside the accepted
        // answers.
        if (isCorrect) {
            answers++
            correctAnswerText.visibility = View.VISIBLE
            userAnswerText.visibility = View.GONE
            answerFeedback.visibility = View.VISIBLE
            correctFeedbackText.visibility = View.VISIBLE
            wrongFeedbackText.visibility = View.GONE
            explanationText.visibility = View.VISIBLE
        } else {
            answerFeedback.visibility = View.VISIBLE
            correctFeedbackText.visibility = View.GONE
            wrongFeedbackText.visibility = View.VISIBLE
            correctAnswerText.visibility = View.VISIBLE
            userAnswerText.visibility = View.VISIBLE
            explanationText.visibility = View.VISIBLE
        }
        updateUI()
    }

    // Trims, collapses runs of whitespace and lowercases so answers compare loosely
    private fun normalizeAnswer(text: String): String {
        return text.trim().replace(Regex("\\s+"), " ").lowercase(Locale.ROOT)
    }

    private fun updateUI() {
        val total = questions.size
        // Progress reflects the position in the list, not the number answered; question 3 of 20
        // gives 3 / 20 * 100 = 15. Callers reach this only with a non-empty list.
        val progress = ((currentQuestionIndex + 1).toFloat() / total * 100).toInt()
        progressBar.progress = progress

        totalQuestions = questions.size
        progressText.text =
            String.format(Locale.getDefault(), "Question %d of %d", currentQuestionIndex + 1, totalQuestions)
    }

    private fun showEndGameUI() {
        // The topic, type and level are returned alongside the score. finish() removes this
        // screen, so going back does not return to the completed session.
        val intent = Intent(this, ScoreActivity::class.java)
        intent.putExtra("correct_answers", answers)
        intent.putExtra("total_questions", questions.size)
        intent.putExtra("topic", topic.name)
        intent.putExtra("type", type.name)
        intent.putExtra("level", level.name)
        startActivity(intent)
        finish()
    }

    /**
     * Restarts from the first question of the same shuffled list with the score reset to zero.
     */
    private fun resetQuiz() {
        currentQuestionIndex = 0
        answers = 0
        loadNextQuestion()
    }

    /**
     * Reveals the hint text that loadNextQuestion set for the current question.
     */
    private fun showHint() {
        hintTextView.visibility = View.VISIBLE
    }

    private fun showQuestionUI() {
        questionCardView.visibility = View.VISIBLE
        hintLayout.visibility = View.VISIBLE
        feedbackLayout.visibility = View.GONE
    }

    /**
     * Gson fills these fields by matching JSON keys to the property names. The answer field holds
     * every accepted rewrite, question holds the instruction, and input holds the sentence to
     * rewrite.
     */
    data class Question(
        val question: String,
        val input: String,
        val answer: List<String>,
        val hint: String,
        val explanation: String
    )
}
