/*
 * Four constant arrays of attribute resource ids, held as static members of an abstract class that
 * cannot itself be instantiated. Each entry's position in its array is part of the data, so
 * inserting, removing or reordering values shifts the index of every later entry.
 */
package app.theme2;

import com.torvavel.journal.R;

public abstract class ThemeAttrs {
    /**
     * Four ids, strictly increasing but not consecutive.
     */
    public static final int[] attrIdsFirst = {
            2130969292,
            2130969550,
            2130969824,
            2130970260
    };
    /**
     * Thirty-six consecutive ids, from 2130969661 to 2130969696 with no gaps.
     */
    public static final int[] attrIdsSecond = {
            2130969661,
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969666,
            2130969667,
            2130969668,
            2130969669,
            2130969670,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969675,
            2130969676,
            2130969677,
            2130969678,
            2130969679,
            2130969680,
            2130969681,
            2130969682,
            2130969683,
            2130969684,
            2130969685,
            2130969686,
            2130969687,
            2130969688,
            2130969689,
            2130969690,
            2130969691,
            2130969692,
            2130969693,
            2130969694,
            2130969695,
            2130969696
    };
    /**
     * Starts with one literal number followed by five ids taken by name from the generated R
     * class, whose values follow resource regeneration while the literal stays fixed.
     */
    public static final int[] attrIdsThird = {
            16842901,
            R.attr.pinButtonTextSize,
            R.attr.pinButtonRadius,
            R.attr.pinButtonSize,
            R.attr.pinShowInfoByDefault,
            R.attr.pinViewBackground
    };
    /**
     * Forty-seven increasing ids with 2130969876, 2130969883 and 2130969908 skipped, so an entry's
     * index is not its offset from the first value: 2130969877 sits at index 13, not 14.
     */
    public static final int[] attrIdsFourth = {
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874,
            2130969875,
            2130969877,
            2130969878,
            2130969879,
            2130969880,
            2130969881,
            2130969882,
            2130969884,
            2130969885,
            2130969886,
            2130969887,
            2130969888,
            2130969889,
            2130969890,
            2130969891,
            2130969892,
            2130969893,
            2130969894,
            2130969895,
            2130969896,
            2130969897,
            2130969898,
            2130969899,
            2130969900,
            2130969901,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969909,
            2130969910,
            2130969911,
            2130969912
    };
}
