/*
 * Turns pipe-delimited exercise lines into a JSON array of objects with question, input, answer
 * and explanation fields, and prints the array.
 */
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun main() {
    val lines = listOf(
        "Fill in the blanks with the corect pronoun | Neither sister finished ____ homework. | her | 'Neither' + singular feminine noun 'sister' → singular feminine pronoun 'her'.",
        "Fill in the blanks with the corect pronoun | The team celebrated ____ victory after the match. | its | Collective noun 'team' acting as a single unit takes the singular neuter pronoun 'its'.",
        "Fill in the blanks with the corect pronoun | Each woman received ____ certificate at the ceremony. | her | 'Each' + singular feminine noun 'woman' → singular feminine 'her'.",
        "Fill in the blanks with the corect pronoun | Most of the players forgot ____ uniforms. | their | 'Most' + plural noun 'players' → plural pronoun 'their'.",
        "Fill in the blanks with the corect pronoun | Someone left ____ phone on the bus. | their | Indefinite 'someone' is singular and gender‑neutral → singular 'their'."
    )

    val jsonArray = JsonArray()
    lines.forEach { line ->
        val parts = line.split("|").map { it.trim() }
        // Lines with fewer than four fields are skipped rather than added as partial objects.
        if (parts.size < 4) return@forEach
        val obj = JsonObject().apply {
            addProperty("question", parts[0])
            addProperty("input", parts[1])
            addProperty("answer", parts[2])
            addProperty("explanation", parts[3])
        }
        jsonArray.add(obj)
    }

    // Prints the whole array as one JSON string once every line has been processed.
    println(jsonArray.toString())
}
