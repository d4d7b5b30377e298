/*
 * Turns a list of exercise pages into RecyclerView items, and only pages of type MORE_EXERCISES
 * are supported; any other type throws when its view type is asked for. On binding, each page's
 * moreExercises bundles are read in order: a bundle flagged sectionTitle starts a new card, and
 * each later bundle becomes a button inside the last card. Every button either opens
 * VerificationActivity, for premium exercises when the user is not premium, or an exercise
 * activity chosen by the bundle's type. The premium flag is fixed when the adapter is built, so a
 * change in the user's status needs a new adapter.
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * View type id returned by getItemViewType and matched again in onCreateViewHolder; the two must
 * agree.
 */
private const val VIEW_MORE_EXERCISES = 2

/**
 * Read-only adapter: pages is only read and never changed here, so the item count stays the list
 * size.
 */
class ExercisesPagerAdapter(
    private val pages: List<ExercisesActivity.ExercisePage>,
    private val isPremiumUser: Boolean ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = pages.size


    /**
     * Maps a page type to a view type, throwing for any type other than MORE_EXERCISES, so one
     * unsupported page fails the whole list as soon as it is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (pages[position].type) {
            ExercisesActivity.PageType.MORE_EXERCISES -> VIEW_MORE_EXERCISES
            else -> throw IllegalArgumentException("Unknown page type: ${pages[position].type}")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_MORE_EXERCISES -> {
                // attachToRoot is false because RecyclerView attaches the item view itself; parent
                // is passed so the layout params are resolved against it.
                val view = inflater.inflate(R.layout.page_exercises_more, parent, false)
                MoreExercisesViewHolder(view)
            }

            else -> {
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }



    /**
     * Only MoreExercisesViewHolder is bound; any other holder is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = pages[position]
        if (holder is MoreExercisesViewHolder) {
            holder.bind(page)
        }
    }

    // ===============================
    // VIEW HOLDER
    // ===============================
    inner class MoreExercisesViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {



        /**
         * Root that bind fills with section cards; it is looked up once per holder and reused
         * across binds.
         */
        private val container =
            itemView.findViewById<LinearLayout>(R.id.more_exercises_container)


        fun bind(page: ExercisesActivity.ExercisePage) {

            // Holders are recycled between positions, so without clearing, cards from the
            // previously bound page would stay above the new ones.
            container.removeAllViews()

            // Card body that receives exercise buttons; it stays null until the first section
            // bundle is seen.
            var currentSectionContainer: LinearLayout? = null

            page.moreExercises.forEach { exercise ->

                val isSection = exercise.getBoolean("sectionTitle", false)

                // Exercise bundles that come before any section title find a null container and
                // are skipped, so the list must begin with a section.
                if (isSection) {

                    // new section starts
                    currentSectionContainer = addSectionCard(container, exercise)

                } else {

                    // exercise belongs to last section
                    currentSectionContainer?.let {

                        addMoreExerciseButton(it, exercise)
                    }
                }
            }
        }

    }

    /**
     * Adds a button for "More Exercises"
     */
    internal fun addMoreExerciseButton(
        container: LinearLayout,
        exercise: Bundle
     ) {
        val context = container.context

        // The three-argument constructor with materialButtonStyle applies the theme's Material
        // button defaults, which the settings below then override.
        val btn = MaterialButton(
            context,
            null,                                   // no attribute set
            com.google.android.material.R.attr.materialButtonStyle
        )

        // فقط لعرض العنوان
        val preferredKey = exercise.keySet().firstOrNull {
            // If more than one key starts with this prefix, the one used is whichever the bundle's
            // key set yields first.
            it.startsWith("exercises_")
        } // startsWith() checks if a string starts with a given prefix
        // A bundle with "exercises_a" mapped to "Past simple" shows "Past simple"; with no such
        // key, or a null value, it shows "Exercise".
        val btnText = preferredKey
            ?.let { exercise.getString(it) }
            ?: "Exercise"



        btn.apply {
            text = btnText
            // show the title of exercise

            iconSize = 26

            // material style reset
            insetTop = 0
            insetBottom = 0

            // text start directly
            setPadding(16, 0, 16, 0)

            elevation = 0f
            textSize = 16f
            // stroke - border
            strokeColor = ColorStateList.valueOf(
                Color.parseColor("#C0A060")
            )
            // Width 0 means the stroke color above is never drawn.
            strokeWidth = 0


            setTextColor(
                ContextCompat.getColor(context, android.R.color.black)
            )

            // A transparent tint leaves only the text and the icon visible.
            backgroundTintList =
                ColorStateList.valueOf(Color.TRANSPARENT)

            // show text in one line
            maxLines = 1

            //text alignment
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setAllCaps(false)

            includeFontPadding = false

            iconGravity = MaterialButton.ICON_GRAVITY_END

            // icon stick to text
            iconPadding = 0
            // A null tint keeps the drawable's own colors instead of the theme's tint.
            setIconTint(null)
            icon = ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_forward
            )


            // A missing isPremium key counts as free.
            val isPremiumExercise = exercise.getBoolean("isPremium", false)

            // Only the icon differs from the unlocked button; the remaining settings repeat the
            // values already applied above.
            if (!isPremiumUser && isPremiumExercise) {

                // locked exercise: show lock icon
                setIcon(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_lock
                    )
                )
                iconTint = null
                iconGravity = MaterialButton.ICON_GRAVITY_END
                iconSize = 26
                iconPadding = 0

                // text start directly
                textSize = 16f
                setTextColor(
                    ContextCompat.getColor(context, android.R.color.black)
                )
                maxLines = 1
                setAllCaps(false)
                includeFontPadding = false

                // text alignment
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                setPadding(16, 0, 16, 0)
            }

            // if user clicks on locked premium exercise - open verification screen
            setOnClickListener {
                // The listener captures the same isPremiumUser and isPremiumExercise values, so
                // the lock shown and the click action always agree.
                if (!isPremiumUser && isPremiumExercise) {
                    context.startActivity(Intent(context, VerificationActivity::class.java))
                } else {
                    openExercise(context, exercise)
                }// go to open exercise page
            }

            // Height is 42dp, so the 16sp text fits at any density; bottom margin 28 is pixels.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // width
                (42 * context.resources.displayMetrics.density).toInt() // height
            )
            // Adds 28 pixels of space below each button.
            params.bottomMargin = 28
            layoutParams = params

            // fix material button again!!!!
            minHeight = 0
            // Both minimum heights are zeroed so Material's default minimum does not raise the
            // button above the 42dp height.
            minimumHeight = 0
            // Insets are reset again after the layout params are set, keeping the Material
            // defaults from adding vertical space.
            insetTop = 0
            insetBottom = 0



            iconGravity = MaterialButton.ICON_GRAVITY_END
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        // Buttons are appended in the order of moreExercises.
        container.addView(btn)
    }
    /**
     * Builds a card with an illustration and a title row, adds it to container, and returns the
     * inner vertical layout that bind fills with the section's exercise buttons.
     */
    private fun addSectionCard(container: LinearLayout, section: Bundle): LinearLayout {
        val context = container.context

        // Create MaterialCardView
        val card = MaterialCardView(context)
        val cardParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixels, so the gap between cards changes with screen density.
        cardParams.topMargin = 10
        cardParams.bottomMargin = 10
        card.layoutParams = cardParams

        // Card properties
        card.setStrokeColor(Color.parseColor("#D6D6D6"))
        card.setCardBackgroundColor(Color.parseColor("#FAFAFA"))



        // card not clickable
        card.isClickable = false
        // The card takes no touches, so clicks reach only the buttons inside it.
        card.isFocusable = false

        // Content layout inside card
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL

        // Header layout
        val header = LinearLayout(context)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL
        val headerParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // MatchParent - 100% width
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        header.layoutParams = headerParams

        // Illustration
        val illustration = TextView(context)
        // Falls back to the pointing-hand emoji when the section has no illustration value.
        illustration.text = section.getString("illustration", "👉")
        illustration.textSize = 30f
        illustration.gravity = Gravity.CENTER_HORIZONTAL

        // A 56 by 56 box in pixels, not dp.
        val illParams = LinearLayout.LayoutParams(56, 56)
        illustration.layoutParams = illParams

        // Section title
        val title = TextView(context)

        // Same prefix lookup as the buttons: the first key from the key set that starts with
        // sectionTitle_ supplies the text, and "Section" is used when there is none.
        val preferredKey = section.keySet().firstOrNull {
            it.startsWith("sectionTitle_")
        }
        title.text = preferredKey
            ?.let { section.getString(it) }
            ?: "Section"
        title.textSize = 19f
        title.gravity = Gravity.CENTER

        // Width 0 with weight 1 lets the title fill whatever width the illustration leaves in the
        // row.
        val titleParams = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
        )
        titleParams.marginStart = 14
        title.layoutParams = titleParams

        header.addView(illustration)
        header.addView(title)

        // More exercises container
        val moreExercisesContainer = LinearLayout(context)
        moreExercisesContainer.orientation = LinearLayout.VERTICAL
        val moreParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        moreParams.topMargin = 8
        moreExercisesContainer.layoutParams = moreParams

        content.addView(header)
        content.addView(moreExercisesContainer)
        card.addView(content)

        container.addView(card)
        // Returning the inner layout instead of the card lets bind add buttons beneath the header.
        return moreExercisesContainer
    }





    /**
     * Picks the activity from the bundle's type; a missing type counts as MULTIPLE, and an unknown
     * one also opens MultipleActivity.
     */
    private fun openExercise(context: Context, exercise: Bundle) {
        val exerciseType = exercise.getString("type", "MULTIPLE")
        val cls = when(exerciseType) {
            "WORD_HUNT" -> WordHuntActivity::class.java
            "MULTIPLE" -> MultipleActivity::class.java
            "REPLACE" -> ReplaceActivity::class.java
            "REWRITE" -> RewriteActivity::class.java
            "BLANKS" -> BlanksActivity::class.java
            "REARRANGE" -> RearrangeActivity::class.java
            else -> MultipleActivity::class.java
        }

        // The extras copy the raw bundle values, so a missing topic, type or level reaches the
        // activity as null, not as the default used above.
        val intent = Intent(context, cls).apply {
            putExtra("topic", exercise.getString("topic"))
            putExtra("type", exercise.getString("type"))
            putExtra("level", exercise.getString("level"))
        }
        context.startActivity(intent)
    }
}
