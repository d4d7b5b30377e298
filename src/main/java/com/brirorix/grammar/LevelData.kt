/*
 * Three string lists by difficulty, each defaulting to empty.
 */
package com.brirorix.grammar

data class LevelData(
    val BEGINNER: List<String> = emptyList(),
    val INTERMEDIATE: List<String> = emptyList(),
    val ADVANCED: List<String> = emptyList()
)
