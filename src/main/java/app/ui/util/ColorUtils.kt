/*
 * Top-level Android helpers used across the UI. They cover resource lookups through the
 * application context, view inflation and visibility, a text-change hook, image loading with
 * Picasso, and number formatting in the default locale.
 */
package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import java.util.Locale
import net.mirinix.android.App

/**
 * Read once, when this file's class is first loaded, so App.context must already be set by then.
 * Later changes to App.context are not seen here.
 */
val appContext: Context = App.context

val appResources: Resources = App.context.resources

/**
 * These arrays are shared and mutable, so writing into one changes it for every other reader.
 */
val zeroValues = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

val zeroPair = intArrayOf(0, 0)

/**
 * Get a compatible context color version
 */
fun getAppColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(appContext, id)
}

/**
 * Get a dimension
 */
fun getDimensionOffset(@DimenRes id: Int): Int {
    return appResources.getDimensionPixelOffset(id)
}

/**
 * Get an application string
 */
fun getAppString(@StringRes id: Int): String {
    return appResources.getString(id)
}

fun Context.inflate(@LayoutRes layoutRes: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(this).inflate(layoutRes, root, attachToRoot)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Only onTextChanged forwards to block, passing the text as a String, or null when there is none.
 */
fun EditText.onTextChange(block: (String?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s?.toString(), start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

/**
 * Load an image; paths without a scheme get "https:" prepended
 */
fun ImageView.load(path: String) {
    val url = if (!path.contains("http")) "https:$path" else path
    Picasso.with(context).load(url).into(this)
}

fun EditText.string(): String {
    return text.toString()
}

/**
 * Get an application string formatted with the given params
 */
fun getAppString(@StringRes id: Int, vararg params: Any?): String {
    // Kotlin prefers the non-vararg overload, so a call that passes no params never reaches this
    // format step.
    return String.format(Locale.getDefault(), appResources.getString(id), *params)
}

/**
 * Format an amount without decimals when it is whole, with two decimals otherwise
 */
fun formatAmount(value: Float): String {
    // 5.0 gives 5 and 5.257 gives 5.26, with the decimal separator taken from the default locale.
    return String.format(Locale.getDefault(), if (value % 1 == 0f) "%.0f" else "%.2f", value)
}

fun formatAmount(value: Float, newLine: Boolean): String {
    // formatAmount(3f, true) gives a newline, then 3, then two trailing spaces.
    val format = (if (newLine) "\n" else "") + (if (value % 1 == 0f) "%.0f" else "%.2f") + "  "
    return String.format(Locale.getDefault(), format, value)
}

fun formatSigned(value: Float, withSign: Boolean = true, rounded: Boolean = false): String {
    // 2.34 gives +2.3, with rounded it gives +2, and without withSign it gives 2.3.
    val format = (if (withSign) "%+" else "%") + (if (rounded) ".0f" else ".1f")
    return String.format(Locale.getDefault(), format, value)
}

fun secondsToMillis(seconds: Int): Long {
    // Multiplying by a Long makes the product a Long, so 3,000,000 seconds gives 3,000,000,000
    // rather than overflowing Int.
    return seconds * 1000L
}
