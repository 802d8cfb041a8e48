/*
 * Collects the string keys under which app settings and cached data are saved, grouped into one
 * nested object per feature so every reader and writer uses the same key.
 */
package be.weltedex.preference

/**
 * Each string is the stored key itself, so renaming a value leaves data saved under the old string
 * unreachable.
 */
object PreferenceConstants {

  object Language {
    const val CURRENT_LANGUAGE = "current_language"
  }

  object QRCode {
    const val IS_CHECK_IN = "checkin"
  }

  object SETTING {
    const val ACCEPT_CAMERA_PERMISSION = "app.setting.acceptCameraPermission"
    const val ACCEPT_LOCATION_PERMISSION = "app.setting.acceptLocationPermission"
  }

  object CHAT {
    const val NAME = "chat.name"
    const val CACHING_UNREAD = "chat.caching.unread"
  }

  object WORKSPACE {
    const val SETTING = "workspace.setting"
  }

  object FIREBASE {
    const val TOKEN = "firebase_new_token"
  }

  object ADVERTISEMENT {
    const val ALL = "all_advertisement"
  }


  /**
   * Key styles differ between groups, with dotted, snake_case and upper-case names, so copy a key
   * exactly instead of rebuilding it from a pattern.
   */
  object JOURNEY {
    const val STATUS = "Journey.status"
    const val LOAD_DEFAULT = "Journey.load_default"
    const val DETAIL = "CURRENT_JOURNEY_DETAIL"
  }

  object TRAVEL {
    const val NAME = "travel_name"
    const val EMAIL = "travel_email"
    const val CODE = "travel_code"
    const val TRAVELER_RECEIVER_EMAIL = "is_traveler_receiver_email"
    const val IS_TRAVELER_AGENT = "is_traveler_agent"
    const val USING_EMAIL = "travel.usingEmail"
  }

  object USER {
    const val TOKEN = "user_token"
    const val DETAIL = "user_detail"
  }

  object APP {
    const val UUID = "app_uuid"
    const val CLEAR_BOHEMIAN_BIRDS = "bohemianBirds.isClearCache6"
  }
}
