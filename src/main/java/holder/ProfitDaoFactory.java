package holder;

import android.content.ClipData;

import receive.ContentBuilder;

/**
 * Holds the object a piece of IME content is handled through: for kind 16 the content info the
 * input method committed (an inputcontent.ContentInfoHolder), otherwise a ContentBuilder started
 * from a clip and its source (2 is ContentInfoCompat.SOURCE_INPUT_METHOD).
 */
public final class ProfitDaoFactory {
    public final int kind;
    public final Object delegate;

    public ProfitDaoFactory(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ProfitDaoFactory(ClipData clip, int source) {
        this.kind = source;
        this.delegate = new ContentBuilder(clip, source);
    }
}
