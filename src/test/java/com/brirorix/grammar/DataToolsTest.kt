/*
 * Checks the JSON array each data tool prints: how many items there are, which keys they have, and
 * the shape of their inputs, options and answers.
 */
package com.brirorix.grammar

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Runs each data tool through its own main() and reads the JSON it prints. */
class DataToolsTest {

    /**
     * System.out is swapped for a UTF-8 buffer and restored in finally, even when main throws. The
     * tool's static main(String[]) is found and invoked by reflection, and its whole output must
     * parse as one JSON array of objects.
     */
    private fun run(tool: String): List<com.google.gson.JsonObject> {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            Class.forName(tool).getMethod("main", Array<String>::class.java).invoke(null, arrayOf<String>())
        } finally {
            System.setOut(console)
        }
        return JsonParser.parseString(out.toString("UTF-8")).asJsonArray.map { it.asJsonObject }
    }

    private fun JsonArray.words() = map { it.asString }

    @Test
    fun dataCleanerPrintsOneObjectPerLine() {
        val items = run("DataCleanerKt")
        assertEquals(5, items.size)
        items.forEach { assertEquals(setOf("question", "input", "answer", "explanation"), it.keySet()) }
        assertEquals("Neither sister finished ____ homework.", items[0]["input"].asString)
        assertEquals("her", items[0]["answer"].asString)
    }

    @Test
    fun dataManipulatorSplitsEveryInput() {
        val items = run("DataManipulatorKt")
        assertTrue(items.isNotEmpty())
        items.forEach { assertTrue(it["input"].isJsonArray) }
        // The first input is its sentence split at single spaces.
        assertEquals("The small red ball is on the table.".split(" "), items[0]["input"].asJsonArray.words())
    }

    @Test
    fun dataManipulator2PrintsOptionsAsArrays() {
        val items = run("DataManipulator2Kt")
        assertTrue(items.isNotEmpty())
        // Every item carries the same four options in this order.
        items.forEach { assertEquals(listOf("subject", "adverb", "adjective", "object"), it["options"].asJsonArray.words()) }
        assertEquals("adjective", items[0]["answer"].asString)
    }

    @Test
    fun dataCopyingMakesTheSentenceTheAnswer() {
        val items = run("DataCopyingKt")
        assertEquals(60, items.size)
        items.forEach { assertEquals(it["answer"].asString, it["input"].asJsonArray.words().joinToString(" ")) }
    }
}
