/*
 * Shows a parsed receipt preview in a full-screen dialog. The raw receipt text arrives in the
 * fragment arguments. formatReceipt strips its printer markup, writes the header fields and any
 * token straight into the bound views, and returns the remaining entries joined as "label :
 * value|". onViewCreated splits that string on "|", cleans the entries further when the text
 * mentions plnb, and lists them in a vertical RecyclerView. The binding must exist before
 * formatReceipt runs, because the header and token views are filled as a side effect of parsing.
 */
package com.welretix.ui.main.history.detail.print;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.adapter.CheckoutItemAdapter;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import collections.support.CollectionUtils;
import collections.support.CollectionUtilsKt;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.datepicker.k_2;

import app.addressbook.databinding.FragmentDetailNormeFenBinding;

import app.click.ClickRouter;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.text.StringsKt;

public final class PrintPrevFragment extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Set in onCreateView and cleared in onDestroy. While it is null, formatReceipt returns an
     * empty string.
     */
    public FragmentDetailNormeFenBinding binding;

    /**
     * Parses one receipt written in printer markup. Newlines are removed first, so segments are
     * split only on the tags, never on line breaks.
     */
    public final String formatReceipt(String str) {
        String replace = StringsKt.replace(str, "\n", "", false);
        StringBuilder sb = new StringBuilder();
        List lines;
        // A receipt that mentions token, in any case, is split on [C] instead of [L]. It must then
        // yield at least 14 parts, because parts 10 to 13 are read; fewer parts throw
        // IndexOutOfBoundsException.
        if (StringsKt.contains(str, "token", true)) {
            lines = StringsKt.split(replace, new String[]{"[C]"}, false, 0);
            String tokenPart1 = (String) lines.get(10);
            String tokenPart2 = (String) lines.get(11);
            String tokenPart3 = (String) lines.get(12);
            String tokenPart4 = (String) lines.get(13);
            // Result is not used
            StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(replace, tokenPart1, "", false), tokenPart2, "", false), tokenPart3, "", false), tokenPart4, "", false);
        } else {
            // Example: "[L]Shop:[R]Desk[C]Noon[L]Item:[R]10" splits into "", "Shop:[R]Desk[C]Noon"
            // and "Item:[R]10".
            lines = StringsKt.split(replace, new String[]{"[L]"}, false, 0);
        }
        FragmentDetailNormeFenBinding fragmentDetailNormeFenBinding = this.binding;
        if (fragmentDetailNormeFenBinding == null) {
            // Without a binding the header views cannot be filled, so parsing stops and the
            // still-empty builder is returned.
            return sb.toString();
        }
        Iterator it2 = lines.iterator();
        // i counts every segment, including empty ones, so the header is always the segment at
        // position 1, even when position 0 is empty.
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            if (i >= 0) {
                String str2 = (String) next;
                // Empty segments, such as the one before a leading tag, are skipped but still
                // advance i.
                if (str2.length() != 0) {
                    // Each segment is split on ":[R]" into a label and a value. When the separator
                    // is absent, first and last are the same element.
                    List pair = StringsKt.split(str2, new String[]{":[R]"}, false, 0);
                    // Segment 1 is the header and adds nothing to the result. For
                    // "Shop:[R]Desk[C]Noon", the counter shows "Shop", the counter name "Desk" and
                    // the date "Noon".
                    if (i == 1) {
                        List columns = StringsKt.split((CharSequence) CollectionUtils.last(pair), new String[]{"[C]"}, false, 0);
                        String obj2 = StringsKt.trim((String) CollectionUtils.first(pair)).toString();
                        TextView textView = fragmentDetailNormeFenBinding.tvCounter;
                        textView.setText(obj2);
                        String obj3 = StringsKt.trim((String) CollectionUtils.first(columns)).toString();
                        TextView textView2 = fragmentDetailNormeFenBinding.tvCounterName;
                        textView2.setText(obj3);
                        CharSequence charSequence = StringsKt.trim((String) CollectionUtils.last(columns)).toString();
                        TextView textView3 = fragmentDetailNormeFenBinding.tvDate;
                        textView3.setText(charSequence);
                    } else {
                        StringBuilder sb2 = sb;
                        // A blank label still writes " : ", so every entry keeps the same "label :
                        // value" shape.
                        if (StringsKt.trim((String) CollectionUtils.first(pair)).toString().length() > 0) {
                            sb2.append(StringsKt.trim((String) CollectionUtils.first(pair)).toString() + " : ");
                        } else {
                            sb2.append(" : ");
                        }
                        List columns = StringsKt.split((CharSequence) CollectionUtils.last(pair), new String[]{"[C]"}, false, 0);
                        // A value with no [C] column is appended whole; for example, "Item:[R]10"
                        // becomes "Item : 10|".
                        if (columns.size() <= 1) {
                            Log.d("notnot", "setPreviewPrintContent: else");
                            sb2.append(StringsKt.trim((String) CollectionUtils.last(pair)).toString() + "|");
                        } else {
                            // When there are columns, only the first is kept as the value. Column
                            // 2 is then read, so such a value needs at least three columns, and
                            // four when column 2 mentions token.
                            sb2.append(StringsKt.trim((String) CollectionUtils.first(columns)).toString() + "|");
                            // When column 2 mentions token, the token views become visible and
                            // column 3 fills the token field. The achievement text switches to the
                            // achievement_pln string, replacing the one onViewCreated set earlier.
                            if (StringsKt.contains(StringsKt.trim((String) columns.get(2)).toString(), "token", true)) {
                                View textView4 = fragmentDetailNormeFenBinding.txtToken;
                                Intrinsics.checkNotNullExpressionValue(textView4, "txtToken");
                                textView4.setVisibility(0);
                                TextView textView5 = fragmentDetailNormeFenBinding.tvToken;
                                Intrinsics.checkNotNullExpressionValue(textView5, "tvToken");
                                textView5.setVisibility(0);
                                textView5.setText(StringsKt.trim((String) columns.get(3)).toString());
                                CharSequence str3 = getString(StringIds.achievement_pln);
                                TextView textView6 = fragmentDetailNormeFenBinding.tvAchievement;
                                textView6.setText(str3);
                            }
                        }
                        sb = sb2;
                    }
                }
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Every entry ends in "|", so the result carries a trailing separator that the callers
        // split on.
        String sb3 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "receiptPreview.toString()");
        return sb3;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 equals DialogFragment.STYLE_NORMAL; the theme makes the dialog full screen.
        setStyle(DEFAULT_STYLE, StyleIds.FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // i tracks the ID being looked up, so the exception names the first missing child. The two
        // dotted lines must be present but are not kept in the binding.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_print_prev, viewGroup, false);
        int i = ViewIds.btn_print;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = ViewIds.btn_set_struck;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                i = ViewIds.colon;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView3 != null) {
                    i = ViewIds.guide_line_center;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
                    if (guideline != null) {
                        i = ViewIds.icon_cashplus;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = ViewIds.line_dotted_1;
                            if (ViewBindings.findChildViewById(inflate, i) != null) {
                                i = ViewIds.line_dotted_2;
                                if (ViewBindings.findChildViewById(inflate, i) != null) {
                                    i = ViewIds.rv_print_preview;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                    if (recyclerView != null) {
                                        i = ViewIds.tv_achievement;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView4 != null) {
                                            i = ViewIds.tv_counter;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView5 != null) {
                                                i = ViewIds.tv_counter_name;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView6 != null) {
                                                    i = ViewIds.tv_date;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView7 != null) {
                                                        i = ViewIds.tv_token;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView8 != null) {
                                                            i = ViewIds.txt_token;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView9 != null) {
                                                                i = ViewIds.wrapper_preview;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                if (constraintLayout != null) {
                                                                    this.binding = new FragmentDetailNormeFenBinding((NestedScrollView) inflate, textView, textView2, textView3, guideline, imageView, recyclerView, textView4, textView5, textView6, textView7, textView8, textView9, constraintLayout);
                                                                    return inflate;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Once cleared, formatReceipt returns an empty string and onViewCreated skips its work.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = getArguments();
        // A missing argument or key gives an empty receipt. formatReceipt("") returns "", which
        // splits into one empty entry, and removing that entry leaves the list empty.
        if (arguments == null || (str = arguments.getString("receipt_print_key")) == null) {
            str = "";
        }
        FragmentDetailNormeFenBinding fragmentDetailNormeFenBinding = this.binding;
        if (fragmentDetailNormeFenBinding != null) {
            // The default achievement text is set before parsing, so a token column found by
            // formatReceipt can replace it.
            String string = getString(StringIds.achievement_struck);
            String str2 = string;
            TextView textView = fragmentDetailNormeFenBinding.tvAchievement;
            textView.setText(str2);
            // formatReceipt runs here and again in each branch below. Each run fills the header
            // and token views again from the same text.
            boolean contains = StringsKt.contains(formatReceipt(str), "plnb", true);
            RecyclerView recyclerView = (RecyclerView) fragmentDetailNormeFenBinding.rvPrintPreview;
            if (contains) {
                Log.d("notnot", "onViewCreated: if");
                // This branch reads entries 0, 1 and 9 to 14, so the formatted receipt must hold
                // at least 15 "|"-separated entries; otherwise get throws
                // IndexOutOfBoundsException.
                ArrayList arrayToArrayList = CollectionUtils.toArrayToArrayList(StringsKt.split(formatReceipt(str), new String[]{"|"}, false, 0));
                String str3 = (String) arrayToArrayList.get(0);
                String str4 = (String) arrayToArrayList.get(1);
                String str5 = (String) arrayToArrayList.get(9);
                String str6 = (String) arrayToArrayList.get(10);
                String str7 = (String) arrayToArrayList.get(11);
                String str8 = (String) arrayToArrayList.get(12);
                String str9 = (String) arrayToArrayList.get(13);
                String str10 = (String) arrayToArrayList.get(14);
                ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSize(arrayToArrayList));
                Iterator it2 = arrayToArrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    String str11 = str4;
                    Iterator it3 = it2;
                    // Each of those eight values is removed as a substring from every entry,
                    // followed by any "|||||||" run and any [R] tags. An entry equal to one of the
                    // removed values becomes empty.
                    arrayList.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace((String) next, str4, "", false), str6, "", false), str7, "", false), str8, "", false), str9, "", false), str10, "", false), str5, "", false), str3, "", false), "|||||||", "", false), "[R]", "", false));
                    it2 = it3;
                    str4 = str11;
                }
                ArrayList arrayToArrayList2 = CollectionUtils.toArrayToArrayList(arrayList);
                ArrayList arrayList2 = new ArrayList();
                // Empty entries are dropped, which removes those made up only of removed values.
                for (Object next2 : arrayToArrayList2) {
                    if (((String) next2).length() > 0) {
                        arrayList2.add(next2);
                    }
                }
                ArrayList arrayToArrayList3 = CollectionUtils.toArrayToArrayList(arrayList2);
                android.content.Context context = requireContext();
                // Orientation 1 is RecyclerView.VERTICAL, and the false argument means the list is
                // not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.setAdapter(new CheckoutItemAdapter(1, arrayToArrayList3));
            } else {
                ArrayList arrayToArrayList4 = CollectionUtils.toArrayToArrayList(StringsKt.split(formatReceipt(str), new String[]{"|"}, false, 0));
                if (arrayToArrayList4.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Drops the empty string left after the trailing "|". For example, "Item : 10|"
                // splits into "Item : 10" and "", which leaves one row.
                arrayToArrayList4.remove(CollectionsKt.getLastIndex(arrayToArrayList4));
                android.content.Context context = requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.setAdapter(new CheckoutItemAdapter(1, arrayToArrayList4));
            }
            fragmentDetailNormeFenBinding.btnPrint.setOnClickListener(new k_2(27, this));
            // The set-receipt button gets the unparsed receipt string from the arguments, not the
            // formatted one.
            fragmentDetailNormeFenBinding.btnSetStruck.setOnClickListener(new ClickRouter(this, 1, str));
        }
    }
}
