/*
 * Groups holder classes for resource kinds, all empty except styleable, which carries integer
 * attribute-id arrays. Every class here has a private constructor, so none can be instantiated and
 * all access is through static members. The attrGroup arrays are the only data; the action buttons
 * pass one of them to obtainStyledAttributes.
 */
package com.adobe.spectrum;

public final class SpectrumResources {
    private SpectrumResources() {}

    /**
     * Empty holder; as with every nested class below, the private constructor blocks
     * instantiation.
     */
    public static final class anim {
        private anim() {}
    }

    public static final class animator {
        private animator() {}
    }

    public static final class array {
        private array() {}
    }

    public static final class attr {
        private attr() {}
    }

    public static final class bool {
        private bool() {}
    }

    public static final class color {
        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class drawable {
        private drawable() {}
    }

    public static final class font {
        private font() {}
    }

    public static final class fraction {
        private fraction() {}
    }

    public static final class id {
        private id() {}
    }

    public static final class integer {
        private integer() {}
    }

    public static final class interpolator {
        private interpolator() {}
    }

    public static final class layout {
        private layout() {}
    }

    public static final class plurals {
        private plurals() {}
    }

    public static final class string {
        private string() {}
    }

    public static final class style {
        private style() {}
    }

    /**
     * Each array lists attribute resource ids in ascending order, which obtainStyledAttributes
     * expects. A value's position in its array is the index callers pass to the returned
     * TypedArray. Inserting, removing or reordering ids therefore shifts every later index and
     * changes what those callers read.
     */
    public static final class styleable {
        private styleable() {}

        public static final int[] attrGroup1 = {16843692, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073};
        /**
         * Read by SpectrumActionButton and SpectrumToggleActionButton. Index 0 is read as text
         * color, 2 as icon tint, 3 as icon, 5 as background colors and 6 as border color, so these
         * five positions must keep their order.
         */
        public static final int[] attrGroup2 = {16842904, 16842964, 16843041, 16843666, 16843692, 2130970057, 2130970058, 2130970120};
        public static final int[] attrGroup3 = {2130970033, 2130970034, 2130970035};
        public static final int[] attrGroup4 = {16843041, 16843097, 16843183, 16843875, 2130970038, 2130970039, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096};
        public static final int[] attrGroup5 = {16842766, 16842904, 16842964, 16843041, 16843101, 16843666, 16843692, 16843990, 2130969805, 2130969890, 2130970047};
        public static final int[] attrGroup6 = {16842904, 16843015, 16843692, 2130970048, 2130970049, 2130970050, 2130970051, 2130970090};
        public static final int[] attrGroup7 = {16843041, 16843875, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970103};
        public static final int[] attrGroup8 = {16842964, 16843033, 16843041};
        public static final int[] attrGroup9 = {16842766, 16842904, 16842930, 16842964, 16843120, 16843692, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067};
        public static final int[] attrGroup10 = {2130970097, 2130970098};
        public static final int[] attrGroup11 = {16842904, 16843072, 16843101, 16843288, 16843692};
        public static final int[] attrGroup12 = {16842904, 16843068, 2130970091, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119};
        public static final int[] attrGroup13 = {16842904, 16842906, 16842964, 16843692, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127};
        public static final int[] attrGroup14 = {16842766, 16842904, 16843014, 16843087, 16843692, 2130970121};
        public static final int[] attrGroup15 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968713, 2130970006, 2130970128, 2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135};
    }
}
