package be.weltedex.utils.extensions

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

// Programme dates come as "yyyy-MM-dd"; an empty or unreadable date gives null.
fun String?.convertSpecialDate(): Date? =
    if (isNullOrBlank()) null else TimeUtils.string2Date(this, "yyyy-MM-dd")
