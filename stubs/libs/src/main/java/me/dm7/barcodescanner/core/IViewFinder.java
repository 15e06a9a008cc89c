/*
 * Stand-in for the barcode-scanner view library (me.dm7.barcodescanner): that library is not served
 * here. Only the members the app uses exist.
 */
package me.dm7.barcodescanner.core;

/** The overlay drawn over the camera preview (the framing rectangle and the laser line). */
public interface IViewFinder {
    void setLaserEnabled(boolean enabled);
}
