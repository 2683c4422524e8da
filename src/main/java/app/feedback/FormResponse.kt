package app.feedback

/** Outcome of a form submission; Failure keeps the HTTP code, or -1 when no answer came. */
sealed class FormResponse {
    object Success : FormResponse()
    class Failure(val code: Int) : FormResponse()
}
