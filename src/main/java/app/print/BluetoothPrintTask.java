package app.print;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import com.welretix.utils.print.AsyncPrintTask;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Prints receipts on Bluetooth thermal printers in the background: for each job it opens the
 * printer's serial port, sends the receipt as ESC/POS text and closes the port. A line may start
 * with an alignment tag ([L], [C], [R]) and hold <b>bold</b> parts, as the receipts the server
 * sends do.
 */
public final class BluetoothPrintTask extends AsyncPrintTask {
    /** The Serial Port Profile every Bluetooth thermal printer offers. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final byte[] INIT = {0x1B, 0x40};
    private static final byte[] BOLD_ON = {0x1B, 0x45, 0x01};
    private static final byte[] BOLD_OFF = {0x1B, 0x45, 0x00};
    private static final byte[] FEED = {0x1B, 0x64, 0x03};

    public final Context context;

    public BluetoothPrintTask(Context context) {
        this.context = context;
    }

    @Override
    public Object doInBackground(Object... params) {
        boolean printed = true;
        for (Object param : params) {
            PrintJob job = (PrintJob) param;
            try {
                print(job);
            } catch (IOException | SecurityException e) {
                Log.e("BluetoothPrintTask", "printing failed", e);
                printed = false;
            }
        }
        return printed;
    }

    private static void print(PrintJob job) throws IOException {
        BluetoothSocket socket = job.printer.getDevice().createRfcommSocketToServiceRecord(SERIAL_PORT);
        try {
            socket.connect();
            OutputStream out = socket.getOutputStream();
            out.write(INIT);
            for (String line : job.receipt.split("\n", -1)) {
                writeLine(out, line);
            }
            out.write(FEED);
            out.flush();
        } finally {
            socket.close();
        }
    }

    private static void writeLine(OutputStream out, String line) throws IOException {
        int align = 0;
        if (line.startsWith("[C]")) {
            align = 1;
            line = line.substring(3);
        } else if (line.startsWith("[R]")) {
            align = 2;
            line = line.substring(3);
        } else if (line.startsWith("[L]")) {
            line = line.substring(3);
        }
        // Alignment tags inside the line only separate columns.
        line = line.replace("[L]", " ").replace("[C]", " ").replace("[R]", " ");
        out.write(new byte[]{0x1B, 0x61, (byte) align});
        Charset charset = Charset.forName("ISO-8859-1");
        int index = 0;
        while (index < line.length()) {
            int boldStart = line.indexOf("<b>", index);
            if (boldStart < 0) {
                out.write(line.substring(index).getBytes(charset));
                break;
            }
            out.write(line.substring(index, boldStart).getBytes(charset));
            int boldEnd = line.indexOf("</b>", boldStart);
            String bold = boldEnd < 0 ? line.substring(boldStart + 3) : line.substring(boldStart + 3, boldEnd);
            out.write(BOLD_ON);
            out.write(bold.getBytes(charset));
            out.write(BOLD_OFF);
            index = boldEnd < 0 ? line.length() : boldEnd + 4;
        }
        out.write('\n');
    }
}
