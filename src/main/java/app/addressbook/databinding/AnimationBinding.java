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


    /**
     * Binds a menu page (fragment_p_p_o_b, fragment_top_up): its loading animation and its menu
     * list, as the view-binding bind() does; a missing view throws with its resource name.
     */
    @NonNull
    public static AnimationBinding bind(@NonNull android.view.View view) {
        int id = app.res.ViewIds.layoutLoading;
        LottieAnimationView animation = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (animation != null) {
            id = app.res.ViewIds.rv_menu_home;
            RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recycler != null) {
                return new AnimationBinding((ConstraintLayout) view, animation, recycler, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
