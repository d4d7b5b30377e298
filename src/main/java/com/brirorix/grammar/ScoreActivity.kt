/*
 * Shows the result of a finished exercise and offers a retry or a return to the exercise list. The
 * correct and total counts arrive as intent extras. showScore turns them into a percentage that
 * selects a message and colour from QuizUtils, then animates the bar and the percent label from 0
 * to that value. The topic, type and level extras received here are passed back out: retry reopens
 * the activity chosen by type with all three, while More Exercises opens the list with only the
 * topic. Both buttons finish this screen.
 */
package com.brirorix.grammar

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.brirorix.grammar.utils.QuizUtils

class ScoreActivity : AppCompatActivity() {

    private lateinit var scoreBar: ProgressBar
    private lateinit var scoreText: TextView
    private lateinit var correctScore: TextView
    private lateinit var congratsText: TextView

    private lateinit var btnRetry: MaterialButton
    private lateinit var btnMoreExercises: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score)

        // 1. Bind UI Components
        scoreBar = findViewById(R.id.scoreBar)
        scoreText = findViewById(R.id.scoreText)
        correctScore = findViewById(R.id.correctScore)
        congratsText = findViewById(R.id.congratsText)

        btnRetry = findViewById(R.id.btnRetry)
        btnMoreExercises = findViewById(R.id.btnMoreExercises)

        // Retrieve scores
        val correct = intent.getIntExtra("correct_answers", 0)
        // A missing total defaults to 0, which showScore shows as 0% with a score of correct/0.
        val total = intent.getIntExtra("total_questions", 0) // Ensure this is sent from Activity

        // UI Logic
        showScore(correct, total)

        // 2. More Exercises Button Logic
        btnMoreExercises.setOnClickListener {
            val intent = Intent(this, ExercisesActivity::class.java).apply {
                // The explicit qualifier reads the intent that started this screen, not the local
                // val being declared on the line above.
                putExtra("topic", this@ScoreActivity.intent.getStringExtra("topic"))
            }
            startActivity(intent)
            finish()
        }

        // 3. Retry Logic
        btnRetry.setOnClickListener {
            val type = intent.getStringExtra("type")

            // A missing or unknown type falls back to MultipleActivity.
            val targetActivity = when (type) {
                "WORD_HUNT" -> WordHuntActivity::class.java
                "MULTIPLE" -> MultipleActivity::class.java
                "REPLACE" -> ReplaceActivity::class.java
                "REWRITE" -> RewriteActivity::class.java
                "BLANKS" -> BlanksActivity::class.java
                "REARRANGE" -> RearrangeActivity::class.java
                else -> MultipleActivity::class.java
            }

            val retryIntent = Intent(this, targetActivity).apply {
                putExtra("topic", this@ScoreActivity.intent.getStringExtra("topic"))
                putExtra("type", this@ScoreActivity.intent.getStringExtra("type"))
                putExtra("level", this@ScoreActivity.intent.getStringExtra("level"))
            }
            startActivity(retryIntent)
            finish()
        }
    }

    private fun showScore(correct: Int, total: Int) {
        // For example, 7 of 9 gives 77.77, which is truncated to 77. A total of 0 gives 0 and
        // avoids dividing by zero.
        val percent = if (total > 0) (correct.toFloat() / total * 100).toInt() else 0

        // Apply congrats messages
        congratsText.text = QuizUtils.getCongratulatoryMessage(percent)
        congratsText.setTextColor(QuizUtils.getColorForCongratsMessage(percent))

        correctScore.text = "$correct/$total"

        scoreBar.max = 100
        scoreBar.progress = 0

        // Animates the progress property over 1.5 seconds, slowing near the end. Each frame writes
        // the same value to scoreText, so the label and the bar stay in step and both stop at the
        // percentage.
        ObjectAnimator.ofInt(scoreBar, "progress", 0, percent).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val animatedValue = anim.animatedValue as Int
                scoreText.text = "$animatedValue%"
            }
            start()
        }
    }
}
