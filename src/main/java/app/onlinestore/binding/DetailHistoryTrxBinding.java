/*
 * Subclass of p1.q_2 that declares no members of its own.
 */
package app.onlinestore.binding;

import p1.q_2;

public final class DetailHistoryTrxBinding extends q_2 {
}
