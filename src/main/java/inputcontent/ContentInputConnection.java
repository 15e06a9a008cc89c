/*
 * Wraps an InputConnection so that content committed by a keyboard is first offered to
 * CallbackDispatcher. The content info is wrapped only on API 25 and up and only when it is
 * non-null. If the dispatcher reports the content consumed, true is returned; otherwise the call
 * falls through to the wrapped connection.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import holder.ProfitDaoFactory;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final CallbackDispatcher dispatcher;

    public ContentInputConnection(InputConnection inputConnection, CallbackDispatcher callbackDispatcher) {
        // Passing false makes this wrapper immutable, so its target connection cannot later be
        // replaced through setTarget.
        super(inputConnection, false);
        this.dispatcher = callbackDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i9, Bundle bundle) {
        ProfitDaoFactory profitDaoFactory = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new ProfitDaoFactory(16, new ContentInfoWrapper(inputContentInfo)) : null;
        if (this.dispatcher.onCommitContent(profitDaoFactory, i9, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i9, bundle);
    }
}
