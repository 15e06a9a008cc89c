/*
 * Handles a tap in a printer-choice dialog, whose first entry is not a device. Position n
 * therefore maps to devices[n - 1]. Kind 0 treats the owner as MainActivity and any other kind as
 * DetailHistoryTrxActivity. Either way it builds one print job for the chosen printer and the
 * receipt text, and runs it on a BluetoothPrintTask. Tapping the first entry shows "Printer not
 * found" instead.
 */
package app.res;

import android.content.DialogInterface;
import android.widget.Toast;

import com.welretix.MainActivity;
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity;
import com.welretix.utils.print.AsyncPrintTask;

import app.bluetooth.BluetoothPrinter;
import app.print.BluetoothPrintTask;
import app.print.PrintJob;
import app.receipt.ReceiptUtils;
import app.ui.spinner.Attachable;

public final class PrinterDialogClickListener
implements android.content.DialogInterface.OnClickListener {
	/**
	 * Fixed at construction; the two short constructors set 0 or 1.
	 */
	public final int kind;
	public final Attachable activity;
	public final BluetoothPrinter[] devices;
	public final String receipt;
	/** The main screen's printer choice (kind 0). */
	public PrinterDialogClickListener(Attachable owner, BluetoothPrinter[] devices, String receipt) {
		this(owner, devices, receipt, 0);
	}
	/** The transaction detail's printer choice (kind 1). */
	public PrinterDialogClickListener(DetailHistoryTrxActivity owner, BluetoothPrinter[] devices, String receipt) {
		this(owner, devices, receipt, 1);
	}
	/**
	 * The owner must match kind (MainActivity for 0, DetailHistoryTrxActivity otherwise), or
	 * onClick throws ClassCastException.
	 */
	public PrinterDialogClickListener(Attachable owner, BluetoothPrinter[] devices, String receipt, int kind) {
		this.kind = kind;
		activity = owner;
		this.devices = devices;
		this.receipt = receipt;
	}
	@Override
	public final void onClick(DialogInterface dialog, int position) {
		int kind = this.kind;
		BluetoothPrinter[] devices = this.devices;
		String receipt = this.receipt;
		Attachable owner = activity;
		switch (kind) {
			default: {
				final int DEFAULT_FLAG = DetailHistoryTrxActivity.DEFAULT_FLAG;
				DetailHistoryTrxActivity
				detailActivity = (DetailHistoryTrxActivity) owner;
				// the first dialog entry is not a device
				position = position - 1;
				// After the shift, position -1 means the first entry; position 3 becomes 2 and
				// picks devices[2], and any position above devices.length throws
				// ArrayIndexOutOfBoundsException.
				if (position != -1) {
					AsyncPrintTask printTask = new BluetoothPrintTask(detailActivity);
					// The task receives a single-job array.
					PrintJob[] jobs = new PrintJob[1];
					BluetoothPrinter device = devices[position];
					jobs[0] = ReceiptUtils.createPrintJob(detailActivity, device, receipt);
					printTask.execute(jobs);
				} else {
					Toast.makeText(detailActivity, "Printer not found", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			case 0: {
				final int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
				MainActivity mainActivity = (MainActivity) owner;
				// the first dialog entry is not a device
				position = position - 1;
				// The same index mapping as the detail branch: position 1 prints on devices[0].
				if (position != -1) {
					AsyncPrintTask printTask = new BluetoothPrintTask(mainActivity);
					PrintJob[] jobs = new PrintJob[1];
					BluetoothPrinter device = devices[position];
					jobs[0] = ReceiptUtils.createPrintJob(mainActivity, device, receipt);
					printTask.execute(jobs);
				} else {
					Toast.makeText(mainActivity, "Printer not found", Toast.LENGTH_SHORT).show();
				}
				return;
			}
		}
	}
}
