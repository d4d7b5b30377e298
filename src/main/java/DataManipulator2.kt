/*
 * Converts a fixed list of clause-function quiz entries, each a single pipe-delimited string, into
 * a JSON array of structured objects and prints it. The entries are embedded as a JSON array
 * literal, parsed with Gson, and read in order. Each string is split on pipes into question,
 * input, answer and options fields, and the options are further split on commas. Every resulting
 * object is appended to a fresh array, which is serialized once at the end to standard output.
 * Nothing is read from outside the program, so the output depends only on the literal.
 */
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Runs top to bottom with no arguments or return value. The main risk is malformed data in the
 * literal, which shows up as a runtime exception rather than being skipped.
 */
fun main() {
    // The raw string is valid JSON only because Kotlin raw strings do not process backslash
    // escapes. A sequence like \" reaches the parser unchanged, and Gson then decodes it into a
    // literal quote character inside the question text. The entry lines start at column zero, so
    // trimIndent finds no common indentation to remove. It drops only the blank first and last
    // lines, and the JSON parser ignores the remaining whitespace anyway.
    val jsonString = """
    [
"The clause \"who laughed\" functions as- | The girl who laughed is my sister | adjective | subject, adverb, adjective, object",
"The clause \"what you need\" functions as- | What you need is rest | subject | subject, adverb, adjective, object",
"The clause \"because he was late\" functions as- | He missed the bus because he was late | adverb | subject, adverb, adjective, object",
"The clause \"that she won\" functions as- | I heard that she won | object | subject, adverb, adjective, object",
"The clause \"whom I met\" functions as- | The doctor whom I met was kind | adjective | subject, adverb, adjective, object",
"The clause \"wherever you go\" functions as- | Wherever you go, I will follow | adverb | subject, adverb, adjective, object",
"The clause \"whether it rains\" functions as- | Whether it rains matters little | subject | subject, adverb, adjective, object",
"The clause \"which is red\" functions as- | The car which is red belongs to John | adjective | subject, adverb, adjective, object",
"The clause \"if you try hard\" functions as- | You will succeed if you try hard | adverb | subject, adverb, adjective, object",
"The clause \"how he did it\" functions as- | Please explain how he did it | object | subject, adverb, adjective, object",
"The clause \"that she is honest\" functions as- | That she is honest is obvious | subject | subject, adverb, adjective, object",
"The clause \"when the bell rings\" functions as- | The students leave when the bell rings | adverb | subject, adverb, adjective, object",
"The clause \"who stole the cookie\" functions as- | I know who stole the cookie | object | subject, adverb, adjective, object",
"The clause \"which I bought\" functions as- | The book which I bought is expensive | adjective | subject, adverb, adjective, object",
"The clause \"unless you apologize\" functions as- | He won't forgive you unless you apologize | adverb | subject, adverb, adjective, object",
"The clause \"what she said\" functions as- | What she said upset him | subject | subject, adverb, adjective, object",
"The clause \"that he is lying\" functions as- | We believe that he is lying | object | subject, adverb, adjective, object",
"The clause \"whose phone rang\" functions as- | The student whose phone rang was embarrassed | adjective | subject, adverb, adjective, object",
"The clause \"although it was raining\" functions as- | Although it was raining, they went out | adverb | subject, adverb, adjective, object",
"The clause \"why he left\" functions as- | Why he left remains a mystery | subject | subject, adverb, adjective, object",
"The clause \"that you are wrong\" functions as- | I think that you are wrong | object | subject, adverb, adjective, object",
"The clause \"where I live\" functions as- | The city where I live is large | adjective | subject, adverb, adjective, object",
"The clause \"so that he could see\" functions as- | He stood up so that he could see | adverb | subject, adverb, adjective, object",
"The clause \"whoever arrives first\" functions as- | Whoever arrives first gets a prize | subject | subject, adverb, adjective, object",
"The clause \"which we saw\" functions as- | The movie which we saw was boring | adjective | subject, adverb, adjective, object",
"The clause \"as soon as he arrives\" functions as- | We will eat as soon as he arrives | adverb | subject, adverb, adjective, object",
"The clause \"that he failed\" functions as- | That he failed surprised nobody | subject | subject, adverb, adjective, object",
"The clause \"whom she loves\" functions as- | The man whom she loves is abroad | adjective | subject, adverb, adjective, object",
"The clause \"whether we go\" functions as- | It depends on whether we go | object | subject, adverb, adjective, object",
"The clause \"where she hid the treasure\" functions as- | Nobody knows where she hid the treasure | object | subject, adverb, adjective, object",
"The clause \"which is broken\" functions as- | The window which is broken needs repair | adjective | subject, adverb, adjective, object",
"The clause \"even if it rains\" functions as- | We will play even if it rains | adverb | subject, adverb, adjective, object",
"The clause \"what they want\" functions as- | What they want is more time | subject | subject, adverb, adjective, object",
"The clause \"that the Earth is round\" functions as- | Copernicus proved that the Earth is round | object | subject, adverb, adjective, object",
"The clause \"whose car was stolen\" functions as- | The neighbor whose car was stolen called the police | adjective | subject, adverb, adjective, object",
"The clause \"because she studied hard\" functions as- | She passed the exam because she studied hard | adverb | subject, adverb, adjective, object",
"The clause \"how many people came\" functions as- | How many people came is unknown | subject | subject, adverb, adjective, object",
"The clause \"that she is talented\" functions as- | Everyone acknowledges that she is talented | object | subject, adverb, adjective, object",
"The clause \"whom we visited\" functions as- | The friend whom we visited has moved | adjective | subject, adverb, adjective, object",
"The clause \"when you are ready\" functions as- | Let me know when you are ready | adverb | subject, adverb, adjective, object",
"The clause \"what he bought\" functions as- | What he bought was a gift | subject | subject, adverb, adjective, object",
"The clause \"that he will come\" functions as- | I doubt that he will come | object | subject, adverb, adjective, object",
"The clause \"which won the award\" functions as- | The film which won the award is excellent | adjective | subject, adverb, adjective, object",
"The clause \"wherever they go\" functions as- | Wherever they go, they cause trouble | adverb | subject, adverb, adjective, object",
"The clause \"who broke the vase\" functions as- | Who broke the vase is a mystery | subject | subject, adverb, adjective, object",
"The clause \"that he loves her\" functions as- | She knows that he loves her | object | subject, adverb, adjective, object",
"The clause \"whose house we rented\" functions as- | The family whose house we rented was friendly | adjective | subject, adverb, adjective, object",
"The clause \"if you need help\" functions as- | Call me if you need help | adverb | subject, adverb, adjective, object",
"The clause \"what you did\" functions as- | What you did was wrong | subject | subject, adverb, adjective, object",
"The clause \"that they are coming\" functions as- | I believe that they are coming | object | subject, adverb, adjective, object",
"The clause \"whom I saw\" functions as- | The woman whom I saw was my teacher | adjective | subject, adverb, adjective, object",
"The clause \"as if he were tired\" functions as- | He spoke as if he were tired | adverb | subject, adverb, adjective, object",
"The clause \"whether she will come\" functions as- | Whether she will come is uncertain | subject | subject, adverb, adjective, object",
"The clause \"that the sky is blue\" functions as- | We all know that the sky is blue | object | subject, adverb, adjective, object",
"The clause \"which we ate\" functions as- | The pizza which we ate was delicious | adjective | subject, adverb, adjective, object",
"The clause \"while I was sleeping\" functions as- | The thief entered while I was sleeping | adverb | subject, adverb, adjective, object",
"The clause \"what you see\" functions as- | What you see is what you get | subject | subject, adverb, adjective, object",
"The clause \"that she called\" functions as- | He forgot that she called | object | subject, adverb, adjective, object",
"The clause \"whose painting won\" functions as- | The artist whose painting won is famous | adjective | subject, adverb, adjective, object",
"The clause \"in case it rains\" functions as- | Take an umbrella in case it rains | adverb | subject, adverb, adjective, object",
"The clause \"how she solved it\" functions as- | How she solved it impressed everyone | subject | subject, adverb, adjective, object",
"The clause \"where they live\" functions as- | I don't know where they live | object | subject, adverb, adjective, object",
"The clause \"that is parked outside\" functions as- | The car that is parked outside is mine | adjective | subject, adverb, adjective, object",
"The clause \"provided that you pay\" functions as- | You can borrow it provided that you pay | adverb | subject, adverb, adjective, object",
"The clause \"who will win\" functions as- | Who will win is anyone's guess | subject | subject, adverb, adjective, object",
"The clause \"that he is innocent\" functions as- | The lawyer proved that he is innocent | object | subject, adverb, adjective, object",
"The clause \"which we visited\" functions as- | The museum which we visited was closed | adjective | subject, adverb, adjective, object",
"The clause \"once you finish\" functions as- | Once you finish, you can leave | adverb | subject, adverb, adjective, object",
"The clause \"what he needs\" functions as- | What he needs is a break | subject | subject, adverb, adjective, object",
"The clause \"whom they hired\" functions as- | The manager whom they hired is efficient | adjective | subject, adverb, adjective, object",
"The clause \"where the party is\" functions as- | Please tell me where the party is | object | subject, adverb, adjective, object",
"The clause \"since you asked\" functions as- | Since you asked, I will answer | adverb | subject, adverb, adjective, object",
"The clause \"that she sings well\" functions as- | That she sings well is a fact | subject | subject, adverb, adjective, object",
"The clause \"which we chose\" functions as- | The restaurant which we chose was crowded | adjective | subject, adverb, adjective, object",
"The clause \"so that he could hear\" functions as- | He spoke loudly so that he could hear | adverb | subject, adverb, adjective, object",
"The clause \"whether it is true\" functions as- | I wonder whether it is true | object | subject, adverb, adjective, object",
"The clause \"who called you\" functions as- | The person who called you is waiting | adjective | subject, adverb, adjective, object",
"The clause \"whenever I see her\" functions as- | Whenever I see her, I smile | adverb | subject, adverb, adjective, object",
"The clause \"what she remembers\" functions as- | What she remembers is vague | subject | subject, adverb, adjective, object",
"The clause \"that they lost\" functions as- | We heard that they lost | object | subject, adverb, adjective, object",
"The clause \"whose book I borrowed\" functions as- | The student whose book I borrowed thanked me | adjective | subject, adverb, adjective, object",
"The clause \"as long as you try\" functions as- | You will improve as long as you try | adverb | subject, adverb, adjective, object",
"The clause \"how much it costs\" functions as- | How much it costs doesn't matter | subject | subject, adverb, adjective, object",
"The clause \"that he arrived late\" functions as- | He explained that he arrived late | object | subject, adverb, adjective, object",
"The clause \"whom you met\" functions as- | The guide whom you met speaks French | adjective | subject, adverb, adjective, object",
"The clause \"even though it hurts\" functions as- | Even though it hurts, continue | adverb | subject, adverb, adjective, object",
"The clause \"what they found\" functions as- | What they found was a treasure | subject | subject, adverb, adjective, object",
"The clause \"which is on the table\" functions as- | The book which is on the table is mine | adjective | subject, adverb, adjective, object",
"The clause \"when the sun sets\" functions as- | We will arrive when the sun sets | adverb | subject, adverb, adjective, object",
"The clause \"why she cried\" functions as- | I don't understand why she cried | object | subject, adverb, adjective, object",
"The clause \"who lives next door\" functions as- | The man who lives next door is a doctor | adjective | subject, adverb, adjective, object",
"The clause \"if you don't mind\" functions as- | I will stay if you don't mind | adverb | subject, adverb, adjective, object",
"The clause \"how they escaped\" functions as- | How they escaped remains a secret | subject | subject, adverb, adjective, object",
"The clause \"that you are right\" functions as- | I concede that you are right | object | subject, adverb, adjective, object",
"The clause \"which we ordered\" functions as- | The food which we ordered arrived cold | adjective | subject, adverb, adjective, object",
"The clause \"until you come back\" functions as- | Wait here until you come back | adverb | subject, adverb, adjective, object",
"The clause \"what he wrote\" functions as- | What he wrote was inspiring | subject | subject, adverb, adjective, object",
"The clause \"whom we admire\" functions as- | The hero whom we admire gave a speech | adjective | subject, adverb, adjective, object",
"The clause \"that she forgot\" functions as- | I realized that she forgot | object | subject, adverb, adjective, object",
"The clause \"where we met\" functions as- | The park where we met is beautiful | adjective | subject, adverb, adjective, object"
    ]
""".trimIndent()

    // asJsonArray requires the top-level value to be an array, and Gson throws
    // IllegalStateException otherwise. Malformed JSON in the literal fails earlier, inside
    // parseString, so no partial output is printed in either case.
    val originalArray = JsonParser.parseString(jsonString).asJsonArray
    // The result array starts empty and receives exactly one object per input entry, in the same
    // order the entries appear in the literal.
    val newArray = JsonArray()

    // Each entry is "question | input | answer | comma-separated options"
    originalArray.forEach { item ->
        val parts = item.asString.split("|").map { it.trim() }
        // Inside apply, the receiver is the new JsonObject, so each addProperty and add call
        // targets it directly. Gson's JsonObject keeps insertion order, so every output object
        // lists question, input, answer and options in that sequence. Worked example for the first
        // entry: splitting yields four parts. The first is the question text ending in "functions
        // as-" with its embedded quoted clause. The second is "The girl who laughed is my sister",
        // the third is "adjective", and the fourth is the comma list.
        val newObj = JsonObject().apply {
            // The string split here is Kotlin's literal split, not a regex, so the pipe is matched
            // as a plain character and needs no escaping. Trimming the parts removes the spaces
            // around each separator, so the question ends exactly at "as-" with no trailing blank.
            addProperty("question", parts[0])
            addProperty("input", parts[1])
            // The answer is stored exactly as written. Nothing here checks that it appears among
            // the options, so a typo in the answer field would pass through silently.
            addProperty("answer", parts[2])
            
            // A separate array is built so that options serialize as a JSON list of strings rather
            // than as one comma-joined string.
            val optionsArray = JsonArray()
            // Splitting "subject, adverb, adjective, object" gives four pieces, three of them with
            // a leading space. Trimming each yields "subject", "adverb", "adjective" and "object".
            // An empty piece, such as one produced by a trailing comma, would be added as an
            // empty-string option. An entry with fewer than four pipe-separated parts would throw
            // IndexOutOfBoundsException on parts[3]. Any parts beyond the fourth are ignored.
            parts[3].split(",").forEach { option ->
                optionsArray.add(option.trim())
            }
            // add with a JsonElement, unlike addProperty, attaches the nested array as is, so
            // options becomes an array value under that key.
            add("options", optionsArray)
        }
        // Appending happens after the object is fully built by apply. Each entry therefore
        // contributes one complete object, and the output array length equals the input array
        // length.
        newArray.add(newObj)
    }

    // toString emits compact single-line JSON with no pretty printing. Quote characters inside the
    // question strings are written back out escaped as \", so the printed text can be parsed again
    // as JSON. Output goes only to standard output, and nothing is written to a file.
    println(newArray.toString())
}
