package be.weltedex.utils.extensions

import java.net.URI

/**
 * Returns null when the string is shorter than "mailto:" or the remainder is not a valid URI.
 */
val String.mailTo: String? get() {
    return runCatching {
        // strip the "mailto:" scheme and read the address
        URI.create(this.substring("mailto:".length)).path
    }.getOrNull()
}

/**
 * Splits on raw "&" and each pair's first "=", so encoded values are not unescaped. If "body" repeats, the last one
 * wins; "body" with no "=" yields "body" itself.
 */
val String.body: String? get() {
    return runCatching {
        // strip the "mailto:" scheme and read the "body" query parameter
        val query = URI.create(this.substring("mailto:".length)).query
        var bodyValue = ""
        query?.let { query ->
            query?.split("&")?.map { it.split("=", limit = 2) }?.groupBy { it[0] }
                ?.let { queryParams -> bodyValue = queryParams["body"]?.last()?.last() ?: "" }
        }

        bodyValue

    }.getOrNull()
}

/**
 * Uses the same parsing as getBody: the last "subject" wins, and an empty string is returned when
 * it is absent.
 */
val String.subject: String? get() {
    return runCatching {
        // strip the "mailto:" scheme and read the "subject" query parameter
        val query = URI.create(this.substring("mailto:".length)).query
        var subjectValue = ""
        query?.let { query ->
            query?.split("&")?.map { it.split("=", limit = 2) }?.groupBy { it[0] }
                ?.let { queryParams -> subjectValue = queryParams["subject"]?.last()?.last() ?: "" }
        }

        subjectValue

    }.getOrNull()
}
