/*
 * Holds an Aztec detection result: the bit matrix and corner points go to the superclass, and this
 * class adds the compact flag and the layer and data-block counts.
 */
package app.aztec;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.DetectorResult;

public final class AztecDetectorResult extends DetectorResult {

    public final boolean isCompact;
    public final int nbLayers;
    public final int nbDatablocks;

    /**
     * The constructor takes nbDatablocks before nbLayers, so swapped int arguments still compile.
     */
    public AztecDetectorResult(com.google.zxing.common.BitMatrix bits,
                               ResultPoint[] points,
                               boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        super(bits, points);
        this.isCompact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}
