package be.weltedex.utils.video.youtube

/**
 * Enum representing available resolutions for Youtube video thumbnails
 */
enum class YoutubeThumbnailResolution {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes any value derived from
     * ordinal.
     */
    DEFAULT,
    HIGH_QUALITY,
    MEDIUM_QUALITY,
    STANDARD_DEFINITION,
    MAXIMUM_RESOLUTION,
}
