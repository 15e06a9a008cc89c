/*
 * Binds each TransactionItem in transactionItems to one row of a RecyclerView. onCreateViewHolder
 * builds an l3_2 binding wrapped in a ViewModelProviderSet. onBindViewHolder fills that binding's
 * text views with the customer id, the description, a grouped amount, a reformatted date and a
 * status badge. The customer id is cut from noHp according to the product code. transStat picks
 * one of three styles (success, pending or failure), and each known failure code also picks its
 * own message. getItemCount reads the same public list, so that list is the state the adapter
 * shares with whoever fills it.
 */
package app.history.adapter;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.welretix.model.response.TransactionItem;

import app.adapter.ClickDispatcher;
import app.res.ColorResIds;
import app.res.DrawableIds;
import app.normefen.DateAndBitmapUtils;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Extends the raw Adapter type, so the overridden methods receive and return the base ViewHolder,
 * and onBindViewHolder must cast it back.
 */
public final class TransactionHistoryAdapter extends Adapter {
  /**
   * Read by index in onBindViewHolder and by size in getItemCount; RecyclerView only sees changes
   * made here after the caller notifies this adapter.
   */
  public final ArrayList<TransactionItem> transactionItems = new ArrayList<>();
  public HistoryFragmentHolder fragmentHolder;

  /**
   * Rows are recycled, so each bind resets every view property it touches. Each status branch
   * below sets the same set of texts, backgrounds and colours, so a reused row never keeps the
   * previous item's styling.
   */
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder is the only place shown that creates holders, and
    // it always creates a ViewModelProviderSet.
    ViewModelProviderSet viewHolder = (ViewModelProviderSet) holder;
    TransactionItem item = this.transactionItems.get(position);
    // Throws a NullPointerException if the list holds null at this position, before any view is
    // touched.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "transactionItems[position]");
    TransactionItem currentItem = item;
    // Logs the item's toString at debug level on every bind, so scrolling writes one log entry per
    // bound row.
    Log.d("afck", "bind: " + currentItem);
    // SELSARIX and BANK entries keep the customer id inside a dash-separated number
    String idPel;
    String productCode = currentItem.getProductCode();
    // A null product code throws here, so every item needs one before it can be shown.
    kotlin.jvm.internal.Intrinsics.checkNotNull(productCode);
    // SELSARIX is checked before BANK. SELSARIX takes element 0 of the "-" parts of noHp, and BANK
    // takes element 1.
    if (kotlin.text.StringsKt.contains(productCode, "SELSARIX", false)) {
      String noHp = currentItem.getNoHp();
      kotlin.jvm.internal.Intrinsics.checkNotNull(noHp);
      // For example, noHp "123-456" gives "123". A noHp without a dash splits into one part, so
      // the whole string is used.
      idPel = (String) kotlin.text.StringsKt.split(noHp, new String[]{"-"}, false, 0).get(0);
    } else if (!kotlin.text.StringsKt.contains(currentItem.getProductCode(), "BANK", false)) {
      idPel = currentItem.getNoHp();
      // A null noHp becomes empty text, so the label shows the prefix with nothing after it.
      if (idPel == null) idPel = "";
    } else {
      String noHp = currentItem.getNoHp();
      kotlin.jvm.internal.Intrinsics.checkNotNull(noHp);
      // For example, noHp "123-456" gives "456". A noHp with no dash has only element 0, so get(1)
      // throws IndexOutOfBoundsException.
      idPel = (String) kotlin.text.StringsKt.split(noHp, new String[]{"-"}, false, 0).get(1);
    }
    // The later steps take their views from this one binding, casting each field they use to
    // TextView.
    l3_2 binding = viewHolder.binding;
    ((TextView) binding.h).setText("No. Pelanggan: " + idPel);
    ((TextView) binding.e).setText(currentItem.getDsc());
    TextView amountView = (TextView) binding.g;
    String value = currentItem.getValue();
    // The value must be a plain decimal int. Text such as "15.000" or a number beyond
    // Integer.MAX_VALUE makes parseInt throw NumberFormatException, and a null value fails at the
    // next check.
    Integer amount = value != null ? Integer.parseInt(value) : null;
    kotlin.jvm.internal.Intrinsics.checkNotNull(amount);
    // The integer instance groups digits by the default locale. For example, 15000 shows as "Rp.
    // 15,000" under an English locale and "Rp. 15.000" under an Indonesian one.
    amountView.setText("Rp. " + NumberFormat.getIntegerInstance().format(amount));
    String trxStart = currentItem.getTrxStart();
    String dateTrx = null;
    if (trxStart != null) {
      // Only element 0 of the space-separated parts of trxStart is kept, which is the text before
      // the first space. A null trxStart leaves dateTrx null, and the date is then left empty.
      dateTrx = (String) kotlin.text.StringsKt.split(trxStart, new String[]{" "}, false, 0).get(0);
    }
    // Left unassigned here. Each of the three status branches below assigns it, which the compiler
    // needs before the single use after the chain.
    int textColor;
    // Setting empty text, not skipping the view, clears any date left from a recycled row.
    if (dateTrx == null) {
      ((TextView) binding.f_3).setText("");
    } else if (Build.VERSION.SDK_INT >= 26) {
      LocalDate parse = LocalDate.parse(dateTrx, DateAndBitmapUtils.defaultDateFormatter());
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(dateTrx, inputFormat)");
      LocalDate date = parse;
      // The pattern of both formatters comes from DateAndBitmapUtils. Only the output formatter is
      // given the default locale here.
      String formattedDate = DateAndBitmapUtils.longDateFormatter(Locale.getDefault()).format(date);
      TextView dateView = (TextView) binding.f_3;
      dateView.setText(formattedDate);
    } else {
      // Creates both formats on every bind. The input must be day/month/four-digit-year separated
      // by slashes. The output spells out the weekday and month name in the default locale, e.g. a
      // day, "dd/MM/yyyy" text becomes "<weekday>, dd <month> yyyy".
      DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
      DateFormat outputFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
      Date date;
      try {
        date = inputFormat.parse(dateTrx);
      } catch (ParseException e) {
        // Rethrows the ParseException unchecked, so an unparsable date aborts the bind. Writing it
        // as a throw statement tells the compiler this branch ends, which leaves date definitely
        // assigned below.
        throw sneakyThrow(e);
      }
      TextView dateView = (TextView) binding.f_3;
      dateView.setText(outputFormat.format(date));
    }

