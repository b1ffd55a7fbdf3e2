package com.galrovio.serialboxV2.extensions

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds to the given number of decimals, half up: 3.999 gives 4.0, 4.165 gives 4.17. */
fun Double.round(decimals: Int = 2): Double = BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** Opens the system share sheet with the given text. */
fun Fragment.share(text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(send, null))
}

/** Screen sizes in pixels. */
object Utils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
