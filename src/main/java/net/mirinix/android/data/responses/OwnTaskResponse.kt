package net.mirinix.android.data.responses

/**
 * One of the app's own tasks as the server sends it (GET tasks/{id}). The claim answer (POST
 * tasks/{id}/claim) comes in this type too, and may carry just completed.
 */
data class OwnTaskResponse(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val award: Float = 0f,
    val trackingLink: String? = null,
    val packageName: String? = null,
    val completed: Boolean = false
)

/**
 * One page of the own tasks (GET tasks?page=N): those still open and those completed.
 */
data class TasksResponse(val own: List<OwnTaskResponse?>? = null, val completed: List<OwnTaskResponse?>? = null)
