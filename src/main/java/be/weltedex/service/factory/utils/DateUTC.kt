/*
 * Runtime-retained marker for Retrofit service functions or accessors. addDateUTCConverterFactory
 * in MultipleConverterFactory.Builder keys on it to pick the response converter.
 */
package be.weltedex.service.factory.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@MustBeDocumented
annotation class DateUTC
