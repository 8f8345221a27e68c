/*
 * Empty marker; deeper in a stack, BackStackListener only hides cart for it.
 */
package com.norsazo.framework.base;

public interface ActivityHost {
}
