/*
 * Callback with a single method taking the text of a message to show.
 */
package k.a.a.util

interface MessageListener {
    fun showMessage(text: String)
}
