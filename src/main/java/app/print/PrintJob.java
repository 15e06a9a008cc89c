package app.print;

import android.content.Context;

import app.bluetooth.BluetoothPrinter;

/** One receipt to print: the text and the Bluetooth printer chosen for it. */
public final class PrintJob {
    public final Context context;
    public final BluetoothPrinter printer;
    public final String receipt;

    public PrintJob(Context context, BluetoothPrinter printer, String receipt) {
        this.context = context;
        this.printer = printer;
        this.receipt = receipt;
    }
}
