/*
 * Reads a topic name from the launching intent and loads that topic's raw JSON resource. It turns
 * each array-valued key into viewer pages, keeps only the extra-exercise pages and hands them to a
 * ViewPager2 adapter. Each page selection updates the title, the dot indicator and the slide
 * number, and counts selections so that every third one shows an interstitial ad to users who are
 * not premium. Premium status is read from shared preferences when the adapter is built and again
 * before each ad. Ads are initialized and preloaded in onCreate, before the pager is set up.
 */
package com.brirorix.grammar

import android.content.Context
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

class ExercisesActivity : AppCompatActivity() {

  private lateinit var topic: Topic
  private lateinit var dynamicTitle: TextView
  private lateinit var slideNumberText: TextView
  private lateinit var dotsContainer: LinearLayout
  private lateinit var viewPager: ViewPager2

  private lateinit var pages: List<ExercisePage>
  private lateinit var jsonObject: JSONObject

  /**
   * Counts onPageSelected calls since the activity was created and is never reset, so ads are
   * attempted at counts 3, 6, 9 and so on.
   */
  private var pageScrollCount = 0
  private val adTriggerInterval = 3  // anuncio cada 3 deslizamientos

  /**
   * loadPagesFromJson produces LESSON, MORE_EXERCISES and ANSWERS pages, and onCreate keeps only
   * the MORE_EXERCISES ones.
   */
  enum class PageType { LESSON, MORE_EXERCISES, ANSWERS, MORE_PRACTICE }

  // Una página del visor
  data class ExercisePage(
    val type: PageType,
    val title: String? = null,
    val content: List<String> = emptyList(),
    val exercise: Bundle? = null,              // Para ejercicios individuales
    val moreExercises: ArrayList<Bundle> = arrayListOf(),  // Ejercicios adicionales
    val answers: Bundle? = null,               // Para respuestas
    val practiceTitle: String? = null,         // Título de ejercicio principal
    val practiceContent: List<String> = emptyList(),     // Consignas del ejercicio
    val practiceExercises: ArrayList<Bundle> = arrayListOf(),
    val practiceAnswers: Bundle? = null,       // Respuestas del ejercicio principal
    val morePracticeExercise: Bundle? = null,
    val morePracticeAnswers: Bundle? = null
  )

  /**
   * The order matters: the views and pages must be assigned before setupUI, because setupUI reads
   * pages.size and the view fields.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_topics)

    // Inicializar anuncios primero
    MobileAds.initialize(this)
    loadInterstitialAd(this)

    // Obtener tópico y configurar UI
    val topicName = intent.getStringExtra("topic") ?: error("Topic missing")
    /**
     * A missing extra already failed through error() above, and a name that matches no Topic
     * constant makes valueOf throw IllegalArgumentException.
     */
    topic = Topic.valueOf(topicName)

    dynamicTitle = findViewById(R.id.dynamic_title)
    slideNumberText = findViewById(R.id.slide_number)
    dotsContainer = findViewById(R.id.dot_indicator_container)
    viewPager = findViewById(R.id.view_pager)
    // Cargar JSON y preparar datos
    jsonObject = resources.openRawResource(topic.jsonFile)
      .bufferedReader().use { JSONObject(it.readText()) }

    /**
     * The loader builds lesson and answer pages as well, but the filter discards them. With the
     * keys "a_more_exercises" and "b_lesson", only one page reaches the pager and the dots.
     */
    pages = loadPagesFromJson(jsonObject)
      .filter { it.type == PageType.MORE_EXERCISES }  // Solo más ejercicios

    // Configurar adaptador (usando tu clase externa)
    val isPremium = isPremium()
    /**
     * The premium flag is read once here and passed as a plain value.
     */
    viewPager.adapter = ExercisesPagerAdapter(pages, isPremium)

