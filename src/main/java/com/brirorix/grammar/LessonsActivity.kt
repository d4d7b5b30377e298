/*
 * Shows one grammar topic as swipeable pages. onCreate reads the topic name from the intent,
 * parses that topic's raw JSON resource, turns its array-valued keys into LessonPage entries and
 * hands them to LessonsPagerAdapter. Each page selection then updates the title, dot indicator and
 * slide number, and may show an interstitial ad to users who are not premium. The views and pages
 * must be assigned before setupUI runs, because its callback reads these lateinit fields.
 */
package com.brirorix.grammar

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.MobileAds
import com.brirorix.grammar.utils.loadInterstitialAd
import com.brirorix.grammar.utils.setupDots
import com.brirorix.grammar.utils.showInterstitialAd
import com.brirorix.grammar.utils.updateDotIndicator
import com.brirorix.grammar.utils.updateSlideNumber
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Activity that owns the pager and its page list for a single topic.
 */
class LessonsActivity : AppCompatActivity() {

    /**
     * Parsed from the "topic" intent extra; it also picks which raw JSON resource is read.
     */
    private lateinit var topic: Topic
    /**
     * Built once in onCreate; list index equals pager position, dot index and slide number.
     */
    private lateinit var pages: List<LessonPage>
    private lateinit var dynamicTitle: TextView
    private lateinit var slideNumberText: TextView
    private lateinit var dotsContainer: LinearLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var jsonObject: JSONObject

    /**
     * Counts every page selection since creation and is never reset, so the ad schedule runs
     * across the whole session.
     */
    private var pageScrollCount = 0
    /**
     * With 3, ads are attempted on the 3rd, 6th, 9th... selection.
     */
    private val adTriggerInterval = 3 // Show ad every 3rd slide

    /**
     * Which fields are filled depends on the JSON key: LESSON uses title and content,
     * MORE_EXERCISES uses moreExercises, and ANSWERS carries either answers (plain keys) or the
     * practice fields (practice keys).
     */
    data class LessonPage(
        val type: PageType,
        val title: String? = null,
        val content: List<String> = emptyList(),
        val exercise: Bundle? = null,
        val moreExercises: ArrayList<Bundle> = arrayListOf(),
        val answers: Bundle? = null,
        val practiceTitle: String? = null,
        val practiceContent: List<String> = emptyList(),
        val practiceExercises: ArrayList<Bundle> = arrayListOf(),
        val practiceAnswers: Bundle? = null,
        val morePracticeExercise: Bundle? = null,
        val morePracticeAnswers: Bundle? = null
    )

    enum class PageType {
        LESSON, MORE_EXERCISES, ANSWERS, MORE_PRACTICE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topics)

        MobileAds.initialize(this)
        loadInterstitialAd(this)

        // Fails fast: a missing extra throws via error(), and a name that matches no Topic
        // constant makes valueOf throw.
        topic = Topic.valueOf(intent.getStringExtra("topic") ?: error("Topic missing"))

        dynamicTitle = findViewById(R.id.dynamic_title)
        slideNumberText = findViewById(R.id.slide_number)
        dotsContainer = findViewById(R.id.dot_indicator_container)
        viewPager = findViewById(R.id.view_pager)

        // Reads the whole resource into one string; use closes the reader, and malformed JSON
        // throws here, ending onCreate.
        jsonObject = JSONObject(BufferedReader(InputStreamReader(resources.openRawResource(topic.jsonFile)))
            .use { it.readText() })

        pages = loadPagesFromJson(jsonObject)
        // Premium state is read once for the adapter, while maybeShowAd reads it again on each
        // selection.
        val isUserPremium = isPremium()
        val pagerAdapter = LessonsPagerAdapter(pages, isUserPremium)
        viewPager.adapter = pagerAdapter

