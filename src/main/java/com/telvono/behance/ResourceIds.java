package com.telvono.behance;

/**
 * This class contains all r class generated resources.
 *
 */
public final class ResourceIds {
  /**
   * The private constructor keeps this class from being instantiated from outside; it only groups
   * the nested holders below.
   */
  private ResourceIds() {
  }

  /**
   * Animation resources.
   */
  public static final class anim {
    /**
     * Each nested holder has a private constructor and no members here, so it works only as a
     * namespace.
     */
    private anim() {
    }
  }

  /**
   * Animator resources.
   */
  public static final class animator {
    private animator() {
    }
  }

  /**
   * Array resources.
   */
  public static final class array {
    private array() {
    }
  }

  /**
   * Attribute resources.
   */
  public static final class attr {
    private attr() {
    }
  }

  /**
   * Boolean resources.
   */
  public static final class bool {
    private bool() {
    }
  }

  /**
   * Color resources.
   */
  public static final class color {
    private color() {
    }
  }

  /**
   * Dimension resources.
   */
  public static final class dimen {
    private dimen() {
    }
  }

  /**
   * Drawable resources.
   */
  public static final class drawable {
    private drawable() {
    }
  }

  /**
   * Font resources.
   */
  public static final class font {
    private font() {
    }
  }

  /**
   * Fraction resources.
   */
  public static final class fraction {
    private fraction() {
    }
  }

  /**
   * ID resources.
   */
  public static final class id {
    private id() {
    }
  }

  /**
   * Integer resources.
   */
  public static final class integer {
    private integer() {
    }
  }

  /**
   * Interpolator resources.
   */
  public static final class interpolator {
    private interpolator() {
    }
  }

  /**
   * Layout resources.
   */
  public static final class layout {
    private layout() {
    }
  }

  /**
   * Menu resources.
   */
  public static final class menu {
    private menu() {
    }
  }

  /**
   * Mipmap resources.
   */
  public static final class mipmap {
    private mipmap() {
    }
  }

  /**
   * Navigation resources.
   */
  public static final class navigation {
    private navigation() {
    }
  }

  /**
   * Plurals resources.
   */
  public static final class plurals {
    private plurals() {
    }
  }

  /**
   * Raw resources.
   */
  public static final class raw {
    private raw() {
    }
  }

  /**
   * String resources.
   */
  public static final class string {
    private string() {
    }
  }

  /**
   * Style resources.
   */
  public static final class style {
    private style() {
    }
  }

  /**
   * Styleable resources.
   */
  public static final class styleable {
    /**
     * firstAttrs and secondAttrs hold two entries each and thirdAttrs holds one; code that indexes
     * these arrays must stay within those lengths.
     */
    public static final int[] firstAttrs = {
        2130968768,
        2130968769
    };

    public static final int[] secondAttrs = {
        2130969402,
        2130970474
    };

    public static final int[] thirdAttrs = {
        2130970349
    };

    /**
     * The private constructor keeps this holder from being instantiated; its arrays are reached
     * statically.
     */
    private styleable() {
    }
  }

  /**
   * XML resources.
   */
  public static final class xml {
    private xml() {
    }
  }
}
