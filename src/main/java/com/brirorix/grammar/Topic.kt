/*
 * Defines the fixed set of grammar topics, pairing each with a raw JSON resource, a string
 * resource for its header and a lowercase key prefix. TopicListFragment refers to these constants
 * directly and sends a constant's enum name as a String intent extra. Renaming a constant
 * therefore changes the text that ExercisesActivity receives, and not only the Kotlin identifier.
 */
package com.brirorix.grammar

// Kila topic ina json file yake, kichwa chake (titleRes) na prefix ya key zake.
enum class Topic(val jsonFile: Int, val titleRes: Int, val keyPrefix: String) {
    /**
     * The key prefix is the constant name in lowercase, so ADJECTIVES gives "adjectives". The same
     * order of arguments (raw file, header string, prefix) holds for every entry below.
     */
    ADJECTIVES(R.raw.adjectives, R.string.adjectives_header, "adjectives"),
    ADVERBS(R.raw.adverbs, R.string.adverbs_header, "adverbs"),
    AGREEMENT(R.raw.agreement, R.string.agreement_header, "agreement"),
    ARTICLES(R.raw.articles, R.string.articles_header, "articles"),
    CLAUSES(R.raw.clauses, R.string.clauses_header, "clauses"),
    COMPARATIVES(R.raw.comparatives, R.string.comparatives_header, "comparatives"),
    COMPARISON(R.raw.comparison, R.string.comparison_header, "comparison"),
    CONDITIONAL(R.raw.conditional, R.string.conditional_header, "conditional"),
    CONJUNCTIONS(R.raw.conjunctions, R.string.conjunctions_header, "conjunctions"),
    INTERJECTIONS(R.raw.interjections, R.string.interjections_header, "interjections"),
    MODIFIERS(R.raw.modifiers, R.string.modifiers_header, "modifiers"),
    NOUNS(R.raw.nouns, R.string.nouns_header, "nouns"),
    PREPOSITIONS(R.raw.prepositions, R.string.prepositions_header, "prepositions"),
    PRONOUNS(R.raw.pronouns, R.string.pronouns_header, "pronouns"),
    QUANTIFIERS(R.raw.quantifiers, R.string.quantifiers_header, "quantifiers"),
    QUESTIONS(R.raw.questions, R.string.questions_header, "questions"),
    REPORTED(R.raw.reported, R.string.reported_header, "reported"),
    RELATIVES(R.raw.relatives, R.string.relatives_header, "relatives"),
    REQUEST(R.raw.request, R.string.request_header, "request"),
    SENTENCES(R.raw.sentences, R.string.sentences_header, "sentences"),
    SPEECH(R.raw.speech, R.string.speech_header, "speech"),
    TENSES(R.raw.tenses, R.string.tenses_header, "tenses"),
    VERBS(R.raw.verbs, R.string.verbs_header, "verbs")
}
