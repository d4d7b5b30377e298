/*
 * Shows a flat list that mixes section headings with topic rows in a RecyclerView. getItemViewType
 * marks an item as a heading whenever its heading is set. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Topic rows show lesson and exercise buttons and pass
 * clicks back through the constructor callbacks. The premium flag is a constructor value, so a
 * change in the user's status only shows up in a new adapter.
 */
package com.brirorix.grammar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

class CombinedTopicAdapter(
    private val items: List<CombinedTopicItem>,
    private val isPremiumUser: Boolean,
    private val onLessonClick: (String) -> Unit,
    private val onExerciseClick: (Topic) -> Unit,
    private val onPremiumRequired: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADING = 0
        private const val VIEW_TYPE_TOPIC = 1
    }

    /**
     * A non-null heading decides the type even when the item also carries topic fields, and those
     * fields are then never shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].heading != null) VIEW_TYPE_HEADING
        else VIEW_TYPE_TOPIC
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADING -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_heading, parent, false)
                HeadingViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_combined_topics, parent, false)
                TopicViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeadingViewHolder)
            // The assertion holds because heading holders are only created for positions whose
            // heading is non-null.
            holder.bind(item.heading!!)
        else if (holder is TopicViewHolder)
            holder.bind(item, isPremiumUser)
    }

    override fun getItemCount() = items.size

    class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headingText: TextView = itemView.findViewById(R.id.headingText)
        fun bind(text: String) {
            headingText.text = text
        }
    }

    /**
     * Declared inner so its click handlers can reach the adapter's callbacks.
     */
    inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val lessonButton: MaterialButton = itemView.findViewById(R.id.btnLesson)
        private val exerciseButton: MaterialButton = itemView.findViewById(R.id.btnExercise)

        fun bind(item: CombinedTopicItem, isPremiumUser: Boolean) {
            lessonButton.text = item.title
            // A button is hidden when its topic is null, and its click handler still checks for
            // null before calling back.
            lessonButton.visibility = if (item.lessonTopic != null) View.VISIBLE else View.GONE
            lessonButton.setOnClickListener {
                item.lessonTopic?.let { onLessonClick(it) }
            }

            exerciseButton.visibility = if (item.exerciseTopic != null) View.VISIBLE else View.GONE
            exerciseButton.setOnClickListener {
                // For example, isExercisePremium true with isPremiumUser false calls
                // onPremiumRequired and never reaches onExerciseClick.
                if (item.isExercisePremium && !isPremiumUser) {
                    onPremiumRequired()
                } else {
                    item.exerciseTopic?.let { onExerciseClick(it) }
                }
            }

            // Lock vs Arrow
            exerciseButton.iconGravity = MaterialButton.ICON_GRAVITY_END
            // Uses the same condition as the click handler, so a lock icon appears exactly on the
            // exercises that call onPremiumRequired.
            exerciseButton.icon = if (item.isExercisePremium && !isPremiumUser)
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_lock)
            else
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_forward)
        }
    }
}
