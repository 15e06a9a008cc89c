/*
 * Draws a one-page receipt PDF from a fixed sample transaction string, saves it under the app's
 * external Documents/Struk folder with a timestamped name, and, if WhatsApp is installed, shares
 * it there through a FileProvider URI. onCreate inflates the layout, prepares a scaled logo and a
 * paint, and attaches a click listener to the button. createPdf reads the scaledBitmap and paint
 * fields, so it must run after onCreate. The constructor registers an activity-result launcher
 * with its callback.
 */
package com.welretix.ui.main.dashboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.res.ColorResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import inputcontent.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.datepicker.k_2;

import androidx.core.content.ContextCompat;

import contract.ResultContract;

import holders.ButtonLayoutBinding;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.spinner.Attachable;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class TestPDFActivity extends Attachable {
    /** Value the permission callback reads before it runs (no flag is set). */
    public static final int DEFAULT_FLAG = 0;

    public static final int DEFAULT_VALUE = 0;
    public ButtonLayoutBinding binding;
    public Bitmap scaledBitmap;
    /**
     * PdfDocument page sizes are in PostScript points (1/72 inch), so the page is 240 by 360
     * points. The drawing below centres its content on x = 120.
     */
    public final int pageWidth = 240;
    public final int pageHeight = 360;
    public final ActivityResultLauncher launcher;
    public Paint paint;

    public TestPDFActivity() {
        ResultContract contract = new ResultContract();
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches the STARTED state.
        this.launcher = this.registerForActivityResult(contract, new CallbackDispatcher(9, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(LayoutIds.activity_test_pdfactivity, null, false);
        AppCompatButton btnGeneratePDF = (AppCompatButton) ViewBindings.findChildViewById(view, ViewIds.btn_generatePDF);
        if (btnGeneratePDF == null) {
            int id = ViewIds.btn_generatePDF;
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        } else {
            this.binding = new ButtonLayoutBinding((ConstraintLayout) view, 22, btnGeneratePDF);
            this.setContentView(this.binding.getRoot());
            // decodeResource returns null if the resource cannot be decoded as a bitmap, and
            // checkNotNull then throws.
            Bitmap logo = BitmapFactory.decodeResource(this.getResources(), DrawableIds.ic_logo);
            Intrinsics.checkNotNull(logo);
            // The logo is 52 points wide, so drawing it from x = 120 - 26 = 94 centres it on the
            // 240-point page.
            Bitmap scaled = Bitmap.createScaledBitmap(logo, 52, 52, true);
            Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(bmp!!, 52, 52, true)");
            this.scaledBitmap = scaled;
            this.paint = new Paint();
            ButtonLayoutBinding currentBinding = this.binding;
            if (currentBinding != null) {
                ((AppCompatButton) currentBinding.button).setOnClickListener(new k_2(22, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final void createPdf() {
        final PdfDocument pdfDocument = new PdfDocument();
        Paint myPaint = new Paint();
        Paint myPaint1 = new Paint();
        Paint myPaint2 = new Paint();
        PdfDocument.PageInfo pageInfo = (new PdfDocument.PageInfo.Builder(this.pageWidth, this.pageHeight, 1)).create();
        Intrinsics.checkNotNullExpressionValue(pageInfo, "Builder(pageWidth, pageHeight, 1).create()");

        PdfDocument.Page mypage = pdfDocument.startPage(pageInfo);
        Intrinsics.checkNotNullExpressionValue(mypage, "pdfDocument.startPage(pageInfo)");
        // The header and body are split on "||". Header "LOKET : KIOS CONTOH" is split on " : "
        // and gives columns[1] "KIOS CONTOH" after trimming. The body split on "|" gives the
        // timestamp as rows[0], followed by six "label : value" rows.
        String text = "LOKET          : KIOS CONTOH||03/12/2021 09:03:41|STATUS         : TOPUP-SUKSES|HARGA          : Rp     Rp 25.200 |TRX ID         : 000080403697|KODE PRODUK    : SP25|TUJUAN (ID/HP) : 080000000000|SN             : 80403697";
        List newLine = StringsKt.split(text, new String[]{"||"}, false, 0);
        List columns = StringsKt.split((CharSequence) newLine.get(0), new String[]{" : "}, false, 0);
        List rows = StringsKt.split((CharSequence) newLine.get(1), new String[]{"|"}, false, 0);

        Canvas mycanvas = mypage.getCanvas();
        Bitmap bitmap = this.scaledBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaledBmp");
            throw null;
        }
        Paint bitmapPaint = this.paint;
        if (bitmapPaint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paint");
            throw null;
        }
        mycanvas.drawBitmap(bitmap, 120.0f - 26.0f, 12.0f, bitmapPaint);
        myPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));

        myPaint.setColor(ContextCompat.getColor(this, ColorResIds.color_text_dark));
        myPaint.setTextSize(9.0f);

        myPaint.setTextAlign(Paint.Align.CENTER);
        // Both header lines are centred on x = 120: the outlet name at y = 75, just below the
        // logo, which ends at y = 12 + 52 = 64, and the timestamp at y = 90.
        mycanvas.drawText(StringsKt.trim((String) columns.get(1)).toString(), 120.0F, 75.0F, myPaint);
        mycanvas.drawText(StringsKt.trim((String) rows.get(0)).toString(), 120.0F, 90.0F, myPaint);

        myPaint1.setTypeface(Typeface.defaultFromStyle(0));

        myPaint1.setColor(ContextCompat.getColor(this, ColorResIds.color_text_dark));
        myPaint1.setTextSize(9.0F);
        myPaint1.setTextAlign(Paint.Align.LEFT);

        myPaint2.setTypeface(Typeface.defaultFromStyle(0));
        myPaint2.setColor(ContextCompat.getColor(this, ColorResIds.color_text_dark));
        myPaint2.setTextSize(9.0F);
        myPaint2.setTextAlign(Paint.Align.RIGHT);

        // Each remaining row is "label : value"; labels go left, values right-aligned
        if (rows.size() > 1) {
            int rowCount = rows.size();
            // Detail rows start at y = 110 and move down 15 points each. The six sample rows land
            // at 110, 125, 140, 155, 170 and 185.
            float y = 110.0F;

            for (int i = 1; i < rowCount; ++i) {
                // Each row must contain " : ". A row without it splits into one element, and
                // get(1) then throws.
                List mycolumn = StringsKt.split((CharSequence) rows.get(i), new String[]{" : "}, false, 0);
                String value;
                // Cleans up the price value: "Rp     Rp 25.200 " becomes "Rp. 25.200 ".
                if (StringsKt.contains((CharSequence) mycolumn.get(1), "Rp     Rp ", false)) {
                    value = StringsKt.replace((String) mycolumn.get(1), "Rp     Rp ", "Rp. ", false);
                    mycanvas.drawText((String) mycolumn.get(0), (float) 18, y, myPaint1);
                } else {
                    mycanvas.drawText((String) mycolumn.get(0), (float) 18, y, myPaint1);
                    value = (String) mycolumn.get(1);
                }

                // Values are right-aligned at x = 240 - 10 - 8 = 222, and labels are left-aligned
                // at x = 18.
                mycanvas.drawText(value, (float) 240 - (float) 10 - 8.0F, y, myPaint2);
                y += (float) 15;
            }
        }

        pdfDocument.finishPage(mypage);
        // The name changes once per second; two calls in the same second write to the same file,
        // and FileOutputStream overwrites it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String currentTimeStamp = dateFormat.format(new Date());

        String dirPath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + "Struk";
        File mydir = new File(dirPath);

        try {
            if (!mydir.exists()) {
                mydir.mkdirs();
            }

            File details = new File(mydir, currentTimeStamp + ".pdf");
            // try-with-resources closes the stream even if writeTo throws, and that IOException
            // lands in the catch below.
            try (FileOutputStream out = new FileOutputStream(details)) {
                pdfDocument.writeTo(out);
            }

            Toast.makeText(this, "PDF File generated successfully", Toast.LENGTH_SHORT)
                    .show();

        } catch (IOException e) {
            // On a write failure the document is closed and the method returns, so nothing is
            // shared.
            e.printStackTrace();
            pdfDocument.close();
            return;
        }
        pdfDocument.close();

        // Rebuilds the same path, because the File from inside the try is out of scope here.
        File details = new File(mydir, currentTimeStamp + ".pdf");

        // The authority, package name plus ".provider", must match a FileProvider declared for the
        // app, or getUriForFile throws.
        Uri shareFileUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", details);
        PackageManager pm = this.getPackageManager();

        // Share the generated receipt through WhatsApp when it is installed
        boolean instalado;
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES. The call only tests whether the package
            // exists and throws NameNotFoundException if it does not.
            pm.getPackageInfo("com.whatsapp", 1);
            instalado = true;
        } catch (PackageManager.NameNotFoundException e) {
            instalado = false;
        }

        if (instalado) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("application/pdf");
            intent.putExtra("android.intent.extra.STREAM", shareFileUri);
            intent.setPackage("com.whatsapp");
            // setPackage limits the send intent to WhatsApp, so no app chooser is shown.
            startActivity(intent);
        } else {
            Toast.makeText(this, "Whatsapp belum terinstall di Smartphone kamu.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
