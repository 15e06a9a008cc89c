package app.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.bluetooth.BluetoothPrinter;

/**
 * Lists the paired Bluetooth printers (devices of the imaging class with the printer bit).
 * kind is the caller's id (10 the main screen).
 */
public final class PrinterScanner {
    public final int kind;

    public PrinterScanner(int kind) {
        this.kind = kind;
    }

    /**
     * The paired printers, or null when the device has no Bluetooth, it is off, Bluetooth
     * permission is missing, or no paired device is a printer.
     */
    public BluetoothPrinter[] scan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        Set<BluetoothDevice> bonded;
        try {
            bonded = adapter.getBondedDevices();
        } catch (SecurityException e) {
            return null;
        }
        if (bonded == null) {
            return null;
        }
        List<BluetoothPrinter> printers = new ArrayList<>();
        for (BluetoothDevice device : bonded) {
            BluetoothClass deviceClass = device.getBluetoothClass();
            if (deviceClass == null) {
                continue;
            }
            if (deviceClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING
                    && (deviceClass.getDeviceClass() & 0x80) != 0) {
                printers.add(new BluetoothPrinter(device));
            }
        }
        return printers.isEmpty() ? null : printers.toArray(new BluetoothPrinter[0]);
    }
}
