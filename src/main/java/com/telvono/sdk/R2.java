/*
 * Declares a final, non-instantiable class whose nested holders each cover one Android resource
 * kind, from anim to xml. Every holder except styleable has only a private constructor and no
 * fields. styleable carries twelve public static final int arrays of literal ids, four of them
 * with a single element and the largest with eighteen.
 */
package com.telvono.sdk;

public final class R2 {
    /**
     * A private constructor means R2 is never instantiated; everything it offers sits in static
     * nested classes.
     */
    private R2() {
    }

    public static final class anim {
        private anim() {
        }
    }

    public static final class animator {
        private animator() {
        }
    }

    public static final class array {
        private array() {
        }
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class bool {
        private bool() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {

        private drawable() {

        }
    }

    public static final class fraction {
        private fraction() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class interpolator {
        private interpolator() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class menu {
        private menu() {
        }
    }

    public static final class plurals {
        private plurals() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    /**
     * Attribute id arrays, each named after its first attribute id.
     */
    public static final class styleable {

        /**
         * Within every array the ids ascend and each id is addressed by its position, e.g.
         * 2130970350 sits at index 2 here; reordering elements shifts every later index.
         */
        public static final int[] attrs2130969718 = {2130969718, 2130970348, 2130970350};

        public static final int[] attrs2130968783 = {2130968783, 2130968784};

        public static final int[] attrs2130969960 = {2130969960, 2130969961, 2130970499};

        public static final int[] attrs2130968786 = {2130968786};

        public static final int[] attrs2130968782 = {2130968782, 2130968785, 2130968787, 2130968790};

        public static final int[] attrs2130969809 = {2130969809, 2130969810};

        public static final int[] attrs2130968791 = {2130968791};

        public static final int[] attrs2130969357 = {2130969357, 2130969434, 2130969441, 2130969804};

        public static final int[] attrs2130968788 = {2130968788};

        public static final int[] attrs2130968789 = {2130968789};

        public static final int[] attrs2130968687 = {2130968687, 2130968688, 2130969288, 2130969371, 2130969422};

        /**
         * Largest array: 18 ascending ids, from 2130968895 at index 0 to 2130970470 at index 17.
         */
        public static final int[] attrs2130968895 = {
                2130968895,
                2130968918,
                2130969152,
                2130969153,
                2130969154,
                2130969155,
                2130969171,
                2130969291,
                2130969292,
                2130969293,
                2130969702,
                2130969907,
                2130969908,
                2130969909,
                2130970024,
                2130970030,
                2130970442,
                2130970470
        };

        /**
         * Holder for the static arrays only, never instantiated.
         */
        private styleable() {
        }
    }

    public static final class xml {
        private xml() {
        }
    }
}
