/*
 * The picker's two listing modes; its settings start in FolderView.
 */
package com.torvavel.journal.core.naraeimagepicker.item.enumeration

enum class ViewMode { FolderView, FileView }
