/*
 * Runs a multiple-choice quiz screen. onCreate reads topic, type and level names from the
 * launching intent, loads a random set of matching questions from a raw JSON resource, and shows
 * them one at a time. Each question's options are shuffled into a RecyclerView of buttons, and a
 * tap goes to checkAnswer. checkAnswer blocks further taps with hasAnswered, outlines the chosen
 * and correct buttons, and reveals the explanation and Next button. Next advances
 * currentQuestionIndex and reloads; once the index passes the last question, the score and names
 * go to ScoreActivity and this activity finishes.
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import java.util.Locale

class MultipleActivity : AppCompatActivity() {
    private lateinit var questionView: TextView
    private lateinit var sentenceTextView: TextView
    private lateinit var answersRecyclerView: RecyclerView
    private lateinit var btnNext: Button

    /**
     * Zero-based position in questions; loadNextQuestion treats any value at or past
     * questions.size as the end of the quiz.
     */
    private var currentQuestionIndex = 0
    /**
     * Incremented once per checked answer.
     */
    private var answered = 0
    /**
     * Counts only correct answers, and is the value passed to ScoreActivity as correct_answers.
     */
    private var answers = 0
    private var questions = listOf<Question>()
    private lateinit var topic: Topic
    private lateinit var type: ExerciseType
    private lateinit var level: Level
    private lateinit var questionCardView: CardView
    /**
     * Set in checkAnswer and cleared in loadNextQuestion, so only the first tap on each question
     * is scored.
     */
    private var hasAnswered: Boolean = false
    private lateinit var feedbackLayout: LinearLayout
    private lateinit var correctFeedbackText: TextView
    private lateinit var wrongFeedbackText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var explanationView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple)

        initUI()
        // Each extra must be present, or the !! throws, and must match an enum constant name
        // exactly, or valueOf throws.
        topic = Topic.valueOf(intent.getStringExtra("topic")!!)
        type = ExerciseType.valueOf(intent.getStringExtra("type")!!)
        level = Level.valueOf(intent.getStringExtra("level")!!)
        // With no questions the activity goes straight to the score screen with a total of 0.
        questions = getQuestions(this, type, topic, level)
        if (questions.isNotEmpty()) {
            loadNextQuestion()
        } else {
            showEndGameUI()
        }
        setListeners()
    }

    private fun initUI() {
        questionView = findViewById(R.id.instructionTextView)
        sentenceTextView = findViewById(R.id.sentenceTextView)
        answersRecyclerView = findViewById(R.id.answersRecyclerView)
        btnNext = findViewById(R.id.btnNext)
        questionCardView = findViewById(R.id.questionCard)
        feedbackLayout = findViewById(R.id.feedbackLayout)
        correctFeedbackText = findViewById(R.id.correctFeedbackText)
        wrongFeedbackText = findViewById(R.id.wrongFeedbackText)
        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)
        explanationView = findViewById(R.id.explanationText)
    }

    private fun setListeners() {
        btnNext.setOnClickListener {
            // Incrementing before loading moves to the next question; after the last one the index
            // equals questions.size and loadNextQuestion routes to the end screen.
            currentQuestionIndex++
            loadNextQuestion()
        }
    }

    /**
     * Gson fills these fields from JSON keys of the same names. input and explanation are rendered
     * as HTML, and answer must equal one of options exactly for the correct button to be found.
     */
    data class Question(
        val question: String,
        val input: String,
        val hint: String,
        val answer: String,
        val explanation: String,
        val options: List<String>
    )

    // Reads the topic's raw JSON resource and picks up to 20 random questions for the given type and level.
    private fun getQuestions(context: Context, type: ExerciseType, topic: Topic, level: Level): List<Question> {
        /**
         * getIdentifier returns 0 when no raw resource has this name, which yields an empty
         * question list.
         */
        val resId = context.resources.getIdentifier(topic.keyPrefix + "_exercises", "raw", context.packageName)
        if (resId == 0) return emptyList()

        val inputStream = context.resources.openRawResource(resId)
        val jsonString = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

        val gson = Gson()
        /**
         * The JSON is read as untyped nested maps, keyed topic name, then type name, then level
         * name, ending in a list; any missing or wrongly typed level returns an empty list.
         */
        val rootMap = gson.fromJson(jsonString, Map::class.java) as Map<*, *>

        val topicBlock = rootMap[topic.name] as? Map<*, *> ?: return emptyList()
        val typeBlock = topicBlock[type.name] as? Map<*, *> ?: return emptyList()
        val jsonArray = typeBlock[level.name] as? List<*> ?: return emptyList()

        /**
         * Each entry is written back to JSON and parsed as a Question. shuffled then take(20)
         * gives at most 20 questions; for example, 12 entries give all 12 in random order.
         */
        return jsonArray.mapNotNull {
            gson.fromJson(gson.toJson(it), Question::class.java)
        }.shuffled().take(20)
    }

    private fun loadNextQuestion() {
        hasAnswered = false
        if (currentQuestionIndex >= questions.size) {
            showEndGameUI()
            return
        }

        val question = questions[currentQuestionIndex]
        questionView.text = question.question

        // Legacy HTML mode lets markup in input, such as bold or line breaks, show in the
        // sentence.
        sentenceTextView.text = HtmlCompat.fromHtml(question.input, HtmlCompat.FROM_HTML_MODE_LEGACY)

        setupAnswersRecyclerView(question)
        explanationView.visibility = View.GONE
        answersRecyclerView.isEnabled = true
        btnNext.visibility = View.GONE
        questionCardView.visibility = View.VISIBLE
        answersRecyclerView.visibility = View.VISIBLE
        feedbackLayout.visibility = View.GONE
        showQuestionUI()
        updateUI()
    }

    private fun setupAnswersRecyclerView(question: Question) {
        // Shuffled once per question, so positions stay fixed while rows are bound. This local
        // answers is unrelated to the correct-answer counter field.
        val answers = question.options.shuffled()
        answersRecyclerView.layoutManager = LinearLayoutManager(this)
        answersRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = layoutInflater.inflate(R.layout.item_matching, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun getItemCount() = answers.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val answer = answers[position]
                val button = holder.itemView.findViewById<MaterialButton>(R.id.answerButton)
                button.text = answer
                button.setOnClickListener {
                    // Ignores taps after the first one on this question.
                    if (hasAnswered) return@setOnClickListener
                    checkAnswer(answer, question)
                }
                button.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    private fun checkAnswer(selectedAnswer: String, question: Question) {
        hasAnswered = true
        val adapter = answersRecyclerView.adapter!!
        // findViewHolderForAdapterPosition returns null for rows not currently laid out, so the
        // safe calls skip those buttons.
        for (position in 0 until adapter.itemCount) {
            val viewHolder = answersRecyclerView.findViewHolderForAdapterPosition(position)
            val button = viewHolder?.itemView?.findViewById<Button>(R.id.answerButton)
            button?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_gray)
        }

        // Buttons are matched by their displayed text, so with duplicate option texts the first
        // one found is the one marked.
        val answerButton = findAnswerButton(question.answer)
        val selectedAnswerButton = findAnswerButton(selectedAnswer)

        explanationView.text = HtmlCompat.fromHtml(question.explanation, HtmlCompat.FROM_HTML_MODE_LEGACY)
        feedbackLayout.visibility = View.VISIBLE
        explanationView.visibility = View.VISIBLE
        btnNext.visibility = View.VISIBLE

        // Exact, case-sensitive string comparison against the stored answer.
        if (selectedAnswer == question.answer) {
            selectedAnswerButton?.apply {
                strokeWidth = 4
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_green_dark))
                setIconResource(R.drawable.ic_tick)
                iconGravity = MaterialButton.ICON_GRAVITY_END
                iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_green_dark))
            }
            answers++
            correctFeedbackText.visibility = View.VISIBLE
            wrongFeedbackText.visibility = View.GONE
        } else {

            selectedAnswerButton?.apply {
                strokeWidth = 4
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_red_dark))
                setIconResource(R.drawable.ic_del)
                iconGravity = MaterialButton.ICON_GRAVITY_END
                iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            }
            // On a wrong answer, the correct option gets a green outline but no icon.
            answerButton?.apply {
                strokeWidth = 4
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_green_dark))
            }
            correctFeedbackText.visibility = View.GONE
            wrongFeedbackText.visibility = View.VISIBLE
        }

        btnNext.visibility = View.VISIBLE
        // Taps on option buttons are already ignored through hasAnswered.
        answersRecyclerView.isEnabled = false
        answered++
    }

    /**
     * Scans only attached view holders and returns the first button whose text equals answer, or
     * null if none matches.
     */
    private fun findAnswerButton(answer: String): MaterialButton? {
        val adapter = answersRecyclerView.adapter!!
        for (position in 0 until adapter.itemCount) {
            val viewHolder = answersRecyclerView.findViewHolderForAdapterPosition(position)
            val button = viewHolder?.itemView?.findViewById<MaterialButton>(R.id.answerButton)
            if (button?.text == answer) {
                return button
            }
        }
        return null
    }

    private fun updateUI() {
        val total = questions.size
        // Reflects the position of the shown question, not answers given; the third of 20
        // questions (index 2) gives (2 + 1) / 20 * 100 = 15.
        val progress = ((currentQuestionIndex + 1).toFloat() / total * 100).toInt()
        progressBar.progress = progress

        progressText.text = String.format(
            Locale.getDefault(),
            "Question %d of %d",
            currentQuestionIndex + 1,
            total
        )
    }

    /**
     * Passes the score, question count and the three enum names to ScoreActivity. finish removes
     * this activity, so Back does not return to the completed quiz.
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

    /**
     * Restarts at the first question of the same list, in the order it was shuffled at load, with
     * the correct-answer count back to zero.
     */
    private fun resetQuiz() {
        currentQuestionIndex = 0
        answers = 0
        loadNextQuestion()
    }

    /**
     * Makes the instruction, sentence and options visible again for the loaded question.
     */
    private fun showQuestionUI() {
        questionView.visibility = View.VISIBLE
        sentenceTextView.visibility = View.VISIBLE
        answersRecyclerView.visibility = View.VISIBLE
    }
}
