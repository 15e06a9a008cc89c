/*
 * Holds the views of two screens in shared slots, filled by two constructors that take different
 * sets of widgets. The slots are typed broadly because the constructors put different widgets in
 * the same slot. Code reading a slot therefore needs to know which constructor built the binding,
 * and no field records that.
 */
package app.addressbook.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding2 {

    public final EditText searchInput;
    /**
     * ImageView fits both the ImageButtons of the first constructor and the plain ImageViews of
     * the second, since ImageButton extends ImageView.
     */
    public final ImageView imageOne, imageTwo, logo;
    public final LinearLayout headerLayout;
    public final View searchButton;
    public final TextView textOne, textTwo, textThree, textFour;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    /**
     * shimmerView is a Guideline in the first constructor and a RecyclerView in the second; index
     * is a TextView or a ShimmerFrameLayout, and containerLayout is a LinearLayout or a
     * ShimmerFrameLayout.
     */
    public final View shimmerView;
    public final View index;
    public final ViewGroup containerLayout;

    /**
     * The two overloads differ in their parameter types at most positions, so the argument types
     * alone select which one runs.
     */
    public ShimmerListBinding2(ConstraintLayout root, ImageView logo, Button searchButton, ImageButton imageOne, ImageButton imageTwo, LinearLayout headerLayout, EditText searchInput, Guideline shimmerView, RelativeLayout contentLayout, RecyclerView recyclerView, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView index, LinearLayout containerLayout) {
        this.logo = logo;
        this.searchButton = searchButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.headerLayout = headerLayout;
        this.searchInput = searchInput;
        this.shimmerView = shimmerView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.index = index;
        this.containerLayout = containerLayout;
    }

    /**
     * Here the list views come as two RecyclerViews (recyclerView and shimmerView) and two
     * ShimmerFrameLayouts (containerLayout and index).
     */
    public ShimmerListBinding2(ConstraintLayout root, ImageView logo, ImageView searchButton, EditText searchInput, ImageView imageOne, ImageView imageTwo, RelativeLayout contentLayout, ShimmerFrameLayout containerLayout, RecyclerView recyclerView, RecyclerView shimmerView, TextView textOne, ShimmerFrameLayout index, TextView textTwo, TextView textThree, TextView textFour, LinearLayout headerLayout) {
        this.logo = logo;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.textOne = textOne;
        this.index = index;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.headerLayout = headerLayout;
    }
}
