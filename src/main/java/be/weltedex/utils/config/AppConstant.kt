/*
 * Collects the app's shared configuration values as constants, grouped into nested objects by
 * topic: timing, user types, paging, media URL fragments, languages, ads, devices, push modes,
 * cache, date formats, photo options, QR codes and a broadcast action. It holds no state and no
 * logic.
 */
package be.weltedex.utils.config

class AppConstant {
    companion object {
        const val TIME_DELAY_START_NEW_ACTIVITY: Long = 250

        const val TIME_TO_START_SPLASH: Long = 1000
        const val TIME_TO_ANIMATE_INDICATOR: Long = 600
        /**
         * This value is an Int, while the two lines above are Long, so callers that need a Long
         * must convert it.
         */
        const val TIME_TO_ANIMATE_ANIMATION: Int = 600

        /**
         * Also an Int, unlike the Long delays above.
         */
        const val TIME_TO_SLIDE = 10000
    }

    object User {
        const val TYPE_USER = 1

        const val TYPE_AGENT_ADMIN = 2
    }

    object RequestData {
        const val OFFSET = 0

        /**
         * Paging starts at OFFSET 0 and fetches LIMIT 15 items per request.
         */
        const val LIMIT = 15
    }

    object DialogChangeEmailType {
        /**
         * NAME is 2 and EMAIL is 1, so the numbering does not follow the order of declaration.
         */
        const val NAME = 2
        const val EMAIL = 1
    }

    object VideoType {
        /**
         * These are fragments of URLs and file extensions, not full URLs.
         */
        const val YOUTUBE = "www.youtube.com/watch"
        const val VIMEO = "vimeo.com"

        const val MP3 = ".mp3"
        const val MP4 = ".mp4"
    }

    object PeriodType {
        const val DAY = 1
        const val PERIOD = 2
    }

    object Colors {
        const val SCHEME = "#FF2029"
    }

    object Language {
        const val Dutch = "nl"

        const val English = "en"

        const val French = "fr"

        const val Spanish = "es"

        const val German = "de"

        const val Finnish = "fi"
    }

    object Advertisement {
        const val WORKSPACE_ADS = 0
        const val GOOGLE_ADS = 1
        const val GLOBAL_ADS = 2
    }

    object DeviceTypes {
        const val UNKNOWN = 0
        const val BROWSER = 1
        const val IOS = 2
        const val ANDROID = 3
    }

    object PushNotificationType {
        /**
         * NONE is -1 here, while the other groups use 0 for their empty or unknown value.
         */
        const val NONE = -1
        const val AUTO = 1
        const val NOW = 2
    }

    object WorkSpace {
        const val BACKGROUND_JOURNEY_CODE = "image.journey_code.background"
        const val BACKGROUND_USER = "image.user.background"
    }

    object CacheControl {
        const val FILE_FOLDER_NAME = "offline_file"
        const val PHOTO_FOLDER_NAME = "APP-IT"

        const val MAX_CACHE_AGE = 0
        /**
         * 60 * 60 * 24 * 365 = 31,536,000, which fits in an Int. MAX_CACHE_AGE above is 0.
         */
        const val MAX_CACHE_STALE = 60 * 60 * 24 * 365
    }

    object DateTimeFormat {
        const val APP_DATE_FORMAT = "dd/MM/yyyy"
        const val APP_TIME_FORMAT = "HH:mm"
        /**
         * Puts year, month, day and a 24-hour time with seconds in that order, for example
         * 2000-01-31 13:05:09.
         */
        const val APP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val APP_TIME_FORMAT_PERIOD = "HH:mm a"
        const val CHAT_DATE_TIME_FORMAT = "HH:mm a"
    }

    object PhotoPageOptions {
        const val TOUR_GUIDES_ADMINS = "tour_guides_admins"
        const val EVERYONE = "everyone"

        const val LIMIT_PER_PAGE = 30
    }

    object QRCode {
        /**
         * A single pipe character used as a separator. TRAVELLER_TEXT is a label that includes its
         * colon.
         */
        const val SPLIT_TEXT = "|"
        const val TRAVELLER_TEXT = "TravellerId:"
    }

    object BroadCast {
        /**
         * An action string in reverse-domain form, so a sender and a receiver must use this exact
         * text.
         */
        const val MessageReceiver   = "be.weltedex.rafc.messageReceiver"
    }
}
