package app.common;

import com.welretix.model.response.ItemCourierService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the courier price list does with the chosen service: the list keeps it untyped and the row
 * click (ClickRouter 7) invokes it with the service.
 */
public interface ItemCallback extends Function1<ItemCourierService, Unit> {
}
