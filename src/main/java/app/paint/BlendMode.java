package app.paint;

/** The blend modes that paint presets name; id is the value a material token stores. */
public enum BlendMode {
    SRC_OVER(3),
    OVERLAY(15),
    COLOR_DODGE(18),
    COLOR_BURN(19),
    HARD_LIGHT(20),
    SOFT_LIGHT(21),
    LUMINOSITY(28),
    PLUS_DARKER(100),
    PLUS_LIGHTER(101);

    public final int id;

    BlendMode(int id) {
        this.id = id;
    }
}
