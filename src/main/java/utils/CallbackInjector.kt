package utils

/** A dialog button's action. */
interface CallbackInjector {
    fun onCall()
}
