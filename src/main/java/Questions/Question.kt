/*
 * Holds one exercise record, every field defaulting to empty, nested inside a same-named class.
 */
package Questions

class Question
{
    data class Question(
        val question: String = "",
        val topWords: List<String> = emptyList(),
        val bottomWords: List<String> = emptyList(),
        val answer: String = "",
        val explanation: String = ""
    )
}
