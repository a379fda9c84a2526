package androidx.cardview;

/**
 * Resource id holder; only the nested styleable class carries values, and none of these classes
 * can be instantiated.
 */
public final class R_2 {
    // Prevent instantiation.
    private R_2() {}

    public static final class attr {
        // Prevent instantiation.
        private attr() {}
    }

    public static final class color {
        // Prevent instantiation.
        private color() {}
    }

    public static final class dimen {
        // Prevent instantiation.
        private dimen() {}
    }

    public static final class style {
        // Prevent instantiation.
        private style() {}
    }

    /**
     * Attribute lookups read the array by position, so reordering or removing entries changes
     * which attribute each index means.
     */
    public static final class styleable {
        /**
         * Styleable attribute ids of the CardView, in declaration order.
         */
        public static final int[] a = {16843071, 16843072, 2130968822, 2130968823, 2130968824, 2130968828, 2130968829,
                2130968832, 2130969039, 2130969040, 2130969042, 2130969043, 2130969045};

        // Prevent instantiation.
        private styleable() {}
    }
}
