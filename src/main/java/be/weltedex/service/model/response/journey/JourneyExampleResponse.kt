/*
 * Wraps the journey_examples JSON array as an optional list of strings.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

data class JourneyExampleResponse(
    @SerializedName("journey_examples")
    val journeyExamples: List<String>? = null
)
