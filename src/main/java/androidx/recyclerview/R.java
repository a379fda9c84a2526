package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] a = {16842948, 16842987, 16842993, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969508, 2130969913, 2130970032, 2130970155};
    }
}
