/*
 * Holds one ExerciseCategory per grammar topic in a single read-only value; as a data class it
 * compares, hashes, copies and destructures over all its properties.
 */
package com.brirorix.grammar

/**
 * All twenty-three parameters are required and non-null, with no defaults, so building one needs
 * every category supplied.
 */
data class ExerciseData(
    val ADJECTIVES: ExerciseCategory,
    val AGREEMENT: ExerciseCategory,
    val ADVERBS: ExerciseCategory,
    val ARTICLES: ExerciseCategory,
    val CLAUSES: ExerciseCategory,
    val COMPARATIVES: ExerciseCategory,
    val COMPARISON: ExerciseCategory,
    val CONDITIONAL: ExerciseCategory,
    val CONJUNCTIONS: ExerciseCategory,
    val INTERJECTIONS: ExerciseCategory,
    val MODIFIERS: ExerciseCategory,
    val NOUNS: ExerciseCategory,
    val PREPOSITIONS: ExerciseCategory,
    val PRONOUNS: ExerciseCategory,
    val QUANTIFIERS: ExerciseCategory,
    val QUESTIONS: ExerciseCategory,
    val REPORTED: ExerciseCategory,
    val RELATIVES: ExerciseCategory,
    val REQUEST: ExerciseCategory,
    val SENTENCES: ExerciseCategory,
    val SPEECH: ExerciseCategory,
    val TENSES: ExerciseCategory,
    val VERBS: ExerciseCategory
)
