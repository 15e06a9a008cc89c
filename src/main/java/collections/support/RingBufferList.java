/*
 * Removes by index from the circular array of RingBufferDeque; both methods cast this to that
 * type. The first and last positions go to the deque's own removal methods. A middle index shifts
 * the shorter side by one slot, clears the vacated slot and lowers count.
 */
package collections.support;

import java.util.AbstractList;
import java.util.List;

@SuppressWarnings("ALL")
public abstract class RingBufferList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    @Override
    public final Object remove(int i) {
        RingBufferDeque deque = (RingBufferDeque) this;
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, deque.count);
        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(deque);
        Object[] objArr = deque.elementData;
        if (i == lastIndex) {
            return deque.removeLastElement();
        }
        if (i == 0) {
            return deque.removeFirstElement();
        }
        int physicalIndex = deque.positiveMod(deque.head + i);
        Object obj = objArr[physicalIndex];
        // shift whichever side of the removed slot is shorter
        if (i < (deque.count >> 1)) {
            int i2 = deque.head;
            if (physicalIndex >= i2) {
                ArrayUtilsKt.copyObjects(objArr, objArr, i2 + 1, i2, physicalIndex);
            } else {
                // The front run wraps: slots before physicalIndex move up one, the array's last
                // slot moves into slot 0, then the run from head moves up to close the gap.
                ArrayUtilsKt.copyObjects(objArr, objArr, 1, 0, physicalIndex);
                Object[] objArr2 = deque.elementData;
                objArr2[0] = objArr2[objArr2.length - 1];
                int i3 = deque.head;
                ArrayUtilsKt.copyObjects(objArr2, objArr2, i3 + 1, i3, objArr2.length - 1);
            }
            Object[] objArr3 = deque.elementData;
            int i4 = deque.head;
            objArr3[i4] = null;
            deque.head = deque.incrementIndex(i4);
        } else {
            int i5 = deque.head;
            int lastPhysicalIndex = deque.positiveMod(kotlin.collections.CollectionsKt.getLastIndex(deque) + i5);
            if (physicalIndex <= lastPhysicalIndex) {
                ArrayUtilsKt.copyObjects(objArr, objArr, physicalIndex, physicalIndex + 1, lastPhysicalIndex + 1);
            } else {
                // The back run wraps the other way: the array's tail moves down one, slot 0 moves
                // into the last slot, then slots up to lastPhysicalIndex move down.
                ArrayUtilsKt.copyObjects(objArr, objArr, physicalIndex, physicalIndex + 1, objArr.length);
                Object[] objArr4 = deque.elementData;
                objArr4[objArr4.length - 1] = objArr4[0];
                ArrayUtilsKt.copyObjects(objArr4, objArr4, 0, 1, lastPhysicalIndex + 1);
            }
            deque.elementData[lastPhysicalIndex] = null;
        }
        deque.count--;
        return obj;
    }

    @Override
    public final int size() {
        return ((RingBufferDeque) this).count;
    }
}
