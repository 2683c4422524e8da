/*
 * Holds an EmojiListBinding, a GalleryState and a kind number, all set once in the constructor,
 * behind the StateCallback interface; it declares no methods of its own.
 */
package app.diary.ui;

import app.databinding.EmojiListBinding;
import app.journal.tasks.GalleryState;
import m6.StateCallback;

public final class DiaryStateHolder implements StateCallback {

    public final int kind;
    public final EmojiListBinding view;
    public final GalleryState state;

    public DiaryStateHolder(EmojiListBinding emojiListBinding, GalleryState galleryState, int i) {
        this.kind = i;
        this.view = emojiListBinding;
        this.state = galleryState;
    }
}