    // statusView gets the short label and badge, while messageView gets the longer text and its
    // colour. Both are set in every branch so recycled rows stay consistent.
    TextView statusView = (TextView) binding.d;
    TextView messageView = (TextView) binding.c;
    // Any of "200", "601" or "901" counts as success. The array check uses equals, so a null
    // transStat matches none of them.
    if (kotlin.collections.ArraysKt.contains(new String[]{"200", "601", "901"}, currentItem.getTransStat())) {
      statusView.setText("Berhasil");
      statusView.setBackgroundResource(DrawableIds.badge_status_green);
      messageView.setText("Transaksi berhasil");
      messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.green_success));
      amountView.setBackgroundResource(DrawableIds.badge_green);
      // The amount's text colour matches the message colour in each branch and is applied once
      // after the chain.
      textColor = androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.green_success);
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "1200")) {
      statusView.setText("Pending");
      statusView.setBackgroundResource(DrawableIds.badge_status_yellow);
      messageView.setText("Transaksi sedang pending");
      messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.yellow_warning));
      amountView.setBackgroundResource(DrawableIds.badge_yellow);
      textColor = androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.yellow_warning);
    } else {
      // Each known failure code picks its own message. All of them share the "Gagal" label, the
      // red badge and the red message colour. A code's message is chosen only by an exact string
      // match.
      if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "205")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, Kode kesalahan belum terdefinisi");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "208")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, KONEKSI BILLER TERPUTUS, SILAKAN ULANGI BBRP SAAT LAGI");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "209")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, NOMOR METER / IDPEL YANG ANDA MASUKKAN SALAH");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "212")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, JUMLAH DIGIT YANG DIMASUKKAN TIDAK VALID");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "213")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, PRODUK YANG DIINGINKAN SEDANG TIDAK TERSEDIA");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "214")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, NOMOR HP/IDPEL YANG ANDA MASUKAN SALAH");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "215")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, NOMOR METER YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "216")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        // Codes "216" and "277" set the same message text, so a change to one wording may need the
        // same change in the other.
        messageView.setText("Gagal, KONSUMEN DIBLOKIR HUBUNGI PLN");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "217")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, KODE PRODUK SALAH");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "218")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TIDAK TERSEDIA PAKET UNTUK NOMOR HP INI");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "219")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, PRODUK TIDAK DITEMUKAN");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "230")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, PERMINTAAN DITOLAK OLEH OPERATOR / BILLER");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "240") || kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "241")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TRANSAKSI SUDAH DI BATALKAN SILAHKAN CEK SALDO ANDA");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "247")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TOTAL KWH DIBELI MELEBIHI BATAS MAKSIMUM");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "251")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, SALDO / STOK TIDAK MENCUKUPI");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "253")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, MELEBIHI LIMIT");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "258")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TRANSAKSI TIDAK DAPAT DIPROSES / HOST TIDAK BEROPERASI");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "259")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, PENGISIAN DILUAR AREA YANG DIIZINKAN");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "261")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, ID ANDA BELUM TERDAFTAR");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "262")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, ID ANDA DIBLOKIR / NON-AKTIF, SILAHKAN HUBUNGI COSTUMER SERVICE");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "263")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TRANSAKSI / ADVICE DITOLAK OPERATOR / BILLER");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "270")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, DENOM TIDAK TERSEDIA");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "275")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, NOMINAL YANG ANDA MASUKKAN SALAH");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "277")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, KONSUMEN DIBLOKIR HUBUNGI PLN");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "281")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, NO TELEPON KADALUARSA");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "283")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, INTERVAL TRANSAKSI PEMBAYARAN TERLALU DEKAT");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "287")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TAGIHAN TIDAK TERSEDIA");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "288")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TAGIHAN SUDAH DIBAYAR");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "289")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, NETWORK ERROR");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "290")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, SISTEM SEDANG CUT-OFF, SILAHKAN ULANGI BEBERAPA JAM KEMUDIAN");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "291")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, SISTEM OPERATOR / BILLER SEDANG BERMASALAH, SILAHKAN ULANGI BEBERAPA JAM KEMUDIAN");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "292")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, TRANSAKSI TIDAK DALAM ROUTING");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "296") || kotlin.jvm.internal.Intrinsics.areEqual(currentItem.getTransStat(), "298")) {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("Gagal, ERROR PADA BILLER, SILAHKAN MENGULANG KEMBALI TRANSAKSI");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      } else {
        statusView.setText("Gagal");
        statusView.setBackgroundResource(DrawableIds.badge_status_red);
        messageView.setText("");
        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error));
      }
      // Placed after the inner chain so that every failure code, known or not, gets the red amount
      // badge and colour.
      amountView.setBackgroundResource(DrawableIds.badge_red);
      textColor = androidx.core.content.ContextCompat.getColor(binding.a().getContext(), ColorResIds.red_error);
    }

    // The one place the amount colour is applied, using whichever value the status chain assigned.
    amountView.setTextColor(textColor);
    // A new listener is attached on every bind. It receives this adapter and the current holder,
    // so a recycled row never keeps a listener built for an earlier bind.
    binding.a().setOnClickListener(new ClickDispatcher(this, 28, viewHolder));
  }

  @Override
  public ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    // Throws at once if RecyclerView passes a null parent.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflates with the parent so the row's layout parameters come from the RecyclerView. The
    // binding then travels inside the holder to onBindViewHolder.
    ViewModelProviderSet viewHolder = new ViewModelProviderSet(l3_2.c(LayoutInflater.from(parent.getContext()), parent));
    return viewHolder;
  }

  /**
   * Uses the same list that onBindViewHolder indexes, so each position asked for is below this
   * size as long as the list and the adapter are kept in step.
   */
  @Override
  public int getItemCount() {
    return this.transactionItems.size();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
    // clause. After erasure the cast does nothing, and the original exception propagates
    // unchanged. The RuntimeException return type exists only so callers can write "throw
    // sneakyThrow(e)".
    throw (T) thrown;
  }

}
