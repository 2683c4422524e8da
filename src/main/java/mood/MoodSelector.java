package mood;

import kotlin.jvm.functions.Function3;

/**
 * The mood row of a mood style: which mood is selected, and who hears of a new selection (model,
 * old position, new position; ItemClickListener type 2).
 */
public class MoodSelector {
    public int selectedPosition = -1;
    public Function3 clickListener;
}
