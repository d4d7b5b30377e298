/*
 * Turns a fixed set of sentence exercises into a word-split form and prints the result as JSON. An
 * embedded JSON array of objects is parsed with Gson, and then each object is changed in place.
 * Its whole-sentence "input" string is kept under a new "answer" key, and "input" is replaced by
 * an array of the sentence's space-separated tokens. The "question" and "explanation" fields pass
 * through untouched. The loop edits the same objects that the parsed array holds, so printing that
 * array after the loop shows every change, and no separate output structure is built.
 */
import com.google.gson.JsonArray
import com.google.gson.JsonParser

/**
 * Runs the whole conversion once and reads no arguments, files or network input. The data comes
 * only from the string literal below, and the only output is one compact line on standard output,
 * with no indentation. Any failure ends the program with an uncaught exception before anything is
 * printed, because printing happens only after the loop has finished. Failures include text that
 * is not a JSON array, an element that is not an object, or an object without an "input" value.
 */
fun main() {
    // A raw triple-quoted string, so backslash escapes are not processed and the JSON quotes need
    // no escaping. A dollar sign followed by a name or brace would still start a template, and the
    // text contains none. It holds sixty objects, each with "question", "input" and "explanation"
    // strings, and the same twenty objects appear three times in the same order. Every object is
    // converted on its own, so the printed output repeats in exactly the same way. The blank lines
    // around the brackets are plain whitespace, which the parser skips.
    val json = """

[
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The man whom I met yesterday, whose dog won the contest, and who teaches at school is very friendly.",
          "explanation": "Multiple relative clauses: 'whom I met yesterday' (object), 'whose dog won the contest' (possessive), 'who teaches at school' (subject)."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The company that produces chocolate, which is famous, and that was founded in 1920, is expanding rapidly.",
          "explanation": "Multiple relative clauses: 'that produces chocolate', 'which is famous', 'that was founded in 1920'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The student who passed the exam, who won a scholarship, and whose essay was excellent is very talented.",
          "explanation": "Multiple relative clauses: 'who passed the exam', 'who won a scholarship', 'whose essay was excellent'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The city where we visited the festival takes place, and which is famous for its food, was amazing.",
          "explanation": "Multiple relative clauses: 'where the festival takes place', 'which is famous for its food'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The author whose novel received a prize and who teaches at the university is inspiring.",
          "explanation": "Multiple relative clauses: 'whose novel received a prize', 'who teaches at the university'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The teacher whose students won the competition and who teaches mathematics is respected.",
          "explanation": "Multiple relative clauses: 'whose students won the competition', 'who teaches mathematics'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The house that we bought, which has a garden that is beautiful, and which overlooks the lake, is perfect.",
          "explanation": "Multiple relative clauses: 'that we bought', 'which has a garden', 'which overlooks the lake'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The festival which we attended, which was colorful, and which lasted three days, was exciting.",
          "explanation": "Multiple relative clauses: 'which we attended', 'which was colorful', 'which lasted three days'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The scientist who discovered the element, who received an award, and whose research is groundbreaking is famous.",
          "explanation": "Multiple relative clauses: 'who discovered the element', 'who received an award', 'whose research is groundbreaking'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The girl whom I met at the party, who won the dance competition, and whose painting was displayed, is talented.",
          "explanation": "Multiple relative clauses: 'whom I met at the party', 'who won the dance competition', 'whose painting was displayed'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The movie that we watched, which received praise, which was directed by a famous director, and which won awards, was brilliant.",
          "explanation": "Multiple relative clauses: 'that we watched', 'which received praise', 'which was directed by a famous director', 'which won awards'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The company that hired employees who are skilled and whose projects won prizes is successful.",
          "explanation": "Multiple relative clauses: 'who are skilled', 'whose projects won prizes'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The teacher whose advice helped students and who wrote a book is respected.",
          "explanation": "Multiple relative clauses: 'whose advice helped students', 'who wrote a book'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The city which is known for its food, which attracts tourists, and where historic buildings are preserved, is beautiful.",
          "explanation": "Multiple relative clauses: 'which is known for its food', 'which attracts tourists', 'where historic buildings are preserved'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The student who studied hard, who passed the exam, and whose project was praised, is determined.",
          "explanation": "Multiple relative clauses: 'who studied hard', 'who passed the exam', 'whose project was praised'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The festival that we enjoyed, which lasted three days, and which had music, was amazing.",
          "explanation": "Multiple relative clauses: 'that we enjoyed', 'which lasted three days', 'which had music'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The author whose book inspired many and who teaches literature is respected.",
          "explanation": "Multiple relative clauses: 'whose book inspired many', 'who teaches literature'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The house which was painted, which looks modern, and whose garden is beautiful, is perfect.",
          "explanation": "Multiple relative clauses: 'which was painted', 'which looks modern', 'whose garden is beautiful'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The scientist who conducted the experiment, who won a prize, and whose discovery is important, is celebrated.",
          "explanation": "Multiple relative clauses: 'who conducted the experiment', 'who won a prize', 'whose discovery is important'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The girl whose painting won a prize and who sang beautifully, whom I met at the party, is talented.",
          "explanation": "Multiple relative clauses: 'whose painting won a prize', 'who sang beautifully', 'whom I met at the party'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The man whom I met yesterday, whose dog won the contest, and who teaches at school is very friendly.",
          "explanation": "Multiple relative clauses: 'whom I met yesterday' (object), 'whose dog won the contest' (possessive), 'who teaches at school' (subject)."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The company that produces chocolate, which is famous, and that was founded in 1920, is expanding rapidly.",
          "explanation": "Multiple relative clauses: 'that produces chocolate', 'which is famous', 'that was founded in 1920'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The student who passed the exam, who won a scholarship, and whose essay was excellent is very talented.",
          "explanation": "Multiple relative clauses: 'who passed the exam', 'who won a scholarship', 'whose essay was excellent'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The city where we visited the festival takes place, and which is famous for its food, was amazing.",
          "explanation": "Multiple relative clauses: 'where the festival takes place', 'which is famous for its food'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The author whose novel received a prize and who teaches at the university is inspiring.",
          "explanation": "Multiple relative clauses: 'whose novel received a prize', 'who teaches at the university'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The teacher whose students won the competition and who teaches mathematics is respected.",
          "explanation": "Multiple relative clauses: 'whose students won the competition', 'who teaches mathematics'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The house that we bought, which has a garden that is beautiful, and which overlooks the lake, is perfect.",
          "explanation": "Multiple relative clauses: 'that we bought', 'which has a garden', 'which overlooks the lake'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The festival which we attended, which was colorful, and which lasted three days, was exciting.",
          "explanation": "Multiple relative clauses: 'which we attended', 'which was colorful', 'which lasted three days'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The scientist who discovered the element, who received an award, and whose research is groundbreaking is famous.",
          "explanation": "Multiple relative clauses: 'who discovered the element', 'who received an award', 'whose research is groundbreaking'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The girl whom I met at the party, who won the dance competition, and whose painting was displayed, is talented.",
          "explanation": "Multiple relative clauses: 'whom I met at the party', 'who won the dance competition', 'whose painting was displayed'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The movie that we watched, which received praise, which was directed by a famous director, and which won awards, was brilliant.",
          "explanation": "Multiple relative clauses: 'that we watched', 'which received praise', 'which was directed by a famous director', 'which won awards'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The company that hired employees who are skilled and whose projects won prizes is successful.",
          "explanation": "Multiple relative clauses: 'who are skilled', 'whose projects won prizes'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The teacher whose advice helped students and who wrote a book is respected.",
          "explanation": "Multiple relative clauses: 'whose advice helped students', 'who wrote a book'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The city which is known for its food, which attracts tourists, and where historic buildings are preserved, is beautiful.",
          "explanation": "Multiple relative clauses: 'which is known for its food', 'which attracts tourists', 'where historic buildings are preserved'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The student who studied hard, who passed the exam, and whose project was praised, is determined.",
          "explanation": "Multiple relative clauses: 'who studied hard', 'who passed the exam', 'whose project was praised'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The festival that we enjoyed, which lasted three days, and which had music, was amazing.",
          "explanation": "Multiple relative clauses: 'that we enjoyed', 'which lasted three days', 'which had music'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The author whose book inspired many and who teaches literature is respected.",
          "explanation": "Multiple relative clauses: 'whose book inspired many', 'who teaches literature'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The house which was painted, which looks modern, and whose garden is beautiful, is perfect.",
          "explanation": "Multiple relative clauses: 'which was painted', 'which looks modern', 'whose garden is beautiful'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The scientist who conducted the experiment, who won a prize, and whose discovery is important, is celebrated.",
          "explanation": "Multiple relative clauses: 'who conducted the experiment', 'who won a prize', 'whose discovery is important'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The girl whose painting won a prize and who sang beautifully, whom I met at the party, is talented.",
          "explanation": "Multiple relative clauses: 'whose painting won a prize', 'who sang beautifully', 'whom I met at the party'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The man whom I met yesterday, whose dog won the contest, and who teaches at school is very friendly.",
          "explanation": "Multiple relative clauses: 'whom I met yesterday' (object), 'whose dog won the contest' (possessive), 'who teaches at school' (subject)."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The company that produces chocolate, which is famous, and that was founded in 1920, is expanding rapidly.",
          "explanation": "Multiple relative clauses: 'that produces chocolate', 'which is famous', 'that was founded in 1920'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The student who passed the exam, who won a scholarship, and whose essay was excellent is very talented.",
          "explanation": "Multiple relative clauses: 'who passed the exam', 'who won a scholarship', 'whose essay was excellent'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The city where we visited the festival takes place, and which is famous for its food, was amazing.",
          "explanation": "Multiple relative clauses: 'where the festival takes place', 'which is famous for its food'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The author whose novel received a prize and who teaches at the university is inspiring.",
          "explanation": "Multiple relative clauses: 'whose novel received a prize', 'who teaches at the university'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The teacher whose students won the competition and who teaches mathematics is respected.",
          "explanation": "Multiple relative clauses: 'whose students won the competition', 'who teaches mathematics'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The house that we bought, which has a garden that is beautiful, and which overlooks the lake, is perfect.",
          "explanation": "Multiple relative clauses: 'that we bought', 'which has a garden', 'which overlooks the lake'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The festival which we attended, which was colorful, and which lasted three days, was exciting.",
          "explanation": "Multiple relative clauses: 'which we attended', 'which was colorful', 'which lasted three days'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The scientist who discovered the element, who received an award, and whose research is groundbreaking is famous.",
          "explanation": "Multiple relative clauses: 'who discovered the element', 'who received an award', 'whose research is groundbreaking'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The girl whom I met at the party, who won the dance competition, and whose painting was displayed, is talented.",
          "explanation": "Multiple relative clauses: 'whom I met at the party', 'who won the dance competition', 'whose painting was displayed'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The movie that we watched, which received praise, which was directed by a famous director, and which won awards, was brilliant.",
          "explanation": "Multiple relative clauses: 'that we watched', 'which received praise', 'which was directed by a famous director', 'which won awards'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The company that hired employees who are skilled and whose projects won prizes is successful.",
          "explanation": "Multiple relative clauses: 'who are skilled', 'whose projects won prizes'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The teacher whose advice helped students and who wrote a book is respected.",
          "explanation": "Multiple relative clauses: 'whose advice helped students', 'who wrote a book'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The city which is known for its food, which attracts tourists, and where historic buildings are preserved, is beautiful.",
          "explanation": "Multiple relative clauses: 'which is known for its food', 'which attracts tourists', 'where historic buildings are preserved'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The student who studied hard, who passed the exam, and whose project was praised, is determined.",
          "explanation": "Multiple relative clauses: 'who studied hard', 'who passed the exam', 'whose project was praised'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The festival that we enjoyed, which lasted three days, and which had music, was amazing.",
          "explanation": "Multiple relative clauses: 'that we enjoyed', 'which lasted three days', 'which had music'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The author whose book inspired many and who teaches literature is respected.",
          "explanation": "Multiple relative clauses: 'whose book inspired many', 'who teaches literature'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The house which was painted, which looks modern, and whose garden is beautiful, is perfect.",
          "explanation": "Multiple relative clauses: 'which was painted', 'which looks modern', 'whose garden is beautiful'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The scientist who conducted the experiment, who won a prize, and whose discovery is important, is celebrated.",
          "explanation": "Multiple relative clauses: 'who conducted the experiment', 'who won a prize', 'whose discovery is important'."
        },
        {
          "question": "Choose the most suitable clause to complete the sentence",
          "input": "The girl whose painting won a prize and who sang beautifully, whom I met at the party, is talented.",
          "explanation": "Multiple relative clauses: 'whose painting won a prize', 'who sang beautifully', 'whom I met at the party'."
        }
      ]

"""
    // Parses the whole text into a tree in one step. Malformed JSON makes parseString throw a
    // JsonSyntaxException. asJsonArray then requires the top-level value to be an array and throws
    // IllegalStateException otherwise, for example if the data were wrapped in an object. The
    // returned array is the single structure that the rest of main reads and mutates, and it is
    // also what gets printed at the end.
    val jsonArray = JsonParser.parseString(json).asJsonArray

    // Walks the elements in array order and changes only the contents of each element, never the
    // array itself. No element is added, removed or reordered, so after the loop the array holds
    // the same sixty objects in the same order, each with one extra key.
    for (jsonElement in jsonArray) {
        // asJsonObject casts the element and throws IllegalStateException if it is not a JSON
        // object, such as a bare string or number in the array. The result is the very object held
        // inside jsonArray, not a copy. That is why the edits made below appear when the array is
        // printed after the loop.
        val jsonObject = jsonElement.asJsonObject
        val originalInput = jsonObject.get("input").asString

        // move the original input to the answer key
        jsonObject.addProperty("answer", originalInput)

        // Use the split function to split the input string into an array of words
        val inputArray = JsonArray()
        // Splits on each single space character, not on runs of whitespace or on punctuation, so
        // punctuation stays attached to its word. For example, "The author whose book inspired
        // many and who teaches literature is respected." yields 12 tokens, the last being
        // "respected." with its period, and "yesterday," keeps its comma. Two spaces in a row
        // would produce an empty-string token, and an empty input gives a one-element array
        // holding "". The tokens keep their original order, so joining them with single spaces
        // rebuilds the answer exactly.
        originalInput.split(" ").forEach { inputArray.add(it) }
        // Adding under an existing key replaces the old value, so "input" now holds the token
        // array and the sentence survives only under "answer". Each object goes from three keys to
        // four, not five. This replacement is why originalInput has to be read before this line.
        // If an object already had an "answer" key, the earlier addProperty call would have
        // overwritten it in the same way rather than adding a second one.
        jsonObject.add("input", inputArray)
    }

    // Print the modified JSON array
    println(jsonArray.toString())
}
