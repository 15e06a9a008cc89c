package app.addressbook.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding {

    @NonNull
    public final ConstraintLayout root;

    public final LottieAnimationView animation;

    public final RecyclerView recycler;

    public AnimationBinding(
            @NonNull ConstraintLayout root,
            LottieAnimationView animation,
            RecyclerView recycler,
            int variant) {
        // variant tidak dipakai di sini
        this.root = root;
        this.animation = animation;
        this.recycler = recycler;
    }


    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
