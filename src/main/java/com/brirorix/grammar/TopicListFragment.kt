/*
 * Builds the scrollable topic menu: section headers and topic rows are listed in a fixed order and
 * handed to CombinedTopicAdapter with the stored premium flag. The adapter calls back into three
 * lambdas. A lesson tap opens LessonsActivity, an exercise tap opens ExercisesActivity, and a tap
 * that needs premium opens VerificationActivity. Both topic activities receive the topic as a
 * String extra under the key "topic".
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TopicListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tunatumia layout ya fragment_lessons kuonyesha topic
        val view = inflater.inflate(R.layout.fragment_lessons, container, false)

        // The premium flag is read once, each time the view is created, from the private
        // "UserPrefs" file. A missing "isPremium" key counts as false. If the flag changes while
        // this view is alive, the adapter keeps the old value until the view is recreated.
        val prefs = requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val isPremium = prefs.getBoolean("isPremium", false)

        // Order matters: the adapter shows rows exactly in list order, so each header must come
        // directly before its topics.
        val combinedList = buildCombinedItems()

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewLessons)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The two click lambdas take different types. The lesson callback receives a String and
        // forwards it unchanged. The exercise callback receives a Topic and sends topic.name, so
        // "NOUNS" arrives as the extra in both cases.
        recyclerView.adapter = CombinedTopicAdapter(
            combinedList,
            isPremium,
            onLessonClick = { topic: String ->
                val intent = Intent(requireContext(), LessonsActivity::class.java)
                intent.putExtra("topic", topic)
                startActivity(intent)
            },
            onExerciseClick = { topic ->
                val intent = Intent(requireContext(), ExercisesActivity::class.java)
                intent.putExtra(
                    "topic", topic.name
                )
                startActivity(intent)
            },
            onPremiumRequired = {
                // Mtumiaji asiye premium akibofya topic iliyofungwa anapelekwa VerificationActivity
                startActivity(Intent(requireContext(), VerificationActivity::class.java))
            }
        )

        // The view is returned with the adapter already attached, so the list is filled on first
        // layout and no later setup step is needed.
        return view
    }

    // Kazi hii inapanga topic kwa mpangilio maalumu, yaani mfuataje
    // fulani, kuanzia speech, noun, pronoun n.k
    private fun buildCombinedItems(): List<CombinedTopicItem> {
// Orodha kuu iliyopangwa
        val list = listOf(

            CombinedTopicItem("Parts of Speech"),
            CombinedTopicItem(null, "SPEECH", Topic.SPEECH, "Introduction", false),
            CombinedTopicItem(null, "NOUNS", Topic.NOUNS, "Nouns", true),
            CombinedTopicItem(null, "PRONOUNS", Topic.PRONOUNS, "Pronouns", true),
            CombinedTopicItem(null, "VERBS", Topic.VERBS, "Verbs", true),
            CombinedTopicItem(null, "ADJECTIVES", Topic.ADJECTIVES, "Adjectives", true),
            CombinedTopicItem(null, "ADVERBS", Topic.ADVERBS, "Adverbs", true),
            CombinedTopicItem(null, "PREPOSITIONS", Topic.PREPOSITIONS, "Prepositions", true),
            CombinedTopicItem(null, "CONJUNCTIONS", Topic.CONJUNCTIONS, "Conjunctions", true),
            CombinedTopicItem(null, "INTERJECTIONS", Topic.INTERJECTIONS, "Interjections", true),

            CombinedTopicItem("Grammar Usage"),
            CombinedTopicItem(null, "ARTICLES", Topic.ARTICLES, "Articles", true),
            CombinedTopicItem(null, "QUANTIFIERS", Topic.QUANTIFIERS, "Quantifiers", true),
            CombinedTopicItem(null, "COMPARATIVES", Topic.COMPARATIVES, "Comparatives", true),
            CombinedTopicItem(null, "COMPARISON", Topic.COMPARISON, "Comparison", true),

            CombinedTopicItem("Sentences & Clauses"),
            CombinedTopicItem(null, "MODIFIERS", Topic.MODIFIERS, "Modifiers", true),
            CombinedTopicItem(null, "SENTENCES", Topic.SENTENCES, "Types of Sentences", true),
            CombinedTopicItem(null, "CLAUSES", Topic.CLAUSES, "Clauses", true),
            CombinedTopicItem(null, "RELATIVES", Topic.RELATIVES, "Relative Clauses", true),
            CombinedTopicItem(
                null, "CONDITIONAL", Topic.CONDITIONAL, "Conditional Sentences", true
            ),
            CombinedTopicItem(null, "AGREEMENT", Topic.AGREEMENT, "Agreement In Sentences", true),

            CombinedTopicItem("Verb Tenses & Forms"),
            CombinedTopicItem(null, "TENSES", Topic.TENSES, "Basic Tenses", true),
            CombinedTopicItem("Communication"),
            CombinedTopicItem(null, "REPORTED", Topic.REPORTED, "Reported Speeches", false),
            CombinedTopicItem(null, "QUESTIONS", Topic.QUESTIONS, "Questions", false),
            CombinedTopicItem(null, "REQUEST", Topic.REQUEST, "Commands And Requests", false)
        )

        // A one-argument item is a section header, and the rows after it are topics. Each topic
        // row repeats the enum name as a string next to the Topic constant. When adding a topic,
        // keep that string equal to the constant's name.
        return list
    }
}
