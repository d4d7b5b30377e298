/*
 * Checks the bundled content and the screens that list it. Every Topic must open lesson pages, and
 * each of its exercise entries must have questions. The main list must show headings and topic
 * buttons that route correctly. An exercise page must show section cards whose locked buttons open
 * the verification screen for free users.
 */
package com.brirorix.grammar

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentTest {

    @Test
    fun everyTopicHasLessonPagesAndEveryExerciseHasQuestions() {
        for (topic in Topic.values()) {
            val lessons = launch(LessonsActivity::class.java, "topic" to topic.name)
            assertTrue(topic.name, lessons.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount >= 1)

            // Entries are the objects with a type key inside any top-level array of the topic's
            // raw JSON; all other values are skipped.
            val json = rawJson(topic.keyPrefix)
            val entries = json.keys().asSequence().mapNotNull { json.opt(it) as? JSONArray }
                .flatMap { array -> (0 until array.length()).mapNotNull { array.opt(it) as? JSONObject } }
                .filter { it.has("type") }.toList()
            assertTrue(topic.name, entries.isNotEmpty())
            for (entry in entries) {
                assertEquals(topic.name, entry.getString("topic"))
                // Each entry must name its own topic and lead to a non-empty question set for its
                // topic, type and level.
                val found = questions(entry.getString("topic"), entry.getString("type"), entry.getString("level"))
                assertTrue("$topic $entry", found.isNotEmpty())
            }
        }
    }

    @Test
    fun topicListShowsHeadingsAndRoutesItsButtons() {
        // Builds a free or a premium session, the premium one expiring a day ahead, and returns
        // the main screen with its list.
        val list = { premium: Boolean ->
            session(premium = premium, expiry = if (premium) System.currentTimeMillis() + 86_400_000L else 0L)
            online(true)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            main to main.findViewById<RecyclerView>(R.id.recyclerViewLessons)
        }
        val (main, recycler) = list(false)
        // 28 items, headings included: position 0 is the first heading, and position 1 is the
        // first topic.
        assertEquals(28, recycler.adapter!!.itemCount)
        val item = { position: Int -> recycler.findViewHolderForAdapterPosition(position)!!.itemView }
        assertEquals("Parts of Speech", item(0).findViewById<TextView>(R.id.headingText).text.toString())
        assertEquals("Introduction", item(1).findViewById<MaterialButton>(R.id.btnLesson).text.toString())

        item(1).findViewById<MaterialButton>(R.id.btnLesson).performClick()
        assertEquals("SPEECH", main.startedIntent(LessonsActivity::class.java).getStringExtra("topic"))
        item(1).findViewById<MaterialButton>(R.id.btnExercise).performClick()
        assertEquals("SPEECH", main.startedIntent(ExercisesActivity::class.java).getStringExtra("topic"))
        // For a free user the exercise button at position 2 opens the verification screen; for a
        // premium user the same button opens ExercisesActivity for NOUNS.
        item(2).findViewById<MaterialButton>(R.id.btnExercise).performClick()
        main.startedIntent(VerificationActivity::class.java)

        val (premiumMain, premiumList) = list(true)
        premiumList.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<MaterialButton>(R.id.btnExercise).performClick()
        assertEquals("NOUNS", premiumMain.startedIntent(ExercisesActivity::class.java).getStringExtra("topic"))
    }

    @Test
    fun exerciseListShowsSectionCardsAndLocksPremiumExercises() {
        // A dense screen, for the button height check below.
        RuntimeEnvironment.setQualifiers("xxhdpi")
        val page = { premium: Boolean ->
            session(premium = premium, expiry = if (premium) System.currentTimeMillis() + 86_400_000L else 0L)
            val screen = launch(ExercisesActivity::class.java, "topic" to "NOUNS")
            val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
            val view = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            screen to view.findViewById<LinearLayout>(R.id.more_exercises_container)
        }
        val (free, container) = page(false)
        // Two section cards hold three buttons, in this order.
        assertEquals(2, container.descendants().count { it is MaterialCardView })
        val buttons = container.descendants().filterIsInstance<MaterialButton>()
        assertEquals(listOf("Fill in the blanks", "Find the words", "Complete the sentence"), buttons.map { it.text.toString() })
        // On a dense screen each button is still taller than its text.
        assertTrue(buttons.all { it.height > it.textSize })
        buttons[0].performClick()
        val blanks = free.startedIntent(BlanksActivity::class.java)
        assertEquals(listOf("NOUNS", "BLANKS", "LEVEL_1"), listOf("topic", "type", "level").map { blanks.getStringExtra(it) })
        // The third button opens verification for a free user and LEVEL_2 of ReplaceActivity for a
        // premium one.
        buttons[2].performClick()
        free.startedIntent(VerificationActivity::class.java)

        val (premium, premiumContainer) = page(true)
        premiumContainer.descendants().filterIsInstance<MaterialButton>()[2].performClick()
        assertEquals("LEVEL_2", premium.startedIntent(ReplaceActivity::class.java).getStringExtra("level"))
    }
}
