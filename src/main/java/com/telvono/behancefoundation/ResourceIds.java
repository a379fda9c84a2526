/*
 * Declares an uninstantiable holder with one empty nested class per Android resource type name,
 * from anim through xml; none of them declares fields or methods, so the classes only reserve
 * these names.
 */
package com.telvono.behancefoundation;

public final class ResourceIds {
    /**
     * The private constructor keeps the outer holder from being instantiated. Each nested class
     * repeats this, and because they are final, none can be subclassed.
     */
    private ResourceIds() {
    }

    /**
     * The nested classes are static, so they need no ResourceIds instance, which could never be
     * created anyway.
     */
    public final static class anim {
        private anim() {
        }
    }

    public final static class animator {
        private animator() {
        }
    }

    public final static class array {
        private array() {
        }
    }

    public final static class attr {
        private attr() {
        }
    }

    public final static class bool {
        private bool() {
        }
    }

    public final static class color {
        private color() {
        }
    }

    public final static class dimen {
        private dimen() {
        }
    }

    public final static class drawable {
        private drawable() {
        }
    }

    public final static class fraction {
        private fraction() {
        }
    }

    public final static class id {
        private id() {
        }
    }

    public final static class integer {
        private integer() {
        }
    }

    public final static class interpolator {
        private interpolator() {
        }
    }

    public final static class layout {
        private layout() {
        }
    }

    public final static class menu {
        private menu() {
        }
    }

    public final static class plurals {
        private plurals() {
        }
    }

    public final static class string {
        private string() {
        }
    }

    public final static class style {
        private style() {
        }
    }

    public final static class styleable {
        private styleable() {
        }
    }

    public final static class xml {
        private xml() {
        }
    }
}
