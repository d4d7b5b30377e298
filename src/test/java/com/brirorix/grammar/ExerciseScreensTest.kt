/*
 * Plays each exercise screen through and checks its feedback, shown answer and score. It also
 * covers a level with no questions, an empty sentence and the score screen. open launches a screen
 * with topic, type and level extras, and play drives it question by question, then checks the
 * counts in the intent it ends with. The order of questions on screen is not assumed, so each
 * answer lambda finds the current question by matching what the screen shows against the
 * questions() data for that level.
 */
package com.brirorix.grammar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.DragEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Each exercise screen played through: every answer right but the second, which is wrong. */
@RunWith(RobolectricTestRunner::class)
class ExerciseScreensTest {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Clicks and then idles, so the screen has reacted before the next check.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun <T : Activity> open(screen: Class<T>, topic: String, type: String, level: String) =
        launch(screen, "topic" to topic, "type" to type, "level" to level)

    /** Answers each question (the second one wrongly), goes on with Next and returns the score intent. */
    private fun <T : Activity> play(screen: T, count: Int, answer: (right: Boolean) -> Unit): Intent {
        for (i in 0 until count) {
            answer(i != 1)
            screen.click(R.id.btnNext)
        }
        val score = screen.startedIntent(ScoreActivity::class.java)
        assertEquals(count - 1, score.getIntExtra("correct_answers", -1))
        assertEquals(count, score.getIntExtra("total_questions", -1))
        return score
    }

    /**
     * Exactly one of the two feedback views is visible; rearrange and replace pass their own ids.
     */
    private fun feedback(screen: Activity, right: Boolean, correct: Int = R.id.correctFeedbackText, wrong: Int = R.id.wrongFeedbackText) {
        assertEquals(right, screen.shown(correct))
        assertEquals(!right, screen.shown(wrong))
    }

