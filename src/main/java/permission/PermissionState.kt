package permission

/** Access to the device images: all of them, a user-chosen part, or none. */
enum class PermissionState { FULL, PARTIAL, NONE }
