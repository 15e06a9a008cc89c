/*
 * Stand-in for the app's backend server (not available here): serves the files the app uploaded
 * (catatan/upload_struk keeps a payment proof under uploads/struk_ID.jpg), as the server's file
 * host would, so the app can show them again.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;

final class Uploads {
    private Uploads() { }

    static void serve(Store st, HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (st) { file = st.receipts.get(ex.getRequestURI().getPath().substring(1)); }
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream os = ex.getResponseBody()) { if (file != null) os.write(file); }
    }
}
