package app.receipt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welretix.utils.helper.NotifType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The app's shared formatting and notification helpers that screens of all areas call: rupiah
 * amounts ("Rp. " and the number grouped in the default locale, as the screens that format inline
 * do), title-cased names, the grouping of a typed amount, the device id sent at login, the
 * transaction notifications and the return to the main screen with a result message.
 */
public final class ReceiptUtils {
    /** Channel of the transaction notifications. */
    public static final String CHANNEL_ID = "transaction_channel";

    private ReceiptUtils() {
    }

    /** "Rp. " and the grouped value, e.g. 15000 gives "Rp. 15,000" in an English locale; null gives "". */
    public static String formatRupiahInteger(Number value) {
        if (value == null) {
            return "";
        }
        return "Rp. " + NumberFormat.getIntegerInstance().format(value);
    }

    /** As formatRupiahInteger, with the value truncated to whole rupiah first. */
    public static String formatRupiahDouble(Double value) {
        if (value == null) {
            return "";
        }
        return formatRupiahInteger((int) value.doubleValue());
    }

    /** A price shown to the buyer: same form as formatRupiahInteger. */
    public static String formatPrice(Integer value) {
        return formatRupiahInteger(value);
    }

    /**
     * Groups the digits of a typed amount by thousands with commas, e.g. "12500" gives "12,500".
     * The text watchers strip the commas before calling, so the separator must stay a comma in
     * every locale. Text that is no number comes back as it is.
     */
    public static String formatAmount(String digits) {
        if (digits == null || digits.isEmpty()) {
            return "";
        }
        DecimalFormat format = new DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            if (digits.contains(".")) {
                return format.format(Double.parseDouble(digits));
            }
            return format.format(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            return digits;
        }
    }

    /** Every word starts with a capital, the rest is lower case: "PULSA TELKOMSEL" gives "Pulsa Telkomsel". */
    public static String toTitleCase(String text) {
        if (text == null) {
            return "";
        }
        String lower = text.toLowerCase(Locale.getDefault());
        StringBuilder sb = new StringBuilder(lower.length());
        boolean startOfWord = true;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                sb.append(c);
            } else if (startOfWord) {
                sb.append(Character.toTitleCase(c));
                startOfWord = false;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** A product or operator name shown in a list: title-cased. */
    public static String formatText(String text) {
        return toTitleCase(text);
    }

    /** The user's full name shown on the dashboard: title-cased, trimmed. */
    public static String formatName(String name) {
        return toTitleCase(name == null ? null : name.trim());
    }

    /**
     * The device id sent with a login or registration (LoginRequest.uuid): the device's maker and
     * model with the time of the request, so every sign-in gets its own id.
     */
    public static String buildDeviceTimestampId() {
        String device = (Build.MANUFACTURER + "-" + Build.MODEL).replaceAll("\\s+", "");
        return device + "-" + System.currentTimeMillis();
    }

    /** Posts a transaction notification (title and message) under the given id. */
    public static void showNotification(int id, Context context, String title, String message) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Transaksi", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            // Posting needs the notification permission from Android 13 on; without it the
            // notification is simply not shown.
        }
    }

    /**
     * The intent that returns to the main screen with a result message. MainActivity reads the
     * message (CALLBACK_MESSAGE), the dialog type (ordinal under NotifType's class name), the
     * token of a PLN purchase (ADDITIONAL_MESSAGE_TOKEN), the transaction id and the product code.
     */
    public static Intent mainWithMessageIntent(Intent intent, String message, NotifType type, String token, String trxId, String productCode) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("CALLBACK_MESSAGE", message);
        if (type != null) {
            intent.putExtra(NotifType.class.getName(), type.ordinal());
        }
        intent.putExtra("ADDITIONAL_MESSAGE_TOKEN", token);
        intent.putExtra("ADDITIONAL_TRX_ID", trxId);
        intent.putExtra("ADDITIONAL_PRODUCT_CODE", productCode);
        return intent;
    }

    /**
     * Returns to a fresh main screen that shows message in a dialog of the given type (see
     * mainWithMessageIntent); token, trxId and productCode may be null.
     */
    public static void restartMainWithMessage(Context context, String message, NotifType type, String token, String trxId, String productCode) {
        context.startActivity(mainWithMessageIntent(new Intent(context, com.welretix.MainActivity.class), message, type, token, trxId, productCode));
    }

    /**
     * The form with default arguments: each bit of mask set (8 token, 16 trxId, 32 productCode)
     * leaves that argument at its default, null.
     */
    public static void restartMainWithMessage(Context context, String message, NotifType type, String token, String trxId, String productCode, int mask) {
        restartMainWithMessage(context, message, type, (mask & 8) != 0 ? null : token, (mask & 16) != 0 ? null : trxId, (mask & 32) != 0 ? null : productCode);
    }

    public static void restartMainWithMessage$default(Context context, String message, NotifType type, String token, String trxId, String productCode, int mask) {
        restartMainWithMessage(context, message, type, token, trxId, productCode, mask);
    }

    /**
     * The markup sheet for one product of the plan pricePlanId / pricePlanName. Each bit of mask
     * set leaves an argument at its default: 8 position and 16 category (null), 32 the sixth
     * argument (which the sheet does not keep), 64 isEditMode (true: the product's markup is
     * replaced, as a plan's product list changes a product already in it).
     */
    public static com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SetMarkUpProductFragment newMarkUpProductFragment(
            String pricePlanId, String pricePlanName, String productCode, Integer position, String category,
            boolean unused, boolean isEditMode, boolean isExistingPlan, int mask) {
        return new com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SetMarkUpProductFragment(
                pricePlanId, pricePlanName, productCode, (mask & 8) != 0 ? null : position,
                (mask & 16) != 0 ? null : category, (mask & 64) != 0 || isEditMode, isExistingPlan);
    }

    /** The print job of a receipt on the chosen Bluetooth printer. */
    public static app.print.PrintJob createPrintJob(Context context, app.bluetooth.BluetoothPrinter printer, String receipt) {
        return new app.print.PrintJob(context, printer, receipt);
    }
}
