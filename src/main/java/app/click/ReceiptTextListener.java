/*
 * Callback that receives the receipt text when the print preview's edit is confirmed.
 */
package app.click;

public interface ReceiptTextListener {
    void onReceiptTextChanged(String text);
}
