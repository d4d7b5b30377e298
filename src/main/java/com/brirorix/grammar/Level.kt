/*
 * Ten ordered levels, with ordinals running from 0 for LEVEL_1 to 9 for LEVEL_10.
 */
package com.brirorix.grammar

enum class Level {
    LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10
}
