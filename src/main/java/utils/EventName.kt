package utils

/** Analytics event names. */
object EventName {
    const val FEEDBACK_SENT = "feedback_sent"
}
