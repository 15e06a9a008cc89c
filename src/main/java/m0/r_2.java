package m0;

/**
 * One kind of error-correction block of a DataMatrix symbol size (ui.sizes.SizeSpec's table):
 * how many such blocks the symbol has and how many data codewords each holds.
 */
public final class r_2 {
    private final int count;
    private final int dataCodewords;

    public r_2(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }

    /** Number of blocks of this kind. */
    public int a() {
        return count;
    }

    /** Data codewords in each block. */
    public int b() {
        return dataCodewords;
    }
}
