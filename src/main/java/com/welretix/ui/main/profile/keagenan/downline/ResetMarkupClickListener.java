/*
 * Click handler for the reset-markup fragment that chooses its action from the type given at
 * construction. Type 1 builds a MarkupResetAllRequest from the user code and the trimmed input
 * text, and sends it with the session key through the fragment's DownlineViewModel. Type 0 and
 * every other value dismiss the fragment.
 */
package com.welretix.ui.main.profile.keagenan.downline;

import android.support.v4.media.c_2;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.request.downline.MarkupResetAllRequest;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class ResetMarkupClickListener implements View.OnClickListener {
  /**
   * Fixed per instance, so one class can serve several buttons by carrying a different type.
   */
  public final int type;

  public final ResetMarkupFragment fragment;

  public ResetMarkupClickListener(ResetMarkupFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    ResetMarkupFragment resetMarkupFragment = this.fragment;
    switch (type) {
      case 0: {
        int i = ResetMarkupFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(resetMarkupFragment, "this$0");
        resetMarkupFragment.dismiss();
        return;
      }
      case 1: {
        int i = ResetMarkupFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(resetMarkupFragment, "this$0");
        c_2 markupBinding = resetMarkupFragment.binding;
        EditText editText;
        Editable text;
        // With no binding or no input view, text stays null, and String.valueOf turns it into the
        // string "null", which is then trimmed and sent.
        if (markupBinding != null && (editText = (EditText) markupBinding.e) != null) {
          text = editText.getText();
        } else {
          text = null;
        }
        String str = StringsKt.trim(String.valueOf(text)).toString();
        DownlineViewModel downlineViewModel = (DownlineViewModel) resetMarkupFragment.viewModel.getValue();
        String userCode = resetMarkupFragment.sharedUserCode;
        // A null user code or session key is replaced by an empty string, so the request and the
        // call always receive non-null values.
        MarkupResetAllRequest markupResetAllRequest = new MarkupResetAllRequest(userCode == null ? "" : userCode, str);
        String sessionKey = resetMarkupFragment.sharedSessionKey;
        String key = sessionKey != null ? sessionKey : "";
        downlineViewModel.resetAllMarkup(markupResetAllRequest, key);
        return;
      }
      default: {
        int i = ResetMarkupFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(resetMarkupFragment, "this$0");
        resetMarkupFragment.dismiss();
        return;
      }
    }
  }
}
