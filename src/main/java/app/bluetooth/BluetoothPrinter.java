package app.bluetooth;

import android.bluetooth.BluetoothDevice;

/** A paired Bluetooth device that can print receipts. */
public class BluetoothPrinter {
    public final BluetoothDevice device;

    public BluetoothPrinter(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
