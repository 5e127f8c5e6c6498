/*
 * A quiz as the API sends it; title and questions may be null, and TaskMapper fills them in.
 */
package net.mirinix.android.data.responses

import net.mirinix.android.data.models.entertainment.QuizQuestionItem

data class QuizTask(val id: Int = 0, val title: String? = null, val award: Float = 0f, val questions: List<QuizQuestionItem>? = null)
