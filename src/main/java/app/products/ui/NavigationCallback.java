/*
 * Context-available listener that runs an injection step for the activity it was built with.
 * actionType selects the step. Code 0 casts the target to GeneratedActivityBase and calls
 * injectActivityFields. Code 8 handles UniversalActivity through its injected flag. Every other
 * code casts to HiltBaseActivity and calls injectMembers. Only the target and the code are stored,
 * so one class serves many activities.
 */
package app.products.ui;

import android.content.Context;

import app.checkout.ui.GeneratedActivityBase;
import app.injection.HiltBaseActivity;
import app.universal.UniversalActivityInjector;

import com.welretix.ui.products.others.UniversalActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class NavigationCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Must fit the target's type: a code whose cast does not match the activity throws
     * ClassCastException when the callback runs.
     */
    public final int actionType;
    public final AppCompatActivity target;

    public NavigationCallback(AppCompatActivity target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.actionType;
        AppCompatActivity obj = this.target;
        switch (i) {
            // Code 0 is the only code that uses GeneratedActivityBase.injectActivityFields.
            case 0:
                ((GeneratedActivityBase) obj).injectActivityFields();
                break;
            // Codes 1 to 7 and 9 to 28 do the same injectMembers call as the default branch, so an
            // unlisted code, including a negative one, has the same effect.
            case 1:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 2:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 3:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 4:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 5:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 6:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 7:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 8:
                UniversalActivity universalActivity = (UniversalActivity) obj;
                // The injected flag means the step runs at most once per activity, so a repeated
                // context-available callback does nothing.
                if (!universalActivity.injected) {
                    universalActivity.injected = true;
                    ((UniversalActivityInjector) universalActivity.getValue()).getClass();
                    break;
                }
                break;
            case 9:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 10:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 11:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 12:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 13:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 14:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 15:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 16:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 17:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 18:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 19:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 20:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 21:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 22:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 23:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 24:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 25:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 26:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 27:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            case 28:
                ((HiltBaseActivity) obj).injectMembers();
                break;
            default:
                ((HiltBaseActivity) obj).injectMembers();
                break;
        }
    }
}
