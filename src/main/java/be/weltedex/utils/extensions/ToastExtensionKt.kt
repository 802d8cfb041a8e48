/*
 * Shows the receiver string as a short-duration toast through ToastUtils.
 */
package be.weltedex.utils.extensions

import com.blankj.utilcode.util.ToastUtils

fun String.shortToast() {
    ToastUtils.showShort(this)
}
