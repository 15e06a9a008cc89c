/*
 * Holds a fixed table of 30 size specifications, numbered 1 to 30. Each has a width, a height, a
 * region width and height, and an i_2 shape. The constructor derives totalExtent from the shape's
 * n and its r_2 blocks once. toString prints only the number.
 */
package ui.sizes;

import app.ui.spinner.i_2;

import m0.r_2;

public final class SizeSpec {
    /**
     * Entries 1 to 24 have equal width and height and equal region sides, while entries 25 to 30
     * do not.
     */
    public static final SizeSpec[] SPECS = {new SizeSpec(1, 10, 10, 8, 8, new i_2(5, new r_2(1, 3))),
            new SizeSpec(2, 12, 12, 10, 10, new i_2(7, new r_2(1, 5))),
            new SizeSpec(3, 14, 14, 12, 12, new i_2(10, new r_2(1, 8))),
            new SizeSpec(4, 16, 16, 14, 14, new i_2(12, new r_2(1, 12))),
            new SizeSpec(5, 18, 18, 16, 16, new i_2(14, new r_2(1, 18))),
            new SizeSpec(6, 20, 20, 18, 18, new i_2(18, new r_2(1, 22))),
            new SizeSpec(7, 22, 22, 20, 20, new i_2(20, new r_2(1, 30))),
            new SizeSpec(8, 24, 24, 22, 22, new i_2(24, new r_2(1, 36))),
            new SizeSpec(9, 26, 26, 24, 24, new i_2(28, new r_2(1, 44))),
            new SizeSpec(10, 32, 32, 14, 14, new i_2(36, new r_2(1, 62))),
            new SizeSpec(11, 36, 36, 16, 16, new i_2(42, new r_2(1, 86))),
            new SizeSpec(12, 40, 40, 18, 18, new i_2(48, new r_2(1, 114))),
            new SizeSpec(13, 44, 44, 20, 20, new i_2(56, new r_2(1, 144))),
            new SizeSpec(14, 48, 48, 22, 22, new i_2(68, new r_2(1, 174))),
            new SizeSpec(15, 52, 52, 24, 24, new i_2(42, new r_2(2, 102))),
            new SizeSpec(16, 64, 64, 14, 14, new i_2(56, new r_2(2, 140))),
            new SizeSpec(17, 72, 72, 16, 16, new i_2(36, new r_2(4, 92))),
            new SizeSpec(18, 80, 80, 18, 18, new i_2(48, new r_2(4, 114))),
            new SizeSpec(19, 88, 88, 20, 20, new i_2(56, new r_2(4, 144))),
            new SizeSpec(20, 96, 96, 22, 22, new i_2(68, new r_2(4, 174))),
            new SizeSpec(21, 104, 104, 24, 24, new i_2(56, new r_2(6, 136))),
            new SizeSpec(22, 120, 120, 18, 18, new i_2(68, new r_2(6, 175))),
            new SizeSpec(23, 132, 132, 20, 20, new i_2(62, new r_2(8, 163))),
            new SizeSpec(24, 144, 144, 22, 22, new i_2(62, new r_2(8, 156), new r_2(2, 155))),
            new SizeSpec(25, 8, 18, 6, 16, new i_2(7, new r_2(1, 5))),
            new SizeSpec(26, 8, 32, 6, 14, new i_2(11, new r_2(1, 10))),
            new SizeSpec(27, 12, 26, 10, 24, new i_2(14, new r_2(1, 16))),
            new SizeSpec(28, 12, 36, 10, 16, new i_2(18, new r_2(1, 22))),
            new SizeSpec(29, 16, 36, 14, 16, new i_2(24, new r_2(1, 32))),
            new SizeSpec(30, 16, 48, 14, 22, new i_2(28, new r_2(1, 49)))};
    public final int number;
    public final int height;
    public final i_2 shape;
    /**
     * Derived once in the constructor from shape, not passed in.
     */
    public final int totalExtent;
    public final int width;
    public final int regionWidth;
    public final int regionHeight;

    public SizeSpec(int number, int width, int height, int regionWidth, int regionHeight, i_2 shape) {
        this.number = number;
        this.width = width;
        this.height = height;
        this.regionWidth = regionWidth;
        this.regionHeight = regionHeight;
        this.shape = shape;
        // shape.o must hold an r_2 array, or the cast throws.
        int shared = shape.n;
        r_2[] blocks = (r_2[]) shape.o;
        // Sum of (block size + shared count) over every block
        int total = 0;
        for (r_2 block : blocks) {
            // Each block adds a() times (b() + n). For example, with n = 5 and a single block
            // whose a() is 1 and b() is 3, the total is 1 × (3 + 5) = 8. A shape with no blocks
            // gives 0.
            total += block.a() * (block.b() + shared);
        }
        this.totalExtent = total;
    }

    @Override
    public final String toString() {
        // Only the number is printed, so two specs with the same number print alike.
        return String.valueOf(number);
    }
}