    /**
     * Every position must already have a laid-out holder, or the !! throws; each item view is a
     * Chip.
     */
    private fun topChips(screen: Activity): List<Chip> {
        val recycler = screen.findViewById<RecyclerView>(R.id.topRecycler)
        return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView as Chip }
    }

    private fun ChipGroup.chips() = (0 until childCount).map { getChildAt(it) as Chip }

    @Test
    fun blanks() {
        val questions = questions("NOUNS", "BLANKS", "LEVEL_1")
        val screen = open(BlanksActivity::class.java, "NOUNS", "BLANKS", "LEVEL_1")
        play(screen, questions.size) { right ->
            val q = questions.first { it.getString("input") == screen.text(R.id.sentenceTextView) }
            // The right answer is padded and upper-cased, so it passes only if the screen trims it
            // and ignores case; the correct-answer text shows the stored answer either way.
            screen.findViewById<EditText>(R.id.inputEditText).setText(if (right) " ${q.getString("answer").uppercase()} " else "wrong")
            screen.click(R.id.btnSubmit)
            feedback(screen, right)
            assertEquals(q.getString("answer"), screen.text(R.id.correctAnswerText))
        }
    }

    @Test
    fun rewrite() {
        val questions = questions("PRONOUNS", "REWRITE", "LEVEL_2")
        val screen = open(RewriteActivity::class.java, "PRONOUNS", "REWRITE", "LEVEL_2")
        play(screen, questions.size) { right ->
            val q = questions.first { it.getString("input") == screen.text(R.id.sentenceTextView) }
            // answer is an array of accepted sentences.
            val accepted = q.getJSONArray("answer").strings()
            // The hint shows when asked for, and each new question starts with it hidden again.
            assertFalse(screen.shown(R.id.hintTextView))
            screen.click(R.id.btnHint)
            assertTrue(screen.shown(R.id.hintTextView))
            // Leading spaces, doubled inner spaces and lower case must all be accepted; the
            // correct-answer text lists every accepted form joined by " / ".
            screen.findViewById<EditText>(R.id.inputEditText).setText(if (right) "  " + accepted[0].lowercase().replace(" ", "  ") else "wrong")
            screen.click(R.id.btnSubmit)
            feedback(screen, right)
            assertEquals(accepted.joinToString(" / "), screen.text(R.id.correctAnswerText))
        }
    }

    @Test
    fun multipleChoice() {
        val questions = questions("SPEECH", "MULTIPLE", "LEVEL_1")
        val screen = open(MultipleActivity::class.java, "SPEECH", "MULTIPLE", "LEVEL_1")
        play(screen, questions.size) { right ->
            val q = questions.first {
                HtmlCompat.fromHtml(it.getString("input"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() == screen.text(R.id.sentenceTextView)
            }
            val buttons = screen.findViewById<RecyclerView>(R.id.answersRecyclerView).descendants().filterIsInstance<MaterialButton>()
            // Compared sorted, since the button order need not follow the options array.
            assertEquals(q.getJSONArray("options").strings().sorted(), buttons.map { it.text.toString() }.sorted())
            val correct = buttons.first { it.text == q.getString("answer") }
            (if (right) correct else buttons.first { it != correct }).performClick()
            idle()
            feedback(screen, right)
            // The correct button is outlined with stroke width 4 whichever button was pressed.
            assertEquals(4, correct.strokeWidth)
        }
    }

    @Test
    fun rearrange() {
        val questions = questions("QUESTIONS", "REARRANGE", "LEVEL_1")
        val screen = open(RearrangeActivity::class.java, "QUESTIONS", "REARRANGE", "LEVEL_1")
        play(screen, questions.size) { right ->
            val words = { topChips(screen).map { it.text.toString() } }
            // The shuffled chips match their question as a multiset of words, so both lists are
            // sorted.
            val q = questions.first { it.getJSONArray("input").strings().sorted() == words().sorted() }
            val target = q.getString("answer").split(" ")
            if (right) {
                // Drags each word onto the place it belongs, as a user drops one chip on another.
                for (i in target.indices) {
                    // Searching from i skips chips already placed, and for a repeated word the
                    // first unplaced copy is taken. For example, for the target "What is this"
                    // with What at index 1, chip 1 is dropped onto chip 0.
                    val from = (i until target.size).first { words()[it] == target[i] }
                    if (from != i) {
                        val chips = topChips(screen)
                        chips[i].dispatchDragEvent(
                            DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(chips[from]).build()
                        )
                        idle()
                    }
                }
                assertEquals(target, words())
            } else if (words() == target) {
                val chips = topChips(screen)
                chips[0].dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(chips[1]).build())
                idle()
            }
            screen.click(R.id.btnSubmit)
            feedback(screen, right, R.id.correctFeedback, R.id.wrongFeedback)
            assertEquals(q.getString("answer"), screen.text(R.id.correctAnswerText))
        }
    }

    @Test
    fun replace() {
        val questions = questions("TENSES", "REPLACE", "LEVEL_1")
        val screen = open(ReplaceActivity::class.java, "TENSES", "REPLACE", "LEVEL_1")
        val bank = screen.findViewById<ChipGroup>(R.id.reorder2Layout)
        play(screen, questions.size) { right ->
            val q = questions.first { it.getJSONArray("input").strings() == topChips(screen).map { c -> c.text.toString() } }
            assertEquals(q.getJSONArray("options").strings().sorted(), bank.chips().map { it.text.toString() }.sorted())
            if (right) {
                // Sends every word of the top row back to the bank, then builds the answer from it.
                while (topChips(screen).isNotEmpty()) {
                    topChips(screen)[0].performClick()
                    idle()
                }
                for (word in q.getString("answer").split(" ")) {
                    bank.chips().first { it.text.toString() == word }.performClick()
                    idle()
                }
            }
            // A wrong answer submits the top row untouched.
            screen.click(R.id.btnSubmit)
            feedback(screen, right, R.id.correctFeedback, R.id.wrongFeedback)
            // The shown answer may differ in case and in its trailing full stop.
            assertTrue(screen.text(R.id.correctAnswerText).equals(q.getString("answer").removeSuffix("."), ignoreCase = true))
        }
    }

    @Test
    fun wordHunt() {
        val questions = questions("NOUNS", "WORD_HUNT", "LEVEL_1")
        val screen = open(WordHuntActivity::class.java, "NOUNS", "WORD_HUNT", "LEVEL_1")
        val sentence = screen.findViewById<ChipGroup>(R.id.reorderLayout)
        // Strips leading and trailing punctuation and lowers the case, so "Dog." compares as
        // "dog".
        val clean = { word: String -> word.trim('.', ',', '!', '?').lowercase() }
        var nextToFullStop = false
        play(screen, questions.size) { right ->
            val q = questions.first { it.getString("input") == sentence.chips().joinToString(" ") { c -> c.text } }
            val answers = q.getJSONArray("answer").strings()
            // One chip per space-separated word of the input.
            assertEquals(q.getString("input").split(" ").size, sentence.childCount)
            // A right answer picks every chip whose cleaned word is an answer, up to as many as
            // there are answers; a wrong answer picks the first chip that is not an answer.
            val picks = sentence.chips().filter { (clean(it.text.toString()) in answers) == right }.take(if (right) answers.size else 1)
            nextToFullStop = nextToFullStop || (right && picks.any { it.text.endsWith(".") })
            picks.forEach { it.performClick() }
            screen.click(R.id.btnSubmit)
            feedback(screen, right)
            // The answers are shown as a set's string form, such as [cat, dog].
            assertEquals(answers.toSet().toString(), screen.text(R.id.correctAnswerText))
        }
        // Passes only if some right pick carried a full stop, so the run covers a word at the end
        // of a sentence.
        assertTrue(nextToFullStop)
    }

    @Test
    fun levelWithoutQuestionsOpensTheScoreScreen() {
        // These two levels have no questions, so setup alone must open the score screen with a
        // total of 0.
        for ((screen, type) in listOf(RearrangeActivity::class.java to "REARRANGE", ReplaceActivity::class.java to "REPLACE")) {
            val intent = Intent(app, screen).putExtra("topic", "NOUNS").putExtra("type", type).putExtra("level", "LEVEL_1")
            val activity = org.robolectric.Robolectric.buildActivity(screen, intent).setup().get()
            assertEquals(0, activity.startedIntent(ScoreActivity::class.java).getIntExtra("total_questions", -1))
        }
    }

    @Test
    fun emptySentenceIsRefusedAndNotCounted() {
        val replace = open(ReplaceActivity::class.java, "TENSES", "REPLACE", "LEVEL_1")
        // Sends every top chip back to the bank, leaving the sentence empty.
        while (topChips(replace).isNotEmpty()) {
            topChips(replace)[0].performClick()
            idle()
        }
        replace.click(R.id.btnSubmit)
        assertEquals("Sentence is empty", ShadowToast.getTextOfLatestToast())
        // The refused submit leaves the button in place and the feedback hidden.
        assertTrue(replace.shown(R.id.btnSubmit))
        assertEquals(View.GONE, replace.findViewById<View>(R.id.feedbackLayout).visibility)

        // A rearrange sentence empties only when its question has no words; its list is emptied here.
        val rearrange = open(RearrangeActivity::class.java, "QUESTIONS", "REARRANGE", "LEVEL_1")
        // The private input field is replaced by an empty list through reflection.
        RearrangeActivity::class.java.getDeclaredField("input").apply { isAccessible = true }.set(rearrange, mutableListOf<String>())
        // Clears the earlier toast so the assertion sees only this one.
        ShadowToast.reset()
        rearrange.click(R.id.btnSubmit)
        assertEquals("Sentence is empty", ShadowToast.getTextOfLatestToast())
        assertTrue(rearrange.shown(R.id.btnSubmit))
        assertEquals(View.GONE, rearrange.findViewById<View>(R.id.feedbackLayout).visibility)
    }

    @Test
    fun scoreScreenShowsPercentMessageAndRoutes() {
        val extras = arrayOf("topic" to "NOUNS", "type" to "BLANKS", "level" to "LEVEL_1")
        // Builds the score screen from its extras and lets two seconds of main-looper time pass
        // before reading it.
        val shows = { correct: Int, total: Int, percent: String, message: String, colour: Int ->
            val intent = Intent(app, ScoreActivity::class.java).putExtra("correct_answers", correct).putExtra("total_questions", total)
            extras.forEach { (k, v) -> intent.putExtra(k, v) }
            val screen = org.robolectric.Robolectric.buildActivity(ScoreActivity::class.java, intent).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(percent, screen.text(R.id.scoreText))
            assertEquals("$correct/$total", screen.text(R.id.correctScore))
            assertEquals(message, screen.text(R.id.congratsText))
            assertEquals(colour, screen.findViewById<TextView>(R.id.congratsText).currentTextColor)
            screen
        }
        // 0 of 0 shows 0% rather than failing, 9 of 10 shows 90% with a green Perfect, and 2 of 3
        // shows 66%, so the percent is rounded down.
        shows(0, 0, "0%", "Poor", Color.RED)
        shows(9, 10, "90%", "Perfect", Color.GREEN)
        val screen = shows(2, 3, "66%", "Excellent", Color.BLUE)

        // Retry reopens the same exercise screen with the same topic, type and level, and more
        // exercises opens the topic's exercise list.
        screen.click(R.id.btnRetry)
        val retry = screen.startedIntent(BlanksActivity::class.java)
        assertEquals(listOf("NOUNS", "BLANKS", "LEVEL_1"), listOf("topic", "type", "level").map { retry.getStringExtra(it) })
        screen.click(R.id.btnMoreExercises)
        assertEquals("NOUNS", screen.startedIntent(ExercisesActivity::class.java).getStringExtra("topic"))
    }
}
