package app.diary.write

import android.view.LayoutInflater
import android.view.ViewGroup

/** A view binding's generated inflate(inflater, parent, attachToParent). */
typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
