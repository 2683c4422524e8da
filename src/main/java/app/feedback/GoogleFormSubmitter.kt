package app.feedback

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The answers of one feedback form, sent as a single POST to the form's response address. */
class GoogleFormSubmitter {

    // The response address, ending in "?"
    @JvmField
    var baseUrl = ""

    private val entries = ArrayList<Pair<String, String>>()

    /** The address first, then one entry.<id>=<answer> part per answer; joined with "&" they are the request URL. */
    val url: List<String>
        get() = listOf(baseUrl) + entries.map { (id, value) -> "entry.$id=" + URLEncoder.encode(value, "UTF-8") }

    fun addEntry(id: String, value: String) {
        entries.add(id to value)
    }

    fun removeEntries(vararg ids: String) {
        entries.removeAll { it.first in ids }
    }

    /**
     * Posts the answers on the calling thread; onResult gets Success for a 200 answer and Failure
     * otherwise. tags are the checked topics, already among the answers.
     */
    fun submit(context: Context, onResult: (FormResponse) -> Unit, tags: String) {
        val response = try {
            val connection = URL(url.joinToString("&")).openConnection() as HttpURLConnection
            try {
                connection.doOutput = true
                connection.requestMethod = "POST"
                if (connection.responseCode == 200) FormResponse.Success else FormResponse.Failure(connection.responseCode)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            FormResponse.Failure(-1)
        }
        onResult(response)
    }
}
