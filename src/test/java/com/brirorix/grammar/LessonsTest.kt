/*
 * Robolectric tests of the lesson pager: LessonsActivity is reached from the topic list or opened
 * with a topic extra, moved with page(), and its title, slide number, dot row and page views are
 * read. Expected titles come from the packaged raw JSON. The premium test runs the same page under
 * a free and then a paid session, checking which screen each exercise button starts.
 */
package com.brirorix.grammar

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brirorix.grammar.databinding.PageAnswers2Binding
import com.brirorix.grammar.databinding.PageAnswersBinding
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LessonsTest {

    private fun openLessons(topic: String): LessonsActivity = launch(LessonsActivity::class.java, "topic" to topic)

    /**
     * Jumps without animation and idles so the pager lays the page out, then finds it through the
     * RecyclerView that is the pager's only child; the !! fails when that position has no holder
     * yet.
     */
    private fun LessonsActivity.page(position: Int): View {
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.setCurrentItem(position, false)
        idle()
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun lessonFromTheTopicListShowsItsPagesTitleDotsAndSlideNumber() {
        session()
        online(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewLessons)
        // Clicks the lesson button in the list's second row, which the test expects to open the
        // SPEECH topic.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<MaterialButton>(R.id.btnLesson).performClick()
        val intent = main.startedIntent(LessonsActivity::class.java)
        assertEquals("SPEECH", intent.getStringExtra("topic"))

        val lessons = Robolectric.buildActivity(LessonsActivity::class.java, intent).setup().get()
        idle()
        val json = rawJson("speech")
        // The page keys are the JSON's array-valued entries in sorted order, and each has a
        // matching "<key>_title" string, which the title checks below expect for that page.
        val keys = json.keys().asSequence().filter { json.opt(it) is org.json.JSONArray }.sorted().toList()
        val total = lessons.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount
        assertTrue(total >= 2)
        // There is one dot per page.
        assertEquals(total, lessons.findViewById<LinearLayout>(R.id.dot_indicator_container).childCount)

        val first = lessons.page(0)
        assertTrue(first.findViewById<TextView>(R.id.page_content).text.isNotBlank())
        assertEquals(json.getString("${keys[0]}_title"), lessons.findViewById<TextView>(R.id.dynamic_title).text.toString())
        // The slide number counts from one, so position 0 of total pages shows "1 / total".
        assertEquals("1 / $total", lessons.findViewById<TextView>(R.id.slide_number).text.toString())

        lessons.page(1)
        assertEquals(json.getString("${keys[1]}_title"), lessons.findViewById<TextView>(R.id.dynamic_title).text.toString())
        assertEquals("2 / $total", lessons.findViewById<TextView>(R.id.slide_number).text.toString())
    }

    @Test
    fun answersObjectOfALessonGetsItsOwnPage() {
        val lessons = openLessons("VERBS")
        // Page 2 of VERBS uses the answers layout, and bind() fails if that page lacks the
        // layout's views.
        val answers = PageAnswers2Binding.bind(lessons.page(2))
        assertEquals("Answers: past forms", answers.answersTitle.text.toString())
        assertEquals("play → played\n\nwrite → wrote\n\nhave → had", answers.answersContent.text.toString().trim())
        assertEquals(View.GONE, answers.practiceExerciseContainer.visibility)
        assertEquals("Answers: past forms", lessons.findViewById<TextView>(R.id.dynamic_title).text.toString())
    }

    @Test
    fun practicePageLocksPremiumExercisesForFreeUsersAndShowsItsAnswers() {
        // Binds page 2 again on each call and returns its exercise buttons in depth-first order,
        // so index 1 is the second one shown.
        val buttons = { lessons: LessonsActivity ->
            val practice = PageAnswersBinding.bind(lessons.page(2))
            assertTrue(practice.practiceContent.text.contains("Find the noun"))
            practice.practiceExerciseContainer.descendants().filterIsInstance<MaterialButton>()
        }

        session(premium = false)
        val free = openLessons("NOUNS")
        val freeButtons = buttons(free)
        assertEquals(listOf("Practice: choose the answer", "Practice: rearrange (premium)"), freeButtons.map { it.text.toString() })
        // A free user's click on the locked exercise opens the verification screen. startedIntent
        // consumes that start, so the next check sees only the following one.
        freeButtons[1].performClick()
        free.startedIntent(VerificationActivity::class.java)
        freeButtons[0].performClick()
        assertEquals("MULTIPLE", free.startedIntent(MultipleActivity::class.java).getStringExtra("type"))

        val practice = PageAnswersBinding.bind(free.page(2))
        assertEquals(View.GONE, practice.practiceAnswersLayout.visibility)
        practice.btnShowPracticeAnswers.performClick()
        assertEquals(View.VISIBLE, practice.practiceAnswersLayout.visibility)
        assertTrue(practice.practiceAnswersContent.text.contains("1. cat"))
        practice.btnHidePracticeAnswers.performClick()
        assertEquals(View.GONE, practice.practiceAnswersLayout.visibility)

        // This is a paid session expiring one day ahead, since 86,400,000 ms is 24 hours.
        session(premium = true, expiry = System.currentTimeMillis() + 86_400_000L)
        val premium = openLessons("NOUNS")
        buttons(premium)[1].performClick()
        val exercise = premium.startedIntent(RearrangeActivity::class.java)
        assertEquals(listOf("NOUNS", "REARRANGE", "LEVEL_2"), listOf("topic", "type", "level").map { exercise.getStringExtra(it) })
    }
}