        setupUI()
    }

    private fun setupUI() {
        // One dot per page, so indicator positions line up with pager positions.
        setupDots(this, dotsContainer, pages.size)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Titles may hold HTML markup; loadPagesFromJson gives every page a non-null title
                // via optString defaults.
                dynamicTitle.text = HtmlCompat.fromHtml(pages[position].title.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                updateDotIndicator(position, pages.size, dotsContainer)
                updateSlideNumber(position, pages.size, slideNumberText)

                // Incremented before the check, so the third selection gives 3 % 3 == 0 and
                // triggers the ad.
                pageScrollCount++
                maybeShowAd()
            }
        })
    }

    private fun maybeShowAd() {
        // Premium users never see ads, but their selections still advance the counter.
        if (isPremium()) return

        if (pageScrollCount % adTriggerInterval == 0) {
            // The completion callback is empty, so nothing extra happens after the ad closes.
            showInterstitialAd(this) {
            }
        }
    }

    /**
     * Sorted array keys are classified in order: a name containing "practice" or "practise" comes
     * first, then a "_more_exercises" suffix, then plain lesson content. So
     * "practice_more_exercises" becomes a practice page, not an exercises page.
     */
    private fun loadPagesFromJson(jsonObject: JSONObject): List<LessonPage> {
        val pages = mutableListOf<LessonPage>()
        val allKeys = extractKeys(jsonObject)

        for (key in allKeys) {
            // extractKeys returns only array keys, so this skip only guards the cast.
            val jsonArray = jsonObject.optJSONArray(key) ?: continue

            if (key.contains("practice", ignoreCase = true) || key.contains("practise", ignoreCase = true)) {
                // "<key>_title" holds a string, so it never becomes a page key itself.
                val practiceTitle = jsonObject.optString("${key}_title", "Practice")
                val practiceContent = mutableListOf<String>()
                val practiceExercises = arrayListOf<Bundle>()
                var practiceAnswers: Bundle? = null

                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.opt(i)
                    // Items that are neither strings nor objects are silently dropped.
                    when (item) {
                        is String -> practiceContent.add(item)
                        is JSONObject -> {
                            // Handle exercises
                            if (item.has("exercise_title")) {
                                val exerciseBundle = Bundle().apply {
                                    putString("exercise_title", item.optString("exercise_title"))
                                    putString("topic", item.optString("topic"))
                                    putString("type", item.optString("type"))
                                    putString("level", item.optString("level"))
                                    // Accepts a JSON boolean or a string equal to "true" in any
                                    // case; a missing key gives null and thus false.
                                    putBoolean("isPremium", when (val value = item.opt("isPremium")) {
                                        is Boolean -> value
                                        else -> value?.toString()?.equals("true", ignoreCase = true) ?: false
                                    })
                                }
                                practiceExercises.add(exerciseBundle)
                            }

                            // Handle answers
                            if (item.has("answers_title")) {
                                // Only string entries are kept; a missing answers_content array
                                // yields an empty list.
                                val answers = mutableListOf<String>()
                                val answersArray = item.optJSONArray("answers_content")
                                answersArray?.let { array ->
                                    for (j in 0 until array.length()) {
                                        val answer = array.opt(j)
                                        if (answer is String) {
                                            answers.add(answer)
                                        }
                                    }
                                }
                                // If several objects carry answers_title, the last one replaces
                                // the earlier ones.
                                practiceAnswers = Bundle().apply {
                                    putString("answers_title", item.optString("answers_title"))
                                    putStringArrayList("answers_content", ArrayList(answers))
                                }
                            }
                        }
                    }
                }

                // Always add the practice page, even if only answers are present
                pages.add(LessonPage(
                    type = PageType.ANSWERS,
                    title = practiceTitle,
                    content = emptyList(),
                    practiceTitle = practiceTitle,
                    practiceContent = practiceContent,
                    practiceExercises = practiceExercises,
                    practiceAnswers = practiceAnswers
                ))
                // Skips the generic lesson handling below so the practice array isn't turned into
                // pages twice.
                continue
            }

            if (key.endsWith("_more_exercises", ignoreCase = true)) {
                val moreExercises = arrayListOf<Bundle>()
                for (i in 0 until jsonArray.length()) {
                    val exercise = jsonArray.optJSONObject(i)
                    if (exercise != null) {
                        val bundle = Bundle()
                        // Every field is copied; isPremium and sectionTitle become booleans, and
                        // all others become strings through optString, so numbers arrive as text.
                        for (k in exercise.keys()) {
                            when {
                                // Handle boolean fields
                                k == "isPremium" -> {
                                    val value = exercise.opt(k)
                                    bundle.putBoolean(k, when (value) {
                                        is Boolean -> value
                                        else -> value?.toString()?.equals("true", ignoreCase = true) ?: false
                                    })
                                }
                                k == "sectionTitle" -> {
                                    val value = exercise.opt(k)
                                    bundle.putBoolean(k, when (value) {
                                        is Boolean -> value
                                        else -> value?.toString()?.equals("true", ignoreCase = true) ?: false
                                    })
                                }
                                else -> bundle.putString(k, exercise.optString(k))
                            }
                        }
                        moreExercises.add(bundle)
                    }
                }

                // Falls back to "Exercises" when no "<key>_title" string exists.
                val title = jsonObject.optString("${key}_title", "Exercises")
                pages.add(LessonPage(
                    type = PageType.MORE_EXERCISES,
                    title = title,
                    content = emptyList(),
                    moreExercises = moreExercises
                ))
                continue
            }

            // Plain keys: string items form one LESSON page, and each object with answers_title
            // then adds its own ANSWERS page after it.
            val contentList = mutableListOf<String>()
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.opt(i)
                if (item is String) contentList.add(item)
            }

            // An array holding only objects produces no lesson page, only its answer pages.
            if (contentList.isNotEmpty()) {
                // With no "<key>_title" the raw key is shown as the title.
                val title = jsonObject.optString("${key}_title", key)
                pages.add(LessonPage(PageType.LESSON, title, contentList))
            }

            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.optJSONObject(i)
                // Objects without answers_title are ignored in this branch.
                if (item != null && item.has("answers_title")) {
                    val answers = mutableListOf<String>()
                    val answersArray = item.optJSONArray("answers_content")
                    answersArray?.let { array ->
                        for (j in 0 until array.length()) {
                            val answer = array.opt(j)
                            if (answer is String) {
                                answers.add(answer)
                            }
                        }
                    }
                    val answersBundle = Bundle().apply {
                        putString("answers_title", item.optString("answers_title"))
                        putStringArrayList("answers_content", ArrayList(answers))
                    }
                    // Unlike practice pages, the page title here is the answers title itself.
                    pages.add(LessonPage(
                        type = PageType.ANSWERS,
                        title = item.optString("answers_title"),
                        content = emptyList(),
                        answers = answersBundle
                    ))
                }
            }
        }

        return pages
    }

    /**
     * Page order comes from this sort, not from the JSON layout. For example, "a" sorts before
     * "a_more_exercises", so a lesson precedes its exercises. The comparison is case-sensitive, so
     * uppercase keys sort first.
     */
    private fun extractKeys(jsonObject: JSONObject): List<String> {
        val result = mutableListOf<String>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Non-array values, such as the "_title" strings, are excluded here.
            if (jsonObject.opt(key) is JSONArray) {
                result.add(key)
            }
        }
        return result.sorted()
    }

    private fun isPremium(): Boolean {
        // Reads the "isPremium" flag from the private "UserPrefs" store; it defaults to false when
        // unset.
        val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        return prefs.getBoolean("isPremium", false)
    }
}
