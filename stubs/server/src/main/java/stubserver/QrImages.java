/*
 * Stand-in for the app's backend server (not available here): the images of the balance-request QR
 * codes that balance/generate_qr hands out (img_url). Each code carries the request as JSON (id,
 * amount, full_name and dest of the account asking), drawn by zxing; once paid, the image is gone.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

final class QrImages {
    private QrImages() { }

    /** The text a request's QR code carries; null when no such unpaid request. */
    static String payload(Store st, String id) {
        String qr = st.qrCodes.get(id);
        if (qr == null) return null;
        Store.User u = st.users.get(qr.split("\\|")[0]);
        return Json.obj("id", id, "amount", Long.parseLong(qr.split("\\|")[1]), "full_name", u.fullName, "dest", u.phone).toString();
    }

    /** GET /qr/ID.png: the request's QR code as a PNG, or 404. */
    static void serve(Store st, HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^.*/", "").replaceFirst("\\.png$", "");
        String text;
        synchronized (st) { text = payload(st, name); }
        byte[] out = new byte[0];
        int status = 404;
        if (text != null) {
            try {
                BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
                BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++)
                    for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                out = png.toByteArray();
                status = 200;
            } catch (WriterException e) {
                status = 500;
            }
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
