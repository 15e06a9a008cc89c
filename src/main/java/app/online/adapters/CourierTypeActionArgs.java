/*
 * Carries one non-null Courier as the navigation arguments for the action from the courier-type
 * screen to the list of couriers of that type. The courier sits in a map under "courierType" and
 * is copied into a Bundle when navigation asks for the arguments. equals, hashCode and toString
 * all read it back through getCourierType.
 */
package app.online.adapters;

import app.res.ViewIds;

import com.welretix.ui.main.online_store.courier.Courier;

import java.util.HashMap;

@SuppressWarnings("ALL")
public final class CourierTypeActionArgs implements androidx.navigation.NavDirections {
  public final HashMap arguments = new HashMap();

  public CourierTypeActionArgs(Courier courierType) {
    // Because null is refused here, a newly built instance holds a courier, so getArguments has a
    // value to put in the Bundle.
    if (courierType == null) {
      throw new IllegalArgumentException("Argument \"courierType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("courierType", courierType);
  }

  @SuppressWarnings("unchecked")
  public final Courier getCourierType() {
    return (Courier) arguments.get("courierType");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
         return true;
    }
    if (object == null || getClass() != object.getClass()) {
         return false;
    }
    CourierTypeActionArgs that = (CourierTypeActionArgs) object;
    // Two instances are equal only when both have the key or both lack it, and their couriers are
    // equal by Courier.equals.
    if (arguments.containsKey("courierType") != that.arguments.containsKey("courierType")) {
      return false;
    }
    if (getCourierType() != null ? !getCourierType().equals(that.getCourierType()) : that.getCourierType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    // The courier's hash is mixed in before the action id, so a null courier gives 31 * 31 +
    // actionId, that is 961 plus the id.
    result = 31 * result + (getCourierType() != null ? getCourierType().hashCode() : 0);
    result = 31 * result + ViewIds.action_typeCourierFragment_to_listCourierByTypeFragment;
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final String toString() {
    return "ActionTypeCourierFragmentToListCourierByTypeFragment(actionId=" + ViewIds.action_typeCourierFragment_to_listCourierByTypeFragment + "){"
        + "courierType=" + getCourierType()
        + "}";
  }

  /** The navigation action this opens: from the courier types to that courier's price list. */
  @Override
  public final int getActionId() {
    return ViewIds.action_typeCourierFragment_to_listCourierByTypeFragment;
  }

  /**
   * The destination's arguments: the courier under "courierType" (Courier is Serializable), as
   * ListCourierByTypeFragmentArgs reads it back.
   */
  @Override
  public final android.os.Bundle getArguments() {
    android.os.Bundle bundle = new android.os.Bundle();
    bundle.putSerializable("courierType", getCourierType());
    return bundle;
  }
}
