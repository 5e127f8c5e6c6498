/*
 * A quiz as the UI holds it, with no defaults and a mutable question list.
 */
package net.mirinix.android.data.models.entertainment

data class QuizTaskItem(val id: Int, val title: String, val award: Float, val questions: MutableList<QuizQuestionItem>)
