package app.ui.spinner;

import m0.r_2;

/**
 * The error-correction blocks of a DataMatrix symbol size (ui.sizes.SizeSpec's table): n is the
 * number of error-correction codewords each block adds, o the blocks (an r_2[]).
 */
public final class i_2 {
    public final int n;
    public final Object o;

    public i_2(int ecCodewords, r_2 blocks) {
        this.n = ecCodewords;
        this.o = new r_2[]{blocks};
    }

    public i_2(int ecCodewords, r_2 blocks1, r_2 blocks2) {
        this.n = ecCodewords;
        this.o = new r_2[]{blocks1, blocks2};
    }
}
