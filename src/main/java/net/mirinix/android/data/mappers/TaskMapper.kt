/*
 * Maps nullable API tasks onto non-null items: missing titles and urls become empty strings and
 * missing question lists empty ones, all in new mutable lists.
 */
package net.mirinix.android.data.mappers

import net.mirinix.android.data.models.entertainment.GameTaskItem
import net.mirinix.android.data.models.entertainment.QuizTaskItem
import net.mirinix.android.data.responses.GameTask
import net.mirinix.android.data.responses.QuizTask

/**
 * Turns the games and quizzes of the API into items; null entries are dropped.
 */
class TaskMapper {
    fun transformGames(data: List<GameTask?>): MutableList<GameTaskItem> =
        data.filterNotNull().map { GameTaskItem(it.id, it.title ?: "", it.url ?: "", it.award) }.toMutableList()

    /**
     * Each quiz gets its own mutable copy of its questions.
     */
    fun transformQuizzes(data: List<QuizTask?>): MutableList<QuizTaskItem> =
        data.filterNotNull().map { QuizTaskItem(it.id, it.title ?: "", it.award, (it.questions ?: emptyList()).toMutableList()) }.toMutableList()
}
