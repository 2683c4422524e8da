package q3;

import com.airbnb.lottie.model.KeyPath;

/**
 * Stands for com.airbnb.lottie.model.KeyPath.
 */
public class e_2 extends KeyPath {
    public e_2(String... keys) {
        super(keys);
    }
}
