/*
 * Converts Gson date fields to and from text of the form yyyy-MM-dd HH:mm:ss with no zone offset,
 * read in the zone set on the shared formatter. JSON null maps to a null Date in both directions.
 */
package be.weltedex.service.factory.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class DateUTCTypeAdapter : TypeAdapter<Date?>() {
    val format: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    ).apply {
        // The development server runs on Vietnam time
        timeZone =
            if ("https://portal.example/" == "http://dev1.example:8002/") TimeZone.getTimeZone("Asia/Ho_Chi_Minh") else TimeZone.getTimeZone(
                "Europe/Brussels"
            )
    }

    override fun read(input: JsonReader?): Date? {
        if (input == null) return null
        // The returns inside runCatching leave read directly. Only a thrown parse or reader error
        // reaches getOrNull, so unparseable text becomes null instead of an exception.
        return runCatching {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            } else {
                return format.parse(input.nextString())
            }
        }.getOrNull()
    }

    override fun write(out: JsonWriter?, value: Date?) {
        // Null dates are written as JSON null.
        if (value != null)
            out?.value(
                format.format(value)
            )
        else
            out?.nullValue()
    }
}
