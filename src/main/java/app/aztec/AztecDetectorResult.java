package app.aztec;

import c6.g_2;

import v3.c_2;

/**
 * Detector output for one Aztec symbol. The constructor takes nbDatablocks before nbLayers, which
 * is the reverse of the field order.
 */
public final class AztecDetectorResult extends c_2 {

    public final boolean isCompact;
    public final int nbLayers;
    public final int nbDatablocks;

    public AztecDetectorResult(f6.b_2 bits,
                               g_2[] points,
                               boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        super(bits, 13, points);
        this.isCompact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}
