/*
 * Holds the views of three profile-style layouts in shared fields. avatar and badge are
 * ImageViews, and nameText, titleText and subtitleText are TextViews, in all three, so those
 * fields are typed that way. The other fields are typed View because each layout puts a different
 * widget there. The three constructors differ only in parameter types and order, and they store
 * the views as given without looking anything up.
 */
package app.addressbook.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProfileBinding {
    public final ImageView avatar;

    /**
     * Holds a Button, a RelativeLayout or an ImageView, depending on which constructor ran; cast
     * accordingly.
     */
    public final View actionButton;

    public final ImageView badge;

    public final TextView nameText;

    public final View emailRow;

    public final View phoneRow;

    public final View addressRow;

    public final View progress;

    public final View listView;

    /**
     * refresher is a SwipeRefreshLayout only from the first constructor; the second stores a
     * LinearLayout and the third a TextView.
     */
    public final View refresher;

    public final View details;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View header;

    public final View extras;

    /**
     * First form: a Button action, an EditText emailRow, a ProgressBar and a RecyclerView, and two
     * ConstraintLayouts for header and extras. phoneRow and addressRow accept any View.
     */
    public ProfileBinding(
            ConstraintLayout layout,
            ImageView avatar,
            Button actionButton,
            ImageView badge,
            TextView nameText,
            EditText emailRow,
            View phoneRow,
            View addressRow,
            ProgressBar progress,
            RecyclerView listView,
            SwipeRefreshLayout refresher,
            RelativeLayout details,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout header,
            ConstraintLayout extras) {
        this.avatar = avatar;
        this.actionButton = actionButton;
        this.badge = badge;
        this.nameText = nameText;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.addressRow = addressRow;
        this.progress = progress;
        this.listView = listView;
        this.refresher = refresher;
        this.details = details;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.header = header;
        this.extras = extras;
    }

    /**
     * Second form: actionButton and phoneRow are RelativeLayouts, header is an ImageView, extras
     * and refresher are LinearLayouts, and addressRow and progress are TextViews.
     */
    public ProfileBinding(
            ConstraintLayout layout,
            ImageView avatar,
            TextView nameText,
            EditText emailRow,
            ImageView badge,
            ImageView header,
            LinearLayout extras,
            RelativeLayout details,
            RelativeLayout actionButton,
            RecyclerView listView,
            RelativeLayout phoneRow,
            TextView titleText,
            TextView subtitleText,
            TextView addressRow,
            TextView progress,
            LinearLayout refresher) {
        this.avatar = avatar;
        this.nameText = nameText;
        this.emailRow = emailRow;
        this.badge = badge;
        this.header = header;
        this.extras = extras;
        this.details = details;
        this.actionButton = actionButton;
        this.listView = listView;
        this.phoneRow = phoneRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressRow = addressRow;
        this.progress = progress;
        this.refresher = refresher;
    }

    /**
     * Third form: header is a Barrier, a constraint helper that is not itself drawn. The next
     * seven arguments are ImageViews and the last seven are TextViews.
     */
    public ProfileBinding(
            ConstraintLayout layout,
            Barrier header,
            ImageView avatar,
            ImageView badge,
            ImageView extras,
            ImageView actionButton,
            ImageView emailRow,
            ImageView phoneRow,
            ImageView addressRow,
            TextView nameText,
            TextView titleText,
            TextView subtitleText,
            TextView progress,
            TextView listView,
            TextView refresher,
            TextView details) {
        // Position decides the field: the fifth argument, an ImageView, becomes extras, and the
        // thirteenth, a TextView, becomes progress.
        this.header = header;
        this.avatar = avatar;
        this.badge = badge;
        this.extras = extras;
        this.actionButton = actionButton;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.addressRow = addressRow;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progress = progress;
        this.listView = listView;
        this.refresher = refresher;
        this.details = details;
    }
}
