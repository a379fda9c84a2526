/*
 * Groups holder classes, one per resource kind, none of which can be instantiated. Only styleable
 * carries data, as public int arrays of attribute IDs, and every other holder is empty.
 */
package com.adobe.creativesdk.foundation.assetux;

public final class AssetUxResources {

    /**
     * Private, so the outer class serves only as a namespace for its nested holders.
     */
    private AssetUxResources() {
    }

    public static final class anim {
        private anim() {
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

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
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

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    /**
     * Each array lists the attribute IDs for one named group. An attribute's position in its array
     * is its index within that group, so reordering entries shifts every later index.
     */
    public static final class styleable {
        /**
         * Eight IDs, the largest group here, so valid indexes run from 0 to 7.
         */
        public static final int[] AdobeUXAssetBrowserButtons = {
                2130968629,
                2130968630,
                2130968631,
                2130968632,
                2130968633,
                2130968634,
                2130968635,
                2130968636
        };
        /**
         * Three IDs, so valid indexes are 0 to 2.
         */
        public static final int[] AdobeUXFitWeightFrameLayout = {
                16843049,
                2130968638,
                2130968644
        };
        public static final int[] AdobeUXImageAspectRatioLayout = {
                2130968640,
                2130968641
        };
        public static final int[] AdobeUXImageSquareLayout = {
                16843028,
                16843029
        };
        public static final int[] SlideLayout = {
                2130968637,
                2130968642
        };
        public static final int[] TabIndicator = {
                2130968643
        };
        /**
         * Single-entry groups such as this one, TabIndicator and Texts resolve only index 0.
         */
        public static final int[] TabIndicatorBackground = {
                16842948
        };
        public static final int[] Texts = {
                2130968639
        };

        /**
         * Private like the other holders, so styleable is used only through its static arrays.
         */
        private styleable() {
        }

    }

    /**
     * Like every other kind except styleable, xml holds no members.
     */
    public static final class xml {
        private xml() {
        }
    }
}
