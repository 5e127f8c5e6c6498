/*
 * Changes the keyboard of the etDataUsing field as its text changes. It takes the text, then the
 * start, before and count values in the order a text-change callback gives them.
 */
package app.ui.listeners

import android.text.InputType
import android.text.Selection
import android.view.View
import android.widget.EditText
import app.res.ids.ResourceIds

class DataInputFormatter(private val view: View):(String, Int, Int, Int) -> Unit {
    override fun invoke(text: String, start: Int, before: Int, count: Int) {
        // Added characters (a positive count) switch to the phone keypad. When they start at
        // index 1, the whole text is uppercased first.
        if (count > 0) {
            if (start == 1) {
                // setText replaces the whole content, so the next line puts the cursor back at the
                // end of the uppercased text.
                view.findViewById<EditText>(ResourceIds.etDataUsing).setText(view.findViewById<EditText>(ResourceIds.etDataUsing).getText().toString().uppercase())
                Selection.setSelection(view.findViewById<EditText>(ResourceIds.etDataUsing).getText(), view.findViewById<EditText>(ResourceIds.etDataUsing).getText().length)
            }
            view.findViewById<EditText>(ResourceIds.etDataUsing).inputType = InputType.TYPE_CLASS_PHONE
        } else if (start == 0){
            view.findViewById<EditText>(ResourceIds.etDataUsing).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        }
    }
}
