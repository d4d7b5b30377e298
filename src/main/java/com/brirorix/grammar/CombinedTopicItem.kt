/*
 * Holds one list row: either a heading, or a lesson and exercise row.
 */
package com.brirorix.grammar

data class CombinedTopicItem(
    val heading: String? = null,
    val lessonTopic: String? = null,
    val exerciseTopic: Topic? = null,
    val title: String = "",
    val isExercisePremium: Boolean = false
)
