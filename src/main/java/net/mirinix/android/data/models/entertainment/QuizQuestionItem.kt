/*
 * One quiz question with its answer options and correct value, each defaulting to empty.
 */
package net.mirinix.android.data.models.entertainment

data class QuizQuestionItem(val question: String = "", val answers: List<String> = emptyList(), val correct: String = "")