    // Configurar UI
    setupUI()
  }

  private fun setupUI() {
    // Configurar indicadores de progreso
    setupDots(this, dotsContainer, pages.size)

    // Listener para cambios de página
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Actualizar título e indicadores
        dynamicTitle.text = HtmlCompat.fromHtml(pages[position].title.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        updateDotIndicator(position, pages.size, dotsContainer)
        updateSlideNumber(position, pages.size, slideNumberText)

        // Contar deslizamientos para los anuncios
        pageScrollCount++
        maybeShowAd()
      }
    })
  }

  private fun maybeShowAd() {
    // Premium users skip the counter check entirely, although the count still grows.
    if (isPremium()) return

    // With an interval of 3, a count of 6 gives remainder 0 and shows an ad, while a count of 4
    // gives 1 and does not.
    if (pageScrollCount % adTriggerInterval == 0) {
      // The callback is empty, so nothing follows the ad being closed.
      showInterstitialAd(this) {
      }
    }
  }

  /**
   * Keys are handled in the sorted order from extractKeys. The practice check runs first, so
   * "unit_practice_more_exercises" goes to the practice branch, not the more-exercises branch.
   */
  private fun loadPagesFromJson(jsonObject: JSONObject): List<ExercisePage> {
    val pages = mutableListOf<ExercisePage>()
    val keys = extractKeys(jsonObject)

    keys.forEach { key ->
      val array = jsonObject.optJSONArray(key) ?: return@forEach

      when {
        // Páginas de práctica
        key.contains("practice", ignoreCase = true) ||
          key.contains("practise", ignoreCase = true) -> {

          // The title comes from a sibling "<key>_title" entry. That entry is a string, so
          // extractKeys never lists it as a page key.
          val practiceTitle = jsonObject.optString("${key}_title", "Practice")
          val practiceContent = mutableListOf<String>()
          val practiceExercises = arrayListOf<Bundle>()
          var practiceAnswers: Bundle? = null

          for (i in 0 until array.length()) {
            // Strings become instructions. An object is checked separately for exercise_title and
            // answers_title, so one object can add both, and elements of any other type are
            // skipped.
            when (val item = array.opt(i)) {
              is String -> practiceContent.add(item)
              is JSONObject -> {
                // Detectar tipo de objeto por sus claves
                if (item.has("exercise_title")) {
                  val bundle = Bundle().apply {
                    putString("exercise_title", item.optString("exercise_title"))
                    putString("topic", item.optString("topic"))
                    putString("type", item.optString("type"))
                    putString("level", item.optString("level"))
                    // Accepts a JSON boolean or the text "true" in any case. A missing value,
                    // "yes" or 1 all give false.
                    val isPremiumValue = item.opt("isPremium")
                    putBoolean("isPremium", when (isPremiumValue) {
                      is Boolean -> isPremiumValue
                      else -> isPremiumValue?.toString()?.equals("true", ignoreCase = true) ?: false
                    })
                  }
                  practiceExercises.add(bundle)
                }

                if (item.has("answers_title")) {
                  val answers = mutableListOf<String>()
                  item.optJSONArray("answers_content")?.let { array ->
                    for (j in 0 until array.length()) {
                      array.opt(j).let { if (it is String) answers.add(it) }
                    }
                  }
                  // If several objects carry answers_title, each one overwrites this, so the last
                  // one wins.
                  practiceAnswers = Bundle().apply {
                    putString("answers_title", item.optString("answers_title"))
                    putStringArrayList("answers_content", ArrayList(answers))
                  }
                }
              }
            }
          }

          // A practice key always adds one page typed ANSWERS, even when nothing inside it
          // matched.
          pages.add(
            ExercisePage(
              type = PageType.ANSWERS,
              title = practiceTitle,
              practiceTitle = practiceTitle,
              practiceContent = practiceContent,
              practiceExercises = practiceExercises,
              practiceAnswers = practiceAnswers
            )
          )
        }

        // Más ejercicios
        key.endsWith("_more_exercises", ignoreCase = true) -> {
          val exercises = arrayListOf<Bundle>()
          for (i in 0 until array.length()) {
            array.optJSONObject(i)?.let { item ->
              val bundle = Bundle()
              // Every key of the object is copied: isPremium and sectionTitle are stored as
              // booleans, and all other values as their string form.
              for (k in item.keys()) {
                if (k == "isPremium") {
                  // Acepta booleanos o el texto "true"
                  val value = item.opt(k)
                  val booleanValue = when (value) {
                    is Boolean -> value
                    else -> value?.toString()?.equals("true", ignoreCase = true) ?: false
                  }
                  bundle.putBoolean(k, booleanValue)
                } else if (k == "sectionTitle") {
                  val value = item.opt(k)
                  val booleanValue = when (value) {
                    is Boolean -> value
                    else -> value?.toString()?.equals("true", ignoreCase = true) ?: false
                  }
                  // The same boolean rule applies here, so a sectionTitle of "Unit 1" is stored as
                  // false.
                  bundle.putBoolean(k, booleanValue)
                } else {
                  bundle.putString(k, item.optString(k))
                }
              }
              exercises.add(bundle)
            }
          }
          // Falls back to "Exercises" when there is no "<key>_title" entry.
          val title = jsonObject.optString("${key}_title", "Exercises")
          pages.add(ExercisePage(PageType.MORE_EXERCISES, title, moreExercises = exercises))
        }

        // Lecciones normales y respuestas
        else -> {
          // Extraer contenido de lección...
          val itemContent = mutableListOf<String>()
          for (i in 0 until array.length()) {
            array.opt(i).let { if (it is String) itemContent.add(it) }
          }
          // A lesson page is added only if the array holds at least one string. Its title falls
          // back to the key itself.
          if (itemContent.isNotEmpty()) {
            val title = jsonObject.optString("${key}_title", key)
            pages.add(ExercisePage(PageType.LESSON, title, itemContent))
          }

          // Extraer respuestas de objetos (si existen)
          for (i in 0 until array.length()) {
            // Each object with answers_title adds its own ANSWERS page after the lesson page, in
            // array order.
            array.optJSONObject(i)?.let { item ->
              if (item.has("answers_title")) {
                val answers = mutableListOf<String>()
                item.optJSONArray("answers_content")?.let { array ->
                  for (j in 0 until array.length()) {
                    array.opt(j).let { if (it is String) answers.add(it) }
                  }
                }
                val bundle = Bundle().apply {
                  putString("answers_title", item.optString("answers_title"))
                  putStringArrayList("answers_content", ArrayList(answers))
                }
                pages.add(ExercisePage(
                  type = PageType.ANSWERS,
                  title = item.optString("answers_title"),
                  answers = bundle
                ))
              }
            }
          }
        }
      }
    }
    return pages
  }

  /**
   * Keeps only array-valued keys, so string entries such as "_title" companions never become
   * pages.
   */
  private fun extractKeys(jsonObject: JSONObject): List<String> {
    return mutableListOf<String>().apply {
      val keys = jsonObject.keys()
      while (keys.hasNext()) {
        val key = keys.next()
        // Incluir solo claves que contienen arrays
        if (jsonObject.opt(key) is JSONArray) {
          add(key)
        }
      }
    }.sorted()
  }

  /**
   * Reads "isPremium" from the private "UserPrefs" preferences and returns false when the entry
   * has never been written.
   */
  private fun isPremium(): Boolean {
    return getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
      .getBoolean("isPremium", false)
  }
}
