/*
 * Runs a fill-in-the-blank grammar quiz. onCreate reads exercise type, topic and level names from
 * the launching Intent, loads up to 20 shuffled questions from a raw JSON resource, and then
 * switches between a question state and a feedback state. Submit compares the trimmed input with
 * the answer and shows feedback; Next advances currentQuestionIndex and loads the following
 * question. The question list, the index and the correct-answer count are shared by all the
 * handlers. When the index passes the end of the list, or no questions load, ScoreActivity is
 * started with the counts and this activity finishes.
 */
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

class BlanksActivity : AppCompatActivity() {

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
     * Position in questions of the question on screen; only the Next button increments it, and
     * loadNextQuestion and checkAnswer both index with it.
     */
    private var currentQuestionIndex = 0
    /**
     * Count of answers judged correct; it is passed to ScoreActivity as correct_answers.
     */
    private var answers = 0
    private var totalAnswered = 0
    private var totalQuestions = 0
    private var questions: List<Question> = emptyList()

    private lateinit var type: ExerciseType
    private lateinit var topic: Topic
    private lateinit var level: Level

    /**
     * Gson fills these fields by name from each JSON question object: question is the instruction,
     * input is the sentence with the blank, and answer is what the user's text is compared with.
     */
    data class Question(
        val question: String,
        val input: String,
        val answer: String,
        val hint: String,
        val explanation: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blanks)

        /**
         * Views must be bound before loading questions, because both loadNextQuestion and
         * showEndGameUI touch them.
         */
        initUI()
        /**
         * Each extra must be present and exactly match an enum constant name; otherwise `!!` or
         * valueOf throws and the activity fails to start.
         */
        type = ExerciseType.valueOf(intent.getStringExtra("type")!!)
        topic = Topic.valueOf(intent.getStringExtra("topic")!!)
        level = Level.valueOf(intent.getStringExtra("level")!!)
        questions = getQuestions(this, type, topic, level)
        if (questions.isNotEmpty())
            loadNextQuestion()
        else
            showEndGameUI()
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
            val userAnswer = userInputEditText.text.toString().trim()
            checkAnswer(userAnswer)
        }
        btnNext.setOnClickListener {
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
        // The raw resource name comes from the topic's keyPrefix; getIdentifier returns 0 when no
        // such resource exists, and the resulting empty list makes onCreate go straight to the
        // score screen.
        val fileName = "${topic.keyPrefix}_exercises"
        val resId = context.resources.getIdentifier(fileName, "raw", context.packageName)
        if (resId == 0) return emptyList()

        val jsonString = context.resources.openRawResource(resId)
            .bufferedReader()
            .use { it.readText() }

        val gson = Gson()
        // The JSON is expected to nest as topic name, then exercise type name, then level name,
        // then an array of question objects; a missing key or wrong shape at any level yields an
        // empty list.
        val root = gson.fromJson(jsonString, Map::class.java) as Map<*, *>

        val topicBlock = root[topic.name] as? Map<*, *> ?: return emptyList()
        val typeBlock = topicBlock[type.name] as? Map<*, *> ?: return emptyList()
        val levelList = typeBlock[level.name] as? List<*> ?: return emptyList()

        return levelList.mapNotNull {
            // Each element was parsed as a generic map, so it is serialized again and parsed as
            // Question to map it onto the data class; shuffling before take(20) gives a different
            // subset and order on each launch.
            gson.fromJson(gson.toJson(it), Question::class.java)
        }.shuffled().take(20)
    }

    // Load the current question
    private fun loadNextQuestion() {
        // An index past the last question ends the quiz; this is how Next on the final question
        // reaches the score screen.
        if (currentQuestionIndex >= questions.size) {
            showEndGameUI()
            return
        }

        val q = questions[currentQuestionIndex]

        instructionTextView.text = q.question
        sentenceTextView.text = q.input
        // Clears the previous answer, and the hint stays hidden until the Hint button is pressed.
        userInputEditText.text.clear()
        hintTextView.text = q.hint
        hintTextView.visibility = View.GONE
        explanationText.text = q.explanation

        // Reset UI
        btnSubmit.visibility = View.VISIBLE
        feedbackLayout.visibility = View.GONE
        hintLayout.visibility = View.VISIBLE
        btnNext.visibility = View.GONE
        questionCardView.visibility = View.VISIBLE
        showQuestionUI()
        updateUI()
    }

    /**
     * Submit is hidden here and shown again only by loadNextQuestion, so each question is normally
     * checked once.
     */
    private fun checkAnswer(userAnswer: String) {
        totalAnswered++
        val q = questions[currentQuestionIndex]

        correctAnswerText.text = q.answer
        userAnswerText.text = userAnswer
        explanationText.text = q.explanation
        // Update UI
        btnSubmit.visibility = View.GONE
        btnNext.visibility = View.VISIBLE
        feedbackLayout.visibility = View.VISIBLE
        // The listener already trimmed the input and case is ignored, so typing " Went " matches
        // the answer "went".
        if (userAnswer.equals(q.answer, ignoreCase = true)) {
            correctAnswerText.visibility = View.VISIBLE
            userAnswerText.visibility = View.GONE
            answerFeedback.visibility = View.VISIBLE
            correctFeedbackText.visibility = View.VISIBLE
            wrongFeedbackText.visibility = View.GONE
            explanationText.visibility = View.VISIBLE
            answers++
        } else {
            answerFeedback.visibility = View.VISIBLE
            correctFeedbackText.visibility = View.GONE
            wrongFeedbackText.visibility = View.VISIBLE
            correctAnswerText.visibility = View.VISIBLE
            userAnswerText.visibility = View.VISIBLE
            explanationText.visibility = View.VISIBLE
        }
        feedbackLayout.visibility = View.VISIBLE
        hintLayout.visibility = View.GONE
        explanationText.visibility = View.VISIBLE
        btnNext.visibility = View.VISIBLE
        updateUI()
    }

    private fun updateUI() {
        val total = questions.size
        // Progress reflects position, not correctness: the 3rd of 20 questions gives 3 / 20 * 100
        // = 15. total cannot be zero here, because an empty list ends the quiz before any question
        // loads.
        val progress = ((currentQuestionIndex + 1).toFloat() / total * 100).toInt()
        progressBar.progress = progress
        totalQuestions = questions.size
        progressText.text = String.format(
            Locale.getDefault(),
            "Question %d of %d",
            currentQuestionIndex + 1,
            totalQuestions
        )
    }

    /**
     * The total reported is the number of loaded questions (at most 20), not the number answered.
     */
    private fun showEndGameUI() {
        val intent = Intent(this, ScoreActivity::class.java)
        intent.putExtra("correct_answers", answers)
        intent.putExtra("total_questions", questions.size)
        intent.putExtra("topic", topic.name)
        intent.putExtra("type", type.name)
        intent.putExtra("level", level.name)
        startActivity(intent)
        finish()
    }

    private fun resetQuiz() {
        currentQuestionIndex = 0
        answers = 0
        loadNextQuestion()
    }

    private fun showHint() {
        hintTextView.visibility = View.VISIBLE
    }

    private fun showQuestionUI() {
        questionCardView.visibility = View.VISIBLE
        hintLayout.visibility = View.VISIBLE
        feedbackLayout.visibility = View.GONE
    }
}
