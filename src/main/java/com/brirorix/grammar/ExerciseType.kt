/*
 * Lists six exercise formats; reordering them changes their ordinal values.
 */
package com.brirorix.grammar

enum class ExerciseType {
    BLANKS,
    MULTIPLE,
    REARRANGE,
    WORD_HUNT,
    REWRITE,
    REPLACE
}
