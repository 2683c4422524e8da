package app.ui.picker

/** The screens of the image picker; the name is also the shown fragment's tag. */
enum class PickerMode { All, Album, Image, File }
