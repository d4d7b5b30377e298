/*
 * Turns an embedded JSON array of sentence-rearrangement exercises into the same array, with each
 * "input" sentence replaced by a JSON array of its words, and prints the result. Gson parses the
 * raw string into a JsonArray tree once. The loop then edits each object in that tree in place,
 * and the edited tree is serialized back with toString. Nothing is read from or written to files,
 * and the only output is the printed JSON on standard output. The "question", "answer" and
 * "explanation" fields of every object pass through unchanged.
 */
import com.google.gson.JsonArray
import com.google.gson.JsonParser

/**
 * Runs top to bottom with no arguments: build the text, parse it, mutate the parsed tree, then
 * print. Printing must stay after the loop, because serialization reflects whatever the objects
 * hold at the moment it runs, and printing earlier would show the original sentences.
 */
fun main()
{
 // Every entry carries the same four string keys, with "answer" left empty and "input" holding a
 // whole sentence that ends in a period. trimIndent drops the blank first and last lines and any
 // indentation shared by all lines. JSON ignores whitespace outside string values, so that
 // trimming does not change what the parser produces. The strings contain no quotes or backslashes
 // that would need escaping, so the raw triple-quoted literal goes to the parser unchanged.
 val json = """
               [
{
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The small red ball is on the table.",
          "answer": "",
"explanation": "The correct order is: size (small) comes before color (red) when using multiple adjectives before a noun."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She bought a beautiful old wooden chair.",
          "answer": "",
"explanation": "Opinion (beautiful) comes before age (old) and material (wooden) in adjective order."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He wore a bright green shirt.",
          "answer": "",
"explanation": "Opinion (bright) comes before color (green) in adjective ordering."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "They live in a small cozy house.",
          "answer": "",
"explanation": "Size (small) comes before opinion (cozy) when describing a noun with multiple adjectives."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She carried a large black leather bag.",
          "answer": "",
"explanation": "Size (large) comes before color (black) and material (leather) in adjective order."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The tall ancient oak tree stands in the park.",
          "answer": "",
"explanation": "Size (tall) comes before age (ancient) in the correct adjective order."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He bought a small round wooden table.",
          "answer": "",
"explanation": "Size (small) comes before shape (round) and material (wooden) in adjective ordering."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She wore a beautiful long silk dress.",
          "answer": "",
"explanation": "Opinion (beautiful) comes before length (long) and material (silk)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The old large stone house looks impressive.",
          "answer": "",
"explanation": "Size (large) comes before age (old) in multiple adjective placement."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He found a small shiny gold ring.",
          "answer": "",
"explanation": "Size (small) comes before appearance (shiny) and material (gold)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She bought a lovely small silver necklace.",
          "answer": "",
"explanation": "Opinion (lovely) comes before size (small) and material (silver)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The young beautiful girl sang a song.",
          "answer": "",
"explanation": "Age (young) comes after opinion (beautiful) in adjective ordering."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He adopted a small brown puppy.",
          "answer": "",
"explanation": "Size (small) comes before color (brown) in adjective order."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She bought a big red umbrella.",
          "answer": "",
"explanation": "Size (big) comes before color (red) when using multiple adjectives."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The old wooden bridge is very strong.",
          "answer": "",
"explanation": "Material (wooden) comes before age (old) in adjective placement."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He wore a bright yellow raincoat.",
          "answer": "",
"explanation": "Opinion (bright) comes before color (yellow)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She lives in a large spacious apartment.",
          "answer": "",
"explanation": "Size (large) comes before opinion (spacious)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The old red car needs repair.",
          "answer": "",
"explanation": "Color (red) comes before age (old) in adjective ordering."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He bought a beautiful round mirror.",
          "answer": "",
"explanation": "Opinion (beautiful) comes before shape (round)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She has a small cozy room.",
          "answer": "",
"explanation": "Size (small) comes before opinion (cozy)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He found a shiny golden coin.",
          "answer": "",
"explanation": "Material (golden) comes after appearance (shiny)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The young tall boy ran fast.",
          "answer": "",
"explanation": "Size (tall) comes after age (young) in adjective ordering."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She bought a beautiful old painting.",
          "answer": "",
"explanation": "Opinion (beautiful) comes before age (old)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The small round table is in the kitchen.",
          "answer": "",
"explanation": "Size (small) comes before shape (round)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He wore a bright red hat.",
          "answer": "",
"explanation": "Opinion (bright) comes before color (red)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She adopted a cute little kitten.",
          "answer": "",
"explanation": "Opinion (cute) comes before size (little)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The old big house needs painting.",
          "answer": "",
"explanation": "Size (big) comes before age (old)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He bought a small brown leather wallet.",
          "answer": "",
"explanation": "Size (small) comes before color (brown) and material (leather)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She wore a long elegant dress.",
          "answer": "",
"explanation": "Length (long) comes after opinion (elegant)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The bright yellow flowers bloom in spring.",
          "answer": "",
"explanation": "Opinion (bright) comes before color (yellow)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He has a small wooden box.",
          "answer": "",
"explanation": "Size (small) comes before material (wooden)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She lives in a big modern house.",
          "answer": "",
"explanation": "Size (big) comes before opinion (modern)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He bought a beautiful round clock.",
          "answer": "",
"explanation": "Opinion (beautiful) comes before shape (round)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The old small library is very quiet.",
          "answer": "",
"explanation": "Size (small) comes before age (old)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She has a shiny silver bracelet.",
          "answer": "",
"explanation": "Material (silver) comes after appearance (shiny)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He wore a large red coat.",
          "answer": "",
"explanation": "Size (large) comes before color (red)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "The young bright student answered quickly.",
          "answer": "",
"explanation": "Opinion (bright) comes before age (young)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "She bought a small elegant bag.",
          "answer": "",
"explanation": "Opinion (elegant) comes before size (small)."
        },
        {
          "question": "Rearrange the words to create a meaningful sentence",
          "input": "He found a round wooden table.",
          "answer": "",
"explanation": "Material (wooden) comes after shape (round)."
        }
]
    """.trimIndent()



// A malformed document throws here, from Gson's parser, before any output is printed. A top-level
// value that is not an array throws at asJsonArray.
val array = JsonParser.parseString(json).asJsonArray

// Replace each "input" sentence with the array of its space-separated words
for (element in array) {
// asJsonObject throws IllegalStateException for an element that is not a JSON object, which stops
// the run before anything is printed. Only the objects are modified, never the array itself, so
// editing them inside the loop does not disturb iteration.
val obj = element.asJsonObject
// JsonObject.get returns null when the key is absent, so an entry without "input" fails here with
// a NullPointerException. A number or boolean primitive is returned as its text by asString, so it
// would be split like a sentence.
val input = obj.get("input").asString
// A fresh array is created for each entry. Reusing one instance across iterations would make every
// object point at the same list, which would keep growing with each sentence.
val inputArray = JsonArray()
// Splitting on a single space keeps punctuation attached and does no trimming. For example, "He
// wore a bright red hat." gives ["He","wore","a","bright","red","hat."]. Two spaces in a row
// produce an empty string between them, and an empty input yields one empty-string element rather
// than an empty array.
for (word in input.split(" ")) {
// Words keep their original order and capitalization, and each is stored as a JSON string
// primitive.
inputArray.add(word)
}
// Adding under an existing key replaces the old string value. After this line the object holds
// only the word array under "input", and the original sentence is no longer kept anywhere in the
// tree, so rerunning the loop on the same tree would fail at asString.
obj.add("input", inputArray)
}

// toString writes compact JSON with no line breaks or indentation, so the whole edited array is
// printed as one line. Each object still carries its other keys with their original values, and
// the word arrays appear where the sentences used to be.
println(array.toString())
}
